package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.SportsEndpoints;
import com.evtario.AppDriver;
import java.math.BigDecimal;
import org.junit.Test;

/**
 * Live updates: with a live game's markets open, the backend's live socket pushes a
 * moved price (BUFFERED_MARKET_UPDATE in the event's room) and a new score (the event's status room), and the page
 * shows both without a refresh.
 */
public class LivePushTest extends AppDriver {

    @Test
    public void pushedOddsChangeShowsWithoutRefresh() throws Exception {
        startApp();
        click("Live games");
        SportsEndpoints.Event arsenal = SportsEndpoints.offer(backend.state).events.values().stream()
                .filter(e -> e.home.equals("Arsenal")).findFirst().get();
        click("Arsenal");
        follow(2_000);
        assertTrue(shows("Over/Under 2.5"));

        // the page joins the event's room on the live socket
        String room = "buffered-event-" + arsenal.id;
        for (int i = 0; i < 50 && !backend.live.joined(room); i++) follow(100);
        assertTrue(backend.live.joined(room));

        arsenal.markets.get(2).picks.get(1).odds = new BigDecimal("2.34");
        assertFalse(shows("2.34"));
        assertEquals(1, SportsEndpoints.pushOddsChange(backend, arsenal, 2));
        for (int i = 0; i < 50 && !shows("2.34"); i++) follow(100);
        assertTrue(shows("2.34"));

        // a goal: the event's status room gets its new score, and the page's header shows it
        String score = "Result match: 7 " + arsenal.awayScore;
        assertFalse(shows(score));
        arsenal.homeScore = 7;
        assertTrue(SportsEndpoints.pushEventUpdate(backend, arsenal) > 0);
        for (int i = 0; i < 50 && !shows(score); i++) follow(100);
        assertTrue(shows(score));
    }
}

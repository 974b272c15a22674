package com.evtario.jobs;

import static org.junit.Assert.assertTrue;

import backend.SportsEndpoints;
import com.evtario.AppDriver;
import org.junit.Test;

/**
 * Issue 12, job 1: the home screen lists the backend's prematch football matches with the odds of
 * their first market, and its leagues tab lists the countries of the selected sport.
 */
public class HomeMatchesTest extends AppDriver {

    @Test
    public void homeShowsMatchesWithOddsAndTheLeaguesTab() throws Exception {
        startApp();

        SportsEndpoints.Event liverpool = SportsEndpoints.offer(backend.state).events.values().stream()
                .filter(e -> e.home.equals("Liverpool")).findFirst().get();
        assertTrue(shows("Liverpool"));
        assertTrue(shows("Everton"));
        assertTrue(shows(liverpool.markets.get(0).picks.get(0).odds.toPlainString()));
        // a live match is no prematch highlight
        assertTrue(!shows("Arsenal"));

        click("Tab leagues");
        assertTrue(shows("England"));
        assertTrue(shows("Spain"));
    }
}

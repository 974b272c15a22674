package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.iom.R;
import java.math.BigDecimal;
import org.junit.Test;

/**
 * The live games tab lists each live event under its league with both teams and
 * the score the backend has; tapping an event opens its live markets with the backend's odds, and opening it
 * again (back to the list) shows the odds the backend has moved to.
 */
public class LiveEventsTest extends AppDriver {

    @Test
    public void liveEventsShowScoresAndOpenTheirMarkets() throws Exception {
        startApp();
        click("Live games");
        SportsEndpoints.Event arsenal = SportsEndpoints.offer(backend.state).events.values().stream()
                .filter(e -> e.home.equals("Arsenal")).findFirst().get();

        assertTrue(shows("England - Premier League"));
        assertTrue(shows("Chelsea"));
        assertTrue(shows("Valencia"));
        TextView home = find(TextView.class, v -> v.getText().toString().equals("Arsenal"), "Arsenal");
        View row = (View) home.getParent();
        assertEquals(String.valueOf(arsenal.homeScore), ((TextView) row.findViewById(R.id.tv_result_team1)).getText().toString());

        click("Arsenal");
        follow(2_000);
        assertTrue(shows("Double Chance"));
        assertTrue(shows("Over/Under 2.5"));
        assertTrue(shows(arsenal.markets.get(1).picks.get(0).odds.toPlainString()));
        assertTrue(shows(arsenal.markets.get(2).picks.get(1).odds.toPlainString()));

        // the backend's price moves
        arsenal.markets.get(2).picks.get(1).odds = new BigDecimal("2.34");
        assertFalse(shows("2.34"));
        // back to the list and the event opened again: its page shows the backend's odds now
        View top = top();
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        follow(1_000);
        click("Arsenal");
        follow(2_000);
        assertTrue(shows("2.34"));
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import org.junit.Test;

/**
 * Tapping a match on the home list opens its more-markets page: the match's header,
 * one tab per market section of its sport, and each section's markets with the backend's odds. A
 * match the backend no longer offers shows the not-available state.
 */
public class MoreMarketsTest extends AppDriver {

    @Test
    public void aMatchShowsAllItsMarketsBySection() throws Exception {
        startApp();
        SportsEndpoints.Event liverpool = SportsEndpoints.offer(backend.state).events.values().stream()
                .filter(e -> e.home.equals("Liverpool")).findFirst().get();

        click("Liverpool");
        follow(2_000);
        assertTrue(shows("Everton"));
        assertTrue(shows("Main"));
        assertTrue(shows("Goals"));
        // main: the 3 way market; goals: over/under, each with the backend's odds
        assertTrue(shows("3 WAY"));
        assertTrue(shows(liverpool.markets.get(0).picks.get(1).odds.toPlainString()));
        assertTrue(shows("Over"));
        assertTrue(shows(liverpool.markets.get(2).picks.get(0).odds.toPlainString()));
        assertTrue(shows(liverpool.markets.get(2).picks.get(1).odds.toPlainString()));
        assertFalse(shows("This event is not available for betting"));

        // a pick on the markets page (the away win of the 3 way) lands on the slip the bet slip bar opens
        String away = liverpool.markets.get(0).picks.get(2).odds.toPlainString();
        tap(find(android.widget.TextView.class, v -> v.getText().toString().equals(away)
                && v.getGlobalVisibleRect(new android.graphics.Rect()), "odds " + away));
        follow(1_000);
        com.evtario.sportpesa.ui.jalvedor.JalveDorDialog slip = tapSlipBar();
        assertTrue(shows("Liverpool – Everton"));
        assertTrue(shows(away));
        tap(slip.binding.firstIcon); // the slip's close icon
        follow(500);

        // a match the backend no longer offers (Brighton's, taken off the offer after the list showed it):
        // back on the home list, its page says the event is not available
        View top = top();
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        follow(1_000);
        SportsEndpoints.offer(backend.state).events.values().removeIf(e -> e.home.equals("Brighton"));
        tap(find(android.widget.TextView.class, v -> v.getText().toString().equals("Brighton")
                && v.getGlobalVisibleRect(new android.graphics.Rect()), "Brighton"));
        follow(3_000);
        assertTrue(shows("This event is not available for betting"));
    }
}

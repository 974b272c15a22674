package com.evtario.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;
import org.junit.Test;

/**
 * Issue 12, job 3: tapping a match on the home list opens its more-markets page: the match's header,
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
        androidx.fragment.app.DialogFragment slip = tapSlipBar();
        assertTrue(shows("Liverpool – Everton"));
        assertTrue(shows(away));
        slip.dismiss();
        follow(500);

        // a match id the backend does not know: the page says the event is not available
        MoreMarketsFragment unknown = new MoreMarketsFragment();
        Bundle args = new Bundle();
        args.putLong("id", 1);
        args.putLong("aid", 999_999);
        unknown.setArguments(args);
        ((MainActivity) current).showFragment(unknown);
        follow(3_000);
        assertTrue(shows("This event is not available for betting"));
    }
}

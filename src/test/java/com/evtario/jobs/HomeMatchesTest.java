package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.SportsEndpoints;
import com.evtario.AppDriver;
import org.junit.Test;

/**
 * The home screen lists the backend's prematch football matches with the odds of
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
        // each highlight once on the screen (loading more adds no match twice)
        assertEquals(1, onScreen(current.getWindow().getDecorView(), "Liverpool"));
        // a live match is no prematch highlight
        assertTrue(!shows("Arsenal"));

        click("Tab leagues");
        assertTrue(shows("England"));
        assertTrue(shows("Spain"));
    }

    /** How many texts on screen (in view, not on the tabs' other pages) read this. */
    private static int onScreen(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return 0;
        int n = v instanceof TextView && ((TextView) v).getText().toString().equals(text) && v.getGlobalVisibleRect(new Rect()) ? 1 : 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) n += onScreen(((ViewGroup) v).getChildAt(i), text);
        }
        return n;
    }
}

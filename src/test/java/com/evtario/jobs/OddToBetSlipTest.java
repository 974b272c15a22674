package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/**
 * Tapping an odd on the home list puts it on the bet slip: the bet-slip entry
 * appears with the count of selections (single, then multi bet); tapping a chosen odd again takes
 * it off.
 */
public class OddToBetSlipTest extends AppDriver {

    private static String homeWin(String team) {
        return SportsEndpoints.offer(backend.state).events.values().stream().filter(e -> e.home.equals(team))
                .findFirst().get().markets.get(0).picks.get(0).odds.toPlainString();
    }

    /** The odd's cell on the page shown (the other pages of the home tabs are off screen). */
    private static TextView odd(String odds) {
        return find(TextView.class, v -> v.getText().toString().equals(odds) && v.getGlobalVisibleRect(new Rect()), "odd " + odds);
    }

    @Test
    public void oddsGoOnAndOffTheBetSlip() throws Exception {
        startApp();
        MainActivity main = (MainActivity) current;
        assertEquals(View.GONE, main.binding.jalvedorBar.getVisibility());

        tap(odd(homeWin("Liverpool")));
        follow(1_500);
        assertEquals(View.VISIBLE, main.binding.jalvedorBar.getVisibility());
        assertEquals("1", main.binding.betCountText.getText().toString());
        assertTrue(shows("Single bet"));

        tap(odd(homeWin("Brighton")));
        follow(1_500);
        assertEquals("2", main.binding.betCountText.getText().toString());
        assertTrue(shows("Multi bet"));

        // the chosen odd tapped again leaves the slip
        tap(odd(homeWin("Liverpool")));
        follow(1_500);
        assertEquals("1", main.binding.betCountText.getText().toString());
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.widget.TextView;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import org.junit.Test;

/**
 * Market selector: the market header of the home list opens the market selector
 * with the sport's markets from the backend; choosing one changes the odds column to that market's
 * odds.
 */
public class MarketSelectorTest extends AppDriver {

    @Test
    public void choosingAMarketChangesTheOddsColumn() throws Exception {
        startApp();
        SportsEndpoints.Event liverpool = SportsEndpoints.offer(backend.state).events.values().stream()
                .filter(e -> e.home.equals("Liverpool")).findFirst().get();
        String homeWin = liverpool.markets.get(0).picks.get(0).odds.toPlainString();
        String homeOrDraw = liverpool.markets.get(1).picks.get(0).odds.toPlainString();
        assertTrue(shows(homeWin));
        assertFalse(shows("DOUBLE CHANCE"));

        tap(find(TextView.class, v -> v.getText().toString().equals("3 WAY") && v.getGlobalVisibleRect(new Rect()), "3 WAY"));
        follow(1_500);
        assertTrue(shows("Select a market"));
        assertTrue(shows("Double Chance"));
        assertTrue(shows("Over/Under 2.5"));

        click("Double Chance");
        follow(1_500);
        assertTrue(shows("DOUBLE CHANCE"));
        assertTrue(shows(homeOrDraw));
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/**
 * The live games tab loads the backend's live football events and lists them under
 * their country and league (leagues without a live event are not listed), each row with the odds of its
 * first market; tapping one of those odds puts it on the bet slip.
 */
public class LiveGamesTest extends AppDriver {

    @Test
    public void liveTabListsTheLeaguesOfTheLiveEventsWithTheirOdds() throws Exception {
        startApp();
        click("Live games");

        assertTrue(shows("England - Premier League"));
        assertTrue(shows("Spain - LaLiga"));
        assertFalse(shows("USA - NBA"));

        SportsEndpoints.Event arsenal = SportsEndpoints.offer(backend.state).events.values().stream()
                .filter(e -> e.home.equals("Arsenal")).findFirst().get();
        View row = (View) find(TextView.class, v -> v.getText().toString().equals("Arsenal"), "Arsenal").getParent().getParent().getParent();
        String[] cells = {"v_home_1", "v_draw_1", "v_away_1"};
        int[] ids = {R.id.v_home_1, R.id.v_draw_1, R.id.v_away_1};
        for (int i = 0; i < 3; i++) {
            View cell = row.findViewById(ids[i]);
            assertEquals(cells[i], View.VISIBLE, cell.isShown() ? View.VISIBLE : View.GONE);
            assertEquals(cells[i], arsenal.markets.get(0).picks.get(i).odds.toPlainString(),
                    ((TextView) cell.findViewById(R.id.tv_label)).getText().toString());
        }

        // the market header names the columns in the same order
        assertEquals("1", find(TextView.class, v -> v.getId() == R.id.tv_home, "tv_home").getText().toString());
        assertEquals("X", find(TextView.class, v -> v.getId() == R.id.tv_draw, "tv_draw").getText().toString());

        MainActivity main = (MainActivity) current;
        assertEquals(View.GONE, main.binding.jalvedorBar.getVisibility());
        tap(row.findViewById(R.id.v_home_1).findViewById(R.id.tv_label));
        follow(1_500);
        assertEquals(View.VISIBLE, main.binding.jalvedorBar.getVisibility());
        assertEquals("1", main.binding.betCountText.getText().toString());
        // the bar opens the slip with the live pick
        com.evtario.sportpesa.ui.jalvedor.JalveDorDialog slip = tapSlipBar();
        assertTrue(slip.jalveDorAdapter.items.stream().anyMatch(i -> i instanceof com.evtario.sportpesa.data.models.betlip.JalveDorType
                && ((com.evtario.sportpesa.data.models.betlip.JalveDorType) i).getJalveDorType() == com.evtario.sportpesa.data.models.betlip.JalveDorType.JALVEDOR_TYPE_LIVE
                && ((com.evtario.sportpesa.data.models.betlip.JalveDorType) i).getMatches().size() == 1));
        tap(slip.binding.firstIcon); // the slip's close icon
        follow(500);

        // a set-based sport (the live tennis id 4): sets, games of the set and points instead of the result
        SportsEndpoints.Event tennis = SportsEndpoints.offer(backend.state).events.values().stream()
                .filter(e -> e.games != null).findFirst().get();
        click("Tennis");
        View sets = (View) find(TextView.class, v -> v.getText().toString().equals(tennis.home), tennis.home).getParent();
        String[] games = tennis.games[0].split(" ");
        String[] expected = {String.valueOf(tennis.homeScore), games[games.length - 1], tennis.points[0]};
        int[] setIds = {R.id.tv_sets_team1, R.id.tv_games_team1, R.id.tv_points_team1};
        for (int i = 0; i < 3; i++) assertEquals(expected[i], ((TextView) sets.findViewById(setIds[i])).getText().toString());
        assertEquals(View.GONE, sets.findViewById(R.id.tv_result_team1).getVisibility());
    }
}

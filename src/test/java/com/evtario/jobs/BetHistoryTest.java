package com.evtario.jobs;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import backend.AuthEndpoints;
import backend.GamesEndpoints;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsFragment;
import com.evtario.sportpesa.ui.bet_history.filter.DraveNorFilterDialog;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Test;

/**
 * Issue 14, job 2: a logged-in user opens Bet history from the user menu and sees the backend's bets:
 * the sports bet on the pre-match tab (its Filter opens the filter dialog, its row the bet's details), the
 * finished casino round with its stake and return on the casino tab.
 */
public class BetHistoryTest extends AppDriver {

    @Test
    public void userMenuOpensTheBetHistoryWithTheBackendsBets() throws Exception {
        AuthEndpoints.Account a = account("447624000222", "bettor");
        a.balance = 40;
        Map<String, Object> bet = new LinkedHashMap<>();
        long now = System.currentTimeMillis();
        bet.put("id", "8101");
        bet.put("game_id", 8101L);
        bet.put("type", "SB");
        bet.put("section", "Sports");
        bet.put("status", "pending");
        bet.put("stake", "5.00");
        bet.put("amount", "5.00");
        bet.put("total_coef", "2.10");
        bet.put("possible_win", "10.50");
        bet.put("unix_time", now / 1000);
        bet.put("isoTime", java.time.Instant.ofEpochMilli(now).toString());
        bet.put("date_time", java.time.Instant.ofEpochMilli(now).toString());
        bet.put("description", "Arsenal - Chelsea: 3 Way Arsenal @ 2.10");
        bet.put("games", List.of(Map.of("event_id", 41L, "game_id", 4101L, "number", 1, "game_name", "Arsenal - Chelsea",
                "market_type", "3 Way", "pick", "Arsenal", "odd", "2.10", "sport_id", 1L, "status", "active", "result", "")));
        SportsEndpoints.offer(backend.state).bets.computeIfAbsent(a.userId, k -> new CopyOnWriteArrayList<>()).add(bet);

        GamesEndpoints.CasinoRound round = new GamesEndpoints.CasinoRound();
        round.id = "9301";
        round.userId = a.userId;
        round.game = "Roulette";
        round.stake = 3;
        round.ret = 7.5;
        round.unixTime = now / 1000 - 3600;
        GamesEndpoints.bets(backend.state).rounds.add(round);

        MainActivity main = startAs("bettor");

        // the user menu's bet history
        tap(main.binding.imgProfilePicture);
        follow(1_000);
        click("Bet history");
        assertTrue(main.navigator.currentFragment() instanceof DraveNorFragment);
        // the account's sports bet from the backend, on the pre-match tab
        assertTrue(shows("Arsenal - Chelsea: 3 Way Arsenal @ 2.10"));

        // "Filter" opens the filter dialog; the back key closes it
        click("Filter");
        assertTrue(main.navigator.currentFragment().getChildFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof DraveNorFilterDialog));
        View top = top();
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        follow(1_000);

        // the bet's row opens its details; back returns to the list
        click("Arsenal - Chelsea: 3 Way Arsenal @ 2.10");
        assertTrue(String.valueOf(main.navigator.currentFragment()), main.navigator.currentFragment() instanceof DraveNorDetailsFragment);
        // the details show the bet's game: its match, pick and odd
        assertTrue(shows("Arsenal - Chelsea"));
        assertTrue(shows("Arsenal"));
        assertTrue(shows("2.10"));
        top = main.getWindow().getDecorView(); // the main screen's window (the login screen's, finished, stays listed)
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        follow(1_000);

        // the casino tab: the account's finished casino rounds
        click("Casino virtuals");
        assertTrue(shows("Roulette"));
        // its stake and return
        assertTrue(shows("Chips value: 3.00"));
        assertTrue(shows("Chips value: 7.50"));
    }
}

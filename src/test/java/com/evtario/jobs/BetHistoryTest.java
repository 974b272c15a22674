package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.AuthEndpoints;
import backend.GamesEndpoints;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsFragment;
import com.evtario.sportpesa.ui.bet_history.filter.DraveNorFilterDialog;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * A logged-in user places a single and a multiple through the bet slip, opens Bet history from
 * the user menu and sees them on the pre-match tab (the single's game, the multiple's count); the filter's Active
 * box lists both while they are open; the applied filter's icon opens it again, and its Won box alone leaves the won
 * single, whose row opens the bet's details; Not won added brings the multiple back; the casino tab shows the
 * finished casino round with its stake and return.
 */
public class BetHistoryTest extends AppDriver {

    @Test
    public void userMenuOpensTheBetHistoryWithTheBackendsBets() throws Exception {
        AuthEndpoints.Account a = account("447624000222", "bettor");
        a.balance = 40;
        long now = System.currentTimeMillis();
        GamesEndpoints.CasinoRound round = new GamesEndpoints.CasinoRound();
        round.id = "9301";
        round.userId = a.userId;
        round.game = "Roulette";
        round.stake = 3;
        round.ret = 7.5;
        round.unixTime = now / 1000 - 3600;
        GamesEndpoints.bets(backend.state).rounds.add(round);

        MainActivity main = startAs("bettor");
        // a single, then a multiple of two matches, placed through the bet slip
        Match[] matches = highlights();
        for (Match[] picks : new Match[][]{{matches[0]}, {matches[1], matches[2]}}) {
            JalveDorDialog slip = openSlip(picks);
            stake("5");
            placeBet();
            click("OK");
            follow(2_000);
            tap(slip.binding.firstIcon); // the slip's close icon
            follow(1_000);
        }
        List<Map<String, Object>> bets = SportsEndpoints.offer(backend.state).bets.get(a.userId);
        assertEquals(2, bets.size());
        Map<String, Object> single = bets.get(1);
        String placed = (String) single.get("description");
        @SuppressWarnings("unchecked")
        Map<String, Object> game = ((List<Map<String, Object>>) single.get("games")).get(0);

        // the user menu's bet history
        tap(main.binding.imgProfilePicture);
        follow(1_000);
        click("Bet history");
        assertTrue(main.navigator.currentFragment() instanceof DraveNorFragment);
        // the account's sports bets on the pre-match tab: the single's game, the multiple's count
        assertTrue(placed, shows(placed));
        assertTrue(shows("Multi bet (2)"));

        // both bets open: the filter's Active box (beside its word) ticked and applied lists them both
        click("Filter");
        DraveNorFragment history = (DraveNorFragment) main.navigator.currentFragment();
        assertTrue(history.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DraveNorFilterDialog));
        tick("Active");
        click("Apply filter");
        assertTrue(placed, shows(placed));
        assertTrue(shows("Multi bet (2)"));

        // the open single's details: Share gets its code and link from the backend, shown in the share dialog
        click(placed);
        tap(((DraveNorDetailsFragment) main.navigator.currentFragment()).binding.llShareBtn);
        follow(2_000);
        String code = "BH" + single.get("id");
        assertTrue(shows(code));
        assertTrue(shows(backend.state.baseUrl + "web/share/" + code));
        back(find(TextView.class, v -> v.getText().toString().equals(code), code).getRootView()); // the dialog's
        back(main.getWindow().getDecorView());
        assertTrue(main.navigator.currentFragment() instanceof DraveNorFragment);

        // the single is won; the applied filter's icon opens the filter again: Active unticked, Won ticked, the single alone
        single.put("status", "won");
        reopenFilter(history);
        tick("Active");
        tick("Won");
        click("Apply filter");
        assertTrue(placed, shows(placed));
        assertFalse(shows("Multi bet (2)"));

        // a second choice: Not won ticked too, the multiple back beside the single
        bets.get(0).put("status", "not won");
        reopenFilter(history);
        tick("Not won");
        click("Apply filter");
        assertTrue(shows("Multi bet (2)"));
        assertTrue(placed, shows(placed));

        // the bet's row opens its details; back returns to the list
        click(placed);
        assertTrue(String.valueOf(main.navigator.currentFragment()), main.navigator.currentFragment() instanceof DraveNorDetailsFragment);
        // the details show the bet's game: its match, pick and odd
        assertTrue(shows((String) game.get("game_name")));
        assertTrue(shows((String) game.get("odd")));
        back(main.getWindow().getDecorView()); // the main screen's window (the login screen's, finished, stays listed)

        // the casino tab: the account's finished casino rounds
        click("Casino virtuals");
        assertTrue(shows("Roulette"));
        // its stake and return
        assertTrue(shows("Chips value: 3.00"));
        assertTrue(shows("Chips value: 7.50"));

        // the casino history's answer cut off (the connection lost): the tab, opened again, gets the network error
        backend.handlers.put("POST api/v1/users/casino/history", (r, st) -> new backend.StandInBackend.Reply(200, "application/json", "{\"bets\":["));
        click("Sports default");
        click("Casino virtuals");
        com.evtario.sportpesa.ui.bet_history.BHCasinoFragment casino = (com.evtario.sportpesa.ui.bet_history.BHCasinoFragment) history.getPagerAdapter().getFragment(1);
        assertEquals(Integer.valueOf(com.evtario.sportpesa.commonmodule.R.string.err_generic_network), casino.recyclerViewModel.genericErrorMessage.getValue());
    }

    /** The back key on this window. */
    private void back(View top) throws Exception {
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        follow(1_000);
    }

    /** A moment later, the applied filter's icon: the filter dialog again. */
    private void reopenFilter(DraveNorFragment history) throws Exception {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1_500));
        tap((View) history.binding.netDepositIcon);
        follow(500);
        assertTrue(history.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DraveNorFilterDialog));
    }

    /** The filter's status box beside the word. */
    private void tick(String word) throws Exception {
        tap(((ViewGroup) find(TextView.class, v -> v.getText().toString().equals(word), word).getParent()).getChildAt(0));
        follow(500);
    }
}

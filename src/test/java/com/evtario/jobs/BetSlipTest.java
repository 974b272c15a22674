package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtario.sportpesa.ui.main.MainActivity;

import android.widget.TextView;
import backend.AuthEndpoints;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import java.math.BigDecimal;
import org.junit.Test;

/**
 * A logged-in user's bet slip. A pick of the backend's offer goes on the slip, the
 * slip shows the stake and the possible win (odds times stake); a stake under the minimum is refused
 * by the balance check with its message, a valid stake is confirmed and placed: the balance drops
 * (in the main screen's header too) and the bet is in the account's history, which the user opens from the user menu.
 */
public class BetSlipTest extends AppDriver {

    @Test
    public void placesASingleBetAfterRefusingAStakeBelowTheMinimum() throws Exception {
        AuthEndpoints.Account a = account("447700900313", "betty");
        a.balance = 20;
        MainActivity main = startAs("betty");
        assertTrue("logged in", a.token != null);

        // One pick from the offer as the match list gives it: the first football match's home win.
        Match match = highlights()[0];
        String odds = match.getMarkets().get(0).getSelections().get(0).getOdds();
        JalveDorDialog slip = openSlip(match);

        // A stake under the minimum (1.00), typed and placed: the balance check refuses it and nothing is placed.
        stake("0.50");
        placeBet();
        assertTrue(slip.binding.tlTwo.getText().toString().startsWith("Minimum bet amount"));
        assertEquals(20.0, a.balance, 0.001);

        // A stake of 5: the possible win is odds x 5; confirmed, the bet is placed.
        stake("5");
        follow(1500);
        String win = new BigDecimal(odds).multiply(new BigDecimal(5)).setScale(2).toPlainString();
        assertTrue(((TextView) slip.binding.tlNine).getText().toString().endsWith(win));
        placeBet();
        click("OK");
        follow(3000);
        assertEquals(15.0, a.balance, 0.001);
        assertEquals(1, SportsEndpoints.offer(backend.state).bets.get(a.userId).size());
        // the main screen's header follows the placed bet
        assertEquals("GBP 15.00", header());

        // The bet in the user's bet history (user menu -> Bet history), as the backend stored it.
        tap(slip.binding.firstIcon); // the slip's close icon
        follow(500);
        tap(main.binding.imgProfilePicture);
        follow(1_000);
        click("Bet history");
        assertTrue(main.navigator.currentFragment() instanceof DraveNorFragment);
        String placed = (String) SportsEndpoints.offer(backend.state).bets.get(a.userId).get(0).get("description");
        assertTrue(placed, shows(placed));
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.binding.ScreenBinding;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.time.Duration;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.data.preferences.SelectedOddsCache;
import backend.AuthEndpoints;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel;
import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;

/**
 * Issue 13, job 1: a logged-in user's bet slip. A pick of the backend's offer goes on the slip, the
 * slip shows the stake and the possible win (odds times stake); a stake under the minimum is refused
 * by the balance check with its message, a valid stake is confirmed and placed: the balance drops
 * and the bet is in the account's history.
 */
public class BetSlipTest extends AppDriver {

    @Test
    public void placesASingleBetAfterRefusingAStakeBelowTheMinimum() throws Exception {
        AuthEndpoints.Account a = AuthEndpoints.accounts(backend.state).create("447700900313", "betty", "Secret123");
        a.balance = 20;
        a.verified = true;
        startApp();
        MainActivity main = (MainActivity) current;
        main.binding.loginButton.performClick();
        for (int i = 0; i < 3 && current == main; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            follow(1_500);
        }
        ScreenBinding b = ((LoginActivity) current).binding;
        ((SportsBooksEditText) b.viewGroupD).getEditText().setText("betty");
        ((SportsBooksEditText) b.viewGroupE).getEditText().setText("Secret123");
        follow(500);
        b.submitButton.performClick();
        follow(3_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        follow(3_000);
        assertTrue("logged in", a.token != null);

        // One pick from the offer as the match list gives it: the first football match's home win.
        Match[] matches;
        try (InputStreamReader in = new InputStreamReader(new URL(backend.baseUrl()
                + "offer_service/sp_api/sports/v2/1/highlights/app/en").openStream())) {
            matches = new Gson().fromJson(in, Match[].class);
        }
        Match match = matches[0];
        match.getChosenOddsSelections().add(match.getMarkets().get(0).getSelections().get(0));
        String odds = match.getMarkets().get(0).getSelections().get(0).getOdds();
        Map<Long, Match> picks = new LinkedHashMap<>();
        picks.put(match.getId(), match);
        SelectedOddsCache cache = (SelectedOddsCache) app.util.StringUtils.appComponent.selectedOddsCacheProvider.get();
        cache.saveSelectedOddsPreMatch(picks, true);

        JalveDorDialog slip = new JalveDorDialog();
        slip.show(((FragmentActivity) current).getSupportFragmentManager(), "slip");
        follow(1500);
        JalveDorViewModel model = (JalveDorViewModel) slip.viewModel;

        // A stake under the minimum (1.00): the balance check refuses it and nothing is placed.
        model.setStakeAmount(1, new BigDecimal("0.50"));
        model.updateJalveDorState(model.jalveDorRestrictions);
        follow(300);
        slip.obtainBet(slip.errorsLabel, false, false);
        follow(3000);
        assertTrue(slip.binding.tlTwo.getText().toString().startsWith("Minimum bet amount"));
        assertEquals(20.0, a.balance, 0.001);

        // A stake of 5: the possible win is odds x 5; confirmed, the bet is placed.
        model.setStakeAmount(1, new BigDecimal("5"));
        model.updateJalveDorState(model.jalveDorRestrictions);
        follow(1500);
        String win = new BigDecimal(odds).multiply(new BigDecimal(5)).setScale(2).toPlainString();
        assertTrue(((TextView) slip.binding.tlNine).getText().toString().endsWith(win));
        slip.obtainBet(slip.errorsLabel, false, false);
        follow(3000);
        click("OK");
        follow(3000);
        assertEquals(15.0, a.balance, 0.001);
        assertEquals(1, SportsEndpoints.offer(backend.state).bets.get(a.userId).size());
    }
}

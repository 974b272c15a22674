package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import androidx.fragment.app.Fragment;
import app.data.preferences.AppPreferences;
import backend.AuthEndpoints;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.jalvedor.jalvedor_settings.JalveDorSettingsDialog;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * The bet slip's settings. With odds changes not accepted (the stored default), a
 * pick whose odds moved on the backend is refused and the slip takes the new odds with its warning;
 * the settings opened from the slip's header switch to accepting odds changes, which is stored in the
 * app's preferences, and the next move of the odds no longer stops the bet: it is placed at the
 * backend's odds.
 */
public class BetSlipSettingsTest extends AppDriver {

    @Test
    public void acceptingOddsChangesInTheSettingsLetsTheBetThrough() throws Exception {
        AuthEndpoints.Account a = account("447700900616", "setter");
        a.balance = 20;
        startAs("setter");

        Match match = highlights()[0];
        long selectionId = match.getMarkets().get(0).getSelections().get(0).getId();
        SportsEndpoints.Pick pick = SportsEndpoints.offer(backend.state).picks.get(selectionId);
        JalveDorDialog slip = openSlip(match);
        stake("5");
        AppPreferences preferences = (AppPreferences) app.util.StringUtils.appComponent.preferencesProvider.get();
        assertFalse("odds changes are not accepted by default", preferences.isOddsChange());

        // The odds move on the backend: the bet is refused, the slip shows the new odds and its warning.
        pick.odds = pick.odds.add(new BigDecimal("0.20"));
        placeBet();
        click("OK");
        follow(1500);
        assertTrue(shows(slip.getString(R.string.the_odds_have_changed)));
        assertEquals(20.0, a.balance, 0.001);
        assertTrue(SportsEndpoints.offer(backend.state).bets.getOrDefault(a.userId, List.of()).isEmpty());

        // The settings from the slip's header: "don't accept" is checked; accepting is chosen and stored.
        tap(slip.binding.secondIcon);
        follow(1000);
        JalveDorSettingsDialog settings = null;
        for (Fragment f : slip.getChildFragmentManager().getFragments()) {
            if (f instanceof JalveDorSettingsDialog) settings = (JalveDorSettingsDialog) f;
        }
        assertNotNull("the settings dialog opened", settings);
        assertTrue(((RadioButton) settings.binding.rbDontAccept).isChecked());
        tap((RadioButton) settings.binding.rbAccept);
        follow(300);
        assertTrue("stored in the preferences", preferences.isOddsChange());
        tap(settings.requireView().findViewById(R.id.img_go_back));
        follow(500);
        assertFalse(settings.isAdded());

        // The odds move again: the slip now accepts the change and the bet is placed at the backend's odds.
        pick.odds = pick.odds.add(new BigDecimal("0.20"));
        placeBet();
        click("OK");
        follow(1500);
        assertEquals(15.0, a.balance, 0.001);
        Map<String, Object> bet = SportsEndpoints.offer(backend.state).bets.get(a.userId).get(0);
        assertEquals(pick.odds.setScale(2).toPlainString(), bet.get("total_coef"));
    }
}

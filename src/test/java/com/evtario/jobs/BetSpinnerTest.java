package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import app.jalvedor.share.BetSpinnerViewHolder;
import backend.AuthEndpoints;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import org.junit.Test;
import sponsors.ui.SponsorGridAdapter;

/**
 * The bet spinner. A single placed with the spinner on gets the backend's draw (here
 * x3); the slip's spinner row lands every wheel on the sponsor face of that multiplier and shows the
 * congratulation with the boosted win (the winnings above the stake times 3, plus the stake). The
 * animation is skipped through the slip's settings switch.
 */
public class BetSpinnerTest extends AppDriver {

    @Test
    public void spinnerLandsOnTheDrawnMultiplier() throws Exception {
        AuthEndpoints.Account a = account("447700900515", "spinner");
        a.balance = 20;
        SportsEndpoints.offer(backend.state).spinnerDraws.add(3);
        startAs("spinner");
        assertTrue("logged in", a.token != null);

        Match match = highlights()[0];
        BigDecimal odds = new BigDecimal(match.getMarkets().get(0).getSelections().get(0).getOdds());
        JalveDorDialog slip = openSlip(match);

        // The slip's settings: skip the spinner's animation.
        tap(slip.binding.secondIcon);
        follow(1500);
        tap(find(SwitchCompat.class, s -> s.getId() == R.id.sc_skip_spinner_anim, "skip animation"));
        follow(300);
        tap(find(android.view.View.class, v -> v.getId() == R.id.img_go_back, "the settings' close icon"));
        follow(1500);

        stake("5");
        placeBet();
        click("OK");
        follow(3000);
        assertEquals(15.0, a.balance, 0.001);
        Map<String, Object> bet = SportsEndpoints.offer(backend.state).bets.get(a.userId).get(0);
        assertEquals(3, bet.get("multiplier"));

        // the spinner row, over the rebet row the list ends with: the user drags the list down to it
        RecyclerView list = slip.binding.weekdaysRv;
        BetSpinnerViewHolder spinner = null;
        for (int tries = 0; tries < 5 && spinner == null; tries++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
                if (h instanceof BetSpinnerViewHolder) spinner = (BetSpinnerViewHolder) h;
            }
            if (spinner == null) {
                swipe(list, -list.getHeight() / 2);
                follow(300);
            }
        }
        assertNotNull("the spinner row", spinner);
        for (WheelView wheel : spinner.wheelViews) {
            SponsorGridAdapter faces = (SponsorGridAdapter) wheel.getViewAdapter();
            assertEquals(3, ((Sponsor) faces.sponsors.get(wheel.getCurrentItem())).getMulti());
        }
        BigDecimal stake = new BigDecimal("5");
        BigDecimal win = odds.multiply(stake).setScale(2, RoundingMode.DOWN);
        BigDecimal boosted = win.subtract(stake).multiply(BigDecimal.valueOf(3)).add(stake);
        assertEquals(slip.getString(R.string.spinner_congrats), ((TextView) spinner.views.cardNameText).getText().toString());
        String amount = ((TextView) spinner.views.netDepositText).getText().toString();
        assertTrue(amount + " ends with " + boosted, amount.replace(",", "").endsWith(boosted.setScale(2).toPlainString()));
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.jalvedor.share.JalveDorViewHolder;
import app.jalvedor.share.MultiBetBonusViewHolder;
import backend.AuthEndpoints;
import backend.SportsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import org.junit.Test;

/**
 * A multiple. Three picks of three matches go on the logged-in user's slip; the row
 * shows the possible win as the slip's calculator computes it (odds multiplied, times the stake, plus
 * the multi-bet bonus of the backend's tier for three picks) and the bonus row names the tier and the
 * bonus amount. A stake of zero is refused by the slip, a stake above the balance by the balance
 * check; a valid stake is placed as one multi bet and the balance drops by it.
 */
public class BetSlipMultiTest extends AppDriver {

    /** The row of this kind that the slip's list shows; the user drags the list down (back to its top) to see it. */
    private <T> T row(JalveDorDialog slip, Class<T> kind) throws Exception {
        RecyclerView list = slip.binding.weekdaysRv;
        for (int tries = 0; tries < 5; tries++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
                if (kind.isInstance(h)) return kind.cast(h);
            }
            swipe(list, -list.getHeight() / 2);
            follow(300);
        }
        return null;
    }

    @Test
    public void multipleWithBonusRefusesZeroAndTooHighStakes() throws Exception {
        // The config says quick deposit is off: a stake above the balance is refused with a message.
        backend.state.config.put("quick_deposit_enabled", false);
        AuthEndpoints.Account a = account("447700900414", "multi");
        a.balance = 30;
        startAs("multi");
        assertTrue("logged in", a.token != null);

        // The home win of the first three football matches of the offer.
        Match[] matches = highlights();
        BigDecimal totalOdds = BigDecimal.ONE;
        for (int i = 0; i < 3; i++) {
            totalOdds = totalOdds.multiply(new BigDecimal(matches[i].getMarkets().get(0).getSelections().get(0).getOdds()));
        }
        JalveDorDialog slip = openSlip(matches[0], matches[1], matches[2]);
        JalveDorViewHolder row = row(slip, JalveDorViewHolder.class);
        assertNotNull("the multiple's row", row);
        assertNotNull("the bonus row (three picks reach the first tier)", row(slip, MultiBetBonusViewHolder.class));
        // Zero: the slip refuses it before anything goes to the backend (Place bet is off).
        stake("0");
        placeBet();
        assertFalse(slip.binding.secondToggle.isEnabled());
        assertEquals(30.0, a.balance, 0.001);

        // 10: the slip's total odds (the product cut to 2 places) x 10, plus a bonus of 5 % of the
        // winnings above the stake (the backend's tier for three picks).
        stake("10");
        follow(1000);
        BigDecimal slipOdds = totalOdds.setScale(2, RoundingMode.DOWN);
        assertEquals(slipOdds.toPlainString(), ((TextView) row.views.totalOddsValue).getText().toString());
        BigDecimal gross = slipOdds.multiply(BigDecimal.TEN).setScale(2, RoundingMode.DOWN);
        BigDecimal bonus = gross.subtract(BigDecimal.TEN).multiply(BigDecimal.valueOf(5)).setScale(2, RoundingMode.DOWN)
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
        String payout = ((TextView) row.views.payoutValue).getText().toString();
        assertTrue(payout + " ends with " + gross.add(bonus), payout.replace(",", "").endsWith(gross.add(bonus).toPlainString()));
        String bonusText = ((TextView) row(slip, MultiBetBonusViewHolder.class).binding.descriptionText).getText().toString();
        assertTrue(bonusText, bonusText.contains("5%") && bonusText.replace(",", "").contains(bonus.toPlainString()));
        // the bonus row names the minimum odd a pick needs (the config's min_odd_multibet)
        assertTrue(shows(slip.getString(R.string.label_minimum_odd_mbb, "1.2")));

        // 40 against a balance of 30: the balance check refuses it.
        stake("40");
        placeBet();
        assertEquals(slip.getString(R.string.err_not_enough_amount), slip.binding.tlTwo.getText().toString());
        assertEquals(30.0, a.balance, 0.001);

        // 10 again: confirmed and placed as one multi bet.
        stake("10");
        placeBet();
        click("OK");
        follow(3000);
        assertEquals(20.0, a.balance, 0.001);
        Map<String, Object> bet = SportsEndpoints.offer(backend.state).bets.get(a.userId).get(0);
        assertEquals("MB", bet.get("type"));
        assertEquals(totalOdds.setScale(2, RoundingMode.HALF_UP).toPlainString(), bet.get("total_coef"));
    }
}

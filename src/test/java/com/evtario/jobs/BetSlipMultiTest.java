package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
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
 * Issue 13, job 1: a multiple. Three picks of three matches go on the logged-in user's slip; the row
 * shows the possible win as the slip's calculator computes it (odds multiplied, times the stake, plus
 * the multi-bet bonus of the backend's tier for three picks) and the bonus row names the tier and the
 * bonus amount. A stake of zero is refused by the slip, a stake above the balance by the balance
 * check; a valid stake is placed as one multi bet and the balance drops by it.
 */
public class BetSlipMultiTest extends AppDriver {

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
        RecyclerView list = slip.binding.weekdaysRv;
        JalveDorViewHolder row = null;
        MultiBetBonusViewHolder bonusRow = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder h = list.getChildViewHolder(list.getChildAt(i));
            if (h instanceof JalveDorViewHolder) row = (JalveDorViewHolder) h;
            if (h instanceof MultiBetBonusViewHolder) bonusRow = (MultiBetBonusViewHolder) h;
        }
        assertNotNull("the multiple's row", row);
        assertNotNull("the bonus row (three picks reach the first tier)", bonusRow);
        EditText stake = row.itemView.findViewById(R.id.et_count);

        // Zero: the slip refuses it before anything goes to the backend.
        stake.setText("0");
        follow(500);
        slip.obtainBet(slip.errorsLabel, false, false);
        follow(1500);
        assertEquals(slip.getString(R.string.bets_error_min_stake), slip.binding.tlTwo.getText().toString());

        // 10: the slip's total odds (the product cut to 2 places) x 10, plus a bonus of 5 % of the
        // winnings above the stake (the backend's tier for three picks).
        stake.setText("10");
        follow(1500);
        BigDecimal slipOdds = totalOdds.setScale(2, RoundingMode.DOWN);
        assertEquals(slipOdds.toPlainString(), ((TextView) row.views.totalOddsValue).getText().toString());
        BigDecimal gross = slipOdds.multiply(BigDecimal.TEN).setScale(2, RoundingMode.DOWN);
        BigDecimal bonus = gross.subtract(BigDecimal.TEN).multiply(BigDecimal.valueOf(5)).setScale(2, RoundingMode.DOWN)
                .divide(BigDecimal.valueOf(100), 2, RoundingMode.DOWN);
        String payout = ((TextView) row.views.payoutValue).getText().toString();
        assertTrue(payout + " ends with " + gross.add(bonus), payout.replace(",", "").endsWith(gross.add(bonus).toPlainString()));
        slip.jalveDorAdapter.notifyDataSetChanged();
        follow(500);
        String bonusText = ((TextView) bonusRow.binding.descriptionText).getText().toString();
        assertTrue(bonusText, bonusText.contains("5%") && bonusText.replace(",", "").contains(bonus.toPlainString()));

        // 40 against a balance of 30: the balance check refuses it.
        stake.setText("40");
        follow(500);
        slip.obtainBet(slip.errorsLabel, false, false);
        follow(3000);
        assertEquals(slip.getString(R.string.err_not_enough_amount), slip.binding.tlTwo.getText().toString());
        assertEquals(30.0, a.balance, 0.001);

        // 10 again: confirmed and placed as one multi bet.
        stake.setText("10");
        follow(500);
        slip.obtainBet(slip.errorsLabel, false, false);
        follow(3000);
        click("OK");
        follow(3000);
        assertEquals(20.0, a.balance, 0.001);
        Map<String, Object> bet = SportsEndpoints.offer(backend.state).bets.get(a.userId).get(0);
        assertEquals("multi", bet.get("type"));
        assertEquals(totalOdds.setScale(2, RoundingMode.HALF_UP).toPlainString(), bet.get("total_coef"));
    }
}

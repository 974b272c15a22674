package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import backend.AuthEndpoints;
import backend.FundsEndpoints;
import backend.StandInBackend;
import com.evtario.AppDriver;
import com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositFragment;
import com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositSuccessFragment;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel;
import com.flutterwave.raveandroid.RavePayActivity;
import java.math.BigDecimal;
import java.util.Map;
import org.junit.Test;

/**
 * Issue 10, jobs 2 and 4 (paid): the test plays the card processor and charges the card of the quick deposit the
 * bet slip opens (RavePayActivity.markPaid on the payment's reference, then the processor's notice to the backend):
 * the payment screen answers paid, the quick deposit ends on its success screen and the balance rises.
 */
public class QuickDepositPaidTest extends AppDriver {

    @Test
    public void paidQuickDepositEndsOnTheSuccessScreen() throws Exception {
        backend.state.config.put("quick_deposit_enabled", true);
        AuthEndpoints.Account a = account("447700900516", "paula");
        a.balance = 20;
        a.email = "paula@example.com";
        Map<Long, FundsEndpoints.Payment> deposits = FundsEndpoints.funds(backend.state).of(a).deposits;
        // the processor charges the card of each deposit request: its payment screen will answer paid
        String path = "POST user_service/player/v3/deposit_request";
        StandInBackend.Handler real = backend.handlers.get(path);
        backend.handlers.put(path, (r, st) -> {
            Object answer = real.handle(r, st);
            for (FundsEndpoints.Payment p : deposits.values()) {
                RavePayActivity.markPaid(theme.ThemeUtils.getSessionManager().token + "_" + p.requestId);
            }
            return answer;
        });
        Activity main = startAs("paula");

        FragmentActivity activity = (FragmentActivity) main;
        JalveDorDialog slip = openSlip(highlights()[0]);
        JalveDorViewModel model = (JalveDorViewModel) slip.viewModel;
        model.setStakeAmount(1, new BigDecimal("50"));
        model.updateJalveDorState(model.jalveDorRestrictions);
        follow(1500);
        slip.obtainBet(slip.errorsLabel, false, false);
        follow(3000);
        Fragment f = slip.getChildFragmentManager().findFragmentByTag("quick_deposit");
        assertTrue("quick deposit opened", f instanceof QuickDepositFragment);
        QuickDepositFragment quick = (QuickDepositFragment) f;
        assertEquals("30.00", quick.getAmount());

        // an empty amount sends nothing
        quick.binding.etAmount.setText("");
        quick.binding.btnAction.performClick();
        follow(1000);
        assertTrue(deposits.isEmpty());

        quick.binding.etAmount.setText("30");
        follow(500);
        quick.binding.btnAction.performClick();
        follow(3000);
        assertEquals(1, deposits.size());
        FundsEndpoints.Payment p = deposits.values().iterator().next();
        // the card payment screen opened and answered paid; its result goes back to the main screen
        assertTrue("the payment screen opened", current instanceof RavePayActivity);
        assertEquals(RavePayActivity.RESULT_SUCCESS, shadowOf(current).getResultCode());
        shadowOf(main).receiveResult(current.getIntent(), shadowOf(current).getResultCode(), shadowOf(current).getResultIntent());
        current = main;
        follow(1500);
        QuickDepositSuccessFragment success = null;
        for (Fragment g : activity.getSupportFragmentManager().getFragments()) {
            if (g instanceof QuickDepositSuccessFragment) success = (QuickDepositSuccessFragment) g;
        }
        assertTrue("the quick deposit's success screen", success != null);
        String shown = ((android.widget.TextView) success.binding.amountText).getText().toString();
        System.out.println("SUCCESS AMOUNT " + shown);
        assertTrue(shown.contains("GBP"));
        assertTrue("the success screen shows the paid amount: " + shown, shown.contains("30.00"));

        // the processor's notice: the backend credits the deposit
        assertEquals("pending", p.status);
        assertTrue(FundsEndpoints.markPaid(backend.state, p.requestId));
        assertEquals("paid", p.status);
        assertEquals(50.0, a.balance, 0.001);
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositFragment;
import com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositSuccessFragment;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import com.flutterwave.raveandroid.RavePayActivity;
import java.util.Map;
import org.junit.Test;

/**
 * The test plays the card processor and charges the card of the quick deposit the
 * bet slip opens (the processor's notice to the backend, then the payment SDK's paid answer): the quick deposit ends
 * on its success screen, with its texts and the amount, the balance rises and, after Done, the header shows it.
 */
public class QuickDepositPaidTest extends AppDriver {

    @Test
    public void paidQuickDepositEndsOnTheSuccessScreen() throws Exception {
        backend.state.config.put("quick_deposit_enabled", true);
        AuthEndpoints.Account a = account("447700900516", "paula");
        a.balance = 20;
        a.email = "paula@example.com";
        Map<Long, FundsEndpoints.Payment> deposits = FundsEndpoints.funds(backend.state).of(a).deposits;
        Activity main = startAs("paula");

        FragmentActivity activity = (FragmentActivity) main;
        JalveDorDialog slip = openSlip(highlights()[0]);
        retype(find(EditText.class, v -> v.getId() == R.id.et_count, "stake"), "50");
        follow(1500);
        click("Place bet");
        Fragment f = slip.getChildFragmentManager().findFragmentByTag("quick_deposit");
        assertTrue("quick deposit opened", f instanceof QuickDepositFragment);
        QuickDepositFragment quick = (QuickDepositFragment) f;
        assertEquals("GBP 30.00", quick.binding.tvAmountNeeded.getText().toString());

        // an empty amount sends nothing
        tap(quick.binding.btnAction);
        follow(1000);
        assertTrue(deposits.isEmpty());

        typeInto(quick.binding.etAmount, "30");
        follow(500);
        tap(quick.binding.btnAction);
        follow(3000);
        assertEquals(1, deposits.size());
        FundsEndpoints.Payment p = deposits.values().iterator().next();
        // the card payment screen opened; the player pays there: the processor's notice, the SDK's paid answer
        assertTrue("the payment screen opened", ended instanceof RavePayActivity);
        paid(a, p);
        cardPaid(main);
        QuickDepositSuccessFragment success = null;
        for (Fragment g : activity.getSupportFragmentManager().getFragments()) {
            if (g instanceof QuickDepositSuccessFragment) success = (QuickDepositSuccessFragment) g;
        }
        assertTrue("the quick deposit's success screen", success != null);
        String shown = ((android.widget.TextView) success.binding.amountText).getText().toString();
        System.out.println("SUCCESS AMOUNT " + shown);
        assertTrue(shown.contains("GBP"));
        assertTrue("the success screen shows the paid amount: " + shown, shown.contains("30.00"));
        assertEquals("Deposit successfull", ((android.widget.TextView) success.binding.titleText).getText().toString());
        assertEquals("Deposit success description", ((android.widget.TextView) success.binding.descriptionText).getText().toString());
        assertEquals("Done button", ((android.widget.TextView) success.binding.actionButton).getText().toString());
        assertEquals("paid", p.status);
        assertEquals(50.0, a.balance, 0.001);
        tap(success.binding.actionButton);
        follow(2000);
        assertEquals("the header follows the deposit", "GBP 50.00", header());
    }
}

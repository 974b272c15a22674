package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import androidx.fragment.app.Fragment;
import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositFragment;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;
import org.junit.Test;

/**
 * With quick deposit on in the config, a stake above the balance typed on the bet slip makes
 * Place bet's balance check open the quick deposit dialog with the balance, the missing amount and the backend's
 * deposit methods; 4, under the minimum, is refused with the method's limits; 30 by card then reaches the backend as a pending
 * deposit.
 */
public class QuickDepositTest extends AppDriver {

    @Test
    public void stakeAboveBalanceOpensQuickDeposit() throws Exception {
        backend.state.config.put("quick_deposit_enabled", true);
        AuthEndpoints.Account a = account("447700900515", "quick");
        a.balance = 20;
        a.email = "quick@example.com";
        startAs("quick");
        assertTrue("logged in", a.token != null);

        JalveDorDialog slip = openSlip(highlights()[0]);

        // A stake of 50 against a balance of 20: the quick deposit dialog opens, 30 missing.
        retype(find(EditText.class, v -> v.getId() == R.id.et_count, "stake"), "50");
        follow(1500);
        click("Place bet");
        Fragment f = slip.getChildFragmentManager().findFragmentByTag("quick_deposit");
        assertTrue("quick deposit opened", f instanceof QuickDepositFragment);
        QuickDepositFragment quick = (QuickDepositFragment) f;
        assertNotNull(quick.binding);
        assertEquals(20.0, a.balance, 0.001);

        assertEquals("GBP 20.00", quick.binding.tvBalance.getText().toString());
        assertEquals("GBP 30.00", quick.binding.tvAmountNeeded.getText().toString());
        assertTrue("the deposit methods are loaded", quick.fundMethods != null && !quick.fundMethods.isEmpty());
        // 4, under the method's minimum: refused on the dialog with its limits, nothing sent
        retype(quick.binding.etAmount, "4");
        follow(500);
        tap(quick.binding.btnAction);
        follow(2_000);
        assertTrue("the limits show", quick.binding.tvError.isShown() && quick.binding.tvError.getText().toString().startsWith("Min max amount: GBP 5"));
        assertTrue(FundsEndpoints.funds(backend.state).of(a).deposits.isEmpty());
        retype(quick.binding.etAmount, "30");
        follow(500);
        tap(quick.binding.btnAction);
        follow(3000);
        // 30 by card reaches the backend as a pending deposit (the payment SDK stand-in leaves it unpaid)
        assertEquals(1, FundsEndpoints.funds(backend.state).of(a).deposits.size());
        assertEquals(20.0, a.balance, 0.001);
    }
}

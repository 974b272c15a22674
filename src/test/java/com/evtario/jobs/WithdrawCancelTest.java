package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import android.widget.EditText;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * The pending-withdraw cancel: with one withdraw method on offer (not bank transfer) the withdraw
 * tab embeds the amount screen, which lists the player's pending withdrawals from the backend with a cancel action;
 * "Cancel" asks first; "Yes" cancels it at the backend and the amount comes back to the balance. The
 * withdrawal is made through the app, the header follows it and its cancel; the question offers No, which declines.
 */
public class WithdrawCancelTest extends AppDriver {

    @Test
    public void cancelsAPendingWithdrawal() throws Exception {
        AuthEndpoints.Account a = account("447700900334", "carol");
        a.balance = 150;
        a.country = "XW";
        FundsEndpoints.Funds funds = FundsEndpoints.funds(backend.state);
        List<Map<String, Object>> skrillOnly = new ArrayList<>();
        for (Map<String, Object> m : funds.withdrawMethods.get("")) {
            if ("skrill".equals(m.get("providerName"))) skrillOnly.add(m);
        }
        funds.withdrawMethods.put("XW", skrillOnly);
        tap(startAs("carol").binding.imgProfilePicture); // the user menu
        follow(1000);
        click("Withdraw");
        // a withdrawal of 50 made through the app: its success screen, back on funds the header shows the lowered balance
        Map<Long, FundsEndpoints.Payment> sent = funds.of(a).withdrawals;
        typeInto(find(EditText.class, v -> String.valueOf(v.getHint()).startsWith("Withdraw amount hint"), "amount"), "50");
        click("Withdraw with provider");
        assertTrue(shows("Withdraw completed text"));
        assertEquals(1, sent.size());
        FundsEndpoints.Payment p = sent.values().iterator().next();
        assertEquals(100.0, a.balance, 0.001);
        assertEquals("the header on the success screen", "GBP 100.00", header());
        click("Back to funds");
        assertEquals("the header back on funds", "GBP 100.00", header());
        assertTrue("the pending withdrawal with its cancel action", shows("GBP 50.00 - skrill") && shows("Cancel"));
        // the question offers No: declined, nothing is sent
        click("Cancel");
        assertTrue(shows("Cancel withdraw title diag") && shows("Yes") && shows("No"));
        click("No");
        assertEquals("pending", p.status);
        assertFalse(shows("Cancel withdraw title diag"));
        click("Cancel");
        click("Yes");
        assertEquals("cancelled", p.status);
        assertEquals("Cancel withdraw success", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(150.0, a.balance, 0.001);
        assertEquals("the header follows the cancel", "GBP 150.00", header());
        assertFalse("the tabs' balance follows it too", shows("GBP 100.00"));
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Issue 11, job 1 (the pending-withdraw cancel): with one withdraw method on offer (not bank transfer) the withdraw
 * tab embeds the amount screen, which lists the player's pending withdrawals from the backend with a cancel action;
 * "Cancel" asks first; "Yes" cancels it at the backend and the amount comes back to the balance.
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
        // a withdrawal of 50 made earlier, still pending (the balance already shows it)
        FundsEndpoints.Payment p = new FundsEndpoints.Payment();
        p.requestId = 9001;
        p.referenceId = "WDR9001";
        p.provider = "skrill";
        p.method = "203";
        p.amount = new BigDecimal("50");
        p.currency = a.currency;
        p.status = "pending";
        funds.of(a).withdrawals.put(p.requestId, p);
        tap(startAs("carol").binding.imgProfilePicture); // the user menu
        follow(1000);
        click("Withdraw");
        assertTrue("the pending withdrawal with its cancel action", shows("GBP 50.00 - skrill") && shows("Cancel"));
        click("Cancel");
        // the question first: nothing is sent until "Yes"
        assertTrue(shows("Cancel withdraw title diag"));
        assertEquals("pending", p.status);
        click("Yes");
        assertEquals("cancelled", p.status);
        assertEquals("Cancel withdraw success", String.valueOf(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(200.0, a.balance, 0.001);
        assertEquals("the header follows the cancel", "GBP 200.00", header());
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import java.util.Map;
import org.junit.Test;

/**
 * KE flavour (app.flavor=ke): the Kenyan app's funds screen lists the deposit methods of its config, with
 * the backend's limits of each, and M-Pesa opens its deposit screen with its instructions and limits. An
 * M-Pesa deposit of 100 reaches the backend and the screen says the request was sent to the phone; a second one,
 * over the deposit limit, is refused by the backend and the screen shows that refusal, not a success.
 */
public class FundsKeTest extends AppDriver {

    @Test
    public void opensTheMpesaDeposit() throws Exception {
        AuthEndpoints.Account a = account("254712345678", "kibet");
        a.balance = 200;
        a.country = "KE";
        FundsEndpoints.Wallets w = FundsEndpoints.funds(backend.state).of(a);
        w.limitAmount = 150.0;
        w.limitStatus = 1;
        Map<Long, FundsEndpoints.Payment> deposits = w.deposits;
        flavor("ke"); // the Kenyan app, with its country's config
        installImageLoader(); // the main screen's flag image
        startApp();
        loginAs("0712345678", "Secret123"); // a Kenyan logs in with the phone number
        openDeposit();
        assertTrue(shows("M-Pesa") && shows("Airtel Money"));
        click("M-Pesa");
        assertTrue(shows("M-Pesa Deposit"));
        assertTrue(shows("Adf safaricom title"));
        assertTrue("in the country's currency", shows("Min max amount: KES 10.00 KES 150,000.00"));

        typeInto(depositAmountField(), "100");
        click("Tab deposit");
        assertEquals(1, deposits.size());
        assertEquals("pending", deposits.values().iterator().next().status);
        assertTrue("the request went to the phone", shows("Ussd sent to mobile"));

        // back to funds, M-Pesa again: 100 more is over the limit of 150, the backend refuses it
        click("Back to funds");
        click("M-Pesa");
        typeInto(depositAmountField(), "100");
        click("Tab deposit");
        assertEquals(1, deposits.size());
        assertTrue("the backend's refusal", shows("This deposit would exceed your deposit limit of 150.0"));
        assertTrue("no success for a refused deposit", !shows("Ussd sent to mobile") && !shows("Success title"));
    }
}

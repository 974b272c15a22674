package com.evtario.jobs;

import static org.junit.Assert.assertTrue;

import backend.AuthEndpoints;
import com.evtario.AppDriver;
import org.junit.Test;

/**
 * Issue 23, item 6 (KE, app.flavor=ke): the Kenyan app's funds screen lists the deposit methods of its config, with
 * the backend's limits of each, and M-Pesa opens its deposit screen with its instructions and limits.
 */
public class FundsKeTest extends AppDriver {

    @Test
    public void opensTheMpesaDeposit() throws Exception {
        AuthEndpoints.Account a = account("254712345678", "kibet");
        a.balance = 200;
        a.country = "KE";
        startAs("kibet");
        flavor("ke");
        installImageLoader(); // the main screen's flag image
        startApp(); // the app opened again: the Kenyan app, with its country's config
        openDeposit();
        assertTrue(shows("M-Pesa") && shows("Airtel Money"));
        tapRow("M-Pesa");
        assertTrue(shows("M-Pesa Deposit"));
        assertTrue(shows("Adf safaricom title"));
        assertTrue(shows("Min max amount: GBP 10.00 GBP 150,000.00"));
    }
}

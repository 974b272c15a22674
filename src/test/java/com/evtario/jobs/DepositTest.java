package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import java.util.Map;
import org.junit.Test;

/**
 * After logging in, the user menu's deposit entry opens the funds screen with the
 * backend's methods; the card method opens its amount screen with the method's limits; an amount below the
 * minimum sends nothing; a valid amount leaves a pending deposit at the backend, and the balance stays as it
 * was (nothing marks it paid). Each method row is one line: the method.
 */
public class DepositTest extends AppDriver {

    @Test
    public void depositsByCardAfterAnAmountBelowTheMinimum() throws Exception {
        AuthEndpoints.Account a = account("447700900222", "dora");
        a.balance = 20;
        a.email = "dora@example.com";
        startAs("dora");
        openDeposit();
        assertTrue("the backend's card method is listed", shows("Card (flutterwave)"));
        assertTrue("and the next one below it", shows("Mobile Money (flutterwave)"));
        assertTrue("a method row shows the method only", !shows("Request id") && !shows("Amount currency"));

        click("Card (flutterwave)");
        assertTrue(shows("Card Deposit"));
        assertTrue(shows("Min max amount: GBP 5.00 GBP 5,000.00"));
        Map<Long, FundsEndpoints.Payment> deposits = FundsEndpoints.funds(backend.state).of(a).deposits;

        type("Deposit amount hint: GBP", "2");
        click("Tab deposit");
        assertTrue("below the minimum nothing is sent", deposits.isEmpty());

        retype(depositAmountField(), "20");
        click("Tab deposit");
        assertEquals(1, deposits.size());
        FundsEndpoints.Payment p = deposits.values().iterator().next();
        assertEquals("pending", p.status);
        assertEquals(0, p.amount.compareTo(new java.math.BigDecimal("20")));
        assertEquals(20.0, a.balance, 0.001);
    }
}

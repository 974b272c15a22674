package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import java.util.Map;
import org.junit.Test;

/**
 * The card method's deposit reaches the backend and the payment SDK stand-in; the SDK
 * answers unpaid, the screen shows the deposit error and no success screen, and nothing is credited. A
 * second deposit the player pays (the test plays the processor: its notice to the backend, the SDK's paid answer)
 * ends on the success screen, the header shows the raised balance and the transactions list the deposit.
 * The header shows it on the success screen and after "Back to funds".
 */
public class CardDepositTest extends AppDriver {

    @Test
    public void cardDepositUnpaidThenPaid() throws Exception {
        AuthEndpoints.Account a = account("447700900666", "carla");
        a.balance = 20;
        a.email = "carla@example.com";
        startAs("carla");
        android.app.Activity main = current;
        openDeposit();
        click("Card (flutterwave)");
        Map<Long, FundsEndpoints.Payment> deposits = FundsEndpoints.funds(backend.state).of(a).deposits;
        click("Tab deposit");
        assertTrue(deposits.isEmpty());
        typeInto(depositAmountField(), "25");
        click("Tab deposit");
        assertEquals(1, deposits.size());
        // the payment SDK's screen opened and answered unpaid
        assertTrue(ended instanceof com.flutterwave.raveandroid.RavePayActivity);
        assertEquals(com.flutterwave.raveandroid.RavePayActivity.RESULT_ERROR, shadowOf(ended).getResultCode());
        // its answer goes back to the main screen, which hands it to the deposit screen: the deposit error shows
        shadowOf(main).receiveResult(ended.getIntent(), shadowOf(ended).getResultCode(), shadowOf(ended).getResultIntent());
        follow(1000);
        assertTrue("the deposit error", shows("Deposit error") && shows("Deposit error description"));
        assertTrue("no success screen for an unpaid card deposit", !shows("Deposit successfull"));
        assertEquals("pending", deposits.values().iterator().next().status);
        assertEquals(20.0, a.balance, 0.001);

        retype(depositAmountField(), "30");
        click("Tab deposit");
        assertEquals(2, deposits.size());
        assertTrue(ended instanceof com.flutterwave.raveandroid.RavePayActivity);
        FundsEndpoints.Payment p = deposits.get(java.util.Collections.max(deposits.keySet()));
        paid(a, p);
        cardPaid(main);
        assertTrue("the success screen", shows("Deposit successfull"));
        assertTrue("the deposit is tracked", com.adjust.sdk.Adjust.trackedEvents.contains(
                app.analytics.AnalyticsEvents.eventCodes.get("SUCCESSFUL_DEPOSIT_IOM_SP")));
        assertEquals("the header follows the deposit", "GBP 50.00", header());
        click("Back to funds");
        assertEquals("the header after going back to funds", "GBP 50.00", header());
        // the paid deposit is a line of the user menu's transactions
        tap(((com.evtario.sportpesa.ui.main.MainActivity) main).binding.imgProfilePicture);
        follow(1000);
        click("Transactions");
        assertTrue("the paid deposit's line", shows("Transaction id: " + p.referenceId) && shows("GBP +30.00"));
    }
}

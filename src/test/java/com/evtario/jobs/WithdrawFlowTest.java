package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import org.junit.Test;

/**
 * Issue 11, job 1: the withdraw tab's bank transfer method opens the amount screen; an amount above the
 * method's maximum is refused on the screen, one above the balance by the backend; a valid one shows the
 * success screen and the balance falls on the backend. (The Isle of Man request takes no SMS code: the
 * code opens the code screen only on the other flavours' paths.)
 */
public class WithdrawFlowTest extends AppDriver {

    @Test
    public void withdrawsByBankTransfer() throws Exception {
        AuthEndpoints.Account a = account("447700900333", "willa");
        a.balance = 200;
        startAs("willa").showMenu();
        follow(1000);
        click("Withdraw");
        tapRow("Bank Transfer");
        assertTrue(shows("Bank Transfer withdraw"));
        java.util.Map<Long, FundsEndpoints.Payment> sent = FundsEndpoints.funds(backend.state).of(a).withdrawals;

        // empty: nothing happens; above the method's maximum (10,000): refused on the screen, nothing sent
        tapRow("Tab withdraw");
        amount().setText("20000");
        tapRow("Tab withdraw");
        assertTrue(shows("Min max amount: GBP 10.00 GBP 10,000.00"));
        assertTrue(sent.isEmpty());

        // within the limits but above the balance: the backend refuses it
        amount().setText("500");
        tapRow("Tab withdraw");
        assertTrue(shows("Withdraw not completed"));
        assertTrue(sent.isEmpty());
        assertEquals(200.0, a.balance, 0.001);

        // a valid amount: the success screen, and the balance falls on the backend
        amount().setText("50");
        tapRow("Tab withdraw");
        assertTrue(shows("Withdraw completed text"));
        assertEquals(1, sent.size());
        assertEquals(150.0, a.balance, 0.001);
        click("Go to sports");
        assertEquals("the header follows the withdrawal", "GBP 150.00", header());
        assertEquals("pending", sent.values().iterator().next().status);
    }

    private EditText amount() {
        return find(EditText.class, v -> String.valueOf(v.getHint()).startsWith("Withdraw amount hint"), "amount");
    }
}

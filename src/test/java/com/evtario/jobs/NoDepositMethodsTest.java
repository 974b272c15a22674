package com.evtario.jobs;

import static org.junit.Assert.assertTrue;

import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import org.junit.Test;

/**
 * A user whose country the backend offers no deposit and no withdraw methods
 * for opens funds and sees the no-deposit screen, and the withdraw tab's no-withdraw screen. (The code
 * sends an unverified user to the unverified screens only in the South African and Kenyan flavours: the
 * Isle of Man answers never flag one, so that half cannot be reached in this flavour.)
 */
public class NoDepositMethodsTest extends AppDriver {

    @Test
    public void showsTheNoDepositScreen() throws Exception {
        AuthEndpoints.Account a = account("447700900555", "nadia");
        a.balance = 30;
        a.country = "ZZ";
        FundsEndpoints.funds(backend.state).depositMethods.put("ZZ", new java.util.ArrayList<>());
        FundsEndpoints.funds(backend.state).withdrawMethods.put("ZZ", new java.util.ArrayList<>());
        startAs("nadia");
        openDeposit();
        assertTrue(shows("No available deposit"));
        click("Tab withdraw");
        assertTrue(shows("No available withdraw"));
    }
}

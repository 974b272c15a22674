package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.WindowManagerGlobal;
import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import org.junit.Test;

/**
 * Issue 10, job 5 (second half): a user whose country the backend offers no deposit and no withdraw methods
 * for opens funds and sees the no-deposit screen, and the withdraw tab's no-withdraw screen. (The code
 * sends an unverified user to the unverified screens only in the South African and Kenyan flavours: the
 * Isle of Man answers never flag one, so that half cannot be reached in this flavour.)
 */
public class NoDepositMethodsTest extends AppDriver {

    @Test
    public void showsTheNoDepositScreen() throws Exception {
        AuthEndpoints.Account a = AuthEndpoints.accounts(backend.state).create("447700900555", "nadia", "Secret123");
        a.balance = 30;
        a.verified = true;
        a.country = "ZZ";
        FundsEndpoints.funds(backend.state).depositMethods.put("ZZ", new java.util.ArrayList<>());
        FundsEndpoints.funds(backend.state).withdrawMethods.put("ZZ", new java.util.ArrayList<>());
        startApp();
        logInByForm("nadia", "Secret123");
        openDeposit();
        assertTrue(shows("No available deposit"));
        tapRow("Tab withdraw");
        assertTrue(shows("No available withdraw"));
    }

    private void dumpAll() {
        System.out.println("---- " + current.getClass().getSimpleName());
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) dump(root, 0);
    }
}

package com.evtario.jobs;

import backend.AuthEndpoints;
import com.evtario.AppDriver;
import org.junit.Test;

/** After a login the user menu opens the withdraw tab with the balance and pending withdrawals from the backend. */
public class WithdrawTest extends AppDriver {

    @Test
    public void opensTheWithdrawTab() throws Exception {
        AuthEndpoints.Account a = account("447700900111", "wanda");
        a.balance = 200;
        tap(startAs("wanda").binding.imgProfilePicture); // the user menu
        follow(1000);
        click("Withdraw");
        // the withdraw tab: the balance and the pending withdrawals from the backend (none yet)
        org.junit.Assert.assertTrue(shows("GBP 200.00"));
        org.junit.Assert.assertTrue(shows("No withdraw pending"));
    }
}

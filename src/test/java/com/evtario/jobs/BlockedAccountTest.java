package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.ui.main.MainActivity;

import org.junit.Test;

/**
 * A user blocked during a session (every call of the session answers 1005) is told so and
 * lands on the blocked-account screen; its home button leads back to the main screen.
 */
public class BlockedAccountTest extends AppDriver {

    @Test
    public void aBlockedSessionEndsOnTheBlockedScreen() throws Exception {
        AuthEndpoints.Account a = account("447624000444", "bella");
        MainActivity main = startAs("bella");
        a.blocked = true;

        tap(main.binding.imgProfilePicture); // the user menu
        follow(1_000);
        click("Transactions", 2_000);
        click("Ok", 2_000);

        assertTrue("blocked screen expected, got " + current, current instanceof BlockedAccountActivity);
        BlockedAccountActivity blocked = (BlockedAccountActivity) current;
        assertEquals("Account blocked", ((TextView) blocked.binding.tvAccountBlocked).getText().toString());
        tap(blocked.binding.btnGoHomePage);
        follow(3_000);
        assertTrue(current instanceof MainActivity);
    }
}

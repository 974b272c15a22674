package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/**
 * A user who has not accepted the current terms gets the terms dialog after logging in; Ok
 * signs the current versions at the backend and the app returns to the main screen with the user's balance, the
 * dialog not shown again; Cancel declines (the session ends at the backend and on the device, the dialog closes, the
 * login screen stays and takes another try).
 */
public class TermsDialogTest extends AppDriver {

    @Test
    public void okAcceptsThenCancelDeclines() throws Exception {
        AuthEndpoints.Account a = AuthEndpoints.accounts(backend.state).create("447624000333", "terry", "Secret123");
        a.verified = true;
        a.balance = 12;
        AuthEndpoints.Account d = AuthEndpoints.accounts(backend.state).create("447624000334", "tess", "Secret123");
        d.verified = true;
        MainActivity main = startAs("terry"); // the terms dialog: Ok
        assertEquals(AuthEndpoints.TC_VERSION, a.tcVersion);
        follow(2_000);
        assertFalse("accepted: the terms dialog does not open again", shows("Cancel"));
        assertEquals("GBP 12.00", header());

        // logged out from the user menu, tess logs in and declines
        tap(main.binding.imgProfilePicture);
        follow(1_000);
        click("Log out", 1_000);
        click("Yes", 2_500);
        main = (MainActivity) current;
        openLogin();
        LoginActivity login = (LoginActivity) current;
        type("Username or phone number", "tess");
        type("Password", "Secret123");
        tap(login.binding.submitButton);
        follow(3_000);
        assertTrue("the terms dialog shows", shows("Ok") && shows("Cancel"));
        click("Cancel");
        follow(2_000);
        assertNull("declining ends the session", d.token);
        assertFalse("the dialog closed", shows("Ok"));
        assertEquals("", d.tcVersion);
        assertTrue(current == login && !login.isFinishing());
        assertFalse("logged out on the device too: the main screen is a guest's", main.prefs.hasToken());
        tap(login.binding.submitButton); // the login can be tried again
        follow(3_000);
        assertTrue("the terms dialog shows again", shows("Cancel"));
    }
}

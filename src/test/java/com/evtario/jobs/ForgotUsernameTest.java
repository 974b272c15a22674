package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.WindowManagerGlobal;

import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import org.junit.Test;

/**
 * Forgot username, as the login screen's "forgot user" link does it: no screen of the app asks
 * for the username back (nothing starts the forgot-username screen); the link shows the phone-login dialog instead
 * (the phone number logs in), and is off while the dialog shows; the dialog's button closes it and the link takes
 * a tap again.
 */
public class ForgotUsernameTest extends AppDriver {

    private static int windows() {
        return WindowManagerGlobal.getInstance().getWindowViews().size();
    }

    @Test
    public void theLinkShowsThePhoneLogin() throws Exception {
        startApp();
        openLogin();
        assertEquals(LoginActivity.class, current.getClass());
        LoginActivity login = (LoginActivity) current;
        int before = windows();

        click("Action forgot user");
        assertEquals("no other screen", login, current);
        assertEquals("the phone-login dialog", before + 1, windows());
        assertTrue("its title", shows("Login with phone number title"));
        assertTrue("its description", shows("Login with phone number desc"));
        assertFalse(login.binding.textViewJ.isEnabled());

        click("Action"); // the dialog's button (the top-most window)
        assertEquals("the dialog closed", before, windows());
        assertTrue(login.binding.textViewJ.isEnabled());
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.binding.ScreenBinding;
import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.time.Duration;
import org.junit.Test;

/**
 * The main screen's "Action login" opens the login screen; an empty password keeps the login
 * button off, a wrong password shows the backend's error, the right one logs in, closes the login
 * screen and the main screen shows the user's balance.
 */
public class LoginTest extends AppDriver {
    private MainActivity main;
    private android.app.Activity login;

    private ScreenBinding startOnLogin() throws Exception {
        AuthEndpoints.Account a = account("447624000111", "alice"); // accepted the current terms and privacy policy
        a.balance = 25;
        startApp();
        main = (MainActivity) current;
        openLogin();
        assertEquals(LoginActivity.class, current.getClass());
        login = current;
        return ((LoginActivity) current).binding;
    }

    private void login(ScreenBinding b, String password) throws Exception {
        typeInto(((SportsBooksEditText) b.viewGroupD).getEditText(), "alice");
        follow(300);
        assertFalse("login needs a password", b.submitButton.isEnabled());
        typeInto(((SportsBooksEditText) b.viewGroupE).getEditText(), password);
        follow(300);
        tap(b.submitButton);
        follow(3_000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        follow(3_000);
    }

    @Test
    public void wrongPasswordThenRightOne() throws Exception {
        ScreenBinding b = startOnLogin();
        login(b, "wrong999");
        assertEquals(LoginActivity.class, current.getClass());
        assertTrue(shows("Wrong username or password"));
        click("Action dismiss");

        // the user deletes the wrong password with the keyboard (end, then backspace) and types the right one
        retype(((SportsBooksEditText) b.viewGroupE).getEditText(), "Secret123");
        follow(300);
        tap(b.submitButton);
        follow(3_000);
        // the backend opened a session; the login screen closes and the main screen shows the user's balance
        assertNotNull(AuthEndpoints.accounts(backend.state).find("alice").token);
        assertTrue(login.isFinishing());
        current = main;
        follow(2_000);
        String balance = header();
        System.out.println("balance shown: " + balance);
        assertEquals("GBP 25.00", balance);
    }
}

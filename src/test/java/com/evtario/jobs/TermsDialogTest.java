package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
 * Issue 7, job 4: a user who has not accepted the current terms gets the terms dialog after logging in; Cancel
 * declines (the backend session ends, the dialog closes, the login screen stays), Ok signs the current versions
 * at the backend and the app returns to the main screen with the user's balance.
 */
public class TermsDialogTest extends AppDriver {

    @Test
    public void cancelLogsOutThenOkAccepts() throws Exception {
        AuthEndpoints.Account a = AuthEndpoints.accounts(backend.state).create("447624000333", "terry", "Secret123");
        a.verified = true;
        a.balance = 12;
        startApp();
        MainActivity main = (MainActivity) current;
        main.binding.loginButton.performClick();
        for (int i = 0; i < 3 && current == main; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            follow(1_000);
        }
        LoginActivity login = (LoginActivity) current;
        ScreenBinding b = login.binding;
        ((SportsBooksEditText) b.viewGroupD).getEditText().setText("terry");
        ((SportsBooksEditText) b.viewGroupE).getEditText().setText("Secret123");
        follow(300);
        b.submitButton.performClick();
        follow(3_000);
        assertTrue("the terms dialog shows", shows("Ok") && shows("Cancel"));

        click("Cancel");
        follow(2_000);
        assertNull("declining ends the session", a.token);
        assertFalse("the dialog closed", shows("Ok"));
        assertEquals("", a.tcVersion);
        assertTrue(current == login && !login.isFinishing());

        b.submitButton.performClick();
        follow(3_000);
        click("Ok");
        follow(2_000);
        assertEquals(AuthEndpoints.TC_VERSION, a.tcVersion);
        assertTrue(login.isFinishing());
        assertTrue(current instanceof MainActivity);
        follow(2_000);
        assertEquals("GBP 12.00", ((MainActivity) current).binding.balanceText.getText().toString());
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoFragment;
import com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoSuccessFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/**
 * Issue 9, job 5: settings -> self exclusion: a period and a reason chosen, the confirmation, the success
 * screen with the end date; the backend then holds the account excluded (its session ended; a login is refused
 * until that date, see AuthEndpoints.login). The success screen's log-out button leaves the user logged out (issue 26).
 */
public class SelfExclusionTest extends AppDriver {

    @Test
    public void excludeForAWeek() throws Exception {
        AuthEndpoints.Account a = account("447624000111", "alice");
        startAs("alice");
        MainActivity main = settings();
        // the self-exclusion row of settings; the page action waits 500 ms
        click("Self exclusion", 0);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        follow(1_000);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof ElroRoFragment);
        ElroRoFragment f = (ElroRoFragment) main.getSupportFragmentManager().getFragments().get(0);

        // the period and the reason from their menus; the save action shows once both are chosen
        tap(f.binding.periodEditText);
        follow(500);
        click("Period 1 week", 1_000);
        tap(f.binding.reasonEditText);
        follow(500);
        click("Reason self control", 1_000);
        View save = ((app.binding.ToolbarUpdateBinding) f.binding.toolbar).primary;
        assertEquals(View.VISIBLE, save.getVisibility());
        tap(save);
        follow(500);
        assertTrue(shows("Dialog self exclude self ctrl"));
        click("Action confirm", 1_000);
        follow(1_500);

        // the backend holds the exclusion (a week) and ended the session; the success screen shows its end date
        assertEquals(java.time.LocalDate.now().plusWeeks(1).toString(), a.excludedUntil);
        assertNull(a.token);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof ElroRoSuccessFragment);
        String until = org.joda.time.LocalDate.parse(a.excludedUntil).toString("MMMM", java.util.Locale.US);
        assertTrue(find(TextView.class, v -> v.getText().toString().contains(until), "end date").getText().length() > 0);

        // its log-out button: the main screen starts again, logged out (the login button, no balance)
        tapRow("btn logout");
        MainActivity after = (MainActivity) current;
        assertTrue("main screen started again", after != main);
        assertEquals(View.VISIBLE, after.binding.loginButton.getVisibility());
        assertEquals(View.GONE, after.binding.balanceContainer.getVisibility());
    }
}

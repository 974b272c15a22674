package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoFragment;
import com.evtario.sportpesa.authmodule.ui.self_exclussion.ElroRoSuccessFragment;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/**
 * Settings -> self exclusion: a period and a reason chosen, the confirmation, the success
 * screen with the end date; the backend then holds the account excluded (its session ended; a login is refused
 * until that date, see AuthEndpoints.login). The success screen's log-out button leaves the user logged out.
 * Another reason closes the screen and keeps the session (the app logs out for self-control alone).
 */
public class SelfExclusionTest extends AppDriver {

    @Test
    public void excludeForAWeek() throws Exception {
        AuthEndpoints.Account a = account("447624000111", "alice");
        startAs("alice");
        MainActivity main = settings();

        // another reason than self-control: the screen closes, the user stays logged in on a live session
        exclude(main, "Reason others", "Too much time on bets"); // others asks a comment
        click("Action confirm", 1_000);
        follow(1_500);
        assertEquals(java.time.LocalDate.now().plusWeeks(1).toString(), a.excludedUntil);
        assertNotNull("the session lives", a.token);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof SettingsFragment);

        // self-control
        exclude(main, "Reason self control", null);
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

    /** Settings' self-exclusion row; a week and the reason from their menus, the comment; the save action (shown once both are chosen). */
    private void exclude(MainActivity main, String reason, String comment) throws Exception {
        click("Self exclusion", 0); // the page action waits 500 ms
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
        follow(1_000);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof ElroRoFragment);
        ElroRoFragment f = (ElroRoFragment) main.getSupportFragmentManager().getFragments().get(0);
        tap(f.binding.periodEditText);
        follow(500);
        click("Period 1 week", 1_000);
        tap(f.binding.reasonEditText);
        follow(500);
        click(reason, 1_000);
        if (comment != null) typeInto(f.binding.commentInput, comment);
        View save = ((app.binding.ToolbarUpdateBinding) f.binding.toolbar).primary;
        assertEquals(View.VISIBLE, save.getVisibility());
        tap(save);
        follow(500);
    }
}

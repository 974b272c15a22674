package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.config2.AppFlavor;
import app.events.EventNames;

/**
 * Issue 7, job 3: the blocked-account screen shows the title and text it is opened with, its home
 * button asks the app to open the main screen, and the mail link starts nothing when no mail app
 * can take it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlockedAccountTest {

    @Test
    public void showsTheGivenTextsAndSendsTheUserHome() {
        AppFlavor.country = "com.example.betting.iom"; // as the Application sets it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BlockedAccountActivity.class)
                .putExtra("title", "Account suspended")
                .putExtra("content", "Contact support to lift it.");
        BlockedAccountActivity activity = Robolectric.buildActivity(BlockedAccountActivity.class, intent).setup().get();

        assertEquals("Account suspended", ((TextView) activity.binding.tvAccountBlocked).getText().toString());
        assertEquals("Contact support to lift it.", ((TextView) activity.binding.tvAccountBlockedDesc).getText().toString());

        activity.binding.btnGoHomePage.performClick();
        Intent broadcast = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0);
        assertEquals(EventNames.openMainActivity, broadcast.getAction());

        activity.binding.tvMail.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}

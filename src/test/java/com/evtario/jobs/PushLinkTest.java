package com.evtario.jobs;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;

import app.lifecycle.PushManager;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.live.LiveFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import ie.imobile.extremepush.api.model.Message;
import push.FundsAdapter;

import org.junit.Test;

/** The link of a push message the user taps (the push SDK opens it) opens the main screen on its screen. */
public class PushLinkTest extends AppDriver {

    @Test
    public void aPushLinkOpensItsScreen() throws Exception {
        startApp();
        PushManager.instance.openScreen("sportpesa://screen/Live");
        follow(5_000);
        assertTrue("main screen expected, got " + current, current instanceof MainActivity);
        assertTrue(((MainActivity) current).navigator.currentFragment() instanceof LiveFragment);

        // A push the SDK hands over with its sound named without a file extension and a worded
        // priority: its notification is shown all the same.
        Message push = new Message();
        push.id = "4107";
        push.title = "Odds boost";
        push.text = "Tonight's derby at boosted odds";
        push.sound = "goal";
        push.data.put("priority", "high");
        FundsAdapter.showPush(push, current.getApplicationContext());
        follow(500);
        NotificationManager notifications = (NotificationManager) current.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull("the push's notification", shadowOf(notifications).getNotification(4107));
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertTrue;

import app.lifecycle.PushManager;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.live.LiveFragment;
import com.evtario.sportpesa.ui.main.MainActivity;

import org.junit.Test;

/** Issue 25: the link of a push message the user taps (the push SDK opens it) opens the main screen on its screen. */
public class PushLinkTest extends AppDriver {

    @Test
    public void aPushLinkOpensItsScreen() throws Exception {
        startApp();
        PushManager.instance.openScreen("sportpesa://screen/Live");
        follow(5_000);
        assertTrue("main screen expected, got " + current, current instanceof MainActivity);
        assertTrue(((MainActivity) current).navigator.currentFragment() instanceof LiveFragment);
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.evtario.AppDriver;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.ui.jackpots.JackpotsFragment;
import com.evtario.sportpesa.ui.live.LiveFragment;
import com.evtario.sportpesa.ui.main.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.events.EventNames;

/**
 * Issue 6, job (b): the open-main broadcast (what a push open or a shared link sends) opens the main screen on
 * the screen its link names.
 */
public class OpenMainLinksTest extends AppDriver {

    private Object openWith(String key) throws Exception {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(EventNames.openMainActivity).putExtra(key, "x"));
        follow(2_000);
        assertTrue(current instanceof MainActivity);
        return ((MainActivity) current).navigator.currentFragment();
    }

    @Test
    public void linksReachTheirScreens() throws Exception {
        startApp();
        assertTrue("live_link", openWith("live_link") instanceof LiveFragment);
        assertTrue("deposit_link", openWith("deposit_link") instanceof FundsFragment);
        assertTrue("jackpot_link", openWith("jackpot_link") instanceof JackpotsFragment);
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.evtario.AppDriver;
import com.evtario.sportpesa.gamesmodule.ui.casino.AviatorFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/**
 * The crash game (a main menu entry of the config, listed on the More tab) opens its page for a
 * logged-in user, who is not sent to log in again.
 */
public class CrashGameTest extends AppDriver {

    @Test
    public void crashGameOpensForALoggedInUser() throws Exception {
        account("447700900717", "pilot");
        MainActivity main = startAs("pilot");
        click("More");
        click("Aviator");
        assertTrue(String.valueOf(main.navigator.currentFragment()), main.navigator.currentFragment() instanceof AviatorFragment);
        assertSame(main, current);
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.main.MainActivity;

import org.junit.Test;

/** The splash screen loads the app config and opens the main screen with its bottom tabs. */
public class AppStartTest extends AppDriver {

    @Test
    public void splashLoadsTheConfigAndOpensTheMainScreen() throws Exception {
        startApp();

        assertTrue("main screen expected, got " + current, current instanceof MainActivity);
        MainActivity main = (MainActivity) current;
        // the config the stand-in backend served, as the splash screen stored it
        assertNotNull(main.appConfig);
        assertEquals(backend.baseUrl() + "user_service/", main.appConfig.getUser_service());
        // the tabs: home, live, the config's first two menu entries, more
        for (String tab : new String[]{"Home", "Live games", "Jackpots", "Casino", "More"}) {
            assertTrue("tab " + tab, shows(tab));
        }
        assertTrue(main.navigator.currentFragment() instanceof HomeFragment);
        // another tab and back: the home screen shows its match pages again
        click("Live games");
        click("Home");
        assertTrue(main.navigator.currentFragment() instanceof HomeFragment);
        assertTrue("matches after coming back", shows("Liverpool"));
    }
}

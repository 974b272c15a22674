package com.evtario.jobs;

import static org.junit.Assert.assertTrue;

import com.evtario.AppDriver;
import com.evtario.sportpesa.moremodule.ui.more.MoreFragment;
import com.evtario.sportpesa.moremodule.ui.support.SupportFragment;
import com.evtario.sportpesa.ui.main.MainActivity;

import org.junit.Test;

/**
 * The More tab lists its screens from the app config (one language: no language picker) and
 * its Support row opens the support screen with the config's support mail.
 */
public class MoreTest extends AppDriver {

    @Test
    public void moreTabListsItsScreensAndOpensSupport() throws Exception {
        startApp();
        click("More");
        MainActivity main = (MainActivity) current;
        assertTrue(main.navigator.currentFragment() instanceof MoreFragment);
        assertTrue(shows("Support"));
        assertTrue(shows("How to play"));

        click("Support");
        assertTrue(main.navigator.currentFragment() instanceof SupportFragment);
        // the support mail of the backend's app config
        assertTrue(shows("support@example.org"));
    }
}

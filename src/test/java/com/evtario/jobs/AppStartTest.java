package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.main.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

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

    /** An update the config offers, taken by the user: downloaded into the app's own storage for the installer. */
    @Test
    public void anAcceptedUpdateIsDownloadedIntoTheAppsOwnStorage() throws Exception {
        backend.state.config.put("check_version", true);
        backend.state.config.put("versions", List.of(Map.of("version", "4.5.0.6", "optional", true), Map.of("version", "4.5.0.7")));
        backend.handlers.put("GET web/app.apk", (request, s) -> "the update");
        // a device with shared storage, which the user has let the app manage (the host's settings)
        ShadowEnvironment.addExternalDir("storage");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");
        try {
            startApp();
            click("Update now btn text");
            follow(3_000);
            File apk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Download/examplebet.apk");
            assertTrue("update at " + apk, apk.isFile());
            assertEquals("the update", new String(Files.readAllBytes(apk.toPath())));
        } finally {
            backend.state.config.put("check_version", false);
        }
    }
}

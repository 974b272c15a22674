package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment;

import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Issue 9, job 2: settings -> change language: the chosen language is stored (the app's preferences), saved to the
 * profile at the backend, and the main screen is rebuilt in it (issue 26).
 */
public class ChangeLanguageTest extends AppDriver {

    @Test
    public void changeLanguage() throws Exception {
        backend.state.config.put("languages", List.of(Map.of("language", "English", "locale", "en"),
                Map.of("language", "Swahili", "locale", "sw")));
        AuthEndpoints.Account a = account("447624000111", "alice");
        startAs("alice");
        MainActivity main = settings();
        // the language row shows as the app config offers two languages; it opens the language screen
        click("Change language", 1_000);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)); // the page action waits 500 ms
        follow(1_000);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof ChangeLanguageFragment);
        assertTrue(shows("English"));

        // the chosen language is stored, saved to the profile at the backend, and the screen is rebuilt in it
        click("Swahili", 3_000);
        assertEquals("sw", main.prefs.getLang());
        assertEquals("sw", a.language);
        assertEquals("sw", top().getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment;

import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/**
 * Settings -> change language: the chosen language is stored (the app's preferences), saved to the
 * profile at the backend, and the main screen opens again in it, the user still logged in: no login screen
 * over it, and its user menu keeps Settings and Log out.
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
        // the main screen opens again in it, the user still logged in: no login screen over it
        assertTrue("the main screen again: " + current, current instanceof MainActivity && current != main);
        MainActivity again = (MainActivity) current;
        assertEquals("sw", again.getWindow().getDecorView().getResources().getConfiguration().getLocales().get(0).getLanguage());
        // its user menu still offers the settings and the log out (the popup, the top-most window)
        tap(again.binding.imgProfilePicture);
        follow(1_000);
        assertNotNull(find(top(), TextView.class, v -> v.getText().toString().equals("Settings")));
        assertNotNull(find(top(), TextView.class, v -> v.getText().toString().equals("Log out")));
    }
}

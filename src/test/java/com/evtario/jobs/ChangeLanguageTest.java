package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.RadioButton;
import android.widget.TextView;
import com.evtario.sportpesa.authmodule.ui.language.ChangeLanguageFragment;

import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.util.List;
import java.util.Map;
import org.junit.Test;

/** Issue 9, job 2: settings -> change language: the chosen language is stored (the app's preferences) and shown checked. */
public class ChangeLanguageTest extends AppDriver {

    @Test
    public void changeLanguage() throws Exception {
        backend.state.config.put("languages", List.of(Map.of("language", "English", "locale", "en"),
                Map.of("language", "Swahili", "locale", "sw")));
        AuthEndpoints.Account a = AuthEndpoints.accounts(backend.state).create("447624000111", "alice", "Secret123");
        a.verified = true;
        a.tcVersion = AuthEndpoints.TC_VERSION;
        a.ppVersion = AuthEndpoints.PP_VERSION;
        startApp();
        loginAs("alice", "Secret123");
        MainActivity main = (MainActivity) current;
        main.showMenu();
        follow(1_000);
        tapText("Settings");
        // the language row shows as the app config offers two languages; it opens the language screen
        tapText("Change language");
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600)); // the page action waits 500 ms
        follow(1_000);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof ChangeLanguageFragment);
        assertTrue(shows("English"));

        // the chosen language is stored and checked on the screen
        tapText("Swahili");
        assertEquals("sw", main.prefs.getLang());
        assertTrue(find(RadioButton.class, v -> v.getText().toString().equals("Swahili"), "Swahili").isChecked());
        assertTrue(!find(RadioButton.class, v -> v.getText().toString().equals("English"), "English").isChecked());
    }

    /** Taps the visible text and lets the app react for a second. */
    private void tapText(String text) throws Exception {
        tap(find(TextView.class, v -> v.getText().toString().equalsIgnoreCase(text), "text " + text));
        follow(1_000);
    }
}

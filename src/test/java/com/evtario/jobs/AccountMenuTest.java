package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/** The logged-in user's menu: balance, entries that open their screens, log out. */
public class AccountMenuTest extends AppDriver {

    @Test
    public void menuEntriesAndLogout() throws Exception {
        AuthEndpoints.Account a = account("447624000111", "alice");
        a.balance = 25;
        a.fName = "Alice";
        a.lName = "Smith";
        MainActivity main = startAs("alice");
        assertNotNull(a.token);

        // the user menu: the balance row and the entries
        tap(main.binding.imgProfilePicture);
        follow(1_000);
        assertTrue(shows("GBP 25.00"));
        assertTrue(shows("Transactions"));
        assertTrue(shows("Settings"));

        // an entry opens its screen: settings, with the account's rows
        click("Settings", 1_000);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof SettingsFragment);
        assertTrue(shows("Edit account"));
        assertEquals("one self-exclusion row (the Kenyan one stays hidden)", 1,
                count(main.getSupportFragmentManager().getFragments().get(0).getView(), "Self exclusion"));

        // log out from the user menu: asked first, then the backend's session ends and the main screen restarts
        tap(main.binding.imgProfilePicture);
        follow(1_000);
        click("Log out", 1_000); // the popup's row (the top-most window)
        assertTrue(shows("R u sure logout"));
        click("Yes", 1_000);
        follow(1_500);
        assertNull(a.token);
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class, current.getClass());
        assertTrue(current != main);
        assertTrue(!session.SessionManager.instance.loggedIn);
    }

    private static int count(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return 0;
        int n = v instanceof TextView && ((TextView) v).getText().toString().equals(text) ? 1 : 0;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            n += count(((ViewGroup) v).getChildAt(i), text);
        }
        return n;
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import databinding.FragmentEditAccountIomBinding;
import org.junit.Test;

/**
 * IoM flavour: settings -> edit account shows the backend's profile; a malformed e-mail is refused by
 * the code's rule, a valid one is saved on the backend.
 */
public class EditAccountTest extends AppDriver {

    @Test
    public void editEmail() throws Exception {
        AuthEndpoints.Account a = editingAlice();
        EditAccountIomFragment f = (EditAccountIomFragment) ((MainActivity) current).getSupportFragmentManager().getFragments().get(0);
        FragmentEditAccountIomBinding b = f.binding;
        // the profile from the backend
        assertTrue(shows("Alice"));
        assertTrue(shows("Smith"));

        retype(b.etEmail, "alice.example");
        tap(b.toolbarUpdate.primary);
        follow(1_000);
        assertEquals("Email is not correct error", String.valueOf(b.etEmail.getError()));
        assertNull(a.email);

        retype(b.etEmail, "alice@example.org");
        tap(b.toolbarUpdate.primary);
        follow(1_500);
        assertEquals("alice@example.org", a.email);
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import app.binding.EditAccountKeBinding;
import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * KE flavour (app.flavor=ke): settings -> edit account opens the Kenyan form with the backend's profile;
 * saving it unchanged shows the "nothing changed" message once; an empty postal code is refused by the code's rule; with it filled, the changed name is saved on the backend.
 */
public class EditAccountKeTest extends AppDriver {

    @Test
    public void editName() throws Exception {
        AuthEndpoints.Account a = account("254712345678", "alice");
        a.fName = "Alice";
        a.lName = "Smith";
        a.idNumber = "12345678";
        a.dob = "1990-01-01";
        a.occupation = "Teacher";
        a.streetName = "Moi Avenue";
        a.addressNumber = "12";
        a.addressBlock = "B";
        a.city = "Nairobi";
        a.county = "Nairobi";
        a.subCounty = "Westlands";
        a.postAddr = "PO Box 100";
        flavor("ke"); // the Kenyan app, as StartApp -Dapp.flavor=ke starts it
        installImageLoader(); // the main screen's flag image
        startApp();
        loginAs("0712345678", "Secret123"); // a Kenyan logs in with the phone number
        MainActivity main = (MainActivity) current;
        settings();
        click("Edit account", 1_000);
        EditAccountKeFragment f = (EditAccountKeFragment) main.getSupportFragmentManager().getFragments().get(0);
        EditAccountKeBinding b = f.binding;
        assertTrue(shows("Alice"));
        assertTrue(shows("Smith"));

        // the profile from the backend fills the form
        assertTrue(shows("Westlands"));
        assertEquals("", b.postalCode.getText().toString());

        // saved with nothing changed: the code's "nothing changed" message, shown once
        int toasts = ShadowToast.shownToastCount();
        tap(b.toolbar.primary);
        follow(500);
        assertEquals("You didnt change", ShadowToast.getTextOfLatestToast());
        assertEquals("shown once", 1, ShadowToast.shownToastCount() - toasts);

        retype(b.name, "Alicia");
        tap(b.toolbar.primary);
        follow(1_000);
        assertNotNull("the empty postal code is refused", b.postalCode.getError());
        assertEquals("Alice", a.fName);

        ChangePasswordTest.swipeTo(b.postalCode);
        typeInto(b.postalCode, "00100");
        ChangePasswordTest.swipeTo(b.toolbar.primary);
        tap(b.toolbar.primary);
        follow(1_500);
        assertEquals("Alicia", a.fName);
        assertEquals("00100", a.pCode);
    }
}

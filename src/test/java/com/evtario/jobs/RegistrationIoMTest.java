package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.SingleSelectorBottomDialogFragment;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import org.junit.Test;

import app.binding.RegistrationBinding;
import app.resources3.StringIds2;
import app.resources3.ViewIds;
import backend.AuthEndpoints;

/**
 * IoM flavour: the registration form opened from the main screen's register button (through the
 * login screen's register link) creates the account on the backend, with the phone under the country's calling
 * code, and logs the new user in (the start playing screen follows); a malformed e-mail address is refused by the
 * form's own check. A selector sheet open when the screen turns closes as the form is made again.
 */
public class RegistrationIoMTest extends AppDriver {

    /** Opens the field's selector and takes its first entry. */
    private void pickFirst(SportsBooksEditText field) throws Exception {
        tap(field.getEditText());
        follow(500);
        tap(find(TextView.class, v -> v.getId() == ViewIds.btn_done, "Done"));
        follow(500);
    }

    @Test
    public void registersAndLogsIn() throws Exception {
        RegistrationIoMActivity form = openIoMForm();
        // the screen turned with the country sheet open: the form is made again and the sheet closes
        tap(form.binding.countryOfResidenceEditText.getEditText());
        follow(500);
        form.recreate();
        follow(500);
        for (android.app.Activity a : ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)) {
            if (a instanceof RegistrationIoMActivity) current = form = (RegistrationIoMActivity) a;
        }
        for (Fragment f : form.getSupportFragmentManager().getFragments()) {
            assertFalse("the sheet closed", f instanceof SingleSelectorBottomDialogFragment);
        }
        RegistrationBinding b = form.binding;
        assertFalse("no \"null\" text on the form", shows("null"));
        pickFirst(b.countryOfResidenceEditText);
        assertEquals("Isle of Man", b.countryOfResidenceEditText.getText());
        // the country fills the phone prefix with its calling code
        assertEquals("+44", b.prefixEditText.getText());
        fill(b.nameEditText, "Jane");
        fill(b.surnameEditText, "Doe");
        fill(b.dateOfBirthEditText, "01011990");
        fill(b.identificationNumberEditText, "AB123456");
        fill(b.usernameEditText, "janedoe");
        fill(b.passwordEditText, "Secret123");
        fill(b.confirmPasswordEditText, "Secret123");
        fill(b.phoneEditText, "7624123456");
        // a malformed e-mail address: the form's own check refuses it when the field is left
        fill(b.emailEditText, "jane@example");
        fill(b.homeAddressEditText, "1 Main Street");
        assertEquals(form.getString(StringIds2.valid_email_err), fieldError(b.emailEditText));
        assertFalse(b.contactDetailsRoundCheckBox.checked);
        assertFalse(b.registerButton.isEnabled());
        assertTrue(AuthEndpoints.accounts(backend.state).byId.isEmpty());

        fill(b.emailEditText, "jane@example.com");
        fill(b.referralCodeEditText, "");
        b.dummyEditText.getEditText().requestFocus();
        follow(300);
        // every section checked (a valid date of birth, the prefix from the country): the register button is on
        assertTrue(b.personalDetailsRoundCheckBox.checked && b.accountInformationRoundCheckBox.checked
                && b.contactDetailsRoundCheckBox.checked);
        assertEquals("", fieldError(b.dateOfBirthEditText));
        assertTrue(b.registerButton.isEnabled());
        frame(); // the form's scroll to the focused field ends
        swipeUp(find(androidx.core.widget.NestedScrollView.class, v -> true, "the form")); // down to the terms
        tapBox(b.termsCheckBox2);
        tapBox(b.acceptCheckBox);
        tap(b.registerButton);
        follow(3_000);

        AuthEndpoints.Account account = AuthEndpoints.accounts(backend.state).find("janedoe");
        assertNotNull("account on the backend", account);
        assertEquals("Jane", account.fName);
        assertEquals("jane@example.com", account.email);
        assertEquals("IM", account.country);
        assertEquals("the phone with the +44 prefix", "447624123456", account.phone);
        assertTrue("step 2 ran", account.verified);
        assertNotNull("logged in", account.token);
        assertTrue("next screen: " + current, current instanceof StartPlayingActivity);
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;
import app.binding.RegistrationBinding;
import app.resources3.StringIds2;
import app.resources3.ViewIds;
import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import org.junit.Test;

/**
 * IoM flavour, the rules the registration form rests on: a username the backend already holds is
 * refused with the backend's answer (the form's user check), a password that breaks a rule (no upper-case letter)
 * is refused by the form's own check, and the register button stays off. The country left empty is marked
 * required when its section is left; a prefix then picked fills it with the prefix's country (its error cleared),
 * and the registration goes through with that country's code and the prefix.
 */
public class RegistrationIoMRulesTest extends AppDriver {

    @Test
    public void takenUsernameAndWeakPasswordAreRefused() throws Exception {
        AuthEndpoints.accounts(backend.state).create("447624000999", "takenname", "Secret123").verified = true;
        RegistrationIoMActivity form = openIoMForm();
        RegistrationBinding b = form.binding;

        fill(b.nameEditText, "Jane");
        fill(b.usernameEditText, "takenname");
        fill(b.passwordEditText, "secret123");
        fill(b.confirmPasswordEditText, "secret123");
        follow(1_000);
        assertEquals("This user already exists", fieldError(b.usernameEditText));
        assertEquals(form.getString(StringIds2.valid_password), fieldError(b.passwordEditText));
        assertEquals(form.getString(StringIds2.field_required), fieldError(b.countryOfResidenceEditText));
        assertFalse(b.accountInformationRoundCheckBox.checked);
        assertFalse(b.registerButton.isEnabled());
        assertEquals(1, AuthEndpoints.accounts(backend.state).byId.size());

        // no country chosen: the prefix picked (its first entry) gives the country
        fill(b.surnameEditText, "Doe");
        fill(b.dateOfBirthEditText, "01011990");
        fill(b.identificationNumberEditText, "AB123456");
        fill(b.usernameEditText, "janedoe");
        fill(b.passwordEditText, "Secret123");
        fill(b.confirmPasswordEditText, "Secret123");
        frame(); // the form's scroll to the focused field ends
        tap(b.prefixEditText.getEditText());
        follow(500);
        tap(find(TextView.class, v -> v.getId() == ViewIds.btn_done, "Done"));
        follow(500);
        assertEquals("+44", b.prefixEditText.getText());
        assertEquals("Isle of Man", b.countryOfResidenceEditText.getText());
        assertEquals("", fieldError(b.countryOfResidenceEditText));
        fill(b.phoneEditText, "7624123456");
        fill(b.emailEditText, "jane@example.com");
        fill(b.homeAddressEditText, "1 Main Street");
        fill(b.referralCodeEditText, "");
        b.dummyEditText.getEditText().requestFocus();
        follow(300);
        frame(); // the form's scroll to the focused field ends
        swipeUp(find(androidx.core.widget.NestedScrollView.class, v -> true, "the form")); // down to the terms
        tapBox(b.termsCheckBox2);
        tapBox(b.acceptCheckBox);
        tap(b.registerButton);
        follow(3_000);

        AuthEndpoints.Account account = AuthEndpoints.accounts(backend.state).find("janedoe");
        assertNotNull("account on the backend", account);
        assertEquals("IM", account.country);
        assertEquals("447624123456", account.phone);
        assertNotNull("logged in", account.token);
    }
}

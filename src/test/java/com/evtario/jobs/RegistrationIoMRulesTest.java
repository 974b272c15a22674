package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import app.binding.RegistrationBinding;
import app.resources3.StringIds2;
import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import org.junit.Test;

/**
 * Issue 8 (IoM flavour), the rules the registration form rests on: a username the backend already holds is
 * refused with the backend's answer (the form's user check), a password that breaks a rule (no upper-case letter)
 * is refused by the form's own check, and the register button stays off.
 */
public class RegistrationIoMRulesTest extends AppDriver {

    @Test
    public void takenUsernameAndWeakPasswordAreRefused() throws Exception {
        AuthEndpoints.accounts(backend.state).create("447624000999", "takenname", "Secret123").verified = true;
        RegistrationIoMActivity form = openIoMForm();
        RegistrationBinding b = form.binding;

        fill(b.usernameEditText, "takenname");
        fill(b.passwordEditText, "secret123");
        fill(b.confirmPasswordEditText, "secret123");
        follow(1_000);
        System.out.println("username err=" + fieldError(b.usernameEditText) + " password err=" + fieldError(b.passwordEditText));
        assertEquals("This user already exists", fieldError(b.usernameEditText));
        assertEquals(form.getString(StringIds2.valid_password), fieldError(b.passwordEditText));
        assertFalse(b.accountInformationRoundCheckBox.checked);
        assertFalse(b.registerButton.isEnabled());
        assertEquals(1, AuthEndpoints.accounts(backend.state).byId.size());
    }
}

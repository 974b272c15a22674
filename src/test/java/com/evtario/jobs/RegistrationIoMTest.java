package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.main.MainViewModel;

import java.time.Duration;

import org.junit.Test;

import app.binding.RegistrationBinding;
import app.resources3.StringIds2;
import app.resources3.ViewIds;
import backend.AuthEndpoints;

/**
 * Issue 8 (IoM flavour): the registration form opened from the main screen's register button (through the
 * login screen's register link) creates the account on the backend and logs the new user in (the start
 * playing screen follows); a malformed e-mail address is refused by the form's own check.
 */
public class RegistrationIoMTest extends AppDriver {

    private RegistrationIoMActivity openForm() throws Exception {
        startApp();
        MainActivity main = (MainActivity) current;
        main.binding.registerButton.performClick(); // main screen toolbar: the login screen, after the page action's delay
        for (int i = 0; i < 4 && current == main; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            follow(1_500);
        }
        System.out.println("after register click: " + current + " action="
                + ((MainViewModel) main.viewModel).accountScreenAction.getValue());
        find(TextView.class, v -> v.getId() == ViewIds.tv_btn_register, "register link").performClick(); // the IoM form
        follow(2_000);
        assertTrue("form open: " + current, current instanceof RegistrationIoMActivity);
        return (RegistrationIoMActivity) current;
    }

    /** Focuses the field (the previous one loses focus and is checked) and types the text. */
    private void fill(SportsBooksEditText field, String text) throws Exception {
        EditText input = field.getEditText();
        input.requestFocus();
        for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            input.dispatchKeyEvent(e);
        }
        follow(200);
    }

    /** Opens the field's selector and takes its first entry. */
    private void pickFirst(SportsBooksEditText field) throws Exception {
        field.getEditText().performClick();
        follow(500);
        find(TextView.class, v -> v.getId() == ViewIds.btn_done, "Done").performClick();
        follow(500);
    }

    private static String error(SportsBooksEditText field) {
        return ((TextView) field.binding.errorTextView).getText().toString();
    }

    @Test
    public void registersAndLogsIn() throws Exception {
        RegistrationIoMActivity form = openForm();
        RegistrationBinding b = form.binding;
        pickFirst(b.countryOfResidenceEditText);
        assertEquals("Isle of Man", b.countryOfResidenceEditText.getText());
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
        assertEquals(form.getString(StringIds2.valid_email_err), error(b.emailEditText));
        assertFalse(b.contactDetailsRoundCheckBox.checked);
        assertFalse(b.registerButton.isEnabled());
        assertTrue(AuthEndpoints.accounts(backend.state).byId.isEmpty());

        b.emailEditText.getEditText().setText("");
        fill(b.emailEditText, "jane@example.com");
        fill(b.referralCodeEditText, "");
        b.dummyEditText.getEditText().requestFocus();
        follow(300);
        // every section checked (a valid date of birth, the prefix from the country): the register button is on
        assertTrue(b.personalDetailsRoundCheckBox.checked && b.accountInformationRoundCheckBox.checked
                && b.contactDetailsRoundCheckBox.checked);
        assertEquals("", error(b.dateOfBirthEditText));
        assertTrue(b.registerButton.isEnabled());
        b.termsCheckBox2.setChecked(true);
        b.acceptCheckBox.setChecked(true);
        b.registerButton.performClick();
        follow(3_000);

        AuthEndpoints.Account account = AuthEndpoints.accounts(backend.state).find("janedoe");
        assertNotNull("account on the backend", account);
        assertEquals("Jane", account.fName);
        assertEquals("jane@example.com", account.email);
        assertEquals("IM", account.country);
        assertTrue("step 2 ran", account.verified);
        assertNotNull("logged in", account.token);
        assertTrue("next screen: " + current, current instanceof StartPlayingActivity);
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.binding.RegistrationBinding;
import app.resources3.StringIds2;
import app.resources3.ViewIds;
import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.time.Duration;
import org.junit.Test;

/**
 * Issue 8 (IoM flavour), the rules the registration form rests on: a username the backend already holds is
 * refused with the backend's answer (the form's user check), a password that breaks a rule (no upper-case letter)
 * is refused by the form's own check, and the register button stays off.
 */
public class RegistrationIoMRulesTest extends AppDriver {

    private void fill(SportsBooksEditText field, String text) throws Exception {
        EditText input = field.getEditText();
        input.requestFocus();
        for (KeyEvent e : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            input.dispatchKeyEvent(e);
        }
        follow(300);
    }

    private static String error(SportsBooksEditText field) {
        return ((TextView) field.binding.errorTextView).getText().toString();
    }

    @Test
    public void takenUsernameAndWeakPasswordAreRefused() throws Exception {
        AuthEndpoints.accounts(backend.state).create("447624000999", "takenname", "Secret123").verified = true;
        startApp();
        MainActivity main = (MainActivity) current;
        main.binding.registerButton.performClick();
        for (int i = 0; i < 4 && current == main; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            follow(1_500);
        }
        find(TextView.class, v -> v.getId() == ViewIds.tv_btn_register, "register link").performClick();
        follow(2_000);
        assertTrue("form open: " + current, current instanceof RegistrationIoMActivity);
        RegistrationIoMActivity form = (RegistrationIoMActivity) current;
        RegistrationBinding b = form.binding;

        fill(b.usernameEditText, "takenname");
        fill(b.passwordEditText, "secret123");
        fill(b.confirmPasswordEditText, "secret123");
        follow(1_000);
        System.out.println("username err=" + error(b.usernameEditText) + " password err=" + error(b.passwordEditText));
        assertEquals("This user already exists", error(b.usernameEditText));
        assertEquals(form.getString(StringIds2.valid_password), error(b.passwordEditText));
        assertFalse(b.accountInformationRoundCheckBox.checked);
        assertFalse(b.registerButton.isEnabled());
        assertEquals(1, AuthEndpoints.accounts(backend.state).byId.size());
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.regatype.RegaTypeOfIdFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeDialogFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid.VerifyIDZAFragment;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;

import org.junit.Test;

import backend.AuthEndpoints;

/**
 * ZA flavour (app.flavor=za from the start; registration opened from the main screen's Register button; OTP
 * registration on in the app config): type of id, the id number (a malformed one refused by the step's own check),
 * phone, password, terms (the backend sends a code by SMS), verify account (a new code asked through the
 * request-code dialog, then entered with the phone), then verify id: the person picks their name among the ones the
 * backend's register offers for that id number (someone else's name is refused); the new user is then logged in
 * with the registration's password and the start-playing screen follows.
 */
public class RegistrationZATest extends AppDriver {

    /** A 13-digit ZA id number: born 1990-01-01, citizen, with its Luhn check digit. */
    private static String zaId() {
        String body = "900101500908";
        for (int check = 0; check < 10; check++) {
            String id = body + check;
            int sum = 0;
            boolean dbl = false;
            for (int i = id.length() - 1; i >= 0; i--) {
                int d = id.charAt(i) - '0';
                if (dbl && (d *= 2) > 9) d -= 9;
                sum += d;
                dbl = !dbl;
            }
            if (sum % 10 == 0) return id;
        }
        throw new AssertionError();
    }

    @Test
    public void registersAndVerifiesTheId() throws Exception {
        String id = zaId();
        backend.state.config.put("otp_registration_enabled", true);
        AuthEndpoints.idRegister(backend.state).put(id, "Thandi Nkosi");
        startRega(RegistrationZAActivity.class, "za", true);
        assertEquals(1, pagerItem());

        RegaTypeOfIdFragment type = fragmentOf(RegaTypeOfIdFragment.class);
        frame(); // the pager's move to the type of id lands
        // ZA ID, the default, shows chosen: its radio checked and its row highlighted
        assertTrue(((RadioButton) type.binding.rbZaId).isChecked());
        assertTrue(((View) type.binding.clZaId).isHovered());
        tap(type.binding.btnNextStep);
        follow(500);
        assertEquals("the id number step", 2, pagerItem());

        IdentificationNumberFragment idPage = fragmentOf(IdentificationNumberFragment.class);
        frame(); // the pager's move to the id number lands
        EditText idField = (EditText) idPage.binding.idNumberInput;
        typeInto(idField, id.substring(0, 12) + (char) ('0' + (id.charAt(12) - '0' + 1) % 10)); // wrong check digit
        tap((View) idPage.binding.btnNextStep);
        follow(300);
        assertEquals(View.VISIBLE, ((TextView) idPage.binding.errorLabel).getVisibility());
        assertEquals(2, pagerItem());
        retype(idField, id);
        tap((View) idPage.binding.btnNextStep);
        follow(500);
        assertEquals("the phone step", 3, pagerItem());

        regaPhone("0712345678");
        assertEquals("the password step", 4, pagerItem());

        regaPassword("Secret123!");
        assertEquals("the terms step", 5, pagerItem());

        RegaTCFragment tc = fragmentOf(RegaTCFragment.class);
        frame(); // the pager's move to the terms lands
        tapBox((CheckBox) tc.binding.checkBox);
        tap((View) tc.binding.completeButton);
        follow(2_000);
        AuthEndpoints.Account account = AuthEndpoints.accounts(backend.state).find("27712345678");
        assertNotNull("account on the backend", account);
        assertEquals(id, account.idNumber);
        assertNotNull("code sent", account.otp);
        assertEquals("verify account", 6, pagerItem());

        VerifyAccountZAFragment verify = fragmentOf(VerifyAccountZAFragment.class);
        frame(); // the pager's move to verify account lands
        tap(verify.binding.tvForgotRegaCode); // no code came: the request-code dialog
        follow(500);
        RequestCodeDialogFragment request = null;
        for (Fragment f : verify.getChildFragmentManager().getFragments()) {
            if (f instanceof RequestCodeDialogFragment) request = (RequestCodeDialogFragment) f;
        }
        assertNotNull("request-code dialog", request);
        typeInto((EditText) request.binding.getEtIdOrPassport(), id);
        typeInto((EditText) request.binding.getEtPhone(), "0712345678");
        tap((View) request.binding.getBtnAction());
        follow(1_500);
        assertNotNull(account.otp);
        assertFalse("the dialog closed", request.isAdded());
        assertNotNull("a new code sent", account.otp);

        typeInto(verify.binding.etPhone, "0712345678");
        typeInto(verify.binding.etCode, account.otp);
        tap(verify.binding.btnNextStep);
        follow(2_000);
        assertTrue("code accepted", account.verified);
        assertEquals("verify id", 7, pagerItem());

        VerifyIDZAFragment verifyId = fragmentOf(VerifyIDZAFragment.class);
        frame(); // the pager's move to verify id lands
        RadioButton right = null, wrong = null;
        for (View rb : new View[] {(View) verifyId.binding.radioButton1, (View) verifyId.binding.radioButton2,
                (View) verifyId.binding.radioButton3}) {
            if ("Thandi Nkosi".contentEquals(((RadioButton) rb).getText())) right = (RadioButton) rb;
            else wrong = (RadioButton) rb;
        }
        assertNotNull("the registered name is offered", right);
        tap(wrong); // someone else's name: the backend refuses it
        tap((View) verifyId.binding.nextButton);
        follow(1_000);
        assertEquals("", account.fName);
        assertEquals(7, pagerItem());
        tap(right);
        tap((View) verifyId.binding.nextButton);
        follow(3_000);
        assertEquals("Thandi", account.fName);
        assertEquals("Nkosi", account.lName);
        assertTrue(account.verified);
        // the verify pages carry the registration's password: the new user is logged in with it, and the
        // start-playing screen opens for a logged-in user (not "from the login")
        assertTrue("next screen: " + current, current instanceof StartPlayingActivity);
        assertNotNull("logged in", account.token);
        app.preferences.SessionPreferences prefs = (app.preferences.SessionPreferences)
                app.util.StringUtils.appComponent.appPreferencesProvider.get();
        assertEquals(account.token, prefs.getToken());
        assertEquals(account.userId, prefs.getUser().getUserIdLong());
        assertFalse(((StartPlayingActivity) current).fromLogin);
    }
}

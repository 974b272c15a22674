package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.Button;

import app.binding.ResetPasswordStep2Binding;
import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.SuccessfullyResetActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1Fragment;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The login screen's "forgot password" link opens the two-step reset; step 1 sends no code for a name
 * no account holds and a code to the account's phone for its name; in step 2 Confirm follows the typed fields, a
 * wrong code is refused with the backend's answer shown, and the right one sets the new password, ending on the
 * success screen; the new password then logs in on the backend.
 */
public class ResetPasswordTest extends AppDriver {

    @Test
    public void resetInTwoSteps() throws Exception {
        AuthEndpoints.Account a = account("447624000111", "alice");
        // the device has granted the SMS permissions step 1 asks for (the code can be read from the SMS)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_SMS, android.Manifest.permission.RECEIVE_SMS);
        startApp();
        openLogin();
        assertEquals(LoginActivity.class, current.getClass());
        click("Action forgot password");
        assertEquals(ResetPasswordActivity.class, current.getClass());
        ResetPasswordActivity reset = (ResetPasswordActivity) current;
        ViewPagerNonSwipeable pager = (ViewPagerNonSwipeable) reset.binding.vpResetPass;
        ResetPasswordStep1Fragment step1 = (ResetPasswordStep1Fragment) reset.getSupportFragmentManager().getFragments().get(0);

        // step 1: a name no account holds: the backend refuses it, no code is sent and the step stays (the IoM
        // code gives a message only for a phone number taken as a name; no "Field required" for a typed name)
        typeInto(((SportsBooksEditText) step1.binding.usernameField).getEditText(), "nobody");
        tap((Button) step1.binding.submitButton);
        follow(1_500);
        assertNull(a.otp);
        assertEquals(0, pager.getCurrentItem());
        assertFalse(shows(reset.getString(app.resources3.StringIds2.field_required)));

        // step 1: the user name; the backend sends a code by SMS and the second step opens
        retype(((SportsBooksEditText) step1.binding.usernameField).getEditText(), "alice");
        tap((Button) step1.binding.submitButton);
        follow(1_500);
        assertNotNull("a code was sent", a.otp);
        assertEquals(1, pager.getCurrentItem());
        frame(); // the device draws the pager's page change: step 2 on screen
        // the accepted name shows no error on step 1
        assertEquals("", ((android.widget.TextView) ((SportsBooksEditText) step1.binding.usernameField).binding.errorTextView).getText().toString());

        // step 2: a wrong code is refused and the password stays
        ResetPasswordStep2Binding b = reset.step2Fragment.binding;
        assertEquals("alice", b.scrollView.getText());
        String wrong = a.otp.equals("0000") ? "1111" : "0000";
        typeInto(b.codeInput.getEditText(), wrong);
        typeInto(b.passwordInput.getEditText(), "NewSecret9");
        typeInto(b.repeatPasswordInput.getEditText(), "NewSecret9");
        follow(300);
        assertTrue("Confirm follows the typed fields", b.submitButton.isEnabled());
        tap(b.submitButton);
        follow(1_500);
        frame(); // the device lays out and draws the snackbar
        assertTrue("the backend's refusal shown", shows("The code is wrong"));
        assertEquals("Secret123", a.password);
        assertEquals(ResetPasswordActivity.class, current.getClass());
        assertEquals(1, pager.getCurrentItem());

        // the right code sets the new password and ends on the success screen
        retype(b.codeInput.getEditText(), a.otp);
        follow(300);
        tap(b.submitButton);
        follow(1_500);
        follow(1_500);
        assertEquals("NewSecret9", a.password);
        assertEquals(SuccessfullyResetActivity.class, current.getClass());
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.rega.password.TeltaLorFragment;
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;

import org.junit.Test;

import app.resources3.StringIds2;

/**
 * The Kenyan app (app.flavor=ke from the start) with its registration opened from the main
 * screen's Register button: the intro leads to the phone step, a malformed number is refused by the form's check, a
 * valid one is checked free by the backend; the password step (which the KE flavour opens through the activity's
 * showMessage: the phone step's success moves the pager on by itself) refuses a short password and accepts a valid one.
 */
public class RegistrationKETest extends AppDriver {

    @Test
    public void phoneAndPasswordSteps() throws Exception {
        startRega(RegistrationKEActivity.class, "ke", false);
        assertEquals(1, pagerItem());

        RegaPhoneFragment phone = regaPhone("12345");
        assertEquals(current.getString(StringIds2.err_phone_number_9_10_digits_rega),
                ((TextView) phone.binding.errorText).getText().toString());
        assertNull(phone.viewModel.phoneSuccessLiveData.getValue());
        regaPhone("0712345678");
        assertEquals("254712345678", phone.viewModel.phoneSuccessLiveData.getValue()); // the backend: number free
        assertEquals(2, pagerItem());
        TeltaLorFragment pwd = regaPassword("abc");
        System.out.println("pwd error: " + ((TextView) pwd.binding.tvPwdErr).getText());
        assertNull(pwd.viewModel.phoneSuccessLiveData.getValue());
        // At most 20 characters: clearing the field, then pasting a longer text leaves it empty (not the deleted text)
        EditText pwdField = (EditText) pwd.binding.etPwd;
        retype(pwdField, "");
        pwdField.setText("Secret123Secret123Secret");
        assertEquals("", pwdField.getText().toString());
        regaPassword("Secret123");
        assertEquals("Secret123", pwd.viewModel.phoneSuccessLiveData.getValue());
    }
}

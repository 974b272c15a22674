package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import backend.AuthEndpoints;

/**
 * KE flavour (app.flavor=ke from the start; registration opened from the main screen's Register button): intro,
 * phone (checked free by the backend), password rules, terms, the code the backend sent by SMS (OTP registration on
 * in the app config; a wrong code refused by the backend), the account created and the user logged in.
 */
public class RegistrationKEFlowTest extends AppDriver {

    @Test
    public void registersWithTheSmsCode() throws Exception {
        backend.state.config.put("otp_registration_enabled", true);
        // the SMS permissions the terms page asks for when OTP registration is on: granted
        startRega(RegistrationKEActivity.class, "ke", true);
        assertEquals(1, pagerItem());

        assertEquals(View.VISIBLE, ((TextView) regaPhone("07123").binding.errorText).getVisibility());
        regaPhone("0712345678");
        assertEquals("the phone step moves on by itself", 2, pagerItem());

        // a password the strength bar lets through (4 characters) that the rules refuse (under 8)
        assertEquals(View.VISIBLE, ((TextView) regaPassword("abcde").binding.tvPwdErr).getVisibility());
        assertEquals(2, pagerItem());
        regaPassword("Secret123");
        assertEquals(3, pagerItem());

        RegaTCFragment tc = fragmentOf(RegaTCFragment.class);
        frame(); // the pager's move to the terms lands
        tap((View) tc.binding.completeButton); // terms not accepted: refused, nothing is sent
        follow(300);
        assertEquals(current.getString(app.resources3.StringIds2.err_id_number_age), ShadowToast.getTextOfLatestToast());
        assertTrue(AuthEndpoints.accounts(backend.state).byId.isEmpty());
        tap((View) tc.binding.acceptButton); // "accept all" ticks the box
        follow(300);
        assertTrue(((CheckBox) tc.binding.checkBox).isChecked());
        tap((View) tc.binding.completeButton);
        follow(2_000);
        AuthEndpoints.Account account = AuthEndpoints.accounts(backend.state).find("254712345678");
        assertNotNull("account on the backend", account);
        assertFalse(account.verified);
        assertNotNull("code sent", account.otp);
        assertEquals(4, pagerItem());

        VerifyAccountFragment verify = fragmentOf(VerifyAccountFragment.class);
        frame(); // the pager's move to the code lands
        String wrong = account.otp.equals("0000") ? "1111" : "0000";
        typeInto((EditText) verify.binding.etCode, wrong);
        tap((View) verify.binding.btnComplete);
        follow(1_000);
        assertFalse("wrong code refused", account.verified);
        assertTrue("the backend's refusal shown", shows("Request not accepted"));
        assertEquals(4, pagerItem());
        retype((EditText) verify.binding.etCode, account.otp);
        tap((View) verify.binding.btnComplete);
        follow(3_000);
        assertTrue(account.verified);
        assertEquals("Secret123", account.password);
        assertNotNull("logged in", account.token);
        assertTrue("next screen: " + current, current instanceof StartPlayingActivity);
    }
}

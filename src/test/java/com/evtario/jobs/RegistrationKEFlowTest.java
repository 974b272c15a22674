package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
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
 * Issue 8 (KE flavour, app.flavor=ke; the login screen starts RegistrationKEActivity with a plain Intent): intro,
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

        assertEquals(View.VISIBLE, ((TextView) regaPassword("ab").binding.tvPwdErr).getVisibility());
        assertEquals(2, pagerItem());
        regaPassword("Secret123");
        assertEquals(3, pagerItem());

        RegaTCFragment tc = fragmentOf(RegaTCFragment.class);
        ((View) tc.binding.completeButton).performClick(); // terms not accepted: refused, nothing is sent
        follow(300);
        assertEquals(current.getString(app.resources3.StringIds2.err_id_number_age), ShadowToast.getTextOfLatestToast());
        assertTrue(AuthEndpoints.accounts(backend.state).byId.isEmpty());
        ((View) tc.binding.acceptButton).performClick(); // "accept all" ticks the box
        assertTrue(((CheckBox) tc.binding.checkBox).isChecked());
        ((View) tc.binding.completeButton).performClick();
        follow(2_000);
        AuthEndpoints.Account account = AuthEndpoints.accounts(backend.state).find("254712345678");
        assertNotNull("account on the backend", account);
        assertFalse(account.verified);
        assertNotNull("code sent", account.otp);
        assertEquals(4, pagerItem());

        VerifyAccountFragment verify = fragmentOf(VerifyAccountFragment.class);
        String wrong = account.otp.equals("0000") ? "1111" : "0000";
        ((TextView) verify.binding.etCode).setText(wrong);
        ((View) verify.binding.btnComplete).performClick();
        follow(1_000);
        assertFalse("wrong code refused", account.verified);
        assertTrue("the backend's refusal shown", shows("Request not accepted"));
        assertEquals(4, pagerItem());
        ((TextView) verify.binding.etCode).setText(account.otp);
        ((View) verify.binding.btnComplete).performClick();
        follow(3_000);
        assertTrue(account.verified);
        assertEquals("Secret123", account.password);
        assertNotNull("logged in", account.token);
        assertTrue("next screen: " + current, current instanceof StartPlayingActivity);
    }
}

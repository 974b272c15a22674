package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.rega.password.TeltaLorFragment;
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.AuthEndpoints;

/**
 * Issue 8 (KE flavour, app.flavor=ke; the login screen starts RegistrationKEActivity with a plain Intent): intro,
 * phone (checked free by the backend), password rules, terms, the code the backend sent by SMS (OTP registration on
 * in the app config; a wrong code refused by the backend), the account created and the user logged in.
 */
public class RegistrationKEFlowTest extends AppDriver {

    @AfterClass
    public static void backToIom() {
        System.clearProperty("app.flavor");
    }

    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private int pageIndex() {
        return ((ViewPager2) ((RegistrationKEActivity) current).binding.viewPager).getCurrentItem();
    }

    @Test
    public void registersWithTheSmsCode() throws Exception {
        backend.state.config.put("otp_registration_enabled", true);
        startApp();
        System.setProperty("app.flavor", "ke"); // after the start: the main screen's flag image needs Picasso's provider
        // the SMS permissions the terms page asks for when OTP registration is on: granted
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions("android.permission.READ_SMS", "android.permission.RECEIVE_SMS");
        launch(new Intent(RuntimeEnvironment.getApplication(), RegistrationKEActivity.class));
        follow(500);
        find(TextView.class, v -> "Let's get started".contentEquals(v.getText()), "start").performClick();
        follow(500);
        assertEquals(1, pageIndex());

        RegaPhoneFragment phone = page(RegaPhoneFragment.class);
        ((TextView) phone.binding.etPhone).setText("07123");
        ((View) phone.binding.continueButton).performClick();
        follow(300);
        assertEquals(View.VISIBLE, ((TextView) phone.binding.errorText).getVisibility());
        ((TextView) phone.binding.etPhone).setText("0712345678");
        ((View) phone.binding.continueButton).performClick();
        follow(1_500);
        assertEquals("the phone step moves on by itself", 2, pageIndex());

        TeltaLorFragment pwd = page(TeltaLorFragment.class);
        ((TextView) pwd.binding.etPwd).setText("ab");
        ((View) pwd.binding.btnNextStep).performClick();
        follow(300);
        assertEquals(View.VISIBLE, ((TextView) pwd.binding.tvPwdErr).getVisibility());
        assertEquals(2, pageIndex());
        ((TextView) pwd.binding.etPwd).setText("Secret123");
        ((View) pwd.binding.btnNextStep).performClick();
        follow(500);
        assertEquals(3, pageIndex());

        RegaTCFragment tc = page(RegaTCFragment.class);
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
        assertEquals(4, pageIndex());

        VerifyAccountFragment verify = page(VerifyAccountFragment.class);
        String wrong = account.otp.equals("0000") ? "1111" : "0000";
        ((TextView) verify.binding.etCode).setText(wrong);
        ((View) verify.binding.btnComplete).performClick();
        follow(1_000);
        assertFalse("wrong code refused", account.verified);
        assertTrue("the backend's refusal shown", shows("Request not accepted"));
        assertEquals(4, pageIndex());
        ((TextView) verify.binding.etCode).setText(account.otp);
        ((View) verify.binding.btnComplete).performClick();
        follow(3_000);
        assertTrue(account.verified);
        assertEquals("Secret123", account.password);
        assertNotNull("logged in", account.token);
        assertTrue("next screen: " + current, current instanceof StartPlayingActivity);
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.rega.password.TeltaLorFragment;
import com.evtario.sportpesa.authmodule.ui.rega.phone.RegaPhoneFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;

import org.junit.AfterClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.resources3.StringIds2;

/**
 * Issue 8 (KE variant), started as the login screen starts it for the KE country (a plain Intent): the intro
 * leads to the phone step, a malformed number is refused by the form's check, a valid one is checked free by the
 * backend; the password step (which the KE flavour opens through the activity's showMessage) refuses a short
 * password and accepts a valid one. The KE flavour's own path (app.flavor=ke, set after the app's start): the phone
 * step's success moves the pager on to the password step by itself (the activity's showMessage).
 */
public class RegistrationKETest extends AppDriver {

    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private int pageIndex() {
        return ((ViewPager2) ((RegistrationKEActivity) current).binding.viewPager).getCurrentItem();
    }

    @AfterClass
    public static void backToIom() {
        System.clearProperty("app.flavor");
    }

    @Test
    public void phoneAndPasswordSteps() throws Exception {
        startApp();
        System.setProperty("app.flavor", "ke"); // after the start: the main screen's flag image needs Picasso's provider
        launch(new Intent(RuntimeEnvironment.getApplication(), RegistrationKEActivity.class));
        follow(1_000);
        click("Let's get started");
        assertEquals(1, pageIndex());

        RegaPhoneFragment phone = page(RegaPhoneFragment.class);
        ((TextView) phone.binding.etPhone).setText("12345");
        ((View) phone.binding.continueButton).performClick();
        follow(500);
        assertEquals(current.getString(StringIds2.err_phone_number_9_10_digits_rega),
                ((TextView) phone.binding.errorText).getText().toString());
        assertNull(phone.viewModel.phoneSuccessLiveData.getValue());
        ((TextView) phone.binding.etPhone).setText("0712345678");
        ((View) phone.binding.continueButton).performClick();
        follow(1_500);
        assertEquals("254712345678", phone.viewModel.phoneSuccessLiveData.getValue()); // the backend: number free
        assertEquals(2, pageIndex());
        TeltaLorFragment pwd = page(TeltaLorFragment.class);
        ((TextView) pwd.binding.etPwd).setText("abc");
        ((View) pwd.binding.btnNextStep).performClick();
        follow(500);
        System.out.println("pwd error: " + ((TextView) pwd.binding.tvPwdErr).getText());
        assertNull(pwd.viewModel.phoneSuccessLiveData.getValue());
        ((TextView) pwd.binding.etPwd).setText("Secret123");
        ((View) pwd.binding.btnNextStep).performClick();
        follow(1_000);
        assertEquals("Secret123", pwd.viewModel.phoneSuccessLiveData.getValue());
    }
}

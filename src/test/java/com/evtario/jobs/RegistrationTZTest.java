package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.HelpCalrotroCodeDialogFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.calrotro.RegaCalrotroFragment;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;

import org.junit.Test;

import backend.AuthEndpoints;

/**
 * Issue 8 (TZ flavour, app.flavor=tz; the login screen starts RegistrationTZActivity with a plain Intent; the promo
 * step on in the app config): intro, phone, password, the promo (referral) number with its help dialog and a
 * malformed number refused by the step's own check, terms; the backend creates the account (no SMS code: OTP
 * registration off) with the referral, and the new user is logged in.
 */
public class RegistrationTZTest extends AppDriver {

    @Test
    public void registersWithAPromoNumber() throws Exception {
        backend.state.config.put("calrotro_promo_enabled", true);
        startRega(RegistrationTZActivity.class, "tz", false);
        assertEquals(1, pagerItem());
        regaPhone("0712345678");
        assertEquals(2, pagerItem());
        regaPassword("Secret123");
        assertEquals("the promo step", 3, pagerItem());

        RegaCalrotroFragment promo = fragmentOf(RegaCalrotroFragment.class);
        ((View) promo.binding.imgHelpCalrotroBtn).performClick();
        follow(500);
        HelpCalrotroCodeDialogFragment help = null;
        for (Fragment f : promo.getChildFragmentManager().getFragments()) {
            if (f instanceof HelpCalrotroCodeDialogFragment) help = (HelpCalrotroCodeDialogFragment) f;
        }
        assertNotNull("help dialog", help);
        assertTrue(help.isVisible());
        help.dismiss();
        follow(300);

        ((View) promo.binding.etCalrotroNumber).requestFocus(); // the user taps the field and types
        ((TextView) promo.binding.etCalrotroNumber).setText("12345");
        ((View) promo.binding.btnNext).performClick();
        follow(300);
        assertEquals(View.VISIBLE, ((TextView) promo.binding.tvCalrotroErr).getVisibility());
        assertEquals(3, pagerItem());
        ((TextView) promo.binding.etCalrotroNumber).setText("700000001");
        ((View) promo.binding.btnNext).performClick();
        follow(500);
        assertEquals("the terms step", 4, pagerItem());

        RegaTCFragment tc = fragmentOf(RegaTCFragment.class);
        ((CheckBox) tc.binding.checkBox).setChecked(true);
        ((View) tc.binding.completeButton).performClick();
        follow(3_000);
        AuthEndpoints.Account account = AuthEndpoints.accounts(backend.state).find("255712345678");
        assertNotNull("account on the backend", account);
        assertEquals("Secret123", account.password);
        assertEquals("255700000001", account.referral);
        assertTrue(account.verified);
        assertNull(account.otp);
        assertNotNull("logged in", account.token);
        assertTrue("next screen: " + current, current instanceof StartPlayingActivity);
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * TZ flavour (app.flavor=tz from the start; registration opened from the main screen's Register button; the
 * promo step on in the app config): intro, phone, password, the promo (referral) number with its help dialog and a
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
        frame(); // the pager's move to the promo step lands
        tap((View) promo.binding.imgHelpCalrotroBtn);
        follow(500);
        HelpCalrotroCodeDialogFragment help = null;
        for (Fragment f : promo.getChildFragmentManager().getFragments()) {
            if (f instanceof HelpCalrotroCodeDialogFragment) help = (HelpCalrotroCodeDialogFragment) f;
        }
        assertNotNull("help dialog", help);
        assertTrue(help.isVisible());
        tap((View) help.binding.btnOk); // its OK closes it
        follow(300);
        assertFalse(help.isAdded());

        typeInto((EditText) promo.binding.etCalrotroNumber, "12345");
        tap((View) promo.binding.btnNext);
        follow(300);
        assertEquals(View.VISIBLE, ((TextView) promo.binding.tvCalrotroErr).getVisibility());
        assertEquals(3, pagerItem());
        retype((EditText) promo.binding.etCalrotroNumber, "700000001");
        tap((View) promo.binding.btnNext);
        follow(500);
        assertEquals("the terms step", 4, pagerItem());

        RegaTCFragment tc = fragmentOf(RegaTCFragment.class);
        frame(); // the pager's move to the terms lands
        tapBox((CheckBox) tc.binding.checkBox);
        follow(300);
        assertTrue(((CheckBox) tc.binding.checkBox).isChecked());
        tap((View) tc.binding.completeButton);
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

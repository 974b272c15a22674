package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/**
 * The start-playing screen that closes a sign-up finished from the login's register link (the Kenyan
 * app with registration by SMS code: a number registered earlier whose code came; the intro's link for a code already
 * got, the number and the code typed) leads back to the main screen (its start button), which remembers the new
 * user's name: the login screen opens with it filled in.
 */
public class StartPlayingTest extends AppDriver {

    @Test
    public void startButtonLeadsToMainAndTheLoginKeepsTheName() throws Exception {
        // the sign-up begun earlier: the backend holds the number and the code it sent by SMS
        AuthEndpoints.Account a = AuthEndpoints.accounts(backend.state).create("254712345678", "254712345678", "Secret123");
        a.otp = "4321";
        backend.state.config.put("otp_registration_enabled", true); // the registration by SMS code: the intro's link to the code
        flavor("ke");
        installImageLoader(); // the main screen's flag image
        startApp();
        openRegistration();
        assertTrue("registration open: " + current, current instanceof RegistrationKEActivity);
        tap(find(TextView.class, v -> v.getId() == app.resources3.ViewIds.tv_action_skip, "the link to the code"));
        follow(500);
        VerifyAccountFragment verify = fragmentOf(VerifyAccountFragment.class);
        frame(); // the pager's move to the code lands
        typeInto((EditText) verify.binding.getEtPhone(), "0712345678");
        typeInto((EditText) verify.binding.etCode, a.otp);
        tap((View) verify.binding.btnComplete);
        follow(3_000);
        assertTrue("next screen: " + current, current instanceof StartPlayingActivity);

        StartPlayingActivity start = (StartPlayingActivity) current;
        tap(start.binding.startButton);
        follow(2_000);
        assertTrue("the main screen opens", current instanceof MainActivity);

        openLogin();
        assertEquals(LoginActivity.class, current.getClass());
        assertEquals(a.username, ((SportsBooksEditText) ((LoginActivity) current).binding.viewGroupD).getText());
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.Button;

import authbinding.ForgotUserBinding;
import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.evtario.sportpesa.authmodule.ui.forgot_user.SuccessfullySetUsernameActivity;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * Issue 9, job 6: the forgot-username screen (a screen of the manifest that no link of the IoM login screen
 * starts: there the "forgot user" link shows the phone-login hint) asks for the phone number and the date of birth; an empty date
 * and a date that is not the account's are refused, the right one ends on the "username sent" screen.
 */
public class ForgotUsernameTest extends AppDriver {

    private void submit(ForgotUserBinding b, String dob) throws Exception {
        ((SportsBooksEditText) b.dobInput).getEditText().setText(dob);
        follow(300);
        ((Button) b.nextButton).performClick();
        follow(1_500);
    }

    @Test
    public void requestsTheUsername() throws Exception {
        AuthEndpoints.Account a = AuthEndpoints.accounts(backend.state).create("447624000111", "alice", "Secret123");
        a.verified = true;
        a.dob = "1990-05-17";
        startApp();
        launch(new Intent(RuntimeEnvironment.getApplication(), ForgotUserActivity.class));
        follow(1_000);
        ForgotUserBinding b = ((ForgotUserActivity) current).binding;
        ((SportsBooksEditText) b.prefixInput).getEditText().setText("+44");
        ((SportsBooksEditText) b.phoneInput).getEditText().setText("7624000111");

        submit(b, "");
        assertEquals(View.VISIBLE, b.errorLayout.getVisibility());
        assertEquals(ForgotUserActivity.class, current.getClass());

        submit(b, "01/01/1990");
        assertTrue(shows("No account matches these details"));
        assertEquals(ForgotUserActivity.class, current.getClass());

        submit(b, "17/05/1990");
        assertEquals(SuccessfullySetUsernameActivity.class, current.getClass());
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.AuthEndpoints;
import com.evtario.AppDriver;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;
import databinding.FragmentChangePasswordBinding;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomFragment;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/**
 * Issue 9, job 3: settings -> edit account -> change password: an empty new password is refused by the code's
 * rules, a wrong current password by the backend (its message shown), the right one changes it on the backend.
 */
public class ChangePasswordTest extends AppDriver {

    @Test
    public void changePassword() throws Exception {
        AuthEndpoints.Account a = editingAlice();
        MainActivity main = (MainActivity) current;
        // settings -> edit account -> the change-password row (ll_change_pwd)
        ((View) find(TextView.class, v -> v.getText().toString().equals("Change pwd"), "change pwd").getParent()).performClick();
        follow(1_500);
        Fragment top = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(top instanceof ChangePasswordFragment);
        FragmentChangePasswordBinding b = ((ChangePasswordFragment) top).binding;

        // an empty new password is refused by the code's rules: nothing is sent
        b.etOldPassword.setText("Secret123");
        b.etNewPassword.setText("");
        b.imgSave.performClick();
        follow(1_500);
        assertEquals("Secret123", a.password);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof ChangePasswordFragment);

        // a wrong current password is refused by the backend
        b.etOldPassword.setText("Wrong1234");
        b.etNewPassword.setText("NewSecret9");
        b.etRepeatNewPassword.setText("NewSecret9");
        b.imgSave.performClick();
        follow(1_500);
        assertTrue(shows("The current password is wrong"));
        assertEquals("Secret123", a.password);

        // the right one changes it; the screen confirms and closes
        b.etOldPassword.setText("Secret123");
        b.imgSave.performClick();
        follow(1_500);
        assertEquals("NewSecret9", a.password);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof EditAccountIomFragment);
    }
}

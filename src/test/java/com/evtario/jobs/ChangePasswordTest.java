package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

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
 * Settings -> edit account -> change password: an empty new password is refused by the code's
 * rules, a wrong current password by the backend (its message shown), the right one changes it on the backend. The
 * row lies above the bottom tabs; IoM asks no repeat of the new password.
 */
public class ChangePasswordTest extends AppDriver {

    @Test
    public void changePassword() throws Exception {
        AuthEndpoints.Account a = editingAlice();
        MainActivity main = (MainActivity) current;
        // settings -> edit account -> the change-password row (ll_change_pwd), at the foot of the form
        TextView row = find(TextView.class, v -> v.getText().toString().equals("Change pwd"), "change pwd");
        swipeTo(row);
        int[] at = new int[2], tabs = new int[2];
        row.getLocationInWindow(at);
        main.binding.tabLayout.getLocationInWindow(tabs);
        assertTrue("the row lies above the bottom tabs", at[1] + row.getHeight() <= tabs[1]);
        click("Change pwd", 1_500);
        Fragment top = main.getSupportFragmentManager().getFragments().get(0);
        assertTrue(top instanceof ChangePasswordFragment);
        FragmentChangePasswordBinding b = ((ChangePasswordFragment) top).binding;

        // an empty new password is refused by the code's rules: nothing is sent
        typeInto(b.etOldPassword, "Secret123");
        tap(b.imgSave);
        follow(1_500);
        assertEquals("Secret123", a.password);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof ChangePasswordFragment);

        // a wrong current password is refused by the backend
        retype(b.etOldPassword, "Wrong1234");
        typeInto(b.etNewPassword, "NewSecret9");
        assertFalse("IoM asks no repeat", b.etRepeatNewPassword.isShown());
        tap(b.imgSave);
        follow(1_500);
        assertTrue(shows("The current password is wrong"));
        assertEquals("Secret123", a.password);

        // the right one changes it; the screen confirms and closes
        retype(b.etOldPassword, "Secret123");
        tap(b.imgSave);
        follow(1_500);
        assertEquals("NewSecret9", a.password);
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof EditAccountIomFragment);
    }

    /** Swipes the form (the ScrollView holding the view), as a finger does, until the view is whole on screen. */
    static void swipeTo(View v) {
        View form = v;
        while (!(form instanceof ScrollView)) form = (View) form.getParent();
        int[] at = new int[2], its = new int[2];
        form.getLocationInWindow(at);
        float x = at[0] + form.getWidth() / 2f, low = at[1] + form.getHeight() * 0.8f, high = at[1] + form.getHeight() * 0.3f;
        Rect shown = new Rect();
        for (int i = 0; i < 10 && !(v.getGlobalVisibleRect(shown) && shown.height() == v.getHeight()); i++) {
            v.getLocationInWindow(its);
            boolean up = its[1] > at[1]; // below the form's top: the finger goes up
            float from = up ? low : high, to = up ? high : low;
            long t = SystemClock.uptimeMillis();
            View root = touched(form, x, from);
            root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int k = 1; k <= 10; k++) { // slowly: a drag, no fling
                root.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 100, MotionEvent.ACTION_MOVE, x, from + (to - from) * k / 10, 0));
            }
            root.dispatchTouchEvent(MotionEvent.obtain(t, t + 1_500, MotionEvent.ACTION_UP, x, to, 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}

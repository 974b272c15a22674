package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.time.Duration;
import org.junit.Test;

/**
 * Issue 10, job 5 (second half): a user whose country the backend offers no deposit and no withdraw methods
 * for opens funds and sees the no-deposit screen, and the withdraw tab's no-withdraw screen. (The code
 * sends an unverified user to the unverified screens only in the South African and Kenyan flavours: the
 * Isle of Man answers never flag one, so that half cannot be reached in this flavour.)
 */
public class NoDepositMethodsTest extends AppDriver {

    @Test
    public void showsTheNoDepositScreen() throws Exception {
        AuthEndpoints.Account a = AuthEndpoints.accounts(backend.state).create("447700900555", "nadia", "Secret123");
        a.balance = 30;
        a.verified = true;
        a.country = "ZZ";
        FundsEndpoints.funds(backend.state).depositMethods.put("ZZ", new java.util.ArrayList<>());
        FundsEndpoints.funds(backend.state).withdrawMethods.put("ZZ", new java.util.ArrayList<>());
        startApp();
        logIn("nadia", "Secret123");
        ((MainActivity) current).showMenu();
        follow(1000);
        press("Deposit user menu");
        assertTrue(shows("No available deposit"));
        press("Tab withdraw");
        assertTrue(shows("No available withdraw"));
    }

    private void press(String text) throws Exception {
        View v = find(TextView.class, t -> t.getText().toString().equalsIgnoreCase(text), text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        follow(2000);
    }

    private void logIn(String usr, String pwd) throws Exception {
        click("Action login");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        follow(3_000);
        if (!(current instanceof LoginActivity)) {
            launch(new android.content.Intent(current, LoginActivity.class));
            follow(1_000);
        }
        app.binding.ScreenBinding b = ((LoginActivity) current).binding;
        ((SportsBooksEditText) b.viewGroupD).getEditText().setText(usr);
        ((SportsBooksEditText) b.viewGroupE).getEditText().setText(pwd);
        follow(500);
        b.submitButton.performClick();
        follow(3_000);
        if (shows("Ok")) click("Ok");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        follow(2_000);
    }

    private void dumpAll() {
        System.out.println("---- " + current.getClass().getSimpleName());
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) dump(root, 0);
    }
}

package com.evtario.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.time.Duration;
import org.junit.Test;

/** Issue 11, job 1 (first part): after a login the user menu opens the withdraw tab with the balance and pending withdrawals from the backend. */
public class WithdrawTest extends AppDriver {

    @Test
    public void opensTheWithdrawTab() throws Exception {
        AuthEndpoints.Account a = AuthEndpoints.accounts(backend.state).create("447700900111", "wanda", "Secret123");
        a.balance = 200;
        a.verified = true;
        startApp();
        logIn("wanda", "Secret123");
        ((MainActivity) current).showMenu();
        follow(1000);
        click("Withdraw");
        dumpAll();
        // the withdraw tab: the balance and the pending withdrawals from the backend (none yet)
        org.junit.Assert.assertTrue(shows("GBP 200.00"));
        org.junit.Assert.assertTrue(shows("No withdraw pending"));
    }

    private void logIn(String usr, String pwd) throws Exception {
        click("Action login");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        follow(3_000);
        if (!(current instanceof LoginActivity)) { // the main screen's login action opens it after a delay
            launch(new android.content.Intent(current, LoginActivity.class));
            follow(1_000);
        }
        app.binding.ScreenBinding b = ((LoginActivity) current).binding;
        ((SportsBooksEditText) b.viewGroupD).getEditText().setText(usr);
        ((SportsBooksEditText) b.viewGroupE).getEditText().setText(pwd);
        follow(500);
        b.submitButton.performClick();
        follow(3_000);
        if (shows("Ok")) click("Ok"); // the offer that follows a login (pattern / fingerprint)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        follow(2_000);
        System.out.println("after login: " + current.getClass().getSimpleName() + " finishing " + current.isFinishing());
    }

    private void dumpAll() {
        System.out.println("---- " + current.getClass().getSimpleName());
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) dump(root, 0);
    }
}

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
 * Issue 11, job 1: the withdraw tab's bank transfer method opens the amount screen; an amount above the
 * method's maximum is refused on the screen, one above the balance by the backend; a valid one shows the
 * success screen and the balance falls on the backend. (The Isle of Man request takes no SMS code: the
 * code opens the code screen only on the other flavours' paths.)
 */
public class WithdrawFlowTest extends AppDriver {

    @Test
    public void withdrawsByBankTransfer() throws Exception {
        AuthEndpoints.Account a = AuthEndpoints.accounts(backend.state).create("447700900333", "willa", "Secret123");
        a.balance = 200;
        a.verified = true;
        startApp();
        logIn("willa", "Secret123");
        ((MainActivity) current).showMenu();
        follow(1000);
        click("Withdraw");
        press("Bank Transfer");
        assertTrue(shows("Bank Transfer withdraw"));
        java.util.Map<Long, FundsEndpoints.Payment> sent = FundsEndpoints.funds(backend.state).of(a).withdrawals;

        // empty: nothing happens; above the method's maximum (10,000): refused on the screen, nothing sent
        press("Tab withdraw");
        amount().setText("20000");
        press("Tab withdraw");
        assertTrue(shows("Min max amount: GBP 10.00 GBP 10,000.00"));
        assertTrue(sent.isEmpty());

        // within the limits but above the balance: the backend refuses it
        amount().setText("500");
        press("Tab withdraw");
        assertTrue(shows("Withdraw not completed"));
        assertTrue(sent.isEmpty());
        assertEquals(200.0, a.balance, 0.001);

        // a valid amount: the success screen, and the balance falls on the backend
        amount().setText("50");
        press("Tab withdraw");
        assertTrue(shows("Withdraw completed text"));
        assertEquals(1, sent.size());
        assertEquals(150.0, a.balance, 0.001);
        assertEquals("pending", sent.values().iterator().next().status);
    }

    private EditText amount() {
        return find(EditText.class, v -> String.valueOf(v.getHint()).startsWith("Withdraw amount hint"), "amount");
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

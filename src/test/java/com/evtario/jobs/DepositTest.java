package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import app.binding.ScreenBinding;
import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.time.Duration;
import java.util.Map;
import org.junit.Test;

/**
 * Issue 10, jobs 1 and 2: after logging in, the user menu's deposit entry opens the funds screen with the
 * backend's methods; the card method opens its amount screen with the method's limits; an amount below the
 * minimum sends nothing; a valid amount leaves a pending deposit at the backend, and the balance stays as it
 * was (nothing marks it paid).
 */
public class DepositTest extends AppDriver {

    @Test
    public void depositsByCardAfterAnAmountBelowTheMinimum() throws Exception {
        AuthEndpoints.Account a = AuthEndpoints.accounts(backend.state).create("447700900222", "dora", "Secret123");
        a.balance = 20;
        a.verified = true;
        a.email = "dora@example.com";
        a.tcVersion = AuthEndpoints.TC_VERSION;
        a.ppVersion = AuthEndpoints.PP_VERSION;
        startApp();
        Activity main = current;
        find(TextView.class, v -> v.getText().toString().equals("Action login"), "login").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        follow(2000);
        ScreenBinding b = ((LoginActivity) current).binding;
        ((SportsBooksEditText) b.viewGroupD).getEditText().setText("dora");
        ((SportsBooksEditText) b.viewGroupE).getEditText().setText("Secret123");
        follow(500);
        b.submitButton.performClick();
        follow(3000);
        current = main;

        ((MainActivity) current).showMenu();
        follow(1000);
        press("Deposit user menu");
        assertTrue("the backend's card method is listed", shows("Card (flutterwave)"));

        press("Card (flutterwave)");
        assertTrue(shows("Card Deposit"));
        assertTrue(shows("Min max amount: GBP 5.00 GBP 5,000.00"));
        Map<Long, FundsEndpoints.Payment> deposits = FundsEndpoints.funds(backend.state).of(a).deposits;

        type("Deposit amount hint: GBP", "2");
        press("Tab deposit");
        assertTrue("below the minimum nothing is sent", deposits.isEmpty());

        find(EditText.class, v -> "Deposit amount hint: GBP".equals(String.valueOf(v.getHint())), "amount").setText("20");
        press("Tab deposit");
        assertEquals(1, deposits.size());
        FundsEndpoints.Payment p = deposits.values().iterator().next();
        assertEquals("pending", p.status);
        assertEquals(0, p.amount.compareTo(new java.math.BigDecimal("20")));
        assertEquals(20.0, a.balance, 0.001);
    }

    /** Clicks the clickable view holding this text (list rows and popup items). */
    private void press(String text) throws Exception {
        View v = find(TextView.class, t -> t.getText().toString().equalsIgnoreCase(text), text);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        follow(2000);
    }
}

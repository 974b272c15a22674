package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import backend.AuthEndpoints;
import backend.FundsEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;
import com.evtario.sportpesa.ui.main.MainActivity;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/**
 * Issue 10, job 2 (card): the card method's deposit reaches the backend and the payment SDK stand-in; the SDK
 * answers unpaid, the screen shows the deposit error and no success screen, and nothing is credited.
 */
public class CardDepositTest extends AppDriver {

    @Test
    public void cardDepositStaysUnpaid() throws Exception {
        AuthEndpoints.Account a = AuthEndpoints.accounts(backend.state).create("447700900666", "carla", "Secret123");
        a.balance = 20;
        a.verified = true;
        a.email = "carla@example.com";
        a.tcVersion = AuthEndpoints.TC_VERSION;
        a.ppVersion = AuthEndpoints.PP_VERSION;
        startApp();
        android.app.Activity home = current;
        logIn("carla", "Secret123");
        current = home;
        android.app.Activity main = current;
        ((MainActivity) current).showMenu();
        follow(1000);
        press("Deposit user menu");
        press("Card (flutterwave)");
        Map<Long, FundsEndpoints.Payment> deposits = FundsEndpoints.funds(backend.state).of(a).deposits;
        amount().setText("");
        press("Tab deposit");
        assertTrue(deposits.isEmpty());
        amount().setText("25");
        press("Tab deposit");
        dumpAll();
        System.out.println("CURRENT " + current.getClass().getName());
        assertEquals(1, deposits.size());
        // the payment SDK's screen opened and answered unpaid
        assertTrue(current instanceof com.flutterwave.raveandroid.RavePayActivity);
        assertEquals(com.flutterwave.raveandroid.RavePayActivity.RESULT_ERROR, shadowOf(current).getResultCode());
        current = main;
        dumpAll();
        assertTrue("no success screen for an unpaid card deposit", !shows("Deposit successfull"));
        assertEquals("pending", deposits.values().iterator().next().status);
        assertEquals(20.0, a.balance, 0.001);
    }

    /** Holds the main screen while the web screen is on top. */
    private static final class Activity0 {
        final android.app.Activity activity;
        Activity0(android.app.Activity a) { activity = a; }
    }

    private static String get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private EditText amount() {
        return find(EditText.class, v -> "Deposit amount hint: GBP".equals(String.valueOf(v.getHint())), "amount");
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

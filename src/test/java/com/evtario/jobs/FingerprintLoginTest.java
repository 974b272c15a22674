package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CompoundButton;

import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowToast;

/**
 * Fingerprint login. On a device that can use biometrics the login stores the username for
 * fingerprint login; the settings' "Login with fingerprint" switch asks for the password and the fingerprint
 * (the biometric prompt, answered through Robolectric's ShadowBiometricPrompt) and stores the credentials. After
 * logging out, the main screen's login action opens the biometric prompt; a touch logs the user in again.
 */
public class FingerprintLoginTest extends AppDriver {

    @Test
    public void enableFingerprintThenLogInWithIt() throws Exception {
        AuthEndpoints.Account a = account("447624000555", "finn");
        a.balance = 35;
        startAs("finn");
        assertEquals("GBP 35.00", header());

        settings();
        // confirmed with no password: the prompt, then the code's message, no error object
        tap(find(CompoundButton.class, v -> ((View) v.getParent()).getId()
                == com.evtario.sportpesa.iom.R.id.v_login_with_fingerprint_pattern, "quick login switch"));
        follow(1_000);
        press("Action confirm");
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        follow(1_500);
        assertEquals("Fingerprint auth errors", String.valueOf(ShadowToast.getTextOfLatestToast()));
        ShadowBiometricPrompt.reset();

        CompoundButton quickLogin = quickLoginOn();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully(); // the finger on the sensor
        follow(1_500);
        assertTrue(shows("Login with fingerprint enabled"));
        press("OK");
        assertTrue(quickLogin.isChecked());
        click("Log out");
        press("Yes");
        MainActivity main = (MainActivity) current;
        assertEquals(View.VISIBLE, main.binding.loginButton.getVisibility());

        ShadowBiometricPrompt.reset(); // the settings' prompt is done
        tap(main.binding.loginButton);
        for (int i = 0; i < 3 && ShadowBiometricPrompt.getCurrentPrompt() == null; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            follow(1_000);
        }
        assertTrue("the biometric prompt is shown", ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        follow(2_000);
        assertEquals("GBP 35.00", header());
        assertEquals(View.GONE, ((MainActivity) current).binding.loginButton.getVisibility());
    }

    private void press(String text) throws Exception {
        tap(find(android.widget.TextView.class, v -> v.getText().toString().equalsIgnoreCase(text), text));
        follow(1_500);
    }
}

package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import backend.AuthEndpoints;
import com.evtario.AppDriver;
import com.evtario.sportpesa.ui.main.MainActivity;
import org.junit.Test;

/**
 * Pattern login. A logged-in user turns on "Login with pattern" in the settings, confirms the
 * password and draws a pattern; after logging out, the main screen's login action opens the pattern dialog, a wrong
 * pattern is refused (try again) and drawing the same pattern logs the user in again (balance shown).
 */
public class PatternLoginTest extends AppDriver {

    @Test
    public void setAPatternThenLogInWithIt() throws Exception {
        AuthEndpoints.Account a = account("447624000444", "patty");
        a.balance = 40;
        // a device without fingerprint hardware: quick login is by pattern
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(org.robolectric.RuntimeEnvironment
                .getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(false);
        startAs("patty");
        assertEquals("GBP 40.00", header());

        settings();
        quickLoginOn();
        draw();
        assertTrue(shows("Login with pattern enabled"));
        press("OK");
        click("Log out");
        press("Yes");
        assertEquals(View.VISIBLE, ((MainActivity) current).binding.loginButton.getVisibility());
        MainActivity main = (MainActivity) current;
        tap(main.binding.loginButton);
        for (int i = 0; i < 3 && current == main; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600));
            follow(1_000);
        }
        assertTrue(shows("Draw your pattern"));
        draw(new int[][]{{0, 0}, {0, 1}, {0, 2}});
        assertTrue("a wrong pattern is refused", shows("Try again"));
        assertEquals(View.VISIBLE, ((MainActivity) current).binding.loginButton.getVisibility());
        draw();
        follow(2_000);
        assertEquals("GBP 40.00", header());
        assertEquals(View.VISIBLE, ((MainActivity) current).binding.balanceContainer.getVisibility());
        assertEquals(View.GONE, ((MainActivity) current).binding.loginButton.getVisibility());
    }

    /** Draws an L (dots 0, 3, 6, 7, 8) on the pattern view on screen. */
    private void draw() throws Exception {
        draw(new int[][]{{0, 0}, {1, 0}, {2, 0}, {2, 1}, {2, 2}});
    }

    /** Draws the given dots ({row, column}) on the pattern view on screen. */
    private void draw(int[][] dots) throws Exception {
        com.andrognito.patternlockview.PatternLockView p = find(com.andrognito.patternlockview.PatternLockView.class, v -> true, "pattern view");
        float w = p.getWidth() / 3f, h = p.getHeight() / 3f;
        int[] at = new int[2];
        p.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i < dots.length; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == dots.length - 1 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            float x = at[0] + w * dots[i][1] + w / 2, y = at[1] + h * dots[i][0] + h / 2;
            touched(p, x, y).dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 50, action, x, y, 0));
        }
        follow(1_000);
    }

    private void press(String text) throws Exception {
        tap(find(android.widget.TextView.class, v -> v.getText().toString().equalsIgnoreCase(text), text));
        follow(1_500);
    }
}

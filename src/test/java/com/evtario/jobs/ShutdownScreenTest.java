package com.evtario.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.evtario.AppDriver;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;

import org.junit.Test;

/**
 * The South-African build started while the service is temporarily shut down (HTTP 503,
 * return code -999, the branch the error handler keeps for that country) replaces its screens with the
 * temporary-shutdown screen. Each of its contact rows, tapped, hands the host its intent (the dialer, the
 * e-mail app, the social pages of the app config).
 */
public class ShutdownScreenTest extends AppDriver {

    @Test
    public void shutdownOpensTheShutdownScreen() throws Exception {
        flavor("za");
        installImageLoader();
        backend.state.config.put("number1_help", "0800123456");
        backend.state.config.put("facebook_id", "fbpage");
        backend.state.config.put("instagram_id", "igpage");
        backend.state.config.put("twitter_id", "twpage");
        backend.setShutdown(true);
        startApp();

        assertTrue("shutdown screen expected, got " + current, current instanceof TemporalyShutdownActivity);
        assertTrue(((TemporalyShutdownActivity) current).binding != null);

        assertEquals(new Intent(Intent.ACTION_DIAL, android.net.Uri.parse("tel:0800123456")).toUri(0), tapped("Call").toUri(0));
        Intent mail = tapped("Email");
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@example.org", mail.getData().getSchemeSpecificPart());
        assertEquals("http://www.facebook.com/fbpage", viewed(tapped("Facebook")));
        assertEquals("http://www.instagram.com/igpage", viewed(tapped("Instagram")));
        assertEquals("http://www.twitter.com/twpage", viewed(tapped("Twitter")));
    }

    /** Taps the contact row with this word; returns the intent the screen hands the host. */
    private Intent tapped(String row) throws Exception {
        tap(find(android.widget.TextView.class, v -> v.getText().toString().equals(row), row));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(current).getNextStartedActivity();
        assertTrue("the " + row + " row starts nothing", started != null);
        return started;
    }

    private static String viewed(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}

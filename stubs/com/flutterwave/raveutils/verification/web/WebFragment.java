// Stand-in for the Flutterwave Rave Android SDK (com.flutterwave.raveutils, not served by any registry): only the members the app calls.
package com.flutterwave.raveutils.verification.web;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.flutterwave.raveandroid.rave_logger.Event;

import java.util.ArrayList;
import java.util.List;

/** The SDK's web verification screen (3-D Secure page); the app's web view client drives it. */
public class WebFragment extends Fragment {
    /** The web view the verification page is shown in. */
    public View d;
    /** Progress indicator shown while a page loads. */
    public View progressIndicator;
    /** Events logged by this screen, oldest first. */
    public final List<Event> loggedEvents = new ArrayList<>();

    public void showProgressIndicator(boolean active) {
        if (progressIndicator != null) {
            progressIndicator.setVisibility(active ? View.VISIBLE : View.GONE);
        }
    }

    /** Logs an event of this screen. */
    public void F(Event event) {
        loggedEvents.add(event);
    }
}

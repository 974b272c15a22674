// Stand-in for the Flutterwave Rave Android SDK (com.flutterwave.raveandroid, not served by any registry): only the members the app calls.
package com.flutterwave.raveandroid.rave_logger.events;

import com.flutterwave.raveandroid.rave_logger.Event;

/** Logged when the SDK's web page redirects to another URL. */
public class RedirectEvent {
    private final Event event;

    public RedirectEvent(String url) {
        this.event = new Event("Redirect", "Redirected to " + url);
    }

    public Event getEvent() {
        return event;
    }
}

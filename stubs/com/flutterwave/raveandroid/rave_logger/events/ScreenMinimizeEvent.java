// Stand-in for the Flutterwave Rave Android SDK (com.flutterwave.raveandroid, not served by any registry): only the members the app calls.
package com.flutterwave.raveandroid.rave_logger.events;

import com.flutterwave.raveandroid.rave_logger.Event;

/** Logged when one of the SDK's screens is closed. */
public class ScreenMinimizeEvent {
    private final Event event;

    public ScreenMinimizeEvent(String screen) {
        this.event = new Event("Screen Minimized", screen + " minimized");
    }

    public Event getEvent() {
        return event;
    }
}

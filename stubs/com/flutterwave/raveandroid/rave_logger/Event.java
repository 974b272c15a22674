// Stand-in for the Flutterwave Rave Android SDK (com.flutterwave.raveandroid, not served by any registry): only the members the app calls.
package com.flutterwave.raveandroid.rave_logger;

/** One event the SDK's screens log: a type and a title. */
public class Event {
    public final String type;
    public final String title;

    public Event(String type, String title) {
        this.type = type;
        this.title = title;
    }

    @Override
    public String toString() {
        return type + ": " + title;
    }
}

// Stand-in for the push SDK's (ie.imobile.extremepush) session event store: how many session events it keeps.
package app.util;

public final class SessionStore {
    /** The most session events kept; PushConfig sets it from the SDK's settings. */
    public static int storeLimit = 1000;

    private SessionStore() {
    }
}

// Stand-in for Firebase Crashlytics: keeps only whether crash collection is on.
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics {
    public boolean enabled;

    public void enable() {
        enabled = true;
    }
}

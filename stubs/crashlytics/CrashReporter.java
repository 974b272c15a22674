// Stand-in for Firebase Crashlytics: keeps only whether crash collection is on.
package crashlytics;

public final class CrashReporter {
    public boolean enabled;

    public void enable() {
        enabled = true;
    }
}

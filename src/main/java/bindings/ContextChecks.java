package bindings;

import android.content.Context;

/** Checks before the push SDK writes its settings. */
public final class ContextChecks {
    private ContextChecks() {
    }

    /** A context is ready when there is one to reach the shared preferences through. */
    public static boolean isReady(Context context) {
        return context != null;
    }
}

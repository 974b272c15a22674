package logging;

import app.config2.AppFlavor;

/** Whether the app writes its debug log lines (development builds only). */
public final class AppLogger {

    private AppLogger() {
    }

    public static boolean isLoggingEnabled() {
        return AppFlavor.isLoggingEnabled();
    }
}

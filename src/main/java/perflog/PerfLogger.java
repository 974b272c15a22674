package perflog;

import android.util.Log;

import java.util.Locale;

/**
 * Class responsible of controlling the behavior in whether the Logs will print to LogCat or not.
 */
public final class PerfLogger {
  /**
   * Volatile so the double-checked lock in getInstance never hands another thread a partly built
   * object.
   */
  public static volatile PerfLogger instance;

  public final ListFlow logger;

  /**
   * Every log method is a no-op until this is set to true.
   */
  public boolean enabled;

  /**
   * Creates the shared ListFlow on first use under the ListFlow class lock. All PerfLogger
   * instances then reuse that one object.
   */
  public PerfLogger() {
    this.enabled = false;
    ListFlow shared;
    synchronized (ListFlow.class) {
      if (ListFlow.instance == null) {
        ListFlow.instance = new ListFlow(0);
      }
      shared = ListFlow.instance;
    }
    logger = shared;
  }

  public static PerfLogger getInstance() {
    if (instance == null) {
      synchronized (PerfLogger.class) {
        if (instance == null) {
          instance = new PerfLogger();
        }
      }
    }
    return instance;
  }

  public final void logDebug(final String message) {
    if (enabled) {
      Log.d("FirebasePerformance", message);
    }
  }

  /**
   * Locale.ENGLISH keeps output independent of the device locale, such as its decimal separator.
   * Formatting runs only when enabled.
   */
  public final void logDebugFormatted(final String format, final Object... args) {
    if (enabled) {
      Log.d("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
    }
  }

  /**
   * Public methods for logging formatted error messages.
   *
   * @param format The formatted string (i.e printf) to use as the pattern
   * @param args The data to be inserted
   */
  public final void logErrorFormatted(final String format, final Object... args) {
    if (enabled) {
      Log.e("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
    }
  }

  public final void logInfoFormatted(final String format, final Object... args) {
    if (enabled) {
      Log.i("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
    }
  }

  public final void logWarning(final String message) {
    if (enabled) {
      Log.w("FirebasePerformance", message);
    }
  }

  public final void logWarningFormatted(final String format, final Object... args) {
    if (enabled) {
      Log.w("FirebasePerformance", String.format(Locale.ENGLISH, format, args));
    }
  }
}

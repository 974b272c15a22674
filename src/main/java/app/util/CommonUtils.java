package app.util;

/** The language screen's text checks: a non-blank test and the stored language code. */
public final class CommonUtils {

    private CommonUtils() {
    }

    public static boolean hasText(String s) {
        return StringUtils.hasText(s);
    }

    /** The language code the app runs in: the saved one, else the device's. */
    public static String storedLocale() {
        return StringUtils.getLocaleCode();
    }
}

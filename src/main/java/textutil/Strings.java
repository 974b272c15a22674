package textutil;

/**
 * Small string helpers for building page URLs.
 */
public final class Strings {

    private Strings() {
    }

    /** The text with every occurrence of target replaced by replacement. */
    public static String replaceIn(CharSequence text, String target, String replacement) {
        return text.toString().replace(target, replacement);
    }

    /** The URL with a query parameter fragment appended. */
    public static String appendParam(String url, String param) {
        return url + param;
    }
}

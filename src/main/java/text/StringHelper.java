package text;

/**
 * String building helpers: joining parts, starting a builder, appending a path to a base URL.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /** Joins the parts in order, each written as String.valueOf would write it. */
    public static String joinStrings(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /** A builder that starts with the given text. */
    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    /** The base followed by the path, as written (the path brings its own leading slash). */
    public static String appendPath(String base, String path) {
        return base + path;
    }
}

package strings;

import text.StringUtils3;

/** Prefix test with an ignore-case flag; the same test as {@link StringUtils3#startsWith}. */
public final class StringPrefixUtils {

    private StringPrefixUtils() {
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringUtils3.startsWith(s, prefix, ignoreCase);
    }
}

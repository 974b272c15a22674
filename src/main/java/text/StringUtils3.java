/*
 * Null-tolerant string tests in which case is ignored only when the caller's flag says so. The
 * five "equals-like" methods all forward to equals unchanged, and startsWithIgnoreCase forwards to
 * startsWith. replace and compare do no null checks.
 */
package text;

/** String comparisons with an ignore-case flag (null-safe, as Kotlin's String.equals/startsWith). */
public final class StringUtils3 {

    private StringUtils3() {
    }

    /**
     * Two nulls are equal, and a null against a non-null is unequal. A non-null a against a null b
     * is false, because both String.equals and equalsIgnoreCase return false for null.
     */
    public static boolean equals(String a, String b, boolean ignoreCase) {
        if (a == null) {
            return b == null;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /**
     * Case is ignored only when the flag is true, whatever the name: ("A", "a", false) gives
     * false.
     */
    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean matches(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean matchesText(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean matchesOption(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean matchesCode(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        if (s == null || prefix == null) {
            return false;
        }
        // This compares prefix.length() characters from index 0 and is false when s is shorter, so
        // ("ab", "abc", true) gives false. An empty prefix matches any non-null s.
        return s.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean startsWithIgnoreCase(String s, String prefix, boolean ignoreCase) {
        return startsWith(s, prefix, ignoreCase);
    }

    public static boolean endsWith(String s, String suffix) {
        return s != null && suffix != null && s.endsWith(suffix);
    }

    /** Every occurrence of target replaced by replacement. */
    public static String replace(String s, String target, String replacement) {
        // A null s, target or replacement throws NullPointerException here.
        return s.replace(target, replacement);
    }

    public static int compare(String a, String b) {
        // A null a or b throws NullPointerException.
        return a.compareTo(b);
    }
}

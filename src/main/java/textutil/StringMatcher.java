package textutil;

/**
 * String comparison that may ignore case; two nulls are equal.
 */
public final class StringMatcher {

    private StringMatcher() {
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        if (a == null) {
            return b == null;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }
}

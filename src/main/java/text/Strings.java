package text;

/**
 * String comparisons and replacements used by the models (Kotlin's String.equals(other,
 * ignoreCase) and String.replace(old, new)).
 */
public final class Strings {

    private Strings() {
    }

    /** True when both are null, or both are equal, ignoring case when ignoreCase is set. */
    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        if (a == null) {
            return b == null;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /** text with every occurrence of oldValue replaced by newValue. */
    public static String replace(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }
}

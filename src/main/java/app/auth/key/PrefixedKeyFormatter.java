/*
 * Accepts a value only if its string form is a non-empty run of letters and digits, and returns it
 * with the public prefix in front. For example, with prefix "k_" the value 42 gives "k_42", while
 * "a-b" throws.
 */
package app.auth.key;

import rx.RxHelper;

public final class PrefixedKeyFormatter {
    public String prefix;

    public String format(Object value) {
        String key = value.toString();
        if (!checkKey(key)) throw new IllegalArgumentException(RxHelper.concat("Invalid key: ",key));
        return prefix+value;
    }

    // A key must be non-empty and made only of letters and digits.
    private boolean checkKey(String key) {
        if (key == null || key.length() == 0) return false;
        int strlen = key.length();
        int pos = 0;
        while (pos < strlen) {
            int i = key.codePointAt(pos);
            if (!Character.isLetterOrDigit(i)) return false;
            // Stepping by charCount skips both halves of a surrogate pair, so each supplementary
            // letter is tested once, as a whole code point.
            pos += Character.charCount(i);
        }
        return true;
    }
}

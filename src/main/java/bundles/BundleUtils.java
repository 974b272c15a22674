/*
 * Static helpers that each wrap one Android or JDK call: building a one-entry Bundle, writing a
 * single SharedPreferences string, building a regex Matcher and joining text. Several methods only
 * forward to a working method of the same shape, so changing that working method changes every
 * alias that calls it.
 */
package bundles;

import android.content.Context;
import android.os.Bundle;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/** One-entry bundles, one-line preference writes, regex matchers and text joins. */
public final class BundleUtils {

    /**
     * Not instantiable; every member is static.
     */
    private BundleUtils() {
    }

    // ---- bundles ----

    /** A bundle holding the number under the key. */
    public static Bundle longBundle(long value, String key) {
        Bundle bundle = new Bundle();
        // The argument order is value first and key second, the reverse of bundleOf.
        bundle.putLong(key, value);
        return bundle;
    }

    public static Bundle createBundle(long value, String key) {
        return longBundle(value, key);
    }

    public static Bundle createWithId(long value, String key) {
        return longBundle(value, key);
    }

    public static Bundle withLong(long value, String key) {
        return longBundle(value, key);
    }

    public static Bundle createWithLong(long value, String key) {
        return longBundle(value, key);
    }

    /** A bundle holding the text under the key. */
    public static Bundle bundleOf(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    public static Bundle createBundle(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle toBundle(String key, String value) {
        return bundleOf(key, value);
    }

    public static Bundle stringBundle(String key, String value) {
        return bundleOf(key, value);
    }

    // ---- preferences ----

    /** Writes one string into the named shared preferences. */
    public static void putString(Context context, String prefsName, int mode, String key, String value) {
        // apply() queues the write in the background and returns no result. mode is the Context
        // file mode passed to getSharedPreferences.
        context.getSharedPreferences(prefsName, mode).edit().putString(key, value).apply();
    }

    public static void putPreferenceString(Context context, String prefsName, int mode, String key, String value) {
        putString(context, prefsName, mode, key, value);
    }

    public static void writeString(Context context, String prefsName, int mode, String key, String value) {
        putString(context, prefsName, mode, key, value);
    }

    // ---- regex ----

    /** Pattern.compile(regex, flags).matcher(input); expression names the compile call for the null check. */
    public static Matcher compileMatcher(String regex, int flags, String expression, CharSequence input) {
        Pattern pattern = Pattern.compile(regex, flags);
        // This Kotlin check throws a NullPointerException naming expression if pattern is null. A
        // bad regex has already thrown a PatternSyntaxException from compile.
        Intrinsics.checkNotNullExpressionValue(pattern, expression);
        return pattern.matcher(input);
    }

    public static Matcher matcherFor(String regex, int flags, String expression, CharSequence input) {
        return compileMatcher(regex, flags, expression, input);
    }

    /** True when the whole input matches the regex. */
    public static boolean matches(String regex, String expression, CharSequence input) {
        // Flags 0 means default matching, and matches() needs the whole input to match: regex
        // "\\d+" accepts "123" but not "a123".
        return compileMatcher(regex, 0, expression, input).matches();
    }

    // ---- text ----

    public static String buildMessage(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            // append(Object) writes a null part as "null", so ("a", 1, null) gives "a1null".
            sb.append(part);
        }
        return sb.toString();
    }

    public static String joinStrings(Object... parts) {
        return buildMessage(parts);
    }

    public static String wrapInParens(Object value, String open, String close) {
        // Concatenation also renders a null as "null"; (5, "(", ")") gives "(5)".
        return open + value + close;
    }
}

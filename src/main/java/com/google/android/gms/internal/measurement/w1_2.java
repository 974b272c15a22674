package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import com.google.crypto.tink.config.internal.TinkFipsUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.regex.Matcher;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's small inlined helpers that the shrinker merged under this name: dimension conversion,
 * two-entry bundles, null-checked resource strings, string joins and the steps of a regex split.
 */
public final class w1_2 {

    private w1_2() {
    }

    /** The value in the given unit (TypedValue.COMPLEX_UNIT_*) as whole pixels. */
    public static int k(Context context, int unit, float value) {
        return (int) TypedValue.applyDimension(unit, value, context.getResources().getDisplayMetrics());
    }

    /** A bundle holding two string entries. */
    public static Bundle m(String key1, String value1, String key2, String value2) {
        Bundle bundle = new Bundle();
        bundle.putString(key1, value1);
        bundle.putString(key2, value2);
        return bundle;
    }

    /** context!!.getString(resId); expression names the call for the null check. */
    public static String o(int resId, Context context, String expression) {
        Intrinsics.checkNotNull(context);
        String text = context.getString(resId);
        Intrinsics.checkNotNullExpressionValue(text, expression);
        return text;
    }

    public static String B(String first, Object second, String third) {
        return first + second + third;
    }

    /** builder + value + closing character, as a data class's toString ends. */
    public static String r(StringBuilder builder, Object value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** text.toUpperCase(Locale.getDefault()), with the null checks Kotlin puts around it. */
    public static String p(String localeExpression, String text, String resultExpression) {
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, localeExpression);
        String upper = text.toUpperCase(locale);
        Intrinsics.checkNotNullExpressionValue(upper, resultExpression);
        return upper;
    }

    /** Split step: adds the text from start up to this match and returns where the next part starts. */
    public static int l(Matcher matcher, String input, int start, ArrayList list) {
        list.add(input.subSequence(start, matcher.start()).toString());
        return matcher.end();
    }

    /** Last split step: adds the rest of the text from start. */
    public static void v(int start, String input, ArrayList list) {
        list.add(input.subSequence(start, input.length()).toString());
    }

    /** dropLastWhile step: the parts up to and including the iterator's current (non-empty) one. */
    public static List t(ListIterator iterator, int extra, Iterable parts) {
        return CollectionsKt.take(parts, iterator.nextIndex() + extra);
    }

    /**
     * Tink's FIPS compatibility of an algorithm: 1 = not a FIPS algorithm (usable unless only FIPS
     * is allowed), 2 = needs BoringCrypto (usable unless only FIPS is allowed and it is missing).
     */
    public static boolean b(int compatibility) {
        if (compatibility == 2) {
            return !TinkFipsUtil.useOnlyFips() || TinkFipsUtil.fipsModuleAvailable();
        }
        return !TinkFipsUtil.useOnlyFips();
    }

    public static int toDimension(Context context, int unit, float value) {
        return k(context, unit, value);
    }

    /** A bundle of two entries; strings, numbers, booleans and other serializable values keep their type. */
    public static Bundle bundleOf(String key1, Object value1, String key2, Object value2) {
        Bundle bundle = new Bundle();
        put(bundle, key1, value1);
        put(bundle, key2, value2);
        return bundle;
    }

    private static void put(Bundle bundle, String key, Object value) {
        if (value == null || value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof java.io.Serializable) {
            bundle.putSerializable(key, (java.io.Serializable) value);
        } else {
            bundle.putString(key, value.toString());
        }
    }

    public static String appendAndBuild(StringBuilder builder, String text, char c) {
        builder.append(text);
        builder.append(c);
        return builder.toString();
    }

    public static String format(String first, Object second, String third) {
        return B(first, second, third);
    }
}

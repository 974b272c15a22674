/*
 * Used as a raw Comparator; both arguments are cast to String and must be non-null.
 */
package app.jackpot;

import java.util.Comparator;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

// Orders strings by the number formed from their digits, highest first.
public final class NumericStringComparator implements Comparator {
    /**
     * Strips every non-digit and parses the rest: "Draw 12b3" gives 123, and no digits gives 0.
     * More digits than an int holds make parseInt throw NumberFormatException.
     */
    public static int parseDigits(String input) {
        Intrinsics.checkNotNullParameter(input, "s");
        Pattern pattern = Pattern.compile("\\D");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
        String digits = pattern.matcher(input).replaceAll("");
        Intrinsics.checkNotNullExpressionValue(digits, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        return digits.length() == 0 ? 0 : Integer.parseInt(digits);
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        String first = (String) obj;
        String second = (String) obj2;
        Intrinsics.checkNotNull(second);
        int parse2 = parseDigits(second);
        Intrinsics.checkNotNull(first);
        // Second minus first: "J5" vs "J12" gives 12 - 5 = 7 > 0, so "J12" sorts first.
        return parse2 - parseDigits(first);
    }
}

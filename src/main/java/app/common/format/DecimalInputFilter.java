/*
 * InputFilter for decimal amount fields, with two regex modes picked by which constructor runs.
 * Android calls filter before each edit; returning null keeps the edit and returning the empty
 * string drops it. Both modes match the pattern against dest, the field's content before the
 * change; mode 1 also strips commas and, on two flavors, caps the length.
 */
package app.common.format;

import android.text.InputFilter;
import android.text.Spanned;

import app.config2.AppFlavor;

import app.util.StringUtils;
import text.StringUtils3;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class DecimalInputFilter implements InputFilter {
    public final int mode;
    public final Pattern pattern;

    public DecimalInputFilter(int digitsBeforeZero) {
        this.mode = 0;
        // With digitsBeforeZero 5 the pattern allows up to four digits with an optional point and
        // one digit, or a lone point, or nothing: 1234.5 matches, 12345 does not.
        Pattern pattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0,1})?)||(\\.)?");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(\"[0-9]{0,\" + (di\u2026ro - 1) + \"})?)||(\\\\.)?\")");
        this.pattern = pattern;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "source");
                Intrinsics.checkNotNullParameter(spanned, "dest");
                // A match returns null so the typed characters stay; no match returns the empty
                // string so they are dropped.
                return !this.pattern.matcher(spanned).matches() ? "" : null;
            default: {
                Intrinsics.checkNotNullParameter(charSequence, "source");
                Intrinsics.checkNotNullParameter(spanned, "dest");
                // Commas are removed first, so a formatted 1,234.5 is checked as 1234.5.
                String text = StringUtils3.replace(spanned.toString(), ",", "");
                // On Kenya and IoM builds input stops at 7 characters (10 with a decimal point), except for a point.
                return (!AppFlavor.isKenya() && !AppFlavor.isIom() || (StringUtils.contains(text, ".")
                        ? text.length() != 10 || Intrinsics.areEqual(charSequence, ".")
                        : text.length() != 7 || Intrinsics.areEqual(charSequence, ".")))
                        && this.pattern.matcher(text).matches() ? null : "";
            }
        }
    }

    public DecimalInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        this.mode = 1;
        // For (7, 2) the pattern is up to seven digits followed by an optional group of an
        // optional point and at most one digit: 1234567.8 matches, 1.23 does not.
        Pattern pattern = Pattern.compile("(^[0-9]{0," + digitsBeforeZero + "}+)(\\.?[0-9]{0," + (digitsAfterZero - 1) + "})?");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(\"(^[0-9]{0,\" + (\u2026tsAfterZero - 1) + \"})?\")");
        this.pattern = pattern;
    }
}

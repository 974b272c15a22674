/*
 * Decides, for each insertion into a text field, whether the inserted text is kept whole or
 * dropped. filter turns the whole source into a String and tests it against one character-class
 * regex per country flavor. A full match returns source, which keeps the insertion; otherwise it
 * returns an empty string, which the InputFilter contract treats as inserting nothing. The i..i2
 * range and dest are not read, so a paste is judged as one unit: with the Tanzania set "ab!" is
 * kept, while "ab c" is dropped entirely because no set contains a space.
 */
package app.auth.textwatchers;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import app.config2.AppFlavor;

/**
 * Input filter that accepts typed or pasted text only if every character is in the current
 * country's allowed set (Tanzania, Kenya, South Africa, Isle of Man). Both variants apply the same rules.
 */
public final class AllowedCharsInputFilter implements InputFilter {
    // Selects which of the merged filter behaviours this instance runs
    public final int variant;

    /**
     * Any value other than 0 selects the default branch, which runs the same checks as case 0.
     */
    public AllowedCharsInputFilter(int i) {
        this.variant = i;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int i, int i2, Spanned dest, int i3, int i4) {
        int i5 = this.variant;
        // This empty replacement is the result when no enabled flavor accepts the text, and it
        // removes the whole insertion.
        CharSequence charSequence2 = "";
        switch (i5) {
            case 0:
                Intrinsics.checkNotNullParameter(source, "source");
                // An empty source, as sent when text is deleted, is handed back so deletions are
                // not blocked. If an empty source of another CharSequence type fails this
                // equality, the result is still empty, since every pattern needs at least one
                // character.
                if (Intrinsics.areEqual(source, "")) {
                    return source;
                }
                // The country checks are tried in turn, and a match returns early. For a flavor
                // that is none of these four, every non-empty insertion is rejected.
                if (AppFlavor.isTanzania()) {
                    String input = source.toString();
                    // Compiled again on every call. Allows letters, digits and _ # & ! % @ ? * -,
                    // with the hyphen escaped so it is not read as a range.
                    Pattern compile = Pattern.compile("[a-zA-Z0-9_#&!%@?*\\-]+");
                    // These Kotlin checks throw if the pattern or the string is null; they do not
                    // affect which text is accepted.
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(pattern)");
                    Intrinsics.checkNotNullParameter(input, "input");
                    // matches() needs every character in the set: "Pass_1" passes, while "Pass^1"
                    // fails here but would pass the Kenya set.
                    if (compile.matcher(input).matches()) {
                        return source;
                    }
                }
                if (AppFlavor.isKenya()) {
                    String input2 = source.toString();
                    // The widest set: it adds $ ( ) { } [ ] \ / | ~ + = < > , . ; : ' ` " ^ to the
                    // Tanzania characters, and the trailing hyphen is literal.
                    Pattern compile2 = Pattern.compile("[a-zA-Z0-9$(){}\\[\\]\\\\/|~+=<>,.;:'`\"^_#&!%@?*-]+");
                    Intrinsics.checkNotNullExpressionValue(compile2, "compile(pattern)");
                    Intrinsics.checkNotNullParameter(input2, "input");
                    if (compile2.matcher(input2).matches()) {
                        return source;
                    }
                }
                if (AppFlavor.isSouthAfrica()) {
                    String input3 = source.toString();
                    // Unlike the Tanzania set, this one has no # or &, but it adds $.
                    Pattern compile3 = Pattern.compile("[a-zA-Z0-9_*$%@!?-]+");
                    Intrinsics.checkNotNullExpressionValue(compile3, "compile(pattern)");
                    Intrinsics.checkNotNullParameter(input3, "input");
                    if (compile3.matcher(input3).matches()) {
                        return source;
                    }
                }
                if (AppFlavor.isIom()) {
                    // IoM: letters, digits and the symbols its password rules accept (no space).
                    if (Pattern.compile("[a-zA-Z0-9_#&*$%@!?-]+").matcher(source.toString()).matches()) {
                        return source;
                    }
                }
                return charSequence2;
            default:
                Intrinsics.checkNotNullParameter(source, "source");
                if (Intrinsics.areEqual(source, "")) {
                    return source;
                }
                if (AppFlavor.isTanzania()) {
                    String input4 = source.toString();
                    Pattern compile4 = Pattern.compile("[a-zA-Z0-9_#&!%@?*\\-]+");
                    Intrinsics.checkNotNullExpressionValue(compile4, "compile(pattern)");
                    Intrinsics.checkNotNullParameter(input4, "input");
                    if (compile4.matcher(input4).matches()) {
                        return source;
                    }
                }
                if (AppFlavor.isKenya()) {
                    String input5 = source.toString();
                    Pattern compile5 = Pattern.compile("[a-zA-Z0-9$(){}\\[\\]\\\\/|~+=<>,.;:'`\"^_#&!%@?*-]+");
                    Intrinsics.checkNotNullExpressionValue(compile5, "compile(pattern)");
                    Intrinsics.checkNotNullParameter(input5, "input");
                    if (compile5.matcher(input5).matches()) {
                        return source;
                    }
                }
                if (AppFlavor.isSouthAfrica()) {
                    String input6 = source.toString();
                    Pattern compile6 = Pattern.compile("[a-zA-Z0-9_*$%@!?-]+");
                    Intrinsics.checkNotNullExpressionValue(compile6, "compile(pattern)");
                    Intrinsics.checkNotNullParameter(input6, "input");
                    if (compile6.matcher(input6).matches()) {
                        return source;
                    }
                }
                if (AppFlavor.isIom()) {
                    // IoM: letters, digits and the symbols its password rules accept (no space).
                    if (Pattern.compile("[a-zA-Z0-9_#&*$%@!?-]+").matcher(source.toString()).matches()) {
                        return source;
                    }
                }
                return charSequence2;
        }
    }
}

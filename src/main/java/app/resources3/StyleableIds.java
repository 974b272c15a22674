/*
 * Pairs two attribute id arrays with index constants that give each attribute's position in its
 * array; for example, MaskedEditText_mask = 4 picks R.attr.mask, the fifth element. Reordering an
 * array without updating its index constants makes lookups read the wrong attribute.
 */
package app.resources3;

import com.evtario.sportpesa.iom.R;

public abstract class StyleableIds {
    public static final int[] MaskedEditText = {R.attr.allowed_chars, R.attr.char_representation, R.attr.denied_chars, R.attr.keep_hint, R.attr.mask};
    public static final int[] RoundCheckBox = {R.attr.checkedBackground, R.attr.uncheckedBackground};
    public static final int MaskedEditText_allowed_chars = 0;
    public static final int MaskedEditText_char_representation = 1;
    public static final int MaskedEditText_denied_chars = 2;
    public static final int MaskedEditText_keep_hint = 3;
    public static final int MaskedEditText_mask = 4;
    public static final int RoundCheckBox_checkedBackground = 0;
    public static final int RoundCheckBox_uncheckedBackground = 1;
}

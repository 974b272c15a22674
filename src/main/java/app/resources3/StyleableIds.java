package app.resources3;

public abstract class StyleableIds {
    /**
     * Array order must match the index constants below. Reordering entries changes which attribute
     * each index reads.
     */
    public static final int[] MaskedEditText = {2130968638, 2130968934, 2130969173, 2130969463, 2130969589};
    public static final int[] RoundCheckBox = {2130968943, 2130970266};
    public static final int MaskedEditText_allowed_chars = 0;
    public static final int MaskedEditText_char_representation = 1;
    public static final int MaskedEditText_denied_chars = 2;
    public static final int MaskedEditText_keep_hint = 3;
    /**
     * Index 4 selects 2130969589, the fifth entry of MaskedEditText.
     */
    public static final int MaskedEditText_mask = 4;
    public static final int RoundCheckBox_checkedBackground = 0;
    public static final int RoundCheckBox_uncheckedBackground = 1;
}

/*
 * Pairs each int array of attribute references from R.attr with index constants that give each
 * attribute's position in that array. Element i of an array is the attribute whose index constant
 * is i. The arrays are built when the class initializes, while the indices are compile-time
 * constants.
 */
package app.resources2;

import com.evtario.sportpesa.iom.R;

public abstract class StyleableResources {
    public static final int ProgressWheel_matProg_barColor = 0;
    public static final int ProgressWheel_matProg_barStroke = 1;
    public static final int ProgressWheel_matProg_progressIndeterminate = 2;
    public static final int[] ProgressWheel = new int[]{R.attr.matProg_barColor, R.attr.matProg_barStroke, R.attr.matProg_progressIndeterminate};
    public static final int SportsBookEditText_hint = 0;
    public static final int SportsBookEditText_iconTintCustom = 1;
    public static final int SportsBookEditText_imeOptions = 2;
    public static final int SportsBookEditText_inputType = 3;
    public static final int SportsBookEditText_interactionType = 4;
    public static final int SportsBookEditText_keepErrorSpace = 5;
    public static final int SportsBookEditText_maxWidthCustom = 6;
    public static final int SportsBookEditText_rightDrawable = 7;
    /**
     * For example, SportsBookEditText_type is 8, the ninth and last slot, which holds R.attr.type.
     * Reordering the array requires renumbering these indices.
     */
    public static final int SportsBookEditText_type = 8;
    public static final int[] SportsBookEditText = new int[]{R.attr.hint, R.attr.iconTintCustom, R.attr.imeOptions, R.attr.inputType, R.attr.interactionType, R.attr.keepErrorSpace,
            R.attr.maxWidthCustom, R.attr.rightDrawable, R.attr.type};
    public static final int WrapContentViewPager_enableWrapContent = 0;
    public static final int[] WrapContentViewPager = new int[]{R.attr.enableWrapContent};
}

/*
 * Pairs each custom view's styleable attribute array with index constants into that array. The
 * array is passed to obtainStyledAttributes when a view reads its XML attributes, and each
 * constant is the position of one attribute in the TypedArray that comes back. Each index must
 * equal its attribute's place in the array. Five views are covered, and in the arrays shown the
 * framework android attributes come before the app's own.
 */
package app.ui.styleables;

import com.evtario.sportpesa.iom.R;

/**
 * Styleable attribute arrays and the indices into them.
 */
public abstract class ResourceStyleables {
    /**
     * AndroidBallView indices run 0 to 19, one per array entry and in the same order. For example,
     * AndroidBallView_tag_text_size is 17 and reads the eighteenth entry, R.attr.tag_text_size.
     */
    public static final int AndroidBallView_container_background_color = 0;
    public static final int AndroidBallView_container_border_color = 1;
    public static final int AndroidBallView_container_border_radius = 2;
    public static final int AndroidBallView_container_border_width = 3;
    public static final int AndroidBallView_container_gravity = 4;
    public static final int AndroidBallView_container_max_lines = 5;
    public static final int AndroidBallView_horizontal_interval = 6;
    public static final int AndroidBallView_minimum_ball_size = 7;
    public static final int AndroidBallView_tag_background = 8;
    public static final int AndroidBallView_tag_background_color = 9;
    public static final int AndroidBallView_tag_bd_distance = 10;
    public static final int AndroidBallView_tag_border_color = 11;
    public static final int AndroidBallView_tag_border_width = 12;
    public static final int AndroidBallView_tag_corner_radius = 13;
    public static final int AndroidBallView_tag_max_length = 14;
    public static final int AndroidBallView_tag_text_color = 15;
    public static final int AndroidBallView_tag_text_direction = 16;
    public static final int AndroidBallView_tag_text_size = 17;
    public static final int AndroidBallView_tag_theme = 18;
    public static final int AndroidBallView_vertical_interval = 19;

    /**
     * Twenty entries, so valid indices are 0 to 19, and the attribute names appear in alphabetical
     * order.
     */
    public static final int[] AndroidBallView = new int[]{R.attr.container_background_color, R.attr.container_border_color, R.attr.container_border_radius, R.attr.container_border_width, R.attr.container_gravity, R.attr.container_max_lines, R.attr.horizontal_interval, R.attr.minimum_ball_size, R.attr.tag_background, R.attr.tag_background_color, R.attr.tag_bd_distance, R.attr.tag_border_color, R.attr.tag_border_width, R.attr.tag_corner_radius, R.attr.tag_max_length, R.attr.tag_text_color, R.attr.tag_text_direction, R.attr.tag_text_size, R.attr.tag_theme, R.attr.vertical_interval};

    /**
     * AutoFlowLayout has eleven attributes, at indices 0 to 10, in the same alphabetical order as
     * its array.
     */
    public static final int AutoFlowLayout_columnNumbers = 0;
    public static final int AutoFlowLayout_cutLine = 1;
    public static final int AutoFlowLayout_cutLineColor = 2;
    public static final int AutoFlowLayout_cutLineWidth = 3;
    public static final int AutoFlowLayout_horizontalSpace = 4;
    public static final int AutoFlowLayout_lineCenter = 5;
    public static final int AutoFlowLayout_maxLines = 6;
    public static final int AutoFlowLayout_multiChecked = 7;
    public static final int AutoFlowLayout_rowNumbers = 8;
    public static final int AutoFlowLayout_singleLine = 9;
    public static final int AutoFlowLayout_verticalSpace = 10;

    /**
     * maxLines here is the app's own R.attr.maxLines, not the framework's android.R.attr.maxLines,
     * so layouts set it in the app namespace.
     */
    public static final int[] AutoFlowLayout = new int[]{R.attr.columnNumbers, R.attr.cutLine, R.attr.cutLineColor, R.attr.cutLineWidth, R.attr.horizontalSpace, R.attr.lineCenter, R.attr.maxLines, R.attr.multiChecked, R.attr.rowNumbers, R.attr.singleLine, R.attr.verticalSpace};

    /**
     * GlowButton has six indices, 0 to 5.
     */
    public static final int GlowButton_buttonColor = 0;
    public static final int GlowButton_cornerRadius = 1;
    public static final int GlowButton_glowColor = 2;
    public static final int GlowButton_pressedButtonColor = 3;
    public static final int GlowButton_pressedGlowSize = 4;
    public static final int GlowButton_unpressedGlowSize = 5;

    /**
     * For example, GlowButton_glowColor is 2 and reads R.attr.glowColor, the third entry.
     */
    public static final int[] GlowButton = new int[]{R.attr.buttonColor, R.attr.cornerRadius, R.attr.glowColor, R.attr.pressedButtonColor, R.attr.pressedGlowSize, R.attr.unpressedGlowSize};

    /**
     * The first three SegmentedButton indices point at framework attributes. So the button reads
     * android:layout_width, layout_height and layout_weight from the same TypedArray as its sb_
     * attributes, which start at index 3.
     */
    public static final int SegmentedButton_android_layout_width = 0;
    public static final int SegmentedButton_android_layout_height = 1;
    public static final int SegmentedButton_android_layout_weight = 2;
    public static final int SegmentedButton_sb_drawable = 3;
    public static final int SegmentedButton_sb_drawableGravity = 4;
    public static final int SegmentedButton_sb_drawableHeight = 5;
    public static final int SegmentedButton_sb_drawableKeepAspectRatio = 6;
    public static final int SegmentedButton_sb_drawablePadding = 7;
    public static final int SegmentedButton_sb_drawableTint = 8;
    public static final int SegmentedButton_sb_drawableTint_onSelection = 9;
    public static final int SegmentedButton_sb_drawableWidth = 10;
    public static final int SegmentedButton_sb_rippleColor = 11;
    public static final int SegmentedButton_sb_text = 12;
    public static final int SegmentedButton_sb_textColor = 13;
    public static final int SegmentedButton_sb_textColor_onSelection = 14;
    public static final int SegmentedButton_sb_textFillSpace = 15;
    public static final int SegmentedButton_sb_textGravity = 16;
    public static final int SegmentedButton_sb_textSize = 17;
    public static final int SegmentedButton_sb_textStyle = 18;
    public static final int SegmentedButton_sb_textTypeface = 19;
    public static final int SegmentedButton_sb_textTypefacePath = 20;

    /**
     * There are 21 entries, and SegmentedButton_sb_textTypefacePath, at index 20, reads the last
     * one.
     */
    public static final int[] SegmentedButton = new int[]{android.R.attr.layout_width, android.R.attr.layout_height, android.R.attr.layout_weight, R.attr.sb_drawable, R.attr.sb_drawableGravity, R.attr.sb_drawableHeight, R.attr.sb_drawableKeepAspectRatio, R.attr.sb_drawablePadding, R.attr.sb_drawableTint, R.attr.sb_drawableTint_onSelection, R.attr.sb_drawableWidth, R.attr.sb_rippleColor, R.attr.sb_text, R.attr.sb_textColor, R.attr.sb_textColor_onSelection, R.attr.sb_textFillSpace, R.attr.sb_textGravity, R.attr.sb_textSize, R.attr.sb_textStyle, R.attr.sb_textTypeface, R.attr.sb_textTypefacePath};

    /**
     * Index 0 is the framework android:clickable attribute; the sbg_ attributes fill indices 1 to
     * 19.
     */
    public static final int SegmentedButtonGroup_android_clickable = 0;
    public static final int SegmentedButtonGroup_sbg_animateSelector = 1;
    public static final int SegmentedButtonGroup_sbg_animateSelectorDuration = 2;
    public static final int SegmentedButtonGroup_sbg_backgroundColor = 3;
    public static final int SegmentedButtonGroup_sbg_backgroundDrawable = 4;
    public static final int SegmentedButtonGroup_sbg_borderColor = 5;
    public static final int SegmentedButtonGroup_sbg_borderSize = 6;
    public static final int SegmentedButtonGroup_sbg_dividerBackgroundDrawable = 7;
    public static final int SegmentedButtonGroup_sbg_dividerColor = 8;
    public static final int SegmentedButtonGroup_sbg_dividerPadding = 9;
    public static final int SegmentedButtonGroup_sbg_dividerRadius = 10;
    public static final int SegmentedButtonGroup_sbg_dividerSize = 11;
    public static final int SegmentedButtonGroup_sbg_draggable = 12;
    public static final int SegmentedButtonGroup_sbg_enabled = 13;
    public static final int SegmentedButtonGroup_sbg_position = 14;
    public static final int SegmentedButtonGroup_sbg_radius = 15;
    public static final int SegmentedButtonGroup_sbg_ripple = 16;
    public static final int SegmentedButtonGroup_sbg_rippleColor = 17;
    public static final int SegmentedButtonGroup_sbg_selectorBackgroundDrawable = 18;
    public static final int SegmentedButtonGroup_sbg_selectorColor = 19;

    /**
     * Twenty entries. Adding an attribute in the middle means inserting its id here and
     * renumbering every index constant after it.
     */
    public static final int[] SegmentedButtonGroup = new int[]{android.R.attr.clickable, R.attr.sbg_animateSelector, R.attr.sbg_animateSelectorDuration, R.attr.sbg_backgroundColor, R.attr.sbg_backgroundDrawable, R.attr.sbg_borderColor, R.attr.sbg_borderSize, R.attr.sbg_dividerBackgroundDrawable, R.attr.sbg_dividerColor, R.attr.sbg_dividerPadding, R.attr.sbg_dividerRadius, R.attr.sbg_dividerSize, R.attr.sbg_draggable, R.attr.sbg_enabled, R.attr.sbg_position, R.attr.sbg_radius, R.attr.sbg_ripple, R.attr.sbg_rippleColor, R.attr.sbg_selectorBackgroundDrawable, R.attr.sbg_selectorColor};
}

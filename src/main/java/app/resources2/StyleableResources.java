package app.resources2;

public abstract class StyleableResources {
    /**
     * Each index is a position in the array that closes its group; ProgressWheel_matProg_barColor
     * 0 selects 2130969590. Reordering an array means renumbering its indices.
     */
    public static final int ProgressWheel_matProg_barColor = 0;
    public static final int ProgressWheel_matProg_barStroke = 1;
    public static final int ProgressWheel_matProg_progressIndeterminate = 2;
    /**
     * final fixes only the array reference; any code can still reassign the elements.
     */
    public static final int[] ProgressWheel = new int[]{2130969590, 2130969591, 2130969592};
    public static final int SportsBookEditText_hint = 0;
    public static final int SportsBookEditText_iconTintCustom = 1;
    public static final int SportsBookEditText_imeOptions = 2;
    public static final int SportsBookEditText_inputType = 3;
    public static final int SportsBookEditText_interactionType = 4;
    public static final int SportsBookEditText_keepErrorSpace = 5;
    public static final int SportsBookEditText_maxWidthCustom = 6;
    public static final int SportsBookEditText_rightDrawable = 7;
    public static final int SportsBookEditText_type = 8;
    public static final int[] SportsBookEditText = new int[]{2130969361, 2130969405, 2130969412, 2130969421, 2130969424, 2130969462,
            2130969648, 2130969882, 2130970265};
    public static final int WrapContentViewPager_enableWrapContent = 0;
    public static final int[] WrapContentViewPager = new int[]{2130969225};
}

/*
 * Holds int ids for four row_ and four txt_ entries on consecutive values, plus
 * rega_success_confetti_colors, which is one below row_0 even though it is listed after row_3.
 */
package app.resources3;

public abstract class MiscIds {
    public static final int row_0 = 2130903050;
    public static final int row_1 = 2130903051;
    public static final int row_2 = 2130903052;
    public static final int row_3 = 2130903053;
    public static final int rega_success_confetti_colors = 2130903049;
    public static final int txt_0 = 2130903054;
    public static final int txt_1 = 2130903055;
    public static final int txt_2 = 2130903056;
    public static final int txt_3 = 2130903057;
}

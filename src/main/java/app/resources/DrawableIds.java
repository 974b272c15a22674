/*
 * Named int constants grouped on an abstract class. As literal static finals they are compile-time
 * constants that get inlined into callers, so changing one means recompiling those callers.
 */
package app.resources;

public abstract class DrawableIds {

    public static final int bg_circle = 2131230896,
            bg_go_to_funds = 2131230926,
            btn_rounded_go_funds = 2131231248,
            btn_rounded_green_success = 2131231249,
            ic_arrow_forward = 2131231333,
            ic_jalvedor_arrow_down = 2131231345,
            ic_minus = 2131231458,
            ic_plus = 2131231505,
            ic_transfer_chips_finix = 2131231585;

    /**
     * Second group, also in alphabetical order with rising values.
     */
    public static final int bg_fast_label = 2131230913,
            bg_new_label = 2131231022,
            btn_rounded_instruction_success = 2131231250,
            ic_pending_withdraw = 2131231501;
}

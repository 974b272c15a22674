/*
 * Holds fixed integer identifiers for layouts, each a public static final int field read by static
 * access such as LayoutIds.dialog_confirm. Each field is set from a constant expression, so it is
 * a compile-time constant: code that uses it copies the number when it is compiled, and a changed
 * value reaches that code only after it is recompiled. No two fields here share a value. ViewIds
 * reuses some of these names with other numbers.
 */
package app.resources2;

/**
 * Declared abstract and holding only static fields, so the class serves as a namespace for its
 * constants and is not created with new.
 */
public abstract class LayoutIds {
    /**
     * LayoutIds.calendar_header holds 2131558522, whereas ViewIds.calendar_header holds
     * 2131361990. The shared name does not make them interchangeable, so a caller must take the
     * number from the class for the kind of identifier it needs.
     */
    public static final int calendar_header = 2131558522;
    public static final int calendar_day = 2131558519;
    public static final int simple_spinner_dropdown_item_prefix = 2131558866;
    public static final int dialog_date_picker = 2131558553;
    public static final int inc_more_item = 2131558716;
    public static final int activity_temporaly_shutdown = 2131558446;
    public static final int adapter_load_more_btn = 2131558491;
    public static final int dialog_error = 2131558555;
    public static final int dialog_fragment_tc_pp = 2131558564;
    public static final int inc_more_fun_item = 2131558715;
    public static final int inc_settings_item = 2131558730;
    public static final int adapter_loading_item = 2131558492;
    public static final int inc_not_available = 2131558717;
    public static final int inc_logged_menu_item_balance = 2131558714;
    public static final int inc_dravenor_filter_item = 2131558674;
    public static final int adapter_empty_view = 2131558471;
    public static final int tooltip_layout = 2131558874;
    public static final int inc_jalvedor_error = 2131558675;
    public static final int v_custom_toast = 2131558875;
    public static final int dialog_success_witout_buttons = 2131558570;
    public static final int fragment_template = 2131558656;
    public static final int dialog_yes_no = 2131558573;
    public static final int fragment_deposit_funds = 2131558591;
    public static final int adapter_spn_multi_type_item = 2131558506;
    public static final int v_tooltip_layout = 2131558881;
    public static final int inc_pb_transparent = 2131558727;
    public static final int dialog_confirm = 2131558551;
    public static final int inc_not_available_rounded = 2131558721;
    public static final int v_tooltip_toast = 2131558882;
    public static final int inc_language_item = 2131558709;
    public static final int v_live_chat_bubble_button = 2131558876;
    public static final int inc_logged_menu_item = 2131558713;
    public static final int adapter_dravenor_message = 2131558461;
    public static final int adapter_reset_filter = 2131558505;
    public static final int bh_tooltip_layout = 2131558515;
    /**
     * calendar_day_legend_container and calendar_day_legend_text hold adjacent values, 2131558520
     * and 2131558521, but nothing here ties them together, so each must still be used by its own
     * name rather than by offset.
     */
    public static final int calendar_day_legend_container = 2131558520;
    public static final int calendar_day_legend_text = 2131558521;
    public static final int calendar_view = 2131558523;
    public static final int custom_tooltip_item = 2131558527;
    public static final int custom_tooltip_layout = 2131558528;
    public static final int inc_jalvedor_general_error_remove_all = 2131558676;
    public static final int inc_item_selector = 2131558705;
    public static final int inc_not_available_bet_history = 2131558718;
    public static final int inc_not_available_jalvedor = 2131558719;
    public static final int inc_not_available_filter = 2131558720;
    public static final int inc_not_available_search = 2131558722;
    public static final int inc_not_available_transactions_and_paymethods = 2131558723;
    public static final int inc_pb_shadow = 2131558726;
    public static final int inc_recycler_view = 2131558728;
    public static final int inc_recycler_view_scrollable_host = 2131558729;
    public static final int inc_settings_item_divider = 2131558731;
    public static final int inc_settings_item_divider_without_parent = 2131558732;
    public static final int inc_toolbar_update = 2131558737;
    public static final int v_reset_odds_filter = 2131558879;
    /**
     * Because these values are constant expressions, any of them may serve as a case label in a
     * switch over an int layout identifier.
     */
    public static final int view_sports_books_edit_text = 2131558884;
}

/*
 * Maps names to fixed integer identifiers for views, each held as a public static final int
 * constant and read by static access such as ViewIds.btn_ok. Nothing here computes or checks a
 * value, so a caller reaches a number only through the exact field name, including its casing, as
 * in progressBar or calendarView. These constants form a namespace separate from LayoutIds, where
 * calendar_day and calendar_header carry other numbers. Code must therefore take an identifier
 * from the class that matches what it looks up.
 */
package app.resources2;

/**
 * Abstract with only static fields, so the class acts as a holder for its constants and is not
 * instantiated directly.
 */
public abstract class ViewIds {
    /**
     * Fields follow neither name nor value order, so finding a name or checking whether a number
     * is taken means scanning the whole list. Each value is copied into referencing code at
     * compile time, so an edited number takes effect there only after recompilation.
     */
    public static final int v_center_divider = 2131363843;
    public static final int v_line = 2131363915;
    public static final int v_separator = 2131363954;
    public static final int ll_ins = 2131362602;
    public static final int v_not_available = 2131363933;
    public static final int vp_tc_pp = 2131364025;
    public static final int tv_thankyou = 2131363736;
    /**
     * btn_ok, btn_action, btn_yes, btn_no, btn_cancel and btn_remove_all all hold distinct values,
     * for example 2131361962 for btn_ok and 2131361960 for btn_no. A switch on a clicked view's id
     * can therefore tell each button apart, and as constant expressions these values are legal
     * case labels.
     */
    public static final int btn_ok = 2131361962;
    public static final int at_empty_result = 2131361891;
    /**
     * rb_language (2131362961) and radio_button_language (2131362886) are separate constants with
     * different values, and one cannot stand in for the other.
     */
    public static final int rb_language = 2131362961;
    public static final int radio_button_language = 2131362886;
    public static final int img_icon = 2131362355;
    public static final int ll_call = 2131362551;
    public static final int ll_fb = 2131362587;
    public static final int ll_email = 2131362578;
    public static final int ll_twitter = 2131362686;
    public static final int progressBar = 2131362879;
    public static final int img_close = 2131362324;
    public static final int rlIcon = 2131362994;
    public static final int cc_registration = 2131362008;
    public static final int img_verified = 2131362448;
    public static final int tv_pre_verified = 2131363620;
    public static final int tv_verified = 2131363769;
    public static final int img_pre_verified = 2131362393;
    public static final int tv_tooltip_button = 2131363752;
    public static final int img_menu_icon = 2131362364;
    public static final int rl_user_menu_item = 2131363040;
    public static final int tv_err_title = 2131363439;
    public static final int tv_clickable = 2131363362;
    public static final int tv_privacy_policy = 2131363621;
    public static final int img_jalvedor_err = 2131362306;
    public static final int img_oval_1 = 2131362375;
    public static final int img_arrow = 2131362287;
    public static final int tv_err_desc = 2131363435;
    public static final int tv_sports_balance = 2131363703;
    public static final int img_oval_2 = 2131362376;
    public static final int tv_label_sports = 2131363521;
    public static final int fl_parent = 2131362219;
    public static final int tv_label_casino = 2131363513;
    public static final int exOneDayText = 2131362195;
    public static final int tv_label = 2131363509;
    public static final int img_info = 2131362359;
    public static final int tv_loading_title = 2131363533;
    public static final int tv_lp_msg = 2131363538;
    public static final int ll_error = 2131362581;
    public static final int ll_reset_filter = 2131362654;
    public static final int rl_error_container = 2131363011;
    public static final int tv_desc = 2131363412;
    public static final int ll_header = 2131362599;
    public static final int tv_error = 2131363440;
    public static final int img_dialog = 2131362335;
    public static final int btn_action = 2131361924;
    public static final int tv_funds_tooltip = 2131363466;
    public static final int img_green_dot = 2131362352;
    public static final int ll_item = 2131362603;
    public static final int img_new_game_dot = 2131362371;
    public static final int tv_casino_bh_link = 2131363356;
    public static final int tv_casino_bonus_balance = 2131363357;
    public static final int calendarView = 2131361988;
    /**
     * calendar_day here is 2131361989, while LayoutIds.calendar_day is 2131558519. Taking the name
     * from the wrong class yields a number of the wrong kind, with no error raised.
     */
    public static final int calendar_day = 2131361989;
    public static final int legendLayout = 2131362503;
    public static final int legendText1 = 2131362504;
    public static final int tv_item_selected = 2131363499;
    public static final int tv_we_back_soon = 2131363775;
    public static final int ll_start_date = 2131362672;
    public static final int ll_end_date = 2131362579;
    public static final int tv_casino_balance = 2131363355;
    public static final int tv_account_blocked_desc = 2131363278;
    public static final int rl_filter_item = 2131363016;
    public static final int right_icon_image_view = 2131362990;
    public static final int toolbar = 2131363257;
    public static final int rl_et_container = 2131363012;
    public static final int ll_go_funds = 2131362598;
    public static final int btn_remove_all = 2131361967;
    public static final int ll_no_markets = 2131362624;
    public static final int ll_not_available = 2131362625;
    public static final int ll_load_more = 2131362611;
    public static final int cl_message_except_casino = 2131362041;
    public static final int view_range_background_one = 2131364013;
    public static final int view_range_background_two = 2131364014;
    public static final int swipe_refresh_layout = 2131363165;
    public static final int recycler_view = 2131362971;
    public static final int img_valid = 2131362447;
    public static final int img_sportpesa_logo = 2131362438;
    public static final int tooltip_toast_container = 2131363263;
    public static final int btn_no = 2131361960;
    public static final int ll_dialog = 2131362573;
    public static final int tv_terms_and_cond = 2131363731;
    public static final int text_view_end_date = 2131363227;
    public static final int text_view_start_date = 2131363235;
    public static final int img_save = 2131362416;
    public static final int ll_jalvedor_error_description = 2131362540;
    public static final int focused_hint_text_view = 2131362224;
    public static final int second_hint_text_view = 2131363096;
    public static final int supporting_text_text_view = 2131363157;
    public static final int tooltip_background = 2131363262;
    public static final int tooltip_arrow = 2131363261;
    public static final int unfocused_hint_text_view = 2131363802;
    public static final int input_edit_text = 2131362475;
    public static final int btn_yes = 2131361977;
    public static final int input_relative_layout = 2131362476;
    public static final int tv_country_code = 2131363385;
    public static final int tv_phone = 2131363596;
    public static final int img_tick = 2131362443;
    public static final int img_calrotro_title = 2131362399;
    public static final int img_close_filter = 2131362328;
    public static final int sv_tc_pp = 2131363163;
    public static final int sw_dark_mode = 2131363164;
    public static final int fab_live_chat = 2131362199;
    public static final int btn_cancel = 2131361932;
    /**
     * Like calendar_day, this name also exists in LayoutIds, where it holds 2131558522 against
     * 2131361990 here.
     */
    public static final int calendar_header = 2131361990;
    public static final int rl_dialog = 2131363008;
    /**
     * tooltip, tooltip_arrow, tooltip_background and tooltip_toast_container span the values
     * 2131363260 to 2131363263, but they are declared apart, and callers must use each one by name
     * rather than by offset from another.
     */
    public static final int tooltip = 2131363260;
    public static final int tv_label_casino_bonus = 2131363514;
    public static final int tv_odds_filter_value = 2131363588;
    public static final int tv_text = 2131363733;
    public static final int tv_title = 2131363743;
    public static final int v_shadow = 2131363977;
    public static final int view_calendar_day_background = 2131364011;
    /**
     * view_separator is 2131364015 and v_separator is 2131363954. Despite the similar names they
     * are two independent constants, so changing one leaves the other as it is.
     */
    public static final int view_separator = 2131364015;
}

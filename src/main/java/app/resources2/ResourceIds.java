package app.resources2;

/**
 * Holds only static int ids. Being abstract, it cannot be instantiated directly. Fields are
 * declared in ASCII name order, and their values rise strictly in that same order with no two
 * equal. A new entry keeps both orders only if its value falls between the values of its
 * neighbours. Two kinds of field sit side by side here. Those with an initializer are compile-time
 * constants: they are copied into each class that reads them when that class is compiled, so
 * changing one means recompiling its readers. Those assigned in the static block are not
 * constants: they are read from this class at run time and cannot be used as switch case labels.
 */
public abstract class ResourceIds {
    /**
     * Values run from 2130968623 here to 2130970313 at the end. All are positive and far below
     * Integer.MAX_VALUE, and the largest gap between two of them is under 1700, so comparing or
     * subtracting them cannot overflow.
     */
    public static final int activity_bg = 2130968623;
    public static final int activity_toolbar = 2130968624;
    public static final int activity_toolbar_reg = 2130968625;
    /**
     * Values are not contiguous. 2130968626 is skipped between activity_toolbar_reg (2130968625)
     * and this entry, so an id cannot be found by adding an offset to a neighbour.
     */
    public static final int advanced_options_text = 2130968627;
    public static final int all_prizes_bg = 2130968632;
    public static final int all_prizes_bg_color = 2130968633;
    public static final int all_prizes_jp_amount = 2130968634;
    public static final int all_prizes_jp_money = 2130968635;
    /**
     * Blank final, set to 2130968636 in the static block. Reading it triggers class
     * initialization, whereas reading the constant fields around it does not.
     */
    public static final int all_set;
    public static final int amount_label = 2130968642;
    public static final int arrow_down = 2130968652;
    public static final int arrow_filter = 2130968653;
    public static final int audio_commentary_text = 2130968657;
    public static final int balance_bg = 2130968692;
    public static final int balance_color = 2130968693;
    public static final int balance_text = 2130968694;
    public static final int bet_history_not_found_desc = 2130968711;
    public static final int bet_history_not_found_icon = 2130968712;
    public static final int bet_history_not_found_text = 2130968713;
    public static final int bet_history_reset_dates = 2130968714;
    public static final int bet_history_transactions = 2130968715;
    public static final int dravenor_not_found_txt = 2130968716;
    public static final int dravenor_state_text = 2130968717;
    public static final int jalvedor_background_loggedout = 2130968718;
    public static final int bg_advanced_options = 2130968719;
    public static final int bg_bh_filter_btn = 2130968720;
    public static final int bg_bh_filter_dialog = 2130968721;
    public static final int bg_bh_separator = 2130968722;
    public static final int bg_blue_radius_bottom_eight = 2130968723;
    public static final int bg_boosted_filter_odd_bl_single = 2130968724;
    public static final int bg_boosted_filter_odd_br_single = 2130968725;
    public static final int bg_boosted_filter_odd_single = 2130968726;
    public static final int bg_boosted_odd_bl_single = 2130968727;
    public static final int bg_boosted_odd_br_single = 2130968728;
    public static final int bg_boosted_odd_single = 2130968729;
    public static final int bg_bottom_more_markets = 2130968730;
    public static final int bg_btn_apply_filter_bh = 2130968731;
    public static final int bg_btn_clear_filter_bh = 2130968732;
    public static final int bg_bton_jengabet = 2130968733;
    public static final int bg_card_8dp_item = 2130968734;
    public static final int bg_card_casino_8dp_item = 2130968735;
    public static final int bg_color_jengabet = 2130968736;
    public static final int bg_color_match_item_single = 2130968737;
    public static final int bg_date_filter = 2130968738;
    public static final int bg_dialog = 2130968739;
    public static final int bg_error = 2130968740;
    public static final int bg_favorite_rect = 2130968741;
    public static final int bg_favorite_rounded = 2130968742;
    public static final int bg_favorite_rounded_bottom = 2130968743;
    public static final int bg_favorite_rounded_top = 2130968744;
    public static final int bg_filter_search = 2130968745;
    public static final int bg_global_search_sports = 2130968746;
    public static final int bg_goal_rush_card = 2130968747;
    public static final int bg_goal_rush_card_bottom = 2130968748;
    public static final int bg_goal_rush_card_rect = 2130968749;
    public static final int bg_goal_rush_card_top = 2130968750;
    public static final int bg_goal_rush_odd_left = 2130968751;
    public static final int bg_goal_rush_odd_right = 2130968752;
    public static final int bg_goal_rush_page = 2130968753;
    public static final int bg_goal_rush_separator = 2130968754;
    public static final int bg_gradient = 2130968755;
    public static final int bg_identify_block = 2130968756;
    /**
     * Set to 2130968757 in the static block, which keeps the run between bg_identify_block
     * (2130968756) and bg_jb_item (2130968758) unbroken.
     */
    public static final int bg_item_selected_selector;
    public static final int bg_jb_item = 2130968758;
    public static final int bg_layout_more_events = 2130968759;
    public static final int bg_layout_more_markets = 2130968760;
    public static final int bg_live_chat_bubble = 2130968761;
    public static final int bg_live_disabled = 2130968762;
    public static final int bg_m_boosted_filter_odds = 2130968763;
    public static final int bg_m_boosted_filter_odds_bl = 2130968764;
    public static final int bg_m_boosted_filter_odds_br = 2130968765;
    public static final int bg_m_boosted_odds = 2130968766;
    public static final int bg_m_boosted_odds_bl = 2130968767;
    public static final int bg_m_boosted_odds_br = 2130968768;
    public static final int bg_m_market_count = 2130968769;
    public static final int bg_m_market_title = 2130968770;
    public static final int bg_m_odds = 2130968771;
    public static final int bg_m_odds_bl = 2130968772;
    public static final int bg_m_odds_bl_disable = 2130968773;
    public static final int bg_m_odds_bl_empty = 2130968774;
    public static final int bg_m_odds_bl_single = 2130968775;
    public static final int bg_m_odds_br = 2130968776;
    public static final int bg_m_odds_br_disable = 2130968777;
    public static final int bg_m_odds_br_empty = 2130968778;
    public static final int bg_m_odds_br_single = 2130968779;
    public static final int bg_m_odds_jackpot_tbl = 2130968780;
    public static final int bg_m_odds_jackpot_tbr = 2130968781;
    public static final int bg_m_odds_left_rounded_disable = 2130968782;
    public static final int bg_m_odds_right_rounded_disable = 2130968783;
    public static final int bg_m_odds_single = 2130968784;
    public static final int bg_m_odds_tbl = 2130968785;
    public static final int bg_m_odds_tbl_disable = 2130968786;
    public static final int bg_m_odds_tbl_empty = 2130968787;
    public static final int bg_m_odds_tbr = 2130968788;
    public static final int bg_m_odds_tbr_disable = 2130968789;
    public static final int bg_m_odds_tbr_empty = 2130968790;
    public static final int bg_match_item = 2130968791;
    public static final int bg_match_league_separator = 2130968792;
    public static final int bg_mm_boosted_odds_bl = 2130968793;
    public static final int bg_mm_boosted_odds_br = 2130968794;
    public static final int bg_more_block_rounded = 2130968795;
    public static final int bg_more_markets = 2130968796;
    public static final int bg_more_markets_rounded = 2130968797;
    public static final int bg_odd_filter_btn = 2130968798;
    public static final int bg_odd_filter_btn_active = 2130968799;
    public static final int bg_odds = 2130968800;
    public static final int bg_plus_count = 2130968801;
    public static final int bg_plus_minus_negative = 2130968802;
    public static final int bg_plus_minus_positive = 2130968803;
    public static final int bg_progress_bar = 2130968804;
    public static final int bg_calrotro_fragment = 2130968805;
    public static final int bg_calrotro_rounded = 2130968806;
    public static final int bg_calrotro_under_people = 2130968807;
    public static final int bg_results_title_jp = 2130968808;
    public static final int bg_rounded_bh_filter_input = 2130968809;
    public static final int bg_rounded_bh_filter_tv = 2130968810;
    public static final int bg_rounded_common_dialog = 2130968811;
    public static final int bg_rounded_tc_dialog = 2130968812;
    public static final int bg_rounded_tl_tr_disabled = 2130968813;
    public static final int bg_search_input = 2130968814;
    public static final int bg_search_top = 2130968815;
    public static final int bg_select_market = 2130968816;
    public static final int bg_selector = 2130968817;
    public static final int bg_separator = 2130968818;
    /**
     * This field and the next are set in the static block to 2130968819 and 2130968820. Both sit
     * between bg_separator and bg_shadow_calrotro.
     */
    public static final int bg_shadow;
    public static final int bg_shadow_dialog;
    public static final int bg_shadow_calrotro = 2130968821;
    public static final int bg_shadow_search_filter = 2130968822;
    public static final int bg_share_bottom_dg = 2130968823;
    public static final int bg_skeleton_rect1 = 2130968824;
    public static final int bg_skeleton_rect2 = 2130968825;
    public static final int bg_skeleton_rounded1 = 2130968826;
    public static final int bg_skeleton_rounded2 = 2130968827;
    public static final int bg_skeleton_rounded3 = 2130968828;
    public static final int bg_skeleton_rounded4 = 2130968829;
    public static final int bg_suggestion = 2130968830;
    public static final int bg_sw_bottom_top = 2130968831;
    public static final int bg_tooltip = 2130968832;
    public static final int bg_top_more_markets = 2130968833;
    /**
     * Paired with bg_upload_img_empty. The static block sets them to 2130968834 and 2130968835,
     * just below bg_wv at 2130968836.
     */
    public static final int bg_upload_img;
    public static final int bg_upload_img_empty;
    public static final int bg_wv = 2130968836;
    public static final int bh_filter_btn = 2130968837;
    public static final int bh_title = 2130968838;
    public static final int bonus_logged_menu = 2130968839;
    public static final int border_ball_resource = 2130968841;
    /**
     * Set to 2130968842 in the static block. It is not a constant, so a switch over these ids
     * cannot use it as a case label.
     */
    public static final int border_edit_text;
    public static final int bottom_tab_bg = 2130968850;
    public static final int bottom_tab_item_active = 2130968851;
    public static final int bottom_tab_item_default = 2130968852;
    public static final int bottom_tab_selected_text = 2130968853;
    public static final int btn_apply_filter_bg = 2130968866;
    public static final int btn_audio_commentary = 2130968867;
    public static final int btn_audio_commentary_running = 2130968868;
    public static final int btn_audio_commentary_running_pressed = 2130968869;
    public static final int btn_blue_yellow = 2130968870;
    public static final int btn_common_dialog_no = 2130968871;
    public static final int btn_common_dialog_no_dark = 2130968872;
    /**
     * Set to 2130968873 in the static block, one above btn_common_dialog_no_dark.
     */
    public static final int btn_confirm_bet;
    public static final int btn_delete_avatar = 2130968874;
    public static final int btn_deposit_quick = 2130968875;
    /**
     * Set to 2130968876 in the static block, between btn_deposit_quick and btn_filter.
     */
    public static final int btn_dialog_confirm;
    public static final int btn_filter = 2130968877;
    public static final int btn_fingerprint_pattern_active = 2130968878;
    public static final int btn_free_jp = 2130968879;
    public static final int btn_from_to = 2130968880;
    /**
     * These three menu fields are set in the static block to 2130968881, 2130968882 and
     * 2130968883, in declaration order.
     */
    public static final int btn_logged_menu_bottom;
    public static final int btn_logged_menu_rect;
    public static final int btn_logged_menu_top;
    public static final int btn_login = 2130968884;
    public static final int btn_login_jalvedor = 2130968885;
    public static final int btn_login_txt_jalvedor = 2130968886;
    public static final int btn_register_jalvedor = 2130968887;
    public static final int btn_register_txt_jalvedor = 2130968888;
    public static final int btn_reset = 2130968889;
    public static final int btn_rounded_funds = 2130968890;
    public static final int btn_rounded_funds_txt = 2130968891;
    public static final int btn_rounded_main_active = 2130968892;
    public static final int btn_search_filter = 2130968893;
    public static final int btn_see_prizes = 2130968894;
    public static final int btn_selector_normal = 2130968895;
    public static final int btn_selector_settings = 2130968896;
    public static final int btn_to_from = 2130968897;
    /**
     * The three calendar fields get 2130968916 to 2130968918 in the static block, which keeps them
     * below cancel_bet_color at 2130968919.
     */
    public static final int calendar_cancel_color;
    public static final int calendar_color;
    public static final int calendar_month_header;
    public static final int cancel_bet_color = 2130968919;
    public static final int cancel_btn_bg = 2130968920;
    public static final int cancel_btn_bg_rounded = 2130968921;
    public static final int cancel_btn_txt = 2130968922;
    /**
     * Set to 2130968931 in the static block. It is read at run time, so code compiled against it
     * picks up a changed value without being recompiled.
     */
    public static final int cb_text;
    public static final int charges = 2130968935;
    public static final int charges_dark = 2130968936;
    public static final int checkbox_checked_color = 2130968941;
    public static final int checkbox_color = 2130968942;
    public static final int circle_close = 2130968977;
    public static final int close_ic = 2130968992;
    public static final int close_icon = 2130968993;
    public static final int collapsed_filter_bg = 2130969000;
    public static final int common_dialog_desc = 2130969070;
    public static final int common_dialog_ok_text = 2130969071;
    public static final int common_dialog_title = 2130969072;
    public static final int confirmation_label = 2130969074;
    public static final int continuous_selection = 2130969102;
    public static final int countries_txt = 2130969125;
    public static final int create_edit_account = 2130969126;
    public static final int customer_care_txt = 2130969139;
    public static final int dashed_separator = 2130969154;
    public static final int data_consumption_dg = 2130969155;
    public static final int date_color = 2130969156;
    public static final int date_divider_line = 2130969157;
    public static final int date_divider_txt = 2130969158;
    public static final int date_game_id = 2130969159;
    /**
     * Set to 2130969160 in the static block, one above date_game_id.
     */
    public static final int date_picker_background;
    public static final int deducted = 2130969165;
    public static final int deposit_limit = 2130969174;
    public static final int descrip_text = 2130969176;
    public static final int divider_single_match_item = 2130969189;
    public static final int edit_account_icon = 2130969217;
    public static final int edit_text_amount = 2130969218;
    /**
     * Mixed-case names sort by character code, so "en" follows "ed" and this field comes after
     * edit_text_amount.
     */
    public static final int enableWrapContent = 2130969225;
    public static final int error_icon = 2130969247;
    public static final int et_divider = 2130969248;
    public static final int expanded_filter_bg = 2130969260;
    public static final int filter_bg = 2130969283;
    public static final int filter_divider = 2130969284;
    public static final int filter_games_txt = 2130969285;
    public static final int filter_separator = 2130969286;
    public static final int filter_text_default = 2130969287;
    public static final int filter_txt_icons = 2130969288;
    public static final int funds_item_arrow = 2130969340;
    public static final int global_type = 2130969343;
    public static final int goal_rush_separator = 2130969346;
    public static final int help_icon = 2130969351;
    public static final int hint = 2130969361;
    public static final int hint_ep = 2130969366;
    public static final int hint_phone = 2130969367;
    public static final int ic_activity_toolbar = 2130969375;
    public static final int ic_arrow_market_selector = 2130969376;
    public static final int ic_bton_jengabet = 2130969377;
    public static final int ic_cb_unchecked = 2130969378;
    public static final int ic_clock_tint = 2130969379;
    public static final int ic_filter_applied = 2130969380;
    public static final int ic_info = 2130969381;
    /**
     * Set to 2130969382 in the static block, between ic_info and ic_more_casino_number.
     */
    public static final int ic_lost_check;
    public static final int ic_more_casino_number = 2130969383;
    public static final int ic_more_markets = 2130969384;
    public static final int ic_more_markets_tooltip = 2130969385;
    public static final int ic_new_game = 2130969386;
    public static final int ic_notification_bet_history = 2130969387;
    public static final int ic_notification_casino = 2130969388;
    public static final int ic_notification_home = 2130969389;
    public static final int ic_notification_jackpot = 2130969390;
    public static final int ic_notification_live = 2130969391;
    public static final int ic_oval_register = 2130969392;
    public static final int ic_rb_checked = 2130969393;
    public static final int ic_rb_unchecked = 2130969394;
    public static final int ic_speaker = 2130969395;
    public static final int ic_sponsors = 2130969396;
    public static final int ic_win_check = 2130969397;
    /**
     * '_' sorts before 'o', so every ic_ entry precedes this field and it takes a value above
     * ic_win_check.
     */
    public static final int iconTintCustom = 2130969405;
    public static final int icon_info = 2130969407;
    public static final int imeOptions = 2130969412;
    public static final int inputType = 2130969421;
    public static final int input_hint_text = 2130969422;
    public static final int interactionType = 2130969424;
    public static final int jackpot_money = 2130969458;
    public static final int jengabet_detail_title = 2130969459;
    public static final int jp2020_hint_bg = 2130969460;
    public static final int jp2020_text = 2130969461;
    public static final int keepErrorSpace = 2130969462;
    /**
     * Set to 2130969471 in the static block, one below label_desc_edit_text.
     */
    public static final int label_desc;
    public static final int label_desc_edit_text = 2130969472;
    public static final int label_home_draw_away = 2130969473;
    public static final int label_title = 2130969474;
    public static final int label_title_edit_acc = 2130969475;
    public static final int label_transfer_chip = 2130969476;
    public static final int language_bg = 2130969477;
    public static final int language_items_txt = 2130969478;
    public static final int language_label = 2130969479;
    public static final int league = 2130969548;
    public static final int league_separator_title = 2130969549;
    public static final int lighting_icon = 2130969553;
    /**
     * Set to 2130969559 in the static block, one below link_add_more.
     */
    public static final int link;
    public static final int link_add_more = 2130969560;
    public static final int live_chat_bubble_txt = 2130969576;
    /**
     * Set to 2130969577 in the static block, one below login_title.
     */
    public static final int logged_menu_text;
    public static final int login_title = 2130969578;
    public static final int logo_app = 2130969583;
    public static final int main_bg = 2130969584;
    /**
     * Uppercase 'P' sorts before lowercase 'c', so the three matProg_ fields come before
     * matches_list_background and take lower values.
     */
    public static final int matProg_barColor = 2130969590;
    public static final int matProg_barStroke = 2130969591;
    public static final int matProg_progressIndeterminate = 2130969592;
    public static final int matches_list_background = 2130969593;
    public static final int maxWidthCustom = 2130969648;
    public static final int minimum_label = 2130969691;
    public static final int more_markets_txt = 2130969698;
    public static final int more_title = 2130969699;
    /**
     * Set to 2130969746 in the static block. It lies in the gap between more_title (2130969699)
     * and new_not_available_desc (2130969750).
     */
    public static final int negative_amount;
    public static final int new_not_available_desc = 2130969750;
    public static final int new_not_available_title = 2130969751;
    public static final int no_games_found = 2130969752;
    public static final int no_games_found_desc = 2130969753;
    public static final int no_games_found_img = 2130969754;
    public static final int not_available_desc = 2130969756;
    /**
     * Set to 2130969757 in the static block, between not_available_desc and not_won_amount_label.
     */
    public static final int not_available_title;
    public static final int not_won_amount_label = 2130969758;
    /**
     * Set to 2130969788 in the static block, below odd_disable_bg at 2130969790.
     */
    public static final int number_picker_text;
    public static final int odd_disable_bg = 2130969790;
    public static final int odd_empty_bg = 2130969791;
    public static final int odd_filter_btn_txt = 2130969792;
    public static final int odd_filter_btn_txt_active = 2130969793;
    public static final int partners_divider = 2130969814;
    public static final int payment_bottom_btns = 2130969824;
    public static final int plus_minus_txt = 2130969835;
    public static final int prize_dialog_text = 2130969847;
    public static final int prize_dialog_title = 2130969848;
    public static final int quick_deposit_label = 2130969854;
    public static final int radiobtn = 2130969856;
    public static final int calrotro_amount = 2130969857;
    public static final int calrotro_invitation_color = 2130969858;
    public static final int rb_sw_change_market = 2130969863;
    public static final int rb_sw_menu = 2130969864;
    public static final int rebet_btn = 2130969865;
    public static final int rebet_btn_bg = 2130969866;
    public static final int rebet_share_btn_bg = 2130969867;
    public static final int rega_bg = 2130969869;
    public static final int rega_extra_label = 2130969870;
    public static final int rega_label_det = 2130969871;
    /**
     * The static block sets this pair to 2130969872 and 2130969873, after rega_label_det.
     */
    public static final int rega_oval_active;
    public static final int rega_oval_line;
    public static final int reset_filter_bg = 2130969879;
    /**
     * Set to 2130969880 in the static block, between reset_filter_bg and rightDrawable.
     */
    public static final int reset_filters;
    public static final int rightDrawable = 2130969882;
    public static final int search_btn_txt = 2130969933;
    public static final int search_icons = 2130969934;
    public static final int see_all_prizes_txt = 2130969935;
    public static final int selected_league = 2130969939;
    public static final int selected_text_color = 2130969940;
    public static final int settings_divider = 2130969943;
    /**
     * Set to 2130969944 in the static block, between settings_divider and settings_success.
     */
    public static final int settings_logout;
    public static final int settings_success = 2130969945;
    public static final int sg_active = 2130969946;
    public static final int sg_btn_border = 2130969947;
    public static final int sg_default = 2130969948;
    public static final int sg_txt_active = 2130969949;
    public static final int sg_txt_default = 2130969950;
    public static final int single_date_game_id = 2130970002;
    public static final int single_team_name = 2130970003;
    public static final int single_txt_m_odds = 2130970004;
    public static final int sp_bg_rounded = 2130970010;
    /**
     * 'o' sorts after '_', so this field follows sp_bg_rounded and takes the higher value.
     */
    public static final int sportsTitleDefault = 2130970016;
    public static final int sticky_menu_item_color = 2130970039;
    public static final int tab_bet_history_bg = 2130970090;
    public static final int tab_bet_history_selected_txt = 2130970091;
    public static final int tab_bet_history_selector = 2130970092;
    public static final int tab_bet_history_txt = 2130970093;
    public static final int tab_dot_default = 2130970094;
    public static final int tab_dot_selected = 2130970095;
    public static final int tab_dots = 2130970096;
    public static final int tab_text = 2130970097;
    public static final int team_name = 2130970110;
    public static final int terms_conditions_link = 2130970114;
    public static final int text_ball = 2130970166;
    public static final int text_bottom_menu = 2130970167;
    public static final int text_bottom_menu_item = 2130970168;
    public static final int text_error = 2130970169;
    public static final int text_goal_rush_separator = 2130970170;
    public static final int title_bottom_menu = 2130970211;
    public static final int title_filter = 2130970212;
    public static final int title_jp_dialog = 2130970213;
    /**
     * Set to 2130970215 in the static block. "toolbarBg" sorts before "tooltip" because 'l'
     * precedes 't'.
     */
    public static final int toolbarBg;
    /**
     * Set to 2130970224 in the static block, one below tooltip_funds_txt.
     */
    public static final int tooltip_funds_bg_rounded;
    public static final int tooltip_funds_txt = 2130970225;
    public static final int top_tab_bg = 2130970227;
    public static final int top_tab_indicator = 2130970228;
    public static final int top_tab_jp_bg = 2130970229;
    public static final int top_tab_jp_sub_bg = 2130970230;
    public static final int top_tab_selected_text = 2130970231;
    public static final int top_tab_selected_text_jp = 2130970232;
    public static final int top_tab_text = 2130970233;
    public static final int top_tab_text_jp = 2130970234;
    public static final int transactions_balance = 2130970250;
    public static final int transfer_chips_icon = 2130970251;
    public static final int tv_global_search_sports = 2130970261;
    public static final int txt_m_odds = 2130970262;
    public static final int txt_m_selected_odds = 2130970263;
    public static final int txt_results_title_jp = 2130970264;
    public static final int type = 2130970265;
    public static final int until_next_inv_text = 2130970268;
    public static final int upload_icon = 2130970269;
    public static final int upload_method_txt = 2130970270;
    public static final int warning_wb_title = 2130970283;
    public static final int white_input_icons_tint = 2130970289;
    public static final int white_modal_dialog_descriptions = 2130970290;
    public static final int white_modal_dialog_et_hint = 2130970291;
    public static final int white_modal_dialog_titles = 2130970292;
    public static final int withdraw_err_bg = 2130970303;
    public static final int withdraw_err_doc_req = 2130970304;
    public static final int withdraw_err_ic = 2130970305;
    public static final int withdraw_err_txt = 2130970306;
    public static final int withdraw_et_bg = 2130970307;
    public static final int won_amount = 2130970308;
    public static final int yellow_progress = 2130970313;

    static {
        // Every blank final above must be assigned exactly once here, or compilation fails. Moving
        // a value into its declaration would turn it into an inlined constant. This block runs
        // once, when the class is first initialized. Each value must still fit the rising order,
        // for example all_set at 2130968636 between all_prizes_jp_money (2130968635) and
        // amount_label (2130968642).
        all_set = 2130968636;
        bg_item_selected_selector = 2130968757;
        bg_shadow = 2130968819;
        bg_shadow_dialog = 2130968820;
        bg_upload_img = 2130968834;
        bg_upload_img_empty = 2130968835;
        border_edit_text = 2130968842;
        btn_confirm_bet = 2130968873;
        btn_dialog_confirm = 2130968876;
        btn_logged_menu_bottom = 2130968881;
        btn_logged_menu_rect = 2130968882;
        btn_logged_menu_top = 2130968883;
        calendar_cancel_color = 2130968916;
        calendar_color = 2130968917;
        calendar_month_header = 2130968918;
        cb_text = 2130968931;
        date_picker_background = 2130969160;
        ic_lost_check = 2130969382;
        label_desc = 2130969471;
        link = 2130969559;
        logged_menu_text = 2130969577;
        negative_amount = 2130969746;
        not_available_title = 2130969757;
        number_picker_text = 2130969788;
        rega_oval_active = 2130969872;
        rega_oval_line = 2130969873;
        reset_filters = 2130969880;
        settings_logout = 2130969944;
        toolbarBg = 2130970215;
        tooltip_funds_bg_rounded = 2130970224;
    }
}

/*
 * Collects theme attribute ids under plain static int fields, so other code can refer to them
 * through this one class. Most fields copy an R.attr value in their own initializer. The rest are
 * declared blank and filled in by the static block at the end of the class. Java runs those
 * initializers and that block in source order when the class is first initialized, so each field
 * holds its id before any outside read returns. The class has no methods and no instance state.
 */
package app.resources2;

import com.evtario.sportpesa.iom.R;

/**
 * Abstract with no declared constructor and no instance members, so it is reached only through its
 * static fields. A subclass could still be declared, but it would gain nothing beyond these
 * constants.
 */
public abstract class ResourceIds {
    /**
     * If R.attr.activity_bg is a compile-time constant, this field becomes a constant variable,
     * and the compiler copies its number into each class that reads it. Changing the id then means
     * recompiling those readers. The blank fields set in the static block never get that
     * treatment.
     */
    public static final int activity_bg = R.attr.activity_bg;
    public static final int activity_toolbar = R.attr.activity_toolbar;
    public static final int activity_toolbar_reg = R.attr.activity_toolbar_reg;
    public static final int advanced_options_text = R.attr.advanced_options_text;
    public static final int all_prizes_bg = R.attr.all_prizes_bg;
    public static final int all_prizes_bg_color = R.attr.all_prizes_bg_color;
    public static final int all_prizes_jp_amount = R.attr.all_prizes_jp_amount;
    public static final int all_prizes_jp_money = R.attr.all_prizes_jp_money;
    /**
     * Declared blank. The compiler accepts this only because the static block assigns it exactly
     * once; deleting that assignment, or adding a second one, is a compile error rather than a
     * silent zero. It is not a constant variable, so a read from another class first triggers
     * initialization of this class.
     */
    public static final int all_set;
    public static final int amount_label = R.attr.amount_label;
    public static final int arrow_down = R.attr.arrow_down;
    public static final int arrow_filter = R.attr.arrow_filter;
    public static final int audio_commentary_text = R.attr.audio_commentary_text;
    /**
     * Each id is an int chosen by the resource build step, and the number can shift when resources
     * are added or removed. If an id must be saved and reused after an app update, store the field
     * name rather than the value.
     */
    public static final int balance_bg = R.attr.balance_bg;
    public static final int balance_color = R.attr.balance_color;
    public static final int balance_text = R.attr.balance_text;
    /**
     * The bet_history_ ids differ only by suffix, but each is a separate attribute.
     * Theme.resolveAttribute reports false for any attribute the active theme leaves undefined, so
     * a theme has to define every one of them that is resolved against it.
     */
    public static final int bet_history_not_found_desc = R.attr.bet_history_not_found_desc;
    public static final int bet_history_not_found_icon = R.attr.bet_history_not_found_icon;
    public static final int bet_history_not_found_text = R.attr.bet_history_not_found_text;
    public static final int bet_history_reset_dates = R.attr.bet_history_reset_dates;
    public static final int bet_history_transactions = R.attr.bet_history_transactions;
    /**
     * The value is whatever R.attr.dravenor_not_found_txt holds. Renaming this field does not
     * rename the attribute, which keeps its own name in the resource declarations, and the
     * initializer must spell that name exactly or compilation fails.
     */
    public static final int dravenor_not_found_txt = R.attr.dravenor_not_found_txt;
    public static final int dravenor_state_text = R.attr.dravenor_state_text;
    public static final int jalvedor_background_loggedout = R.attr.jalvedor_background_loggedout;
    /**
     * The bg_ prefixed fields run roughly alphabetically from here. Since each initializer reads
     * an independent constant from another class, their order has no effect on the values. New
     * entries can go anywhere, as long as blank ones also get a static-block assignment.
     */
    public static final int bg_advanced_options = R.attr.bg_advanced_options;
    public static final int bg_bh_filter_btn = R.attr.bg_bh_filter_btn;
    public static final int bg_bh_filter_dialog = R.attr.bg_bh_filter_dialog;
    public static final int bg_bh_separator = R.attr.bg_bh_separator;
    public static final int bg_blue_radius_bottom_eight = R.attr.bg_blue_radius_bottom_eight;
    /**
     * Two parallel triples, bg_boosted_filter_odd_ and bg_boosted_odd_, each with bl, br and
     * single members. Adding a variant to one triple does not add it to the other, so the two must
     * be kept in step by hand.
     */
    public static final int bg_boosted_filter_odd_bl_single = R.attr.bg_boosted_filter_odd_bl_single;
    public static final int bg_boosted_filter_odd_br_single = R.attr.bg_boosted_filter_odd_br_single;
    public static final int bg_boosted_filter_odd_single = R.attr.bg_boosted_filter_odd_single;
    public static final int bg_boosted_odd_bl_single = R.attr.bg_boosted_odd_bl_single;
    public static final int bg_boosted_odd_br_single = R.attr.bg_boosted_odd_br_single;
    public static final int bg_boosted_odd_single = R.attr.bg_boosted_odd_single;
    public static final int bg_bottom_more_markets = R.attr.bg_bottom_more_markets;
    public static final int bg_btn_apply_filter_bh = R.attr.bg_btn_apply_filter_bh;
    public static final int bg_btn_clear_filter_bh = R.attr.bg_btn_clear_filter_bh;
    public static final int bg_bton_jengabet = R.attr.bg_bton_jengabet;
    public static final int bg_card_8dp_item = R.attr.bg_card_8dp_item;
    public static final int bg_card_casino_8dp_item = R.attr.bg_card_casino_8dp_item;
    public static final int bg_color_jengabet = R.attr.bg_color_jengabet;
    public static final int bg_color_match_item_single = R.attr.bg_color_match_item_single;
    public static final int bg_date_filter = R.attr.bg_date_filter;
    public static final int bg_dialog = R.attr.bg_dialog;
    public static final int bg_error = R.attr.bg_error;
    public static final int bg_favorite_rect = R.attr.bg_favorite_rect;
    public static final int bg_favorite_rounded = R.attr.bg_favorite_rounded;
    public static final int bg_favorite_rounded_bottom = R.attr.bg_favorite_rounded_bottom;
    public static final int bg_favorite_rounded_top = R.attr.bg_favorite_rounded_top;
    public static final int bg_filter_search = R.attr.bg_filter_search;
    public static final int bg_global_search_sports = R.attr.bg_global_search_sports;
    public static final int bg_goal_rush_card = R.attr.bg_goal_rush_card;
    public static final int bg_goal_rush_card_bottom = R.attr.bg_goal_rush_card_bottom;
    public static final int bg_goal_rush_card_rect = R.attr.bg_goal_rush_card_rect;
    public static final int bg_goal_rush_card_top = R.attr.bg_goal_rush_card_top;
    public static final int bg_goal_rush_odd_left = R.attr.bg_goal_rush_odd_left;
    public static final int bg_goal_rush_odd_right = R.attr.bg_goal_rush_odd_right;
    public static final int bg_goal_rush_page = R.attr.bg_goal_rush_page;
    public static final int bg_goal_rush_separator = R.attr.bg_goal_rush_separator;
    public static final int bg_gradient = R.attr.bg_gradient;
    public static final int bg_identify_block = R.attr.bg_identify_block;
    /**
     * Another blank field. Its assignment sits in the static block in the same order as the
     * declarations, which keeps the two lists easy to match when an entry is added or removed.
     */
    public static final int bg_item_selected_selector;
    public static final int bg_jb_item = R.attr.bg_jb_item;
    public static final int bg_layout_more_events = R.attr.bg_layout_more_events;
    public static final int bg_layout_more_markets = R.attr.bg_layout_more_markets;
    public static final int bg_live_chat_bubble = R.attr.bg_live_chat_bubble;
    public static final int bg_live_disabled = R.attr.bg_live_disabled;
    /**
     * The bg_m_ group gives odds backgrounds in bl, br, tbl and tbr forms, and several also in
     * _disable, _empty or _single forms. These are all distinct ids, and nothing in this class
     * picks among them; callers have to name the exact field they want.
     */
    public static final int bg_m_boosted_filter_odds = R.attr.bg_m_boosted_filter_odds;
    public static final int bg_m_boosted_filter_odds_bl = R.attr.bg_m_boosted_filter_odds_bl;
    public static final int bg_m_boosted_filter_odds_br = R.attr.bg_m_boosted_filter_odds_br;
    public static final int bg_m_boosted_odds = R.attr.bg_m_boosted_odds;
    public static final int bg_m_boosted_odds_bl = R.attr.bg_m_boosted_odds_bl;
    public static final int bg_m_boosted_odds_br = R.attr.bg_m_boosted_odds_br;
    public static final int bg_m_market_count = R.attr.bg_m_market_count;
    public static final int bg_m_market_title = R.attr.bg_m_market_title;
    public static final int bg_m_odds = R.attr.bg_m_odds;
    public static final int bg_m_odds_bl = R.attr.bg_m_odds_bl;
    public static final int bg_m_odds_bl_disable = R.attr.bg_m_odds_bl_disable;
    public static final int bg_m_odds_bl_empty = R.attr.bg_m_odds_bl_empty;
    public static final int bg_m_odds_bl_single = R.attr.bg_m_odds_bl_single;
    public static final int bg_m_odds_br = R.attr.bg_m_odds_br;
    public static final int bg_m_odds_br_disable = R.attr.bg_m_odds_br_disable;
    public static final int bg_m_odds_br_empty = R.attr.bg_m_odds_br_empty;
    public static final int bg_m_odds_br_single = R.attr.bg_m_odds_br_single;
    /**
     * The jackpot tbl and tbr variants have no bl, br or single counterparts here. A lookup that
     * expects the full set for jackpot rows has only these two ids to use.
     */
    public static final int bg_m_odds_jackpot_tbl = R.attr.bg_m_odds_jackpot_tbl;
    public static final int bg_m_odds_jackpot_tbr = R.attr.bg_m_odds_jackpot_tbr;
    public static final int bg_m_odds_left_rounded_disable = R.attr.bg_m_odds_left_rounded_disable;
    public static final int bg_m_odds_right_rounded_disable = R.attr.bg_m_odds_right_rounded_disable;
    public static final int bg_m_odds_single = R.attr.bg_m_odds_single;
    public static final int bg_m_odds_tbl = R.attr.bg_m_odds_tbl;
    public static final int bg_m_odds_tbl_disable = R.attr.bg_m_odds_tbl_disable;
    public static final int bg_m_odds_tbl_empty = R.attr.bg_m_odds_tbl_empty;
    public static final int bg_m_odds_tbr = R.attr.bg_m_odds_tbr;
    public static final int bg_m_odds_tbr_disable = R.attr.bg_m_odds_tbr_disable;
    public static final int bg_m_odds_tbr_empty = R.attr.bg_m_odds_tbr_empty;
    public static final int bg_match_item = R.attr.bg_match_item;
    public static final int bg_match_league_separator = R.attr.bg_match_league_separator;
    public static final int bg_mm_boosted_odds_bl = R.attr.bg_mm_boosted_odds_bl;
    public static final int bg_mm_boosted_odds_br = R.attr.bg_mm_boosted_odds_br;
    public static final int bg_more_block_rounded = R.attr.bg_more_block_rounded;
    public static final int bg_more_markets = R.attr.bg_more_markets;
    public static final int bg_more_markets_rounded = R.attr.bg_more_markets_rounded;
    public static final int bg_odd_filter_btn = R.attr.bg_odd_filter_btn;
    public static final int bg_odd_filter_btn_active = R.attr.bg_odd_filter_btn_active;
    public static final int bg_odds = R.attr.bg_odds;
    public static final int bg_plus_count = R.attr.bg_plus_count;
    public static final int bg_plus_minus_negative = R.attr.bg_plus_minus_negative;
    public static final int bg_plus_minus_positive = R.attr.bg_plus_minus_positive;
    public static final int bg_progress_bar = R.attr.bg_progress_bar;
    /**
     * The name is used as it stands. The same calrotro stem recurs in bg_shadow_calrotro and
     * calrotro_amount further down, and each of those is a separate R.attr entry.
     */
    public static final int bg_calrotro_fragment = R.attr.bg_calrotro_fragment;
    public static final int bg_calrotro_rounded = R.attr.bg_calrotro_rounded;
    public static final int bg_calrotro_under_people = R.attr.bg_calrotro_under_people;
    public static final int bg_results_title_jp = R.attr.bg_results_title_jp;
    public static final int bg_rounded_bh_filter_input = R.attr.bg_rounded_bh_filter_input;
    public static final int bg_rounded_bh_filter_tv = R.attr.bg_rounded_bh_filter_tv;
    public static final int bg_rounded_common_dialog = R.attr.bg_rounded_common_dialog;
    public static final int bg_rounded_tc_dialog = R.attr.bg_rounded_tc_dialog;
    public static final int bg_rounded_tl_tr_disabled = R.attr.bg_rounded_tl_tr_disabled;
    public static final int bg_search_input = R.attr.bg_search_input;
    public static final int bg_search_top = R.attr.bg_search_top;
    public static final int bg_select_market = R.attr.bg_select_market;
    public static final int bg_selector = R.attr.bg_selector;
    public static final int bg_separator = R.attr.bg_separator;
    /**
     * This field and the next are set in the static block to 2130968819 and 2130968820. Both sit
     * between bg_separator and bg_shadow_calrotro.
     */
    public static final int bg_shadow;
    public static final int bg_shadow_dialog;
    /**
     * Unlike the two blank fields just above, this one is initialized inline. Whether it becomes a
     * constant variable depends only on whether R.attr.bg_shadow_calrotro is itself a compile-time
     * constant.
     */
    public static final int bg_shadow_calrotro = R.attr.bg_shadow_calrotro;
    public static final int bg_shadow_search_filter = R.attr.bg_shadow_search_filter;
    public static final int bg_share_bottom_dg = R.attr.bg_share_bottom_dg;
    /**
     * Six skeleton ids, two rect and four rounded, told apart by trailing digits. They are
     * separate fields rather than an array, so code cannot loop over them by index. Adding a fifth
     * rounded variant needs both a new attribute and a new field.
     */
    public static final int bg_skeleton_rect1 = R.attr.bg_skeleton_rect1;
    public static final int bg_skeleton_rect2 = R.attr.bg_skeleton_rect2;
    public static final int bg_skeleton_rounded1 = R.attr.bg_skeleton_rounded1;
    public static final int bg_skeleton_rounded2 = R.attr.bg_skeleton_rounded2;
    public static final int bg_skeleton_rounded3 = R.attr.bg_skeleton_rounded3;
    public static final int bg_skeleton_rounded4 = R.attr.bg_skeleton_rounded4;
    public static final int bg_suggestion = R.attr.bg_suggestion;
    public static final int bg_sw_bottom_top = R.attr.bg_sw_bottom_top;
    public static final int bg_tooltip = R.attr.bg_tooltip;
    public static final int bg_top_more_markets = R.attr.bg_top_more_markets;
    /**
     * A blank pair, bg_upload_img and bg_upload_img_empty, both filled in by the static block.
     * Leaving either one out there fails compilation, because a static final field must be
     * definitely assigned by the end of class initialization.
     */
    public static final int bg_upload_img;
    public static final int bg_upload_img_empty;
    public static final int bg_wv = R.attr.bg_wv;
    public static final int bh_filter_btn = R.attr.bh_filter_btn;
    public static final int bh_title = R.attr.bh_title;
    public static final int bonus_logged_menu = R.attr.bonus_logged_menu;
    public static final int border_ball_resource = R.attr.border_ball_resource;
    /**
     * Blank, like the pair above. Its position among inline fields does not matter; only the
     * static-block assignment gives it a value.
     */
    public static final int border_edit_text;
    public static final int bottom_tab_bg = R.attr.bottom_tab_bg;
    public static final int bottom_tab_item_active = R.attr.bottom_tab_item_active;
    public static final int bottom_tab_item_default = R.attr.bottom_tab_item_default;
    public static final int bottom_tab_selected_text = R.attr.bottom_tab_selected_text;
    public static final int btn_apply_filter_bg = R.attr.btn_apply_filter_bg;
    public static final int btn_audio_commentary = R.attr.btn_audio_commentary;
    public static final int btn_audio_commentary_running = R.attr.btn_audio_commentary_running;
    public static final int btn_audio_commentary_running_pressed = R.attr.btn_audio_commentary_running_pressed;
    public static final int btn_blue_yellow = R.attr.btn_blue_yellow;
    public static final int btn_common_dialog_no = R.attr.btn_common_dialog_no;
    public static final int btn_common_dialog_no_dark = R.attr.btn_common_dialog_no_dark;
    /**
     * Blank and inline declarations can be mixed within one name group. Only the blank ones need a
     * matching static-block line, and forgetting that line stops the build rather than leaving the
     * field at 0.
     */
    public static final int btn_confirm_bet;
    public static final int btn_delete_avatar = R.attr.btn_delete_avatar;
    public static final int btn_deposit_quick = R.attr.btn_deposit_quick;
    public static final int btn_dialog_confirm;
    public static final int btn_filter = R.attr.btn_filter;
    public static final int btn_fingerprint_pattern_active = R.attr.btn_fingerprint_pattern_active;
    public static final int btn_free_jp = R.attr.btn_free_jp;
    public static final int btn_from_to = R.attr.btn_from_to;
    /**
     * Three consecutive blank btn_logged_menu_ fields: bottom, rect and top. The static block
     * assigns each of them in this same order.
     */
    public static final int btn_logged_menu_bottom;
    public static final int btn_logged_menu_rect;
    public static final int btn_logged_menu_top;
    public static final int btn_login = R.attr.btn_login;
    public static final int btn_login_jalvedor = R.attr.btn_login_jalvedor;
    public static final int btn_login_txt_jalvedor = R.attr.btn_login_txt_jalvedor;
    public static final int btn_register_jalvedor = R.attr.btn_register_jalvedor;
    public static final int btn_register_txt_jalvedor = R.attr.btn_register_txt_jalvedor;
    public static final int btn_reset = R.attr.btn_reset;
    public static final int btn_rounded_funds = R.attr.btn_rounded_funds;
    public static final int btn_rounded_funds_txt = R.attr.btn_rounded_funds_txt;
    public static final int btn_rounded_main_active = R.attr.btn_rounded_main_active;
    public static final int btn_search_filter = R.attr.btn_search_filter;
    public static final int btn_see_prizes = R.attr.btn_see_prizes;
    public static final int btn_selector_normal = R.attr.btn_selector_normal;
    public static final int btn_selector_settings = R.attr.btn_selector_settings;
    public static final int btn_to_from = R.attr.btn_to_from;
    /**
     * The three calendar_ fields are all blank, so every read of them goes through the initialized
     * class instead of being copied into the reader at compile time.
     */
    public static final int calendar_cancel_color;
    public static final int calendar_color;
    public static final int calendar_month_header;
    public static final int cancel_bet_color = R.attr.cancel_bet_color;
    public static final int cancel_btn_bg = R.attr.cancel_btn_bg;
    public static final int cancel_btn_bg_rounded = R.attr.cancel_btn_bg_rounded;
    public static final int cancel_btn_txt = R.attr.cancel_btn_txt;
    /**
     * Blank field with a two-letter prefix, assigned from R.attr.cb_text in the static block.
     */
    public static final int cb_text;
    public static final int charges = R.attr.charges;
    public static final int charges_dark = R.attr.charges_dark;
    public static final int checkbox_checked_color = R.attr.checkbox_checked_color;
    public static final int checkbox_color = R.attr.checkbox_color;
    public static final int circle_close = R.attr.circle_close;
    public static final int close_ic = R.attr.close_ic;
    public static final int close_icon = R.attr.close_icon;
    public static final int collapsed_filter_bg = R.attr.collapsed_filter_bg;
    public static final int common_dialog_desc = R.attr.common_dialog_desc;
    public static final int common_dialog_ok_text = R.attr.common_dialog_ok_text;
    public static final int common_dialog_title = R.attr.common_dialog_title;
    public static final int confirmation_label = R.attr.confirmation_label;
    public static final int continuous_selection = R.attr.continuous_selection;
    public static final int countries_txt = R.attr.countries_txt;
    public static final int create_edit_account = R.attr.create_edit_account;
    public static final int customer_care_txt = R.attr.customer_care_txt;
    public static final int dashed_separator = R.attr.dashed_separator;
    public static final int data_consumption_dg = R.attr.data_consumption_dg;
    public static final int date_color = R.attr.date_color;
    public static final int date_divider_line = R.attr.date_divider_line;
    public static final int date_divider_txt = R.attr.date_divider_txt;
    public static final int date_game_id = R.attr.date_game_id;
    public static final int date_picker_background;
    public static final int deducted = R.attr.deducted;
    public static final int deposit_limit = R.attr.deposit_limit;
    public static final int descrip_text = R.attr.descrip_text;
    public static final int divider_single_match_item = R.attr.divider_single_match_item;
    public static final int edit_account_icon = R.attr.edit_account_icon;
    public static final int edit_text_amount = R.attr.edit_text_amount;
    /**
     * camelCase fields such as this one, iconTintCustom and maxWidthCustom copy their attribute
     * names exactly. The field name itself could differ, but the initializer must name the
     * attribute as R.attr declares it.
     */
    public static final int enableWrapContent = R.attr.enableWrapContent;
    public static final int error_icon = R.attr.error_icon;
    public static final int et_divider = R.attr.et_divider;
    public static final int expanded_filter_bg = R.attr.expanded_filter_bg;
    public static final int filter_bg = R.attr.filter_bg;
    public static final int filter_divider = R.attr.filter_divider;
    public static final int filter_games_txt = R.attr.filter_games_txt;
    public static final int filter_separator = R.attr.filter_separator;
    public static final int filter_text_default = R.attr.filter_text_default;
    public static final int filter_txt_icons = R.attr.filter_txt_icons;
    public static final int funds_item_arrow = R.attr.funds_item_arrow;
    public static final int global_type = R.attr.global_type;
    public static final int goal_rush_separator = R.attr.goal_rush_separator;
    public static final int help_icon = R.attr.help_icon;
    /**
     * Short generic names such as hint, type and link live in this class's namespace, so they do
     * not collide with android.R.attr entries of the same name. Code reaches them only by
     * qualifying with this class or importing its members.
     */
    public static final int hint = R.attr.hint;
    public static final int hint_ep = R.attr.hint_ep;
    public static final int hint_phone = R.attr.hint_phone;
    public static final int ic_activity_toolbar = R.attr.ic_activity_toolbar;
    public static final int ic_arrow_market_selector = R.attr.ic_arrow_market_selector;
    public static final int ic_bton_jengabet = R.attr.ic_bton_jengabet;
    public static final int ic_cb_unchecked = R.attr.ic_cb_unchecked;
    public static final int ic_clock_tint = R.attr.ic_clock_tint;
    public static final int ic_filter_applied = R.attr.ic_filter_applied;
    public static final int ic_info = R.attr.ic_info;
    public static final int ic_lost_check;
    public static final int ic_more_casino_number = R.attr.ic_more_casino_number;
    public static final int ic_more_markets = R.attr.ic_more_markets;
    public static final int ic_more_markets_tooltip = R.attr.ic_more_markets_tooltip;
    public static final int ic_new_game = R.attr.ic_new_game;
    public static final int ic_notification_bet_history = R.attr.ic_notification_bet_history;
    public static final int ic_notification_casino = R.attr.ic_notification_casino;
    public static final int ic_notification_home = R.attr.ic_notification_home;
    public static final int ic_notification_jackpot = R.attr.ic_notification_jackpot;
    public static final int ic_notification_live = R.attr.ic_notification_live;
    public static final int ic_oval_register = R.attr.ic_oval_register;
    public static final int ic_rb_checked = R.attr.ic_rb_checked;
    public static final int ic_rb_unchecked = R.attr.ic_rb_unchecked;
    public static final int ic_speaker = R.attr.ic_speaker;
    public static final int ic_sponsors = R.attr.ic_sponsors;
    public static final int ic_win_check = R.attr.ic_win_check;
    public static final int iconTintCustom = R.attr.iconTintCustom;
    public static final int icon_info = R.attr.icon_info;
    /**
     * These share simple names with framework attributes, but their values come from the imported
     * R. So they are different ids from android.R.attr.imeOptions and android.R.attr.inputType and
     * cannot be passed where the framework ids are expected.
     */
    public static final int imeOptions = R.attr.imeOptions;
    public static final int inputType = R.attr.inputType;
    public static final int input_hint_text = R.attr.input_hint_text;
    public static final int interactionType = R.attr.interactionType;
    public static final int jackpot_money = R.attr.jackpot_money;
    public static final int jengabet_detail_title = R.attr.jengabet_detail_title;
    public static final int jp2020_hint_bg = R.attr.jp2020_hint_bg;
    public static final int jp2020_text = R.attr.jp2020_text;
    public static final int keepErrorSpace = R.attr.keepErrorSpace;
    /**
     * Blank, while its neighbour label_desc_edit_text is inline. A field's prefix says nothing
     * about which of the two styles it uses, so check the static block before moving or deleting
     * one.
     */
    public static final int label_desc;
    public static final int label_desc_edit_text = R.attr.label_desc_edit_text;
    public static final int label_home_draw_away = R.attr.label_home_draw_away;
    public static final int label_title = R.attr.label_title;
    public static final int label_title_edit_acc = R.attr.label_title_edit_acc;
    public static final int label_transfer_chip = R.attr.label_transfer_chip;
    public static final int language_bg = R.attr.language_bg;
    public static final int language_items_txt = R.attr.language_items_txt;
    public static final int language_label = R.attr.language_label;
    public static final int league = R.attr.league;
    public static final int league_separator_title = R.attr.league_separator_title;
    public static final int lighting_icon = R.attr.lighting_icon;
    /**
     * Blank field with a generic name, assigned from R.attr.link in the static block.
     */
    public static final int link;
    public static final int link_add_more = R.attr.link_add_more;
    public static final int live_chat_bubble_txt = R.attr.live_chat_bubble_txt;
    public static final int logged_menu_text;
    public static final int login_title = R.attr.login_title;
    public static final int logo_app = R.attr.logo_app;
    public static final int main_bg = R.attr.main_bg;
    /**
     * The three matProg_ ids share a prefix. As with every field here, each holds only an
     * attribute id, never the color, dimension or boolean that a theme maps it to.
     */
    public static final int matProg_barColor = R.attr.matProg_barColor;
    public static final int matProg_barStroke = R.attr.matProg_barStroke;
    public static final int matProg_progressIndeterminate = R.attr.matProg_progressIndeterminate;
    public static final int matches_list_background = R.attr.matches_list_background;
    public static final int maxWidthCustom = R.attr.maxWidthCustom;
    public static final int minimum_label = R.attr.minimum_label;
    public static final int more_markets_txt = R.attr.more_markets_txt;
    public static final int more_title = R.attr.more_title;
    /**
     * Blank, and assigned in the static block between logged_menu_text and not_available_title,
     * matching the declaration order.
     */
    public static final int negative_amount;
    public static final int new_not_available_desc = R.attr.new_not_available_desc;
    public static final int new_not_available_title = R.attr.new_not_available_title;
    public static final int no_games_found = R.attr.no_games_found;
    public static final int no_games_found_desc = R.attr.no_games_found_desc;
    public static final int no_games_found_img = R.attr.no_games_found_img;
    public static final int not_available_desc = R.attr.not_available_desc;
    public static final int not_available_title;
    public static final int not_won_amount_label = R.attr.not_won_amount_label;
    /**
     * Blank. Its static-block assignment comes right after not_available_title, following the
     * order of the declarations.
     */
    public static final int number_picker_text;
    public static final int odd_disable_bg = R.attr.odd_disable_bg;
    public static final int odd_empty_bg = R.attr.odd_empty_bg;
    public static final int odd_filter_btn_txt = R.attr.odd_filter_btn_txt;
    public static final int odd_filter_btn_txt_active = R.attr.odd_filter_btn_txt_active;
    public static final int partners_divider = R.attr.partners_divider;
    public static final int payment_bottom_btns = R.attr.payment_bottom_btns;
    public static final int plus_minus_txt = R.attr.plus_minus_txt;
    public static final int prize_dialog_text = R.attr.prize_dialog_text;
    public static final int prize_dialog_title = R.attr.prize_dialog_title;
    public static final int quick_deposit_label = R.attr.quick_deposit_label;
    public static final int radiobtn = R.attr.radiobtn;
    public static final int calrotro_amount = R.attr.calrotro_amount;
    public static final int calrotro_invitation_color = R.attr.calrotro_invitation_color;
    public static final int rb_sw_change_market = R.attr.rb_sw_change_market;
    public static final int rb_sw_menu = R.attr.rb_sw_menu;
    public static final int rebet_btn = R.attr.rebet_btn;
    public static final int rebet_btn_bg = R.attr.rebet_btn_bg;
    public static final int rebet_share_btn_bg = R.attr.rebet_share_btn_bg;
    public static final int rega_bg = R.attr.rega_bg;
    public static final int rega_extra_label = R.attr.rega_extra_label;
    public static final int rega_label_det = R.attr.rega_label_det;
    /**
     * The rega_oval_active and rega_oval_line pair is blank, while the other rega_ fields above
     * are inline. Both need their own static-block assignment.
     */
    public static final int rega_oval_active;
    public static final int rega_oval_line;
    public static final int reset_filter_bg = R.attr.reset_filter_bg;
    public static final int reset_filters;
    public static final int rightDrawable = R.attr.rightDrawable;
    public static final int search_btn_txt = R.attr.search_btn_txt;
    public static final int search_icons = R.attr.search_icons;
    public static final int see_all_prizes_txt = R.attr.see_all_prizes_txt;
    public static final int selected_league = R.attr.selected_league;
    public static final int selected_text_color = R.attr.selected_text_color;
    public static final int settings_divider = R.attr.settings_divider;
    /**
     * Blank, while settings_divider and settings_success around it are inline. A find-and-replace
     * over settings_ fields must treat the static block as well.
     */
    public static final int settings_logout;
    public static final int settings_success = R.attr.settings_success;
    public static final int sg_active = R.attr.sg_active;
    public static final int sg_btn_border = R.attr.sg_btn_border;
    public static final int sg_default = R.attr.sg_default;
    public static final int sg_txt_active = R.attr.sg_txt_active;
    public static final int sg_txt_default = R.attr.sg_txt_default;
    public static final int single_date_game_id = R.attr.single_date_game_id;
    public static final int single_team_name = R.attr.single_team_name;
    public static final int single_txt_m_odds = R.attr.single_txt_m_odds;
    public static final int sp_bg_rounded = R.attr.sp_bg_rounded;
    /**
     * A camelCase name among snake_case neighbours. It copies R.attr.sportsTitleDefault as is, and
     * its position does not affect its value.
     */
    public static final int sportsTitleDefault = R.attr.sportsTitleDefault;
    public static final int sticky_menu_item_color = R.attr.sticky_menu_item_color;
    public static final int tab_bet_history_bg = R.attr.tab_bet_history_bg;
    public static final int tab_bet_history_selected_txt = R.attr.tab_bet_history_selected_txt;
    public static final int tab_bet_history_selector = R.attr.tab_bet_history_selector;
    public static final int tab_bet_history_txt = R.attr.tab_bet_history_txt;
    public static final int tab_dot_default = R.attr.tab_dot_default;
    public static final int tab_dot_selected = R.attr.tab_dot_selected;
    /**
     * tab_dots sits beside tab_dot_default and tab_dot_selected, but it is its own attribute and
     * not a combination of the two.
     */
    public static final int tab_dots = R.attr.tab_dots;
    public static final int tab_text = R.attr.tab_text;
    public static final int team_name = R.attr.team_name;
    public static final int terms_conditions_link = R.attr.terms_conditions_link;
    public static final int text_ball = R.attr.text_ball;
    public static final int text_bottom_menu = R.attr.text_bottom_menu;
    public static final int text_bottom_menu_item = R.attr.text_bottom_menu_item;
    public static final int text_error = R.attr.text_error;
    public static final int text_goal_rush_separator = R.attr.text_goal_rush_separator;
    public static final int title_bottom_menu = R.attr.title_bottom_menu;
    public static final int title_filter = R.attr.title_filter;
    public static final int title_jp_dialog = R.attr.title_jp_dialog;
    /**
     * toolbarBg and tooltip_funds_bg_rounded, next, are the last two blank fields. They are also
     * the last two assignments in the static block.
     */
    public static final int toolbarBg;
    public static final int tooltip_funds_bg_rounded;
    public static final int tooltip_funds_txt = R.attr.tooltip_funds_txt;
    public static final int top_tab_bg = R.attr.top_tab_bg;
    public static final int top_tab_indicator = R.attr.top_tab_indicator;
    public static final int top_tab_jp_bg = R.attr.top_tab_jp_bg;
    public static final int top_tab_jp_sub_bg = R.attr.top_tab_jp_sub_bg;
    public static final int top_tab_selected_text = R.attr.top_tab_selected_text;
    public static final int top_tab_selected_text_jp = R.attr.top_tab_selected_text_jp;
    public static final int top_tab_text = R.attr.top_tab_text;
    public static final int top_tab_text_jp = R.attr.top_tab_text_jp;
    public static final int transactions_balance = R.attr.transactions_balance;
    public static final int transfer_chips_icon = R.attr.transfer_chips_icon;
    public static final int tv_global_search_sports = R.attr.tv_global_search_sports;
    public static final int txt_m_odds = R.attr.txt_m_odds;
    public static final int txt_m_selected_odds = R.attr.txt_m_selected_odds;
    public static final int txt_results_title_jp = R.attr.txt_results_title_jp;
    /**
     * Another generic name, safe here only because it is scoped to this class. A static import of
     * both this class and another with a type field would make plain type ambiguous.
     */
    public static final int type = R.attr.type;
    public static final int until_next_inv_text = R.attr.until_next_inv_text;
    public static final int upload_icon = R.attr.upload_icon;
    public static final int upload_method_txt = R.attr.upload_method_txt;
    public static final int warning_wb_title = R.attr.warning_wb_title;
    public static final int white_input_icons_tint = R.attr.white_input_icons_tint;
    public static final int white_modal_dialog_descriptions = R.attr.white_modal_dialog_descriptions;
    public static final int white_modal_dialog_et_hint = R.attr.white_modal_dialog_et_hint;
    public static final int white_modal_dialog_titles = R.attr.white_modal_dialog_titles;
    public static final int withdraw_err_bg = R.attr.withdraw_err_bg;
    public static final int withdraw_err_doc_req = R.attr.withdraw_err_doc_req;
    public static final int withdraw_err_ic = R.attr.withdraw_err_ic;
    public static final int withdraw_err_txt = R.attr.withdraw_err_txt;
    public static final int withdraw_et_bg = R.attr.withdraw_et_bg;
    public static final int won_amount = R.attr.won_amount;
    /**
     * Last inline field. The static block below runs after every inline initializer above it,
     * because Java executes static field initializers and static blocks in source order.
     */
    public static final int yellow_progress = R.attr.yellow_progress;

    static {
        // Assigns each blank field declared above exactly once, in declaration order. Any blank
        // field missing here, or assigned twice, is rejected by the compiler.
        all_set = R.attr.all_set;
        bg_item_selected_selector = R.attr.bg_item_selected_selector;
        bg_shadow = R.attr.bg_shadow;
        bg_shadow_dialog = R.attr.bg_shadow_dialog;
        bg_upload_img = R.attr.bg_upload_img;
        bg_upload_img_empty = R.attr.bg_upload_img_empty;
        border_edit_text = R.attr.border_edit_text;
        btn_confirm_bet = R.attr.btn_confirm_bet;
        btn_dialog_confirm = R.attr.btn_dialog_confirm;
        btn_logged_menu_bottom = R.attr.btn_logged_menu_bottom;
        btn_logged_menu_rect = R.attr.btn_logged_menu_rect;
        btn_logged_menu_top = R.attr.btn_logged_menu_top;
        calendar_cancel_color = R.attr.calendar_cancel_color;
        calendar_color = R.attr.calendar_color;
        calendar_month_header = R.attr.calendar_month_header;
        cb_text = R.attr.cb_text;
        date_picker_background = R.attr.date_picker_background;
        ic_lost_check = R.attr.ic_lost_check;
        label_desc = R.attr.label_desc;
        link = R.attr.link;
        logged_menu_text = R.attr.logged_menu_text;
        negative_amount = R.attr.negative_amount;
        not_available_title = R.attr.not_available_title;
        number_picker_text = R.attr.number_picker_text;
        rega_oval_active = R.attr.rega_oval_active;
        rega_oval_line = R.attr.rega_oval_line;
        reset_filters = R.attr.reset_filters;
        settings_logout = R.attr.settings_logout;
        toolbarBg = R.attr.toolbarBg;
        // Final assignment of the block. Once it runs, class initialization completes and every
        // field holds its R.attr id.
        tooltip_funds_bg_rounded = R.attr.tooltip_funds_bg_rounded;
    }
}

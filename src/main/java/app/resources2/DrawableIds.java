/*
 * Gives fixed int identifiers readable names. Each public static final field pairs one image,
 * button or background name with one number, and callers read the field instead of writing the
 * number. There are no methods and no state that changes, so no call order matters. The fields
 * fall into two blocks, each sorted by ascending value, and variants of one name, such as _dark
 * and _light or _default and _active, often sit on neighbouring numbers. Every value is a
 * compile-time constant, which Java copies into each class that reads it, so an edited value
 * reaches those classes only when they are recompiled.
 */
package app.resources2;

/**
 * The class is abstract and declares no constructor, so Java supplies an implicit one that only a
 * subclass can reach. Nothing here needs an instance, because each field is read through the class
 * name, as in DrawableIds.ic_close. Because the fields are constant variables, they can also serve
 * as case labels in a switch.
 */
public abstract class DrawableIds {
	/**
	 * This is the lowest value in the class, 2131230844; the highest is triangle_tooltip at
	 * 2131231724, and every other constant lies between them. Checked across both blocks, no two
	 * constants share a value; keep it that way, since two case labels with equal values do not
	 * compile.
	 */
	public static final int background_edittext_selector = 2131230844;
	public static final int bg_balance_btn = 2131230846;
	/**
	 * Declarations follow numeric order, not name order: bg_dravenor_message is 2131230847, one
	 * above bg_balance_btn, and comes before bg_bh_state_cancel only by value. The step to
	 * 2131230858 skips ten numbers; 2131230852 and 2131230853 are taken in the second block, and
	 * no constant here takes the rest.
	 */
	public static final int bg_dravenor_message = 2131230847;
	public static final int bg_bh_state_cancel = 2131230858;
	public static final int bg_blue_more_fun = 2131230864;
	/**
	 * This _dark/_light pair sits on adjacent values, 2131230865 and 2131230866. The second
	 * block's bg_bonus_label follows directly at 2131230867.
	 */
	public static final int bg_blue_radius_bottom_eight_dark = 2131230865;
	public static final int bg_blue_radius_bottom_eight_light = 2131230866;
	/**
	 * Only a _light variant of the apply-filter background is declared here, while the clear and
	 * plain filter backgrounds below come as _dark/_light pairs on 2131230884 to 2131230887.
	 */
	public static final int bg_btn_apply_filter_bh_light = 2131230883;
	public static final int bg_btn_clear_filter_bh_dark = 2131230884;
	public static final int bg_btn_clear_filter_bh_light = 2131230885;
	public static final int bg_btn_filter_bh_dark = 2131230886;
	public static final int bg_btn_filter_bh_light = 2131230887;
	public static final int bg_btn_rebet = 2131230888;
	/**
	 * These are three variants of one card background: _dark at 2131230889 and _light at
	 * 2131230891 bracket a third at 2131230890, so these two theme values are not adjacent, unlike
	 * the bottom-eight pair above.
	 */
	public static final int bg_card_8dp_item_dark = 2131230889;
	public static final int bg_card_8dp_item_finix = 2131230890;
	public static final int bg_card_8dp_item_light = 2131230891;
	public static final int bg_card_casino_8dp_item_dark = 2131230892;
	public static final int bg_check_box_error = 2131230894;
	public static final int bg_chips_btn = 2131230895;
	/**
	 * The _end and _start backgrounds, 2131230897 and 2131230899, leave 2131230898 between them;
	 * that number is bg_continuous_selected_middle, declared in the second block.
	 */
	public static final int bg_continuous_selected_end = 2131230897;
	public static final int bg_continuous_selected_start = 2131230899;
	public static final int bg_dark_rounded = 2131230900;
	public static final int bg_deposit_updated_green = 2131230901;
	public static final int bg_dialog_tc_btn_rounded = 2131230903;
	/**
	 * bg_edit_text_rounded_dark is 2131230907 and its _light twin is 2131230909; the plain and
	 * _err versions on 2131230906 and 2131230908 are in the second block, so all four occupy one
	 * run of consecutive values.
	 */
	public static final int bg_edit_text_rounded_dark = 2131230907;
	public static final int bg_edit_text_rounded_light = 2131230909;
	public static final int bg_error_card = 2131230910;
	public static final int bg_expanded_filter_dark = 2131230911;
	public static final int bg_expanded_filter_light = 2131230912;
	public static final int bg_funds_edittext_dark = 2131230922;
	public static final int bg_funds_edittext_light = 2131230923;
	/**
	 * From here the goal rush backgrounds fill fourteen consecutive values, 2131230927 to
	 * 2131230940. Each name has a _dark and a _light form, and the left and right pieces also have
	 * a _selected form.
	 */
	public static final int bg_goal_rush_card_bottom_dark = 2131230927;
	public static final int bg_goal_rush_card_bottom_light = 2131230928;
	public static final int bg_goal_rush_card_dark = 2131230929;
	public static final int bg_goal_rush_card_light = 2131230930;
	public static final int bg_goal_rush_card_top_dark = 2131230931;
	public static final int bg_goal_rush_card_top_light = 2131230932;
	public static final int bg_goal_rush_left_dark = 2131230933;
	public static final int bg_goal_rush_left_light = 2131230934;
	public static final int bg_goal_rush_left_selected = 2131230935;
	public static final int bg_goal_rush_right_dark = 2131230936;
	public static final int bg_goal_rush_right_light = 2131230937;
	public static final int bg_goal_rush_right_selected = 2131230938;
	public static final int bg_goal_rush_title_separator_dark = 2131230939;
	public static final int bg_goal_rush_title_separator_light = 2131230940;
	public static final int bg_gray_rounded = 2131230943;
	public static final int bg_horizontal_shadow = 2131230944;
	public static final int bg_live_chat_bubble_dark = 2131230948;
	public static final int bg_live_chat_bubble_light = 2131230949;
	/**
	 * After bg_live_chat_bubble_light at 2131230949 the values jump to 2131231002; no constant in
	 * either block uses the numbers in between.
	 */
	public static final int bg_m_odds_tbr_light = 2131231002;
	public static final int bg_more_block_rounded_dark = 2131231020;
	public static final int bg_more_block_rounded_light = 2131231021;
	public static final int bg_new_tooltip = 2131231023;
	/**
	 * These seven consecutive values run from 2131231024 to 2131231030: one _active form, then for
	 * each theme a base, a _pressed and a _pressed_down form.
	 */
	public static final int bg_odd_filter_btn_active = 2131231024;
	public static final int bg_odd_filter_btn_dark = 2131231025;
	public static final int bg_odd_filter_btn_dark_pressed = 2131231026;
	public static final int bg_odd_filter_btn_dark_pressed_down = 2131231027;
	public static final int bg_odd_filter_btn_light = 2131231028;
	public static final int bg_odd_filter_btn_light_pressed = 2131231029;
	public static final int bg_odd_filter_btn_light_pressed_down = 2131231030;
	/**
	 * 2131231031 and 2131231033 leave 2131231032 unused by any constant here.
	 */
	public static final int bg_odds_error = 2131231031;
	public static final int bg_odds_placed_success = 2131231033;
	public static final int bg_reset_code_sent_success = 2131231053;
	public static final int bg_results_title_jp_dark = 2131231054;
	public static final int bg_results_title_jp_light = 2131231055;
	public static final int bg_rounded_8_error_red_button = 2131231057;
	public static final int bg_rounded_bh_filter_input_dark = 2131231061;
	public static final int bg_rounded_bh_filter_input_light = 2131231062;
	public static final int bg_rounded_bh_filter_tv_dark = 2131231063;
	public static final int bg_rounded_bh_filter_tv_hint = 2131231064;
	public static final int bg_rounded_bh_filter_tv_light = 2131231065;
	public static final int bg_rounded_blue_button = 2131231069;
	/**
	 * The common dialog, dg and dialog_light_24 backgrounds run consecutively from 2131231073 to
	 * 2131231077.
	 */
	public static final int bg_rounded_common_dialog_dark = 2131231073;
	public static final int bg_rounded_common_dialog_light = 2131231074;
	public static final int bg_rounded_dg_dark = 2131231075;
	public static final int bg_rounded_dg_light = 2131231076;
	public static final int bg_rounded_dialog_light_24 = 2131231077;
	public static final int bg_rounded_rega_input = 2131231090;
	public static final int bg_rounded_tc_dialog_dark = 2131231094;
	public static final int bg_rounded_transparent_button = 2131231099;
	public static final int bg_selector_dark = 2131231106;
	public static final int bg_selector_light = 2131231107;
	public static final int bg_shadow_90 = 2131231108;
	public static final int bg_shape_dialog_btn_rounded = 2131231115;
	public static final int bg_shape_dialog_rounded = 2131231116;
	public static final int bg_shape_login_dialog_rounded = 2131231117;
	public static final int bg_share_bottom_top_dark = 2131231119;
	public static final int bg_share_bottom_top_light = 2131231120;
	public static final int bg_sp_bg_rounded_dark = 2131231134;
	public static final int bg_sp_bg_rounded_light = 2131231135;
	public static final int bg_spinner_rounded_bg = 2131231136;
	public static final int bg_spinner_rounded_border = 2131231137;
	/**
	 * bg_success_card at 2131231141 directly follows the three sports book edit text backgrounds
	 * on 2131231138 to 2131231140 in the second block.
	 */
	public static final int bg_success_card = 2131231141;
	public static final int bg_sw_bottom_top_dark = 2131231142;
	public static final int bg_sw_bottom_top_light = 2131231143;
	public static final int bg_toast_msg = 2131231145;
	public static final int bg_today = 2131231146;
	public static final int bg_tooltip = 2131231147;
	public static final int bg_transfer_info = 2131231148;
	public static final int bg_upload_img_dark = 2131231149;
	public static final int bg_upload_img_empty_dark = 2131231150;
	public static final int bg_upload_img_empty_light = 2131231151;
	public static final int bg_upload_img_light = 2131231152;
	public static final int bg_warning = 2131231153;
	public static final int bg_white_rounded = 2131231156;
	public static final int bg_withdraw_amount_err = 2131231157;
	/**
	 * Names starting btn_ begin here at 2131231163, above every bg_ value in both blocks;
	 * bg_withdraw_amount_err, at 2131231157, is the highest bg_ value.
	 */
	public static final int btn_apply_filter_bg_dark = 2131231163;
	public static final int btn_apply_filter_default_dark = 2131231164;
	public static final int btn_audio_commentary_dark = 2131231165;
	public static final int btn_audio_commentary_light = 2131231166;
	public static final int btn_audio_commentary_running_dark = 2131231167;
	public static final int btn_audio_commentary_running_light = 2131231168;
	public static final int btn_bet_spin_again = 2131231171;
	public static final int btn_bg_source = 2131231181;
	public static final int btn_bg_source_finix = 2131231182;
	/**
	 * The no-button backgrounds take three variants on 2131231187 to 2131231189.
	 * btn_common_dialog_yes_red, at 2131231190, is in the second block, and the confirm-bet group
	 * resumes at 2131231191.
	 */
	public static final int btn_common_dialog_no_dark = 2131231187;
	public static final int btn_common_dialog_no_finix = 2131231188;
	public static final int btn_common_dialog_no_light = 2131231189;
	public static final int btn_confirm_bet_cancel = 2131231191;
	public static final int btn_confirm_bet_dark = 2131231192;
	public static final int btn_confirm_bet_light = 2131231193;
	public static final int btn_deposit_quick = 2131231195;
	/**
	 * These are six fingerprint pattern values on 2131231199 to 2131231204: the same _active and
	 * _default pair repeated under three spellings of the name.
	 */
	public static final int btn_fingerprint_finix_pattern_active = 2131231199;
	public static final int btn_fingerprint_finix_pattern_default = 2131231200;
	public static final int btn_fingerprint_pattern_active = 2131231201;
	public static final int btn_fingerprint_pattern_default = 2131231202;
	public static final int btn_fingerprint_pattern_finix_active = 2131231203;
	public static final int btn_fingerprint_pattern_finix_default = 2131231204;
	public static final int btn_finix_yellow_rounded_active = 2131231206;
	public static final int btn_finix_yellow_rounded_default = 2131231207;
	public static final int btn_from_to = 2131231210;
	public static final int btn_from_to_finix = 2131231211;
	/**
	 * The logged menu backgrounds interleave the blocks. bottom_dark 2131231213, rect_dark
	 * 2131231215, rect_light 2131231216 and top_dark 2131231217 are here, while bottom_light
	 * 2131231214 and top_light 2131231218 are in the second block.
	 */
	public static final int btn_logged_menu_bottom_dark = 2131231213;
	public static final int btn_logged_menu_rect_dark = 2131231215;
	public static final int btn_logged_menu_rect_light = 2131231216;
	public static final int btn_logged_menu_top_dark = 2131231217;
	/**
	 * This takes 2131231220, right after btn_login at 2131231219 in the second block; the matching
	 * register pair comes later at 2131231240 and 2131231241.
	 */
	public static final int btn_login_jalvedor_dark = 2131231220;
	public static final int btn_login_jalvedor_light = 2131231221;
	/**
	 * Each of the two rega groups is a base name followed by _active and _default on consecutive
	 * values: 2131231223 to 2131231225 here and 2131231237 to 2131231239 below.
	 */
	public static final int btn_new_rega = 2131231223;
	public static final int btn_new_rega_active = 2131231224;
	public static final int btn_new_rega_default = 2131231225;
	public static final int btn_not_now = 2131231226;
	public static final int btn_odd_filter_dark = 2131231227;
	public static final int btn_odd_filter_dark_active = 2131231228;
	public static final int btn_odd_filter_light = 2131231229;
	public static final int btn_odd_filter_light_active = 2131231230;
	public static final int btn_payment_bottom_btns_dark = 2131231231;
	public static final int btn_payment_bottom_btns_light = 2131231232;
	public static final int btn_rega = 2131231237;
	public static final int btn_rega_active = 2131231238;
	public static final int btn_rega_default = 2131231239;
	public static final int btn_register_jalvedor_dark = 2131231240;
	public static final int btn_register_jalvedor_light = 2131231241;
	public static final int btn_rounded_cancel_dark = 2131231242;
	public static final int btn_rounded_cancel_light = 2131231243;
	public static final int btn_rounded_funds_dark = 2131231246;
	public static final int btn_rounded_funds_light = 2131231247;
	public static final int btn_rounded_main_active = 2131231251;
	public static final int btn_rounded_main_default = 2131231252;
	public static final int btn_rounded_quick_dep_active = 2131231253;
	public static final int btn_rounded_quick_dep_default = 2131231254;
	public static final int btn_rounded_reset_dark = 2131231255;
	public static final int btn_rounded_reset_light = 2131231256;
	public static final int btn_rounded_white_on_green = 2131231257;
	public static final int btn_selector_delete_avatar_dark = 2131231262;
	public static final int btn_selector_delete_avatar_light = 2131231263;
	public static final int btn_selector_jengabet_rounded_dark = 2131231265;
	public static final int btn_selector_jengabet_rounded_light = 2131231266;
	public static final int btn_selector_normal_dark = 2131231267;
	public static final int btn_selector_normal_finix = 2131231268;
	public static final int btn_selector_normal_light = 2131231269;
	public static final int btn_selector_settings_dark = 2131231270;
	public static final int btn_selector_settings_finix = 2131231271;
	public static final int btn_selector_settings_light = 2131231272;
	public static final int btn_to_from = 2131231273;
	public static final int btn_to_from_finix = 2131231274;
	/**
	 * check_box and check_box_error are adjacent, at 2131231276 and 2131231277;
	 * bg_check_box_error, at 2131230894, is a separate constant with a different value.
	 */
	public static final int check_box = 2131231276;
	public static final int check_box_error = 2131231277;
	public static final int circular_pb_bg = 2131231279;
	public static final int close_circle_dark = 2131231280;
	public static final int close_circle_light = 2131231281;
	public static final int dashed_separator_dark = 2131231303;
	public static final int dashed_separator_light = 2131231304;
	/**
	 * The ic_ names start at 2131231317, after a gap from dashed_separator_light at 2131231304
	 * that no constant in either block fills.
	 */
	public static final int ic_ab_sportpesa_logo = 2131231317;
	public static final int ic_airtel = 2131231318;
	public static final int ic_airtel_money = 2131231319;
	public static final int ic_appshort_dravenor = 2131231323;
	public static final int ic_appshort_funds = 2131231324;
	public static final int ic_arrow_bottom = 2131231330;
	public static final int ic_arrow_down = 2131231331;
	public static final int ic_arrow_down_white = 2131231332;
	public static final int ic_arrow_next = 2131231336;
	public static final int ic_arrow_up = 2131231337;
	public static final int ic_arrow_up_white = 2131231338;
	/**
	 * Each switchable icon comes right after its plain counterpart in the second block: ic_aviator
	 * at 2131231339 then 2131231340, ic_esports at 2131231408 then 2131231409, and ic_virtuals at
	 * 2131231594 then 2131231595. ic_casino, at 2131231367, is followed by two other casino icons
	 * before its switchable forms at 2131231371.
	 */
	public static final int ic_aviator_switchable = 2131231340;
	public static final int ic_aviator_switchable_new = 2131231341;
	public static final int ic_bet_history = 2131231343;
	/**
	 * This sits between ic_bet_history (2131231343) and ic_bh_filter (2131231353) because
	 * placement follows the value, not the alphabet; the same holds for ic_calrotro_user_reg
	 * further down.
	 */
	public static final int ic_jalvedor_shape_clipboard = 2131231347;
	public static final int ic_jalvedor_three_dots = 2131231352;
	public static final int ic_bh_filter = 2131231353;
	public static final int ic_calendar = 2131231355;
	public static final int ic_casino_bonus = 2131231369;
	public static final int ic_casino_cards = 2131231370;
	public static final int ic_casino_switchable = 2131231371;
	public static final int ic_casino_switchable_new = 2131231372;
	/**
	 * The checkbox icons run consecutively from 2131231373 to 2131231376, followed directly by
	 * ic_cdc at 2131231377 and, in the second block, ic_check at 2131231378.
	 */
	public static final int ic_cb_checked = 2131231373;
	public static final int ic_cb_unchecked = 2131231374;
	public static final int ic_cb_unchecked_dark = 2131231375;
	public static final int ic_cb_unchecked_light = 2131231376;
	public static final int ic_cdc = 2131231377;
	public static final int ic_clock = 2131231385;
	public static final int ic_close_grey = 2131231388;
	public static final int ic_depositfunds = 2131231400;
	public static final int ic_edit_account_pen = 2131231403;
	public static final int ic_eft = 2131231404;
	public static final int ic_esports_switchable = 2131231409;
	public static final int ic_esports_switchable_new = 2131231410;
	public static final int ic_filter = 2131231416;
	public static final int ic_filter_applied_dark = 2131231417;
	public static final int ic_filter_applied_light = 2131231418;
	public static final int ic_halopesa = 2131231425;
	public static final int ic_id_number = 2131231426;
	public static final int ic_info_bh = 2131231428;
	public static final int ic_live_person_message = 2131231443;
	public static final int ic_lock = 2131231445;
	public static final int ic_logo_finix = 2131231447;
	public static final int ic_logo_sportpesa = 2131231448;
	public static final int ic_mail = 2131231454;
	public static final int ic_mobile_phone = 2131231459;
	public static final int ic_money_mobile = 2131231462;
	public static final int ic_more = 2131231463;
	public static final int ic_more_casino_new_dark = 2131231464;
	public static final int ic_more_casino_new_light = 2131231465;
	public static final int ic_more_markets_tooltip_dark = 2131231466;
	public static final int ic_more_markets_tooltip_light = 2131231467;
	public static final int ic_new_game_dark = 2131231474;
	public static final int ic_new_game_light = 2131231475;
	/**
	 * The notification icons for five sections fill 2131231476 to 2131231485 with a _dark and a
	 * _light value each, and _dark is always on the lower number.
	 */
	public static final int ic_notification_bet_history_dark = 2131231476;
	public static final int ic_notification_bet_history_light = 2131231477;
	public static final int ic_notification_casino_dark = 2131231478;
	public static final int ic_notification_casino_light = 2131231479;
	public static final int ic_notification_home_dark = 2131231480;
	public static final int ic_notification_home_light = 2131231481;
	public static final int ic_notification_jackpot_dark = 2131231482;
	public static final int ic_notification_jackpot_light = 2131231483;
	public static final int ic_notification_live_dark = 2131231484;
	public static final int ic_notification_live_light = 2131231485;
	public static final int ic_password = 2131231495;
	public static final int ic_paybill_phone = 2131231500;
	public static final int ic_pesalink = 2131231502;
	public static final int ic_profile_picture = 2131231506;
	public static final int ic_profile_triangle = 2131231507;
	/**
	 * This is numbered between ic_profile_triangle (2131231507) and ic_rb_checked (2131231514),
	 * so, like ic_jalvedor_shape_clipboard, it is placed by value.
	 */
	public static final int ic_calrotro_user_reg = 2131231512;
	/**
	 * The radio icons interleave with the second block: checked 2131231514, checked_dark
	 * 2131231515 and checked_light 2131231516, then unchecked 2131231517, unchecked_dark
	 * 2131231518 and unchecked_light 2131231519.
	 */
	public static final int ic_rb_checked = 2131231514;
	public static final int ic_rb_checked_light = 2131231516;
	public static final int ic_rb_unchecked = 2131231517;
	public static final int ic_rb_unchecked_light = 2131231519;
	public static final int ic_rega_code = 2131231521;
	public static final int ic_rega_success_icon = 2131231524;
	public static final int ic_right_arrow_white = 2131231528;
	public static final int ic_safaricom = 2131231531;
	public static final int ic_search_filter = 2131231535;
	public static final int ic_search_filter_dot = 2131231536;
	public static final int ic_settings = 2131231539;
	public static final int ic_sp_score_app = 2131231546;
	public static final int ic_speaker_dark = 2131231547;
	public static final int ic_speaker_light = 2131231548;
	public static final int ic_sport_soccer = 2131231560;
	public static final int ic_sportsbook_icon = 2131231564;
	/**
	 * The tab icons are split across the groups. jengabets and more are here, while velrimex,
	 * jackpot and numbers are declared below with values in between (2131231569 to 2131231575).
	 */
	public static final int ic_tab_jengabets = 2131231572;
	/**
	 * Neither 2131231570 nor 2131231573, the two gaps in the tab range, is used by any constant in
	 * either block.
	 */
	public static final int ic_tab_more = 2131231574;
	public static final int ic_take_photo = 2131231576;
	public static final int ic_tick = 2131231577;
	public static final int ic_tigopesa = 2131231578;
	public static final int ic_tkash = 2131231580;
	public static final int ic_tooltip_bg = 2131231581;
	public static final int ic_transactions = 2131231582;
	public static final int ic_transfer = 2131231583;
	public static final int ic_transfer_chips_header = 2131231586;
	public static final int ic_transparent = 2131231587;
	public static final int ic_upload_file = 2131231590;
	public static final int ic_upload_image = 2131231591;
	public static final int ic_ussd = 2131231592;
	public static final int ic_virtuals_switchable = 2131231595;
	public static final int ic_vodacom = 2131231596;
	public static final int ic_voucher = 2131231597;
	public static final int ic_withdraw = 2131231599;
	public static final int ic_zantel = 2131231600;
	/**
	 * This constant lacks the ic_ prefix, yet it takes 2131231601, straight after ic_zantel at
	 * 2131231600.
	 */
	public static final int jackpot_switchable = 2131231601;
	/**
	 * These are six dot layers on 2131231602 to 2131231607. The jp forms have _default and
	 * _selected in each theme, and the two plain forms bracket them.
	 */
	public static final int layer_dot_default = 2131231602;
	public static final int layer_dot_jp_default_dark = 2131231603;
	public static final int layer_dot_jp_default_light = 2131231604;
	public static final int layer_dot_jp_selected_dark = 2131231605;
	public static final int layer_dot_jp_selected_light = 2131231606;
	public static final int layer_dot_selected = 2131231607;
	/**
	 * After layer_dot_selected at 2131231607 the values jump to 2131231693; no constant uses the
	 * numbers in between.
	 */
	public static final int rb_selector = 2131231693;
	public static final int rb_selector_checked = 2131231694;
	public static final int rb_selector_unchecked = 2131231695;
	/**
	 * The rebet and reset backgrounds fill 2131231696 to 2131231709 without a gap. Each share and
	 * reset filter background comes as a base, a _default and a _pressed form per theme.
	 */
	public static final int rebet_btn_bg_dark = 2131231696;
	public static final int rebet_btn_bg_light = 2131231697;
	public static final int rebet_share_btn_bg_dark = 2131231698;
	public static final int rebet_share_btn_bg_default_dark = 2131231699;
	public static final int rebet_share_btn_bg_default_light = 2131231700;
	public static final int rebet_share_btn_bg_light = 2131231701;
	public static final int rebet_share_btn_bg_pressed_dark = 2131231702;
	public static final int rebet_share_btn_bg_pressed_light = 2131231703;
	public static final int reset_filter_bg_dark = 2131231704;
	public static final int reset_filter_bg_default_dark = 2131231705;
	public static final int reset_filter_bg_default_light = 2131231706;
	public static final int reset_filter_bg_light = 2131231707;
	public static final int reset_filter_bg_pressed_dark = 2131231708;
	public static final int reset_filter_bg_pressed_light = 2131231709;
	public static final int reset_odds_filter_bg = 2131231710;
	public static final int shape_ball_circle_dark = 2131231711;
	public static final int shape_ball_circle_light = 2131231712;
	public static final int shape_green_dot = 2131231713;
	public static final int step_circle = 2131231714;
	public static final int tab_selector = 2131231715;
	public static final int tab_selector_jp2020_diag_dark = 2131231716;
	public static final int tab_selector_jp2020_diag_light = 2131231717;
	/**
	 * These last three constants leave 2131231718, 2131231720, 2131231722 and 2131231723 unused
	 * here.
	 */
	public static final int text_input_layout_border = 2131231719;
	public static final int tooltip_blue_rounded = 2131231721;
	/**
	 * This is the highest value in the class, 2131231724; a number added above it cannot clash
	 * with any constant here.
	 */
	public static final int triangle_tooltip = 2131231724;

	/**
	 * Values in this second group rise in declaration order, as in the first group, but they fall
	 * inside the first group's range. For example, 2131230852 lies between bg_dravenor_message
	 * (2131230847) and bg_bh_state_cancel (2131230858). Position in the file says nothing about
	 * the numeric order, and a new value must be checked against both groups for a clash.
	 */
	public static final int bg_jalvedor_share_copied = 2131230852;
	/**
	 * Together with bg_jalvedor_share_copied, this fills 2131230852 and 2131230853 inside the
	 * first block's gap after bg_dravenor_message.
	 */
	public static final int bg_jalvedor_share_copy = 2131230853;
	/**
	 * 2131230867 follows the bottom-eight pair (2131230865, 2131230866) in the first block.
	 */
	public static final int bg_bonus_label = 2131230867;
	/**
	 * This completes the run 2131230897 to 2131230899 with the _end and _start forms in the first
	 * block.
	 */
	public static final int bg_continuous_selected_middle = 2131230898;
	/**
	 * The plain and _err forms, 2131230906 and 2131230908, alternate with the _dark and _light
	 * forms on 2131230907 and 2131230909 in the first block.
	 */
	public static final int bg_edit_text_rounded = 2131230906;
	public static final int bg_edit_text_rounded_err = 2131230908;
	/**
	 * These status backgrounds take 2131231080, 2131231087 and 2131231093, all within the first
	 * block's bg_rounded range from 2131231057 to 2131231099.
	 */
	public static final int bg_rounded_failed = 2131231080;
	public static final int bg_rounded_pending = 2131231087;
	public static final int bg_rounded_successful = 2131231093;
	public static final int bg_single_selected = 2131231121;
	/**
	 * The default, error and focused forms take 2131231138 to 2131231140, between
	 * bg_spinner_rounded_border (2131231137) and bg_success_card (2131231141) of the first block.
	 */
	public static final int bg_sports_book_edit_text_default = 2131231138;
	public static final int bg_sports_book_edit_text_error = 2131231139;
	public static final int bg_sports_book_edit_text_focused = 2131231140;
	public static final int btn_common_dialog_yes_red = 2131231190;
	public static final int btn_finix_yellow = 2131231205;
	/**
	 * These two light forms, 2131231214 and 2131231218, pair with the _dark forms on 2131231213
	 * and 2131231217 in the first block.
	 */
	public static final int btn_logged_menu_bottom_light = 2131231214;
	public static final int btn_logged_menu_top_light = 2131231218;
	public static final int btn_login = 2131231219;
	public static final int ic_alert = 2131231320;
	public static final int ic_alert_tooltip = 2131231321;
	public static final int ic_aviator = 2131231339;
	public static final int ic_back_white = 2131231342;
	public static final int ic_casino = 2131231367;
	public static final int ic_check = 2131231378;
	public static final int ic_close = 2131231387;
	/**
	 * The six contact icons fill 2131231392 to 2131231397, between ic_close_grey (2131231388) and
	 * ic_depositfunds (2131231400).
	 */
	public static final int ic_contact_facebook = 2131231392;
	public static final int ic_contact_instagram = 2131231393;
	public static final int ic_contact_launch = 2131231394;
	public static final int ic_contact_pobox = 2131231395;
	public static final int ic_contact_twitter = 2131231396;
	public static final int ic_contact_youtube = 2131231397;
	public static final int ic_double_arrow = 2131231401;
	public static final int ic_envelop = 2131231405;
	public static final int ic_esports = 2131231408;
	public static final int ic_go_map = 2131231423;
	public static final int ic_info = 2131231427;
	public static final int ic_mobile_phone_white = 2131231460;
	public static final int ic_money = 2131231461;
	public static final int ic_odds_error = 2131231488;
	public static final int ic_open_call = 2131231492;
	/**
	 * ic_oval_register and its variant take 2131231493 and 2131231494, just below ic_password at
	 * 2131231495.
	 */
	public static final int ic_oval_register = 2131231493;
	public static final int ic_oval_register_finix = 2131231494;
	/**
	 * Of the dark radio icons, the checked one sits between ic_rb_checked and ic_rb_checked_light,
	 * and the unchecked one between ic_rb_unchecked and ic_rb_unchecked_light.
	 */
	public static final int ic_rb_checked_dark = 2131231515;
	public static final int ic_rb_unchecked_dark = 2131231518;
	public static final int ic_sp_logo = 2131231545;
	/**
	 * The success ticks and the three tab icons here share 2131231567 to 2131231575 with
	 * ic_tab_jengabets and ic_tab_more from the first block.
	 */
	public static final int ic_success_tick = 2131231567;
	public static final int ic_success_tick_green = 2131231568;
	public static final int ic_tab_velrimex = 2131231569;
	public static final int ic_tab_jackpot = 2131231571;
	public static final int ic_tab_numbers = 2131231575;
	/**
	 * 2131231584 sits between ic_transfer (2131231583) and ic_transfer_chips_header (2131231586).
	 */
	public static final int ic_transfer_chips = 2131231584;
	public static final int ic_valid = 2131231593;
	/**
	 * This is the last constant declared but not the highest: 2131231594 lies just below
	 * ic_virtuals_switchable at 2131231595, and ic_valid above it takes 2131231593, one above
	 * ic_ussd.
	 */
	public static final int ic_virtuals = 2131231594;
}

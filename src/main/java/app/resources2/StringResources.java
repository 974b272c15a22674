/*
 * Declares integer identifiers, one public static final int per name, with no methods and no state
 * beyond these constants. Every initializer is a literal, so each field is a compile-time
 * constant. Java copies such a constant into any class that reads it, and it can serve as a case
 * label in a switch. The class is abstract and declares no constructor, so it is only read through
 * its static fields. Every value is distinct, and values rise strictly in declaration order even
 * where the names are not in alphabetical order.
 */
package app.resources2;

/**
 * The body holds only constants, so a new field needs nothing else here. Keep its value distinct
 * from the others: a switch that uses two fields with equal values as case labels fails to compile
 * as a duplicate label.
 */
public abstract class StringResources {
    /**
     * Values are not contiguous. about_deposit_funds is 2131951649 and action_close is 2131951668,
     * a gap of 19, so none of the eighteen values in between is declared in this class.
     */
    public static final int about_deposit_funds = 2131951649;
    /**
     * The action_ entries run from 2131951668 to 2131951696. Because constants are inlined at
     * compile time, a caller sees a changed value here only after that caller is recompiled.
     */
    public static final int action_close = 2131951668;
    public static final int action_complete = 2131951671;
    public static final int action_confirm = 2131951672;
    public static final int action_create_jengabet = 2131951673;
    public static final int action_dismiss = 2131951676;
    public static final int action_got_it = 2131951685;
    public static final int action_later = 2131951686;
    public static final int action_next = 2131951688;
    /**
     * action_next is 2131951688 and action_next_step_arrow is 2131951689. Despite the shared
     * prefix they are separate constants, and code that picks one gets a different identifier from
     * code that picks the other.
     */
    public static final int action_next_step_arrow = 2131951689;
    public static final int action_not_now = 2131951690;
    public static final int action_retry = 2131951696;
    public static final int add_permissions = 2131951725;
    public static final int agree = 2131951750;
    public static final int all_sections_except_casino = 2131951767;
    public static final int amount_empty_err = 2131951786;
    public static final int amount_to_pay = 2131951792;
    public static final int amount_to_transfer = 2131951793;
    public static final int app_permissions = 2131951802;
    /**
     * at_from (2131951810) and at_to (2131951815) are distinct from from, from_label, to and
     * to_label further down, and each spelling maps to its own value. For example, from is
     * 2131952234 and from_label is 2131952235.
     */
    public static final int at_from = 2131951810;
    public static final int at_no_results_bet_history = 2131951812;
    public static final int at_no_results_during_time = 2131951814;
    public static final int at_to = 2131951815;
    public static final int at_try_other_parameters = 2131951816;
    public static final int back_to_homepage = 2131951824;
    public static final int bet_history_filter_tooltip = 2131951843;
    /**
     * The jalvedor_ names sit by value between bet_history_filter_tooltip (2131951843) and call
     * (2131951903), spanning 2131951874 to 2131951878. The list follows the numbers here, not the
     * alphabet.
     */
    public static final int jalvedor_error_remove = 2131951874;
    public static final int jalvedor_general_error = 2131951875;
    public static final int jalvedor_unavailable_selections = 2131951878;
    public static final int call = 2131951903;
    public static final int casino_bonus = 2131951915;
    public static final int casino_chip = 2131951916;
    public static final int casino_transfer_user_menu = 2131951919;
    public static final int casino_wallet = 2131951920;
    public static final int check_casino_bets_here = 2131951935;
    /**
     * contentDescription is the only mixed-case name in this class. It is still read like every
     * other field, as StringResources.contentDescription.
     */
    public static final int contentDescription = 2131951984;
    public static final int copy_paste_code_title = 2131951985;
    public static final int current_balance_title = 2131951990;
    public static final int current_casino_balance = 2131951991;
    public static final int current_sports_balance_title = 2131951994;
    public static final int custom_time_period = 2131951999;
    public static final int deposit_funds = 2131952016;
    public static final int deposit_funds_descr = 2131952017;
    public static final int deposit_user_menu = 2131952032;
    public static final int do_u_wanna_continue = 2131952052;
    public static final int done_button = 2131952065;
    public static final int email = 2131952081;
    public static final int english = 2131952086;
    /**
     * Adjacent values such as err_generic_network (2131952105) and err_generic_request
     * (2131952106) are unrelated fields. This class defines no relation between them, so code
     * should name each field rather than compute one value from another.
     */
    public static final int err_account_blocked = 2131952096;
    public static final int err_generic_network = 2131952105;
    public static final int err_generic_request = 2131952106;
    public static final int err_input_empty = 2131952113;
    public static final int err_token_expired = 2131952141;
    public static final int error_passwd = 2131952147;
    public static final int facebook = 2131952172;
    public static final int fast_label = 2131952173;
    public static final int field_required = 2131952197;
    public static final int file_downloading = 2131952200;
    public static final int from = 2131952234;
    public static final int from_label = 2131952235;
    public static final int game_error_desc = 2131952242;
    public static final int game_error_title = 2131952243;
    public static final int game_name_not_provided = 2131952244;
    public static final int geolocation_error_msg = 2131952264;
    public static final int geolocation_error_title = 2131952265;
    public static final int id_label_param = 2131952326;
    public static final int includes_kra_excise_tax = 2131952338;
    public static final int information_wrong_desc = 2131952341;
    public static final int information_wrong_title = 2131952342;
    public static final int instagram = 2131952346;
    public static final int invalid_session = 2131952353;
    /**
     * The iom_ constants are not contiguous. iom_es is 2131952354 and iom_pt is 2131952367, so the
     * twelve values between them are not declared here, while iom_pt through iom_uk run without a
     * gap up to 2131952371.
     */
    public static final int iom_es = 2131952354;
    public static final int iom_pt = 2131952367;
    public static final int iom_ru = 2131952368;
    public static final int iom_sw_ke = 2131952369;
    public static final int iom_sw_tz = 2131952370;
    public static final int iom_uk = 2131952371;
    /**
     * ke_sw (2131952398) and ke_swahili (2131952399) are distinct values, as are tz_sw and
     * tz_swahili below, so the short and long spellings cannot stand in for each other.
     */
    public static final int ke_sw = 2131952398;
    public static final int ke_swahili = 2131952399;
    /**
     * Tax labels come in pairs with and without a colon suffix, for example kra_tax_label at
     * 2131952401 and kra_tax_label_colon at 2131952402. Each variant is its own constant, and the
     * same pattern holds for tax_label and tra_tax_label.
     */
    public static final int kra_excise_tax_label = 2131952400;
    public static final int kra_tax_label = 2131952401;
    public static final int kra_tax_label_colon = 2131952402;
    public static final int label_amount_transferred = 2131952415;
    public static final int label_aviator = 2131952418;
    public static final int label_balance = 2131952420;
    public static final int label_bet_history = 2131952424;
    /**
     * label_velrimex (2131952428) comes before label_cancel (2131952435) by value, although
     * alphabetically it would follow it.
     */
    public static final int label_velrimex = 2131952428;
    public static final int label_cancel = 2131952435;
    public static final int label_casino = 2131952463;
    public static final int label_casino_balance = 2131952464;
    public static final int label_casino_bonus = 2131952465;
    public static final int label_casino_virtuals = 2131952468;
    public static final int label_change_language = 2131952469;
    public static final int label_continue = 2131952479;
    public static final int label_custom_time_period = 2131952485;
    public static final int label_edit_account = 2131952498;
    public static final int label_esports = 2131952501;
    public static final int label_funds = 2131952515;
    public static final int label_general = 2131952519;
    public static final int label_help_support = 2131952526;
    public static final int label_jackpot = 2131952538;
    public static final int label_jackpots = 2131952540;
    public static final int label_lucky_numbers = 2131952561;
    public static final int label_lucky_numbers_long = 2131952562;
    public static final int label_mega_jp = 2131952565;
    public static final int label_more = 2131952571;
    public static final int label_more_apps = 2131952572;
    public static final int label_more_fun = 2131952573;
    /**
     * label_no and label_no_uppercase, like label_yes and label_yes_uppercase, are distinct
     * values, 2131952582 and 2131952590. Choosing the uppercase name yields a different
     * identifier, not a transformed one.
     */
    public static final int label_no = 2131952582;
    public static final int label_no_uppercase = 2131952590;
    public static final int label_okay = 2131952594;
    public static final int label_pp = 2131952609;
    public static final int label_privacy_rules = 2131952611;
    public static final int label_settings = 2131952636;
    public static final int label_sportbooks_balance = 2131952641;
    public static final int label_sportpesa = 2131952642;
    public static final int label_sports = 2131952643;
    public static final int label_sports_balance = 2131952644;
    public static final int label_tc = 2131952663;
    public static final int label_transactions = 2131952678;
    public static final int label_virtuals = 2131952686;
    public static final int label_yes = 2131952698;
    public static final int label_yes_uppercase = 2131952699;
    public static final int language_header = 2131952704;
    /**
     * From lbl_odds_under at 2131952707 through lcb_withdraw_funds at 2131952720 the values run
     * without gaps. Those are fourteen constants, each one above the last, the longest gapless run
     * in this class.
     */
    public static final int lbl_odds_under = 2131952707;
    public static final int lcb_any_other_section = 2131952708;
    public static final int lcb_bet_history = 2131952709;
    public static final int lcb_deposit_funds = 2131952710;
    public static final int lcb_favorites = 2131952711;
    public static final int lcb_global_search = 2131952712;
    public static final int lcb_home_highlights_today_countries = 2131952713;
    public static final int lcb_jackpot = 2131952714;
    public static final int lcb_login = 2131952715;
    public static final int lcb_more = 2131952716;
    public static final int lcb_more_markets = 2131952717;
    public static final int lcb_register = 2131952718;
    public static final int lcb_transactions = 2131952719;
    public static final int lcb_withdraw_funds = 2131952720;
    public static final int lm_casino_chips = 2131952757;
    public static final int lm_transfer_chips = 2131952758;
    public static final int load_more_label = 2131952759;
    public static final int loading_more_games = 2131952760;
    public static final int loading_more_items = 2131952761;
    public static final int lorem_ipsum = 2131952781;
    public static final int make_a_deposit_withdraw = 2131952873;
    public static final int max_amount_exceeds = 2131952904;
    public static final int maximum_login = 2131952912;
    public static final int maximum_transfer_error = 2131952913;
    public static final int new_label = 2131953044;
    public static final int no_agree = 2131953053;
    /**
     * The no_..._found and no_games_ group spans 2131953057 to 2131953075. Within that span it
     * skips 2131953061, 2131953062 and 2131953074.
     */
    public static final int no_velrimex_bets_found = 2131953057;
    public static final int no_casino_virtual_bets_found = 2131953058;
    public static final int no_data = 2131953059;
    public static final int no_esport_bets_found = 2131953060;
    public static final int no_games_available = 2131953063;
    public static final int no_games_available_goal_rush = 2131953064;
    public static final int no_games_available_highlights = 2131953065;
    public static final int no_games_available_highlights_descr = 2131953066;
    public static final int no_games_available_popular_games = 2131953067;
    public static final int no_games_found = 2131953068;
    public static final int no_jackpot_bets_found = 2131953069;
    public static final int no_live_bets_found = 2131953070;
    public static final int no_lucky_bets_found = 2131953071;
    public static final int no_markets_available = 2131953072;
    public static final int no_methods_available = 2131953073;
    public static final int no_sport_bets_found = 2131953075;
    public static final int payment_methods = 2131953122;
    public static final int platform_temporaly_unavailable = 2131953157;
    public static final int please_review_the_detail_transfer = 2131953163;
    public static final int portuguese = 2131953168;
    public static final int pre_verified = 2131953181;
    public static final int press_again_exit = 2131953183;
    public static final int progressbar = 2131953198;
    public static final int purchase_successful = 2131953203;
    public static final int pwd_cannot_match_3 = 2131953207;
    public static final int pwd_expired = 2131953208;
    /**
     * calrotro_bonus (2131953217) sits by value right after pwd_expired (2131953208), which is why
     * it appears here rather than in alphabetical position.
     */
    public static final int calrotro_bonus = 2131953217;
    public static final int reset_dates = 2131953273;
    public static final int reset_dates_filters = 2131953274;
    public static final int reset_filters = 2131953275;
    public static final int reset_filters_lowercase = 2131953276;
    /**
     * The three review_and_confirm_transfer variants take the consecutive values 2131953286 to
     * 2131953288, and each suffix names a separate constant.
     */
    public static final int review_and_confirm_transfer = 2131953286;
    public static final int review_and_confirm_transfer_description = 2131953287;
    public static final int review_and_confirm_transfer_description_from_sp = 2131953288;
    public static final int russian = 2131953290;
    public static final int second_step_amount_transfer = 2131953310;
    public static final int second_step_kra_withholding_tax = 2131953311;
    public static final int second_step_total_to_be_deducted = 2131953312;
    public static final int select_another_sport_try_again = 2131953320;
    public static final int self_exclusion = 2131953329;
    public static final int share_jalvedor_copied = 2131953355;
    public static final int share_jalvedor_copy = 2131953356;
    public static final int sp_casino_app = 2131953403;
    public static final int sp_score_app = 2131953414;
    public static final int sp_sp_app = 2131953416;
    /**
     * space and tabs are ordinary identifiers whose values are the ints shown, 2131953420 and
     * 2131953481. They do not hold a space or tab character.
     */
    public static final int space = 2131953420;
    public static final int spanish = 2131953421;
    public static final int sports_wallet = 2131953439;
    /**
     * The ssl_ group takes five consecutive values, 2131953440 to 2131953444, with ssl_title in
     * the middle because declaration order follows the values.
     */
    public static final int ssl_expired = 2131953440;
    public static final int ssl_idmismatch = 2131953441;
    public static final int ssl_not_valid = 2131953442;
    public static final int ssl_title = 2131953443;
    public static final int ssl_untrusted = 2131953444;
    public static final int success_response = 2131953455;
    public static final int swahili = 2131953458;
    public static final int tabs = 2131953481;
    public static final int tax_label = 2131953483;
    public static final int tax_label_colon = 2131953484;
    public static final int taxes_apply = 2131953488;
    public static final int taxes_apply_estimated = 2131953489;
    public static final int taxes_apply_estimated_tz = 2131953490;
    public static final int than_you_overwhelming = 2131953499;
    public static final int to = 2131953514;
    public static final int to_label = 2131953515;
    public static final int tooltip_balance_txt = 2131953524;
    public static final int total_amount_colon = 2131953527;
    public static final int tra_tax_label = 2131953533;
    public static final int tra_tax_label_colon = 2131953534;
    /**
     * The transfer_ entries cover 2131953537 to 2131953541 and 2131953543 to 2131953547. The
     * single skipped value, 2131953542, is not declared in this class.
     */
    public static final int transfer_casino_to_sports = 2131953537;
    public static final int transfer_chips_descr = 2131953538;
    public static final int transfer_chips_err_desc = 2131953539;
    public static final int transfer_chips_err_title = 2131953540;
    public static final int transfer_money_chips_err_title = 2131953541;
    public static final int transfer_sports_to_casino = 2131953543;
    public static final int transfer_successful = 2131953544;
    public static final int transfer_to_casino = 2131953545;
    public static final int transfer_to_sportpesa = 2131953546;
    public static final int transfer_try_smaller_amount = 2131953547;
    public static final int twitter = 2131953554;
    public static final int tz_en = 2131953558;
    public static final int tz_sw = 2131953567;
    public static final int tz_swahili = 2131953568;
    public static final int ukrainian = 2131953571;
    public static final int updated_casino_chips_label = 2131953584;
    public static final int updated_sports_balance_label = 2131953586;
    public static final int user_menu = 2131953603;
    public static final int verified = 2131953631;
    public static final int we_back_soon = 2131953666;
    public static final int with_your_current_casino_err = 2131953690;
    public static final int withdraw_amount_hint = 2131953697;
    public static final int you_can_review_this_transfer_next = 2131953729;
    /**
     * za_call holds the largest value, 2131953759. A new constant added after it with a larger
     * value keeps the ascending order the whole list follows.
     */
    public static final int za_call = 2131953759;
}

/*
 * Holds one int id per named color as public static final fields of an abstract class that
 * declares no methods and no constructor, so callers read the fields directly and never create an
 * instance. Most fields get their literal right at the declaration. The other 48 are blank finals
 * that the single static initializer at the end assigns, each exactly once. The two groups act
 * differently for callers: fields with literals are compile-time constants copied into calling
 * code when that code is compiled, while the blank finals are read from this class at run time and
 * cause it to be initialized first. No field is computed from another, and no call order is
 * needed.
 */
package app.resources2;

// Color resource ids.
public abstract class ColorResources {

    /**
     * white has no initializer here and gets 2131101379 in the static block. Reading
     * ColorResources.white from another class is therefore a real field access at run time, and it
     * triggers initialization of this class. The field also cannot serve as a switch case label or
     * an annotation value, because it is not a constant expression.
     */
    public final static int white;
    public final static int primary;
    public final static int colorPrimary;
    public final static int colorPrimaryDark;
    public final static int accent;
    public final static int colorAccent;
    /**
     * colorSecondary, like every field written with a literal, is a constant variable. javac
     * copies 2131100025 into each class that reads it, so a new value here reaches those classes
     * only after they are also recompiled. For the same reason it is legal as a switch case label,
     * and reading it never initializes this class.
     */
    public final static int colorSecondary = 2131100025;
    /**
     * transparent (2131101349), transparent_button_text (2131101350) and transparent_separator
     * (2131101351) are three independent literals. Their adjacent values carry no meaning the code
     * relies on: nothing here adds offsets to a base id, and changing one leaves the other two as
     * they are.
     */
    public final static int transparent = 2131101349;
    /**
     * M3 holds 2131099648, the smallest value in the class. It is 26 below accent's 2131099674,
     * the next lowest. Moving or renaming other fields has no effect on it, since every value is
     * written out by hand.
     */
    public final static int M3 = 2131099648;

    /**
     * dravenor_won_state is a blank final that the static block sets to 2131099766. By value it
     * falls between dravenor_state_text_light (2131099765) and jalvedor_bg_login_dark
     * (2131099767). In the source, though, it is declared far from the other dravenor_* fields.
     * Where a field is declared never changes its value.
     */
    public static final int dravenor_won_state;

    /**
     * active is assigned 2131099678 in the static block. The names active_darken_30,
     * active_darken_40 and active_lighten_90 hold their own literals (2131099679, 2131099680,
     * 2131099681) and are not computed from active. Editing active's value therefore leaves those
     * three untouched.
     */
    public static final int active;
    /**
     * rega_input_hint_err and rega_input_hint (declared further down) are both blank finals. The
     * static block gives them 2131101156 and 2131101155. Unlike rega_input_txt (2131101157),
     * neither can be used where Java requires a constant expression.
     */
    public static final int rega_input_hint_err;
    /**
     * positive_amount is set at run time to 2131101095, while negative_amount_dark and
     * negative_amount_light are literal constants. A switch over these ids could list the two
     * negative ones as case labels but not this one; it would need an if/else comparison instead.
     */
    public static final int positive_amount;
    public static final int deposit_error = 2131100086;
    /**
     * white_60 is its own id, 2131101380, one above white's 2131101379. Nothing in this class
     * applies an alpha or any other change to white to produce it. The same holds for
     * reset_filters_light_alpha_60 and btn_finix_yellow_active_alpha_60.
     */
    public static final int white_60 = 2131101380;
    /**
     * team_name_dark (2131101292) and team_name_light (2131101293) differ by exactly 1. That is
     * only a property of the two literals: no code here picks one from the other by arithmetic, so
     * each must be updated separately if it changes.
     */
    public static final int team_name_dark = 2131101292;
    public static final int team_name_light = 2131101293;
    public static final int login_title = 2131100323;
    public static final int date_not_selected = 2131100081;
    /**
     * reset_filters_light is a blank final assigned 2131101177 in the static block. Its neighbours
     * reset_filters_light_alpha_60 (2131101178) and reset_filters_dark (2131101176) are literals.
     * This mixes run-time and compile-time fields within one name family, which matters for
     * recompilation and for case labels.
     */
    public static final int reset_filters_light;
    public static final int reset_filters_light_alpha_60 = 2131101178;
    public static final int jengabet_detail_title = 2131100278;
    public static final int not_found_desc = 2131101037;
    public static final int jengabet_detail_title_light = 2131100280;
    public static final int jengabet_detail_title_dark = 2131100279;
    public static final int bet_slip_not_found_img = 2131099756;
    public static final int bet_slip_text_not_found = 2131099757;
    /**
     * alert_icon (2131099698) is declared before alert (2131099697), so declaration order here
     * does not follow value order. Inserting a new field anywhere in the class is fine as long as
     * its name is unique; a repeated name fails to compile, while a repeated value compiles
     * without any warning.
     */
    public static final int alert_icon = 2131099698;
    public static final int alert = 2131099697;
    public static final int you_have_not_selected_any_bet = 2131101403;
    /**
     * disruptive is assigned 2131100140 in the static block. The value lies between
     * direct_bet_enabled (2131100139) and divider_single_match_item_dark (2131100141), which are
     * both literals. Code reading disruptive forces this class to initialize; code reading either
     * neighbour does not.
     */
    public static final int disruptive;
    public static final int rega_input_hint;
    public static final int tick_green;
    public static final int teams_name = 2131101294;
    public static final int bet_placed_desc = 2131099753;
    public static final int the_odds_have_changed = 2131101303;
    /**
     * oxford_lighten_50 is the only oxford_lighten_* field without a literal. The static block
     * gives it 2131101076, which fills the numeric gap between oxford_lighten_45 (2131101075) and
     * oxford_lighten_60 (2131101077). Because it is not a constant variable, its callers pick up a
     * changed value without being recompiled, unlike the rest of the family.
     */
    public static final int oxford_lighten_50;
    public static final int favorite_profile = 2131100186;
    public static final int token_text_primary = 2131101317;
    public static final int token_text_primary_disabled = 2131101318;
    /**
     * pattern_icon_repeat gets 2131101082 at run time, as does fingerprint_pattern_icon_failed
     * with 2131100223. Both are blank finals. Removing either assignment from the static block
     * stops the class from compiling, because a static blank final must be definitely assigned by
     * the end of class initialization.
     */
    public static final int pattern_icon_repeat;
    public static final int filter_hint_default = 2131100215;
    public static final int filter_icon = 2131100216;
    public static final int search_icons_dark = 2131101196;
    public static final int search_icons_light = 2131101197;
    public static final int dravenor_refunded_state = 2131099761;
    public static final int cancel_bet_color_light = 2131099990;
    public static final int cancel_bet_color_dark = 2131099989;
    public static final int date_color_dark = 2131100070;
    public static final int date_color_light = 2131100071;
    public static final int or_introduce_your_bet_code = 2131101070;
    /**
     * red_err is set to 2131101144 in the static block. red_err_cas (2131101145) and
     * red_err_quick_dep (2131101146) are literals that follow it directly. A change to red_err
     * alone does not touch those two.
     */
    public static final int red_err;
    public static final int rebet_btn_dark = 2131101141;
    public static final int rebet_btn_light = 2131101142;
    public static final int red_err_cas = 2131101145;
    public static final int red_err_quick_dep = 2131101146;
    /**
     * black receives 2131099882 in the static block. It is read at run time like white. While this
     * class is still initializing during circular class loading on the same thread, code reaching
     * it would observe 0, the int default, rather than the id.
     */
    public static final int black;
    public static final int login_et = 2131100321;
    /**
     * primary_darken (2131101099) is a literal, while primary is a blank final set to 2131101096.
     * They are separate ids, and neither is derived from the other.
     */
    public static final int primary_darken = 2131101099;

    /**
     * cancel_btn_bg_light sits here, but cancel_btn_bg_light_pressed, cancel_btn_bg_dark and
     * cancel_btn_bg_dark_pressed are declared in other groups. Search the whole class before
     * adding a variant so that the name stays unique.
     */
    public static final int cancel_btn_bg_light = 2131099993;
    public static final int quick_deposit_label = 2131101118;
    public static final int amount_label_light = 2131099708;
    public static final int amount_label_dark = 2131099707;
    public static final int calendar_month_header_light = 2131099987;
    public static final int calendar_month_header_dark = 2131099986;
    public static final int reset_filter_bg_pressed_light = 2131101175;
    public static final int reset_filter_bg_default_light = 2131101172;
    public static final int activity_bg_light = 2131099685;
    public static final int bottom_tab_bg_light = 2131099902;
    public static final int toolbar_bg_light = 2131101321;
    public static final int transparent_separator = 2131101351;
    public static final int top_tab_bg_light = 2131101329;
    public static final int top_tab_text_light = 2131101346;
    public static final int top_tab_text_jp_light = 2131101345;
    public static final int top_tab_selected_text_jp_light = 2131101340;
    public static final int top_tab_selected_text_light = 2131101341;
    public static final int top_tab_indicator_light = 2131101332;
    public static final int main_bg_light = 2131100743;
    public static final int language_label_light = 2131100299;
    public static final int settings_divider_light = 2131101209;
    public static final int settings_clicked_light = 2131101206;
    /**
     * login_dialog_transparent_bg is a blank final that the static block sets to 2131100320. It
     * lies between loading_title (2131100317) and login_et (2131100321) by value. Anything that
     * needs a compile-time constant cannot use it.
     */
    public static final int login_dialog_transparent_bg;
    public static final int date_picker_background_light = 2131100083;
    /**
     * calendar_header_light (2131099985) and calendar_header_dark (2131099983) are both assigned
     * in the static block. calendar_header_finix (2131099984) is a literal whose value lies
     * between them. Callers that switch among the three can use only the finix id as a case label.
     */
    public static final int calendar_header_light;
    public static final int cancel_calendar_light;
    /**
     * common_dialog_title_light is a blank final set to 2131100035. Its relatives
     * common_dialog_title_dark (2131100034) and common_dialog_title_light_finix (2131100036) are
     * literals. Recompiling callers is required when the literal ones change, but not when this
     * one changes.
     */
    public static final int common_dialog_title_light;
    public static final int white_dialog_title = 2131101384;
    public static final int common_dialog_desc_light = 2131100031;
    public static final int white_dialog_descr = 2131101382;
    public static final int white_dialog_et_hint = 2131101383;
    public static final int date_filter_bg_light = 2131100078;
    public static final int collapsed_filter_bg_light = 2131100021;
    public static final int expanded_filter_bg_light = 2131100184;
    public static final int date_game_id_light = 2131100080;
    public static final int arrow_filter_light = 2131099714;
    public static final int title_filter_light = 2131101312;
    public static final int filter_close_icon_light = 2131100210;
    public static final int bh_title_light = 2131099880;
    public static final int white_input_icons = 2131101386;
    public static final int white_finix_input_icons = 2131101385;
    public static final int txt_m_odds_light = 2131101357;
    public static final int more_title_light = 2131100959;
    public static final int filter_separator_light = 2131100218;
    public static final int bg_err_amount = 2131099798;
    public static final int bg_min_amount = 2131099815;
    public static final int start_shadow_calrotro_light = 2131101259;
    public static final int end_shadow_calrotro_light = 2131100157;
    public static final int selected_league_light = 2131101203;
    public static final int deposit_limit_light = 2131100088;
    public static final int minimum_label_light = 2131100955;
    public static final int tooltip_funds_txt_dark = 2131101325;
    public static final int tooltip_funds_txt_light = 2131101326;
    public static final int upload_method_txt_dark = 2131101369;
    public static final int hint_ep_dark = 2131100242;
    public static final int hint_ep_light = 2131100243;
    public static final int hint_phone_light = 2131100246;
    public static final int checkbox_color = 2131100013;
    public static final int upload_icon_light = 2131101368;
    public static final int clr_ensure_match_mobile = 2131100018;
    public static final int upload_icon_dark = 2131101367;
    public static final int filter_games_txt_dark = 2131100213;
    public static final int filter_games_txt_light = 2131100214;
    public static final int ic_activity_toolbar_dark = 2131100251;
    public static final int ic_activity_toolbar_light = 2131100252;
    public static final int settings_logout_light = 2131101212;
    public static final int title_bottom_menu_dark = 2131101309;
    public static final int title_bottom_menu_light = 2131101310;
    public static final int text_bottom_menu_dark = 2131101298;
    public static final int text_bottom_menu_light = 2131101301;
    /**
     * loading_indicator (2131100315) and loading_indicator_pressed (2131100316) are literals. The
     * related btn_loading is a blank final that gets 2131099956 at run time.
     */
    public static final int loading_indicator = 2131100315;
    public static final int transparent_button_text = 2131101350;
    public static final int date_divider_line_dark = 2131100072;
    public static final int date_divider_line_light = 2131100073;
    public static final int btn_reset_dark = 2131099969;
    public static final int btn_reset_light = 2131099970;
    public static final int btn_reset_pressed_dark = 2131099971;
    public static final int btn_reset_pressed_light = 2131099972;
    public static final int btn_funds_disable_dark = 2131099952;
    public static final int btn_funds_disable_light = 2131099953;
    public static final int destiny_bg = 2131100129;
    public static final int home_bg = 2131100247;
    public static final int jalvedor_label = 2131099768;
    public static final int main_bg_dark = 2131100741;
    public static final int menu_bg_dark = 2131100950;
    public static final int activity_bg_dark = 2131099682;
    public static final int settings_logout_dark = 2131101210;
    public static final int date_divider_txt_dark = 2131100074;
    public static final int bottom_tab_bg_dark = 2131099901;
    public static final int bh_casino_card_dark = 2131099875;
    public static final int bottom_tab_selected_text_dark = 2131099909;
    public static final int top_tab_selected_text_dark = 2131101338;
    public static final int top_tab_selected_text_jp_dark = 2131101339;
    public static final int top_tab_indicator_dark = 2131101330;
    public static final int top_tab_text_dark = 2131101342;
    public static final int top_tab_text_jp_dark = 2131101344;
    /**
     * multi_bet_circle_bg2 holds 2131101016, one above multi_bet_circle_bg's 2131101015 declared
     * further down. The suffix 2 does not derive the value; both are written out independently.
     */
    public static final int multi_bet_circle_bg2 = 2131101016;
    public static final int single_multi_bet = 2131101239;
    public static final int date_divider_txt_light = 2131100076;
    public static final int date_divider_txt_finix = 2131100075;
    public static final int activity_header_dark = 2131099686;
    public static final int activity_header_light = 2131099688;
    public static final int ic_info_dark = 2131100253;
    public static final int ic_info_light = 2131100254;
    public static final int cancel_btn_bg_dark = 2131099991;
    public static final int all_prizes_bg_dark = 2131099699;
    public static final int start_skeleton_bg_dark = 2131101260;
    public static final int end_skeleton_bg_dark = 2131100160;
    public static final int cancel_btn_bg_dark_pressed = 2131099992;
    public static final int confirmation_label_dark = 2131100048;
    public static final int not_won_amount_label_dark = 2131101038;
    public static final int won_amount_dark = 2131101400;
    public static final int title_text_separator_gr_dark = 2131101313;
    public static final int continuous_selection_light = 2131100060;
    public static final int continuous_selection_dark = 2131100059;
    public static final int language_label_dark = 2131100298;
    public static final int sg_default_light = 2131101220;
    public static final int sg_default_dark = 2131101219;
    public static final int global_search_hint = 2131100231;
    public static final int sg_active_light = 2131101216;
    public static final int sg_active_dark = 2131101215;
    public static final int sg_btn_border_light = 2131101218;
    public static final int sg_btn_border_dark = 2131101217;
    public static final int sg_txt_default_dark = 2131101225;
    public static final int sg_txt_default_light = 2131101226;
    public static final int sg_txt_active_dark = 2131101223;
    public static final int sg_txt_active_light = 2131101224;
    public static final int settings_divider_dark = 2131101207;
    public static final int direct_bet_disabled = 2131100138;
    public static final int direct_bet_enabled = 2131100139;
    public static final int cancel_btn_txt_dark = 2131099995;
    /**
     * calendar_header_dark is assigned in the static block, while mdtp_calendar_header below it is
     * a literal. Declaring a field without an initializer here always requires a matching
     * assignment in the static block, or the class will not compile.
     */
    public static final int calendar_header_dark;
    public static final int mdtp_calendar_header = 2131100916;
    public static final int date_filter_bg_dark = 2131100077;
    public static final int collapsed_filter_bg_dark = 2131100020;
    public static final int expanded_filter_bg_dark = 2131100183;
    public static final int date_game_id_dark = 2131100079;
    public static final int arrow_filter_dark = 2131099713;
    public static final int title_filter_dark = 2131101311;
    public static final int filter_txt_icons_dark = 2131100221;
    public static final int filter_txt_icons_light = 2131100222;
    public static final int filter_close_icon_dark = 2131100209;
    public static final int bh_title_dark = 2131099879;
    public static final int txt_m_odds_dark = 2131101356;
    public static final int search_et = 2131101193;
    public static final int search_back = 2131101190;
    public static final int separator_bottom_menu = 2131101204;
    public static final int more_title_dark = 2131100958;
    public static final int filter_separator_dark = 2131100217;
    public static final int bg_plusminus_btn_dark = 2131099836;
    public static final int start_shadow_calrotro_dark = 2131101258;
    public static final int end_shadow_calrotro_dark = 2131100156;
    public static final int selected_league_dark = 2131101202;
    public static final int deposit_limit_dark = 2131100087;
    public static final int minimum_label_dark = 2131100954;
    public static final int tc_dialog_bg_dark = 2131101290;
    public static final int top_tab_bg_dark = 2131101327;
    public static final int tab_bet_history_selected_solid_light = 2131101274;
    public static final int multibet_text = 2131101024;
    public static final int multibet_separator = 2131101023;

    /**
     * "final static" and "static final" are the same modifiers in a different order, so
     * bg_bh_separator_light is an ordinary compile-time constant. Its dark counterpart on the next
     * line is assigned 2131099785 in the static block.
     */
    public final static int bg_bh_separator_light = 2131099786;
    public final static int bg_bh_separator_dark;
    public static final int error_dialog = 2131100171;
    public static final int tick_success = 2131101306;
    /**
     * all_set (2131099703) and all_set_link (2131099705) are blank finals. all_set_desc in between
     * them (2131099704) is a literal. Assigning a value both here and in the static block would be
     * a compile error, because a final field may be assigned only once.
     */
    public static final int all_set;
    public static final int all_set_desc = 2131099704;
    public static final int all_set_link;
    public static final int rega_extra_labels = 2131101153;
    public static final int tick_tc_pp = 2131101307;
    public static final int rega_bg = 2131101151;
    public static final int go_to_funds_btn_border = 2131100236;
    public static final int rega_toolbar = 2131101165;
    public static final int go_to_funds_btn_bg = 2131100234;
    public static final int reg_det_title = 2131101148;
    public static final int btn_selector_normal = 2131099975;
    public static final int go_to_funds_btn_bg_pressed = 2131100235;
    public static final int fx_nothing = 2131100229;
    public static final int warning_dialog = 2131101374;
    public static final int btn_not_available = 2131099961;
    /**
     * btn_loading is a blank final set to 2131099956. Its value sits between
     * btn_login_txt_jalvedor_dark (2131099957) and btn_funds_pressed_light (2131099955), both of
     * which are literals.
     */
    public static final int btn_loading;
    public static final int loading_indicator_pressed = 2131100316;
    /**
     * share_link_code_copied (2131101231) and share_link_code_copy (2131101232) get their values
     * at run time. share_link_value (2131101233) is a literal. An annotation or switch that needs
     * constants can reference only the last of the three.
     */
    public static final int share_link_code_copied;
    public static final int share_link_code_copy;
    public static final int quick_deposit_info = 2131101116;
    public static final int quick_deposit_info_bg = 2131101117;
    public static final int charges_light = 2131100010;
    public static final int charges_dark = 2131100009;
    public static final int deducted_light = 2131100085;
    public static final int deducted_dark = 2131100084;
    public static final int link_light = 2131100310;
    public static final int link_dark = 2131100309;
    public static final int new_game_bg = 2131101027;
    /**
     * textview_click_clr is a blank final assigned 2131101302. It is the only field in the class
     * with this prefix.
     */
    public static final int textview_click_clr;
    /**
     * btn_confirm_bet is assigned 2131099940 at run time. btn_confirm_bet2 (2131099941) and
     * btn_confirm_bet_cancel (2131099942) are literals. The three values run consecutively, but no
     * field computes another from that fact.
     */
    public static final int btn_confirm_bet;
    public static final int btn_disabled = 2131099949;
    public static final int settings_logout_finix = 2131101211;
    public static final int match_item_bg_finix = 2131100748;
    public static final int match_item_bg_finix_pressed = 2131100749;
    public static final int white_clicked = 2131101381;
    public static final int single_date_game_id_dark = 2131101237;
    public static final int single_date_game_id_light = 2131101238;
    public static final int hint_phone_finix = 2131100245;
    public static final int settings_clicked_finix = 2131101205;
    public static final int settings_divider_finix = 2131101208;
    public static final int bottom_tab_item_default_dark = 2131099906;
    public static final int bottom_tab_item_active_dark = 2131099903;
    public static final int bottom_tab_item_default_light = 2131099908;
    public static final int bottom_tab_item_active_light = 2131099905;
    public static final int bottom_tab_item_default_fx = 2131099907;
    public static final int activity_bg_finix = 2131099683;
    public static final int activity_header_fx = 2131099687;
    public static final int bottom_tab_item_active_fx = 2131099904;
    public static final int toolbar_bg_fx = 2131101320;
    /**
     * instruction_title, instruction_desc and instruction_bg are three blank finals. The static
     * block sets them to 2131100272, 2131100271 and 2131100270, listed there in ascending order,
     * which is the reverse of their declaration order here.
     */
    public static final int instruction_title;
    public static final int instruction_desc;
    public static final int instruction_bg;
    public static final int fingerprint_pattern_icon_failed;
    public static final int balance_bg_light = 2131099727;
    public static final int balance_btn_light = 2131099730;
    public static final int balance_btn_light_pressed = 2131099731;
    public static final int balance_text_light = 2131099739;
    public static final int tab_dot_selected_light = 2131101286;
    public static final int tab_dot_unselected_light = 2131101288;
    public static final int login_et_hint = 2131100322;
    public static final int tab_bet_history_txt_selected_light = 2131101284;
    public static final int tab_bet_history_txt_light = 2131101282;
    public static final int main_bg_casino = 2131100740;
    public static final int end_shadow = 2131100155;
    public static final int start_shadow = 2131101257;
    public static final int dravenor_state_text_dark = 2131099762;
    public static final int balance_text_dark = 2131099737;
    public static final int end_skeleton_rounded1_bg_light = 2131100163;
    public static final int end_skeleton_rounded1_bg_dark = 2131100162;
    public static final int center_skeleton_rounded2_bg_light = 2131100008;
    public static final int center_skeleton_rounded2_bg_dark = 2131100007;
    public static final int end_skeleton2_bg_light = 2131100159;
    public static final int end_skeleton2_bg_dark = 2131100158;
    public static final int end_skeleton_rounded3_bg_light = 2131100165;
    public static final int end_skeleton_rounded3_bg_dark = 2131100164;
    public static final int countries_separator_dark = 2131100062;
    public static final int brightness32 = 2131099926;
    public static final int brightness24_clicked = 2131099925;

    public static final int bh_btn_filter_light = 2131099874;
    public static final int bh_btn_filter_dark = 2131099873;
    /**
     * pb_horizontal_active is set to 2131101087 at run time. pb_horizontal_active_with_alpha
     * (2131101088) is its own literal and is not derived from it.
     */
    public static final int pb_horizontal_active;
    public static final int pb_horizontal_active_with_alpha = 2131101088;
    public static final int bg_bton_jengabet_dark = 2131099787;
    public static final int bg_bton_jengabet_light = 2131099788;
    public static final int bg_jb_item_dark = 2131099809;
    public static final int bg_jb_item_light = 2131099810;
    public static final int bg_select_market_dark = 2131099851;
    public static final int bg_select_market_light = 2131099852;
    public static final int bg_calrotro_fragment_dark = 2131099837;
    public static final int bg_calrotro_fragment_light = 2131099838;
    public static final int bg_calrotro_under_people_dark = 2131099839;
    public static final int bg_calrotro_under_people_light = 2131099840;
    public static final int bg_suggestion_dark = 2131099863;
    public static final int bg_suggestion_light = 2131099864;
    public static final int dravenor_state_text_dark_pressed = 2131099764;
    public static final int dravenor_state_text_dark_clicked = 2131099763;
    public static final int label_home_draw_away_light = 2131100288;
    public static final int label_home_draw_away_dark = 2131100287;
    public static final int divider_single_match_item_dark = 2131100141;
    public static final int divider_single_match_item_light = 2131100142;
    public static final int single_bg_m_odds_dark = 2131101235;
    public static final int single_bg_m_odds_light = 2131101236;
    public static final int bg_success_message = 2131099862;
    public static final int bg_warning_message = 2131099870;
    public static final int border_success_message = 2131099899;
    public static final int border_warning_message = 2131099900;
    public static final int bg_odd_filter_dark = 2131099822;
    public static final int bg_odd_filter_pressed_dark = 2131099825;
    public static final int bg_odd_filter_pressed_light = 2131099830;
    public static final int bg_odd_filter_pressed_down_dark = 2131099828;
    public static final int bg_odd_filter_pressed_down_light = 2131099829;
    public static final int bg_odd_filter_border_dark = 2131099820;
    public static final int bg_odd_filter_border_light = 2131099821;
    public static final int bg_odd_filter_pressed_border_light = 2131099824;
    public static final int bg_odd_filter_pressed_border_dark = 2131099823;
    public static final int bg_odd_filter_pressed_down_border_light = 2131099827;
    public static final int bg_odd_filter_pressed_down_border_dark = 2131099826;
    public static final int bg_odd_changed = 2131099817;
    public static final int bg_error_light = 2131099800;
    public static final int bg_error_dark = 2131099799;
    public static final int border_odd_changed = 2131099893;
    public static final int bottom_tab_selected_text_light = 2131099910;
    public static final int border_min_amount = 2131099892;
    public static final int odd_filter_btn_txt_light = 2131101048;
    public static final int odd_filter_btn_txt_dark = 2131101047;
    public static final int text_ball_dark = 2131101296;
    public static final int text_ball_light = 2131101297;
    public static final int border_ball_dark = 2131099886;
    public static final int border_ball_light = 2131099887;
    public static final int search_filter_bg_dark = 2131101194;
    public static final int search_filter_bg_light = 2131101195;
    public static final int search_btn_txt_light = 2131101192;
    public static final int search_btn_txt_dark = 2131101191;
    public static final int tab_dot_selected_dark = 2131101285;
    public static final int tab_dot_unselected_dark = 2131101287;
    public static final int tab_bet_history_txt_dark = 2131101281;
    public static final int tab_bet_history_selected_solid_dark = 2131101273;
    public static final int tab_bet_history_selected_stroke_dark = 2131101275;
    public static final int tab_bet_history_selected_stroke_light = 2131101276;
    public static final int tab_bet_history_txt_selected_dark = 2131101283;
    public static final int tab_bet_history_solid_dark = 2131101277;
    public static final int tab_bet_history_stroke_dark = 2131101279;
    public static final int tab_bet_history_solid_light = 2131101278;
    public static final int tab_bet_history_stroke_light = 2131101280;
    public static final int countries_txt_dark = 2131100063;
    public static final int countries_txt_light = 2131100064;
    public static final int top_tab_bg_finix = 2131101328;
    public static final int top_tab_text_finix = 2131101343;
    public static final int top_tab_indicator_finix = 2131101331;
    public static final int transfer_chips_icon_finix = 2131101348;
    public static final int label_transfer_chip_finix = 2131100295;
    public static final int btn_finix_yellow = 2131099950;
    public static final int btn_finix_yellow_active_alpha_60 = 2131099951;
    /**
     * All four empty_avatar_* fields are blank finals. The static block assigns empty_avatar_bg
     * 2131100151, empty_avatar_bg_finix 2131100152, empty_avatar_plus_icon 2131100153 and
     * empty_avatar_plus_icon_finix 2131100154. The class gives them no default beyond the int zero
     * they hold before initialization.
     */
    public static final int empty_avatar_plus_icon;
    public static final int empty_avatar_bg;
    public static final int empty_avatar_plus_icon_finix;
    public static final int empty_avatar_bg_finix;
    public static final int favorite_matches = 2131100185;
    public static final int dravenor_state_text_light = 2131099765;

    /**
     * From accent_pressed (2131099677) to yes_btn_bg_dialog (2131101402), the declarations in this
     * group appear in rising numeric order. Blank finals such as boosted_odd slot in by the values
     * the static block gives them. Keeping that order when adding a field makes collisions easier
     * to spot, but nothing in the code enforces it.
     */
    public static final int accent_pressed = 2131099677;
    public static final int active_darken_30 = 2131099679;
    public static final int active_darken_40 = 2131099680;
    public static final int active_lighten_90 = 2131099681;
    public static final int activity_bg_finix_rega = 2131099684;
    public static final int all_prizes_bg_light = 2131099700;
    public static final int all_prizes_jp_money_dark = 2131099701;
    public static final int all_prizes_jp_money_light = 2131099702;
    public static final int always_skip_bet_label = 2131099706;
    public static final int arrow_down_dark = 2131099711;
    public static final int arrow_down_light = 2131099712;
    public static final int attention_darken_50 = 2131099715;
    public static final int attention_lighten_90 = 2131099716;
    public static final int audio_commentary_btn_bg_dark = 2131099717;
    public static final int audio_commentary_btn_bg_dark_disabled = 2131099718;
    public static final int audio_commentary_btn_bg_dark_pressed = 2131099719;
    public static final int audio_commentary_text_dark = 2131099720;
    public static final int audio_commentary_text_light = 2131099721;
    public static final int balance_bg_dark = 2131099726;
    public static final int balance_btn_dark = 2131099728;
    public static final int balance_btn_dark_pressed = 2131099729;
    public static final int balance_btn_txt = 2131099732;
    public static final int balance_color = 2131099733;
    public static final int balance_color_dark = 2131099734;
    public static final int balance_color_finix = 2131099735;
    public static final int balance_color_light = 2131099736;
    public static final int balance_text_finix = 2131099738;
    public static final int bet_history_not_found_desc_dark = 2131099740;
    public static final int bet_history_not_found_desc_finix = 2131099741;
    public static final int bet_history_not_found_desc_light = 2131099742;
    public static final int bet_history_not_found_icon_dark = 2131099743;
    public static final int bet_history_not_found_icon_light = 2131099744;
    public static final int bet_history_not_found_icon_tint_finix = 2131099745;
    public static final int bet_history_not_found_text_dark = 2131099746;
    public static final int bet_history_not_found_text_finix = 2131099747;
    public static final int bet_history_not_found_text_light = 2131099748;
    public static final int bet_history_reset_dates_dark = 2131099749;
    public static final int bet_history_reset_dates_finix = 2131099750;
    public static final int bet_history_reset_dates_light = 2131099751;
    public static final int bet_history_transactions_finix = 2131099752;
    public static final int bet_slip_bg = 2131099754;
    public static final int bet_slip_bottom_label = 2131099755;
    public static final int bet_slip_top = 2131099758;
    public static final int dravenor_active_state = 2131099759;
    public static final int dravenor_lost_state = 2131099760;
    public static final int jalvedor_bg_login_dark = 2131099767;
    public static final int jalvedor_nav_bg = 2131099769;
    public static final int jalvedor_separator = 2131099770;
    public static final int jalvedor_settings_divider = 2131099771;
    public static final int jalvedor_share_add_btn_clicked = 2131099772;
    public static final int jalvedor_share_add_btn_disabled = 2131099773;
    public static final int jalvedor_share_add_btn_enabled = 2131099774;
    public static final int jalvedor_share_add_btn_text_disabled = 2131099775;
    public static final int jalvedor_share_add_btn_text_enabled = 2131099776;
    public static final int bg_advanced_options_dark = 2131099777;
    public static final int bg_advanced_options_light = 2131099778;
    public static final int bg_bet_added_to_your_jalvedor = 2131099779;
    public static final int bg_jalvedor_list = 2131099780;
    public static final int bg_bh_btn_filter_dark = 2131099781;
    public static final int bg_bh_btn_filter_light = 2131099782;
    public static final int bg_bh_filter_dialog_dark = 2131099783;
    public static final int bg_bh_filter_dialog_light = 2131099784;
    public static final int bg_color_match_item_single_dark = 2131099789;
    public static final int bg_color_match_item_single_light = 2131099790;
    public static final int bg_countries_list_click_dark = 2131099791;
    public static final int bg_countries_list_click_light = 2131099792;
    public static final int bg_countries_list_dark = 2131099793;
    public static final int bg_countries_list_light = 2131099794;
    public static final int bg_date_filter_finix = 2131099795;
    public static final int bg_download_dialog = 2131099797;
    public static final int bg_global_search_sports_dark = 2131099801;
    public static final int bg_global_search_sports_light = 2131099802;
    public static final int bg_goal_rush_page_dark = 2131099803;
    public static final int bg_goal_rush_page_light = 2131099804;
    public static final int bg_input_bet_code_solid = 2131099805;
    public static final int bg_input_bet_code_stroke = 2131099806;
    public static final int bg_item_selected_selector_dark = 2131099807;
    public static final int bg_item_selected_selector_light = 2131099808;
    public static final int bg_live_disabled_dark = 2131099811;
    public static final int bg_live_disabled_light = 2131099812;
    public static final int bg_m_odds_dark = 2131099813;
    public static final int bg_m_odds_light = 2131099814;
    public static final int bg_new_odd = 2131099816;
    public static final int bg_odd_changed_border_gray = 2131099818;
    public static final int bg_odd_changed_gray = 2131099819;
    public static final int bg_odd_goal_rush_dark = 2131099831;
    public static final int bg_odd_goal_rush_dark_disable = 2131099832;
    public static final int bg_odd_goal_rush_light = 2131099833;
    public static final int bg_odd_goal_rush_light_disable = 2131099834;
    public static final int bg_placed_success = 2131099835;
    public static final int bg_rebet_btn = 2131099841;
    public static final int bg_rebet_btn_pressed = 2131099842;
    public static final int bg_result_title_jp_dark = 2131099843;
    public static final int bg_result_title_jp_light = 2131099844;
    public static final int bg_rounded_layouts = 2131099845;
    public static final int bg_rounded_layouts_clicked = 2131099846;
    public static final int bg_search_input_dark = 2131099847;
    public static final int bg_search_input_light = 2131099848;
    public static final int bg_search_top_dark = 2131099849;
    public static final int bg_search_top_light = 2131099850;
    public static final int bg_shadow_dark = 2131099853;
    public static final int bg_shadow_dialog_dark = 2131099854;
    public static final int bg_shadow_dialog_light = 2131099855;
    public static final int bg_shadow_light = 2131099856;
    public static final int bg_share_bottom_top_dark = 2131099857;
    public static final int bg_share_bottom_top_light = 2131099858;
    public static final int bg_sign_plus_minus_dark = 2131099861;
    public static final int bg_title_separator_gr_dark = 2131099865;
    public static final int bg_title_separator_gr_light = 2131099866;
    public static final int bg_tooltip_dark = 2131099867;
    public static final int bg_tooltip_light = 2131099868;
    public static final int bg_user_view = 2131099869;
    public static final int bg_wv = 2131099871;
    public static final int bg_wv_finix = 2131099872;
    public static final int bh_description_container = 2131099876;
    public static final int bh_filter_dialog_selector_text = 2131099877;
    public static final int bh_message_border = 2131099878;
    /**
     * boosted_odd is a blank final set to 2131099883. It falls between bh_message_border
     * (2131099878) and border_ball_bonus_dark (2131099884) in value, matching its position in this
     * ordered group.
     */
    public static final int boosted_odd;
    public static final int border_ball_bonus_dark = 2131099884;
    public static final int border_ball_bonus_light = 2131099885;
    public static final int border_edit_text_dark = 2131099888;
    /**
     * border_edit_text_err gets 2131099889 in the static block. border_edit_text_dark (2131099888)
     * and border_edit_text_light (2131099890) around it are literals. Only this one triggers class
     * initialization when read from elsewhere.
     */
    public static final int border_edit_text_err;
    public static final int border_edit_text_light = 2131099890;
    public static final int border_err_amount = 2131099891;
    public static final int border_placed_success = 2131099894;
    public static final int border_rebet_btn = 2131099895;
    public static final int border_rebet_btn_pressed = 2131099896;
    public static final int border_sign_plus_minus = 2131099897;
    public static final int border_sign_plus_minus_red = 2131099898;
    public static final int brighten_90 = 2131099923;
    public static final int brighten_90_clicked = 2131099924;
    public static final int btn_apply_filter_default_dark = 2131099927;
    public static final int btn_bg_login_jalvedor_dark = 2131099931;
    public static final int btn_bg_login_jalvedor_dark_pressed = 2131099932;
    public static final int btn_bg_login_jalvedor_light = 2131099933;
    public static final int btn_bg_login_jalvedor_light_pressed = 2131099934;
    public static final int btn_bg_register_jalvedor_dark = 2131099935;
    public static final int btn_bg_register_jalvedor_dark_pressed = 2131099936;
    public static final int btn_bg_register_jalvedor_light = 2131099937;
    public static final int btn_bg_register_jalvedor_light_pressed = 2131099938;
    public static final int btn_common_dialog_no_finix = 2131099939;
    public static final int btn_confirm_bet2 = 2131099941;
    public static final int btn_confirm_bet_cancel = 2131099942;
    public static final int btn_delete_avatar_bg_dark = 2131099943;
    public static final int btn_delete_avatar_bg_light = 2131099944;
    public static final int btn_delete_avatar_txt = 2131099945;
    public static final int btn_dialog_gray = 2131099946;
    /**
     * btn_dialog_gray_txt (2131099947) and btn_dialog_yes_red (2131099948) are blank finals.
     * btn_dialog_gray just above is a literal (2131099946).
     */
    public static final int btn_dialog_gray_txt;
    public static final int btn_dialog_yes_red;
    public static final int btn_funds_pressed_dark = 2131099954;
    public static final int btn_funds_pressed_light = 2131099955;
    public static final int btn_login_txt_jalvedor_dark = 2131099957;
    public static final int btn_login_txt_jalvedor_light = 2131099958;
    public static final int btn_main_active = 2131099959;
    public static final int btn_main_default = 2131099960;
    public static final int btn_quick_pick = 2131099962;
    public static final int btn_quick_pick_active = 2131099963;
    public static final int btn_rega_active = 2131099964;
    public static final int btn_rega_active_pressed = 2131099965;
    public static final int btn_rega_default = 2131099966;
    public static final int btn_register_txt_jalvedor_dark = 2131099967;
    public static final int btn_register_txt_jalvedor_light = 2131099968;
    public static final int btn_rounded_funds_finix = 2131099973;
    public static final int btn_rounded_funds_txt_finix = 2131099974;
    public static final int btn_success_click = 2131099977;
    public static final int btn_success_default = 2131099978;
    public static final int calendar_header_finix = 2131099984;
    public static final int cancel_bet_btn = 2131099988;
    public static final int cancel_btn_bg_light_pressed = 2131099994;
    public static final int cancel_btn_txt_light = 2131099996;
    public static final int cancel_calendar_dark = 2131099997;
    public static final int cancel_confirm_bet_btn = 2131099999;
    public static final int cancel_dialog_desc_text = 2131100000;
    public static final int cb_default = 2131100005;
    public static final int cb_text = 2131100006;
    public static final int checkbox_checked = 2131100011;
    public static final int checkbox_checked_finix = 2131100012;
    public static final int circle_close_dark = 2131100014;
    public static final int circle_close_light = 2131100015;
    public static final int clear_btn_txt = 2131100016;
    public static final int close_img = 2131100017;
    public static final int common_dialog_desc_dark = 2131100030;
    public static final int common_dialog_ok_text_dark = 2131100032;
    public static final int common_dialog_ok_text_light = 2131100033;
    public static final int common_dialog_title_dark = 2131100034;
    public static final int common_dialog_title_light_finix = 2131100036;
    public static final int confirmation_label_light = 2131100049;
    public static final int create_avatar_img_finix = 2131100065;
    public static final int create_edit_account = 2131100066;
    public static final int customer_care_txt = 2131100067;
    public static final int data_consumption_dg_dark = 2131100068;
    public static final int data_consumption_dg_light = 2131100069;
    public static final int date_picker_background_dark = 2131100082;
    public static final int descrip_text = 2131100089;
    public static final int descrip_text_finix = 2131100090;
    public static final int dialog_bg = 2131100130;
    public static final int dialog_bg_clicked = 2131100131;
    public static final int dialog_btn_bg = 2131100132;
    public static final int divider_title = 2131100143;
    public static final int dont_show_again_text = 2131100144;
    public static final int download_text = 2131100145;
    public static final int edit_account_icon_dark = 2131100146;
    public static final int edit_account_icon_light = 2131100147;
    public static final int edit_text_amount_dark = 2131100148;
    public static final int edit_text_amount_light = 2131100149;
    public static final int end_skeleton_bg_light = 2131100161;
    public static final int error = 2131100166;
    public static final int error_cash_out_description = 2131100167;
    public static final int error_cash_out_title = 2131100168;
    public static final int error_icon_casino_dark = 2131100172;
    public static final int error_icon_dark = 2131100173;
    public static final int error_icon_light = 2131100174;
    public static final int error_text_dark = 2131100175;
    public static final int error_text_light = 2131100176;
    public static final int et_divider = 2131100178;
    public static final int et_divider_dark = 2131100179;
    public static final int et_divider_light = 2131100180;
    public static final int et_hint = 2131100181;
    public static final int et_text = 2131100182;
    public static final int filter_background_shadow = 2131100204;
    public static final int filter_bg = 2131100205;
    public static final int filter_bg_dark = 2131100206;
    public static final int filter_bg_light = 2131100207;
    public static final int filter_bg_shadow = 2131100208;
    public static final int filter_divider_dark = 2131100211;
    public static final int filter_divider_light = 2131100212;
    public static final int filter_text_default_dark = 2131100219;
    public static final int filter_text_default_light = 2131100220;
    public static final int from_to_date = 2131100226;
    public static final int funds_item_arrow_dark = 2131100227;
    public static final int funds_item_arrow_light = 2131100228;
    public static final int general_error_color = 2131100230;
    public static final int global_type_dark = 2131100232;
    public static final int global_type_light = 2131100233;
    public static final int go_to_funds_btn_border_pressed = 2131100237;
    public static final int go_to_funds_layout_bg = 2131100238;
    public static final int have_a_bet_code = 2131100239;
    public static final int hint_phone_dark = 2131100244;
    public static final int htp_bg = 2131100248;
    public static final int htp_default_dot = 2131100249;
    public static final int htp_selected_dot = 2131100250;
    public static final int ic_lost_check_dark = 2131100255;
    public static final int ic_lost_check_light = 2131100256;
    public static final int ic_more_markets_dark = 2131100257;
    public static final int ic_more_markets_light = 2131100258;
    public static final int ic_notifications = 2131100259;
    public static final int ic_transfer = 2131100260;
    public static final int icon_bottom_menu = 2131100261;
    public static final int icon_info_dark = 2131100262;
    public static final int icon_info_light = 2131100263;
    public static final int icons_inside_input = 2131100264;
    public static final int input_bet_code = 2131100265;
    public static final int input_bet_code_hint = 2131100266;
    public static final int input_hint_dark = 2131100267;
    public static final int input_hint_light = 2131100268;
    public static final int input_text_bg = 2131100269;
    public static final int item_clicked = 2131100274;
    public static final int item_normal = 2131100275;
    public static final int jackpot_money_dark = 2131100276;
    public static final int jackpot_money_light = 2131100277;
    public static final int label_desc_dark = 2131100282;
    public static final int label_desc_finix = 2131100283;
    public static final int label_desc_light = 2131100284;
    public static final int label_detail = 2131100285;
    public static final int label_game_id = 2131100286;
    public static final int label_no_found_desc_dark = 2131100289;
    public static final int label_no_found_desc_light = 2131100290;
    public static final int label_title_dark = 2131100291;
    public static final int label_title_finix = 2131100292;
    public static final int label_title_light = 2131100293;
    public static final int label_transfer_chip = 2131100294;
    public static final int language_items_txt_dark = 2131100296;
    public static final int language_items_txt_light = 2131100297;
    public static final int league_dark = 2131100300;
    public static final int league_light = 2131100301;
    public static final int league_separator = 2131100302;
    public static final int league_separator_title_dark = 2131100303;
    public static final int league_separator_title_light = 2131100304;
    public static final int lighten_90 = 2131100305;
    public static final int lighten_90_clicked = 2131100306;
    public static final int lighting_icon_dark = 2131100307;
    public static final int lighting_icon_light = 2131100308;
    public static final int live_jalvedor_header_title_dark = 2131100311;
    public static final int live_jalvedor_header_title_light = 2131100312;
    public static final int live_chat_bubble_txt_dark = 2131100313;
    public static final int live_chat_bubble_txt_light = 2131100314;
    public static final int loading_title = 2131100317;
    public static final int logged_menu_text_dark = 2131100318;
    public static final int logged_menu_text_light = 2131100319;
    public static final int main_bg_dark_pressed = 2131100742;
    public static final int market_title_dark = 2131100744;
    public static final int market_title_light = 2131100745;
    public static final int market_type = 2131100746;
    public static final int match_item_bg_dark = 2131100747;
    public static final int match_item_bg_light = 2131100750;
    public static final int match_item_bg_light_clicked = 2131100751;
    public static final int match_item_bg_light_pressed = 2131100752;
    public static final int mdtp_date_picker_view_animator_dark_theme = 2131100932;
    public static final int menu_bg_dark_pressed = 2131100951;
    public static final int min_bet_amount_alert_bg = 2131100952;
    public static final int minimum_bet_amount_alert = 2131100953;
    public static final int more_markets_txt_dark = 2131100956;
    public static final int more_markets_txt_light = 2131100957;
    public static final int multi_bet_circle_bg = 2131101015;
    public static final int negative_amount_dark = 2131101025;
    public static final int negative_amount_light = 2131101026;
    public static final int no_games_found_img_dark = 2131101028;
    public static final int no_games_found_img_light = 2131101029;
    public static final int no_games_found_light = 2131101030;
    public static final int not_available_desc_dark = 2131101031;
    /**
     * not_available_desc_light is assigned 2131101032 in the static block. not_available_desc_dark
     * (2131101031) and not_available_img (2131101033) are literals on either side of it by value.
     */
    public static final int not_available_desc_light;
    public static final int not_available_img = 2131101033;
    public static final int not_available_title_dark = 2131101034;
    public static final int not_available_title_finix = 2131101035;
    public static final int not_available_title_light = 2131101036;
    public static final int not_won_amount_label_light = 2131101039;
    public static final int odd_disable_bg_dark = 2131101044;
    public static final int odd_disable_bg_light = 2131101045;
    public static final int odd_empty_bg_light = 2131101046;
    public static final int odds_placed_successfully = 2131101068;
    public static final int odds_placed_successfully_desc = 2131101069;
    public static final int origin_bg = 2131101071;
    public static final int oxford = 2131101072;
    public static final int oxford_lighten_10 = 2131101073;
    public static final int oxford_lighten_30 = 2131101074;
    public static final int oxford_lighten_45 = 2131101075;
    public static final int oxford_lighten_60 = 2131101077;
    public static final int oxford_lighten_70 = 2131101078;
    public static final int oxford_lighten_90 = 2131101079;
    public static final int partners_divider_dark = 2131101080;
    public static final int partners_divider_light = 2131101081;
    public static final int payment_bottom_btns_dark_active = 2131101083;
    public static final int payment_bottom_btns_dark_default = 2131101084;
    public static final int payment_bottom_btns_light_active = 2131101085;
    public static final int payment_bottom_btns_light_default = 2131101086;
    public static final int plus_minus_bg = 2131101091;
    public static final int plus_minus_txt_dark = 2131101092;
    public static final int plus_minus_txt_light = 2131101093;
    public static final int prize_dialog_text_dark = 2131101106;
    public static final int prize_dialog_text_light = 2131101107;
    public static final int prize_dialog_title_dark = 2131101108;
    public static final int prize_dialog_title_light = 2131101109;
    public static final int calrotro_amount_dark = 2131101119;
    public static final int calrotro_amount_light = 2131101120;
    public static final int calrotro_invitation_color_dark = 2131101121;
    public static final int calrotro_invitation_color_light = 2131101122;
    public static final int rebet_btn_bg_default_dark = 2131101137;
    public static final int rebet_btn_bg_default_light = 2131101138;
    public static final int rebet_btn_border_dark = 2131101139;
    public static final int rebet_btn_border_light = 2131101140;
    public static final int red = 2131101143;
    public static final int reg_already_reg_finix = 2131101147;
    public static final int reg_text_finix = 2131101149;
    public static final int rega_already_registered_txt = 2131101150;
    public static final int rega_code_sent = 2131101152;
    public static final int rega_input_txt = 2131101157;
    public static final int rega_line_active = 2131101158;
    public static final int rega_line_default_finix = 2131101159;
    /**
     * rega_oval_default is a blank final with value 2131101160. rega_line_default_finix
     * (2131101159) and rega_oval_line_with_line (2131101161) are literals next to it in value.
     */
    public static final int rega_oval_default;
    public static final int rega_oval_line_with_line = 2131101161;
    public static final int rega_spinner_label = 2131101164;
    /**
     * rega_tooltip_icon_disable gets 2131101166 at run time. rega_tooltip_txt (2131101167) follows
     * as a literal.
     */
    public static final int rega_tooltip_icon_disable;
    public static final int rega_tooltip_txt = 2131101167;
    public static final int reset_code_sent_title = 2131101170;
    public static final int reset_filter_bg_default_dark = 2131101171;
    public static final int reset_filter_bg_default_light_border = 2131101173;
    public static final int reset_filter_bg_pressed_dark = 2131101174;
    public static final int reset_filters_dark = 2131101176;
    public static final int round_market_count_dark = 2131101181;
    public static final int round_market_count_light = 2131101182;
    public static final int round_market_count_selected = 2131101183;
    public static final int settings_success_dark = 2131101213;
    public static final int settings_success_light = 2131101214;
    public static final int sg_dialog_description = 2131101221;
    public static final int sg_dialog_description_click = 2131101222;
    public static final int share_jalvedor_empty_state_divider = 2131101227;
    public static final int share_link_value = 2131101233;
    public static final int single_team_name_dark = 2131101240;
    public static final int single_team_name_light = 2131101241;
    public static final int single_txt_m_odds_dark = 2131101242;
    public static final int single_txt_m_odds_light = 2131101243;
    public static final int snack_bar_bg = 2131101244;
    public static final int spinner_bg_dark = 2131101246;
    public static final int spinner_bg_light = 2131101247;
    public static final int sports_title_default_dark = 2131101255;
    public static final int sports_title_default_light = 2131101256;
    public static final int start_skeleton_bg_light = 2131101261;
    public static final int sticky_menu_icon_color_dark = 2131101262;
    public static final int sticky_menu_icon_color_light = 2131101263;
    public static final int subtitle_transactions = 2131101264;
    public static final int success_bg = 2131101265;
    public static final int tc_new_odd = 2131101291;
    public static final int terms_conditions_link_light = 2131101295;
    public static final int text_bottom_menu_item_dark = 2131101299;
    public static final int text_bottom_menu_item_light = 2131101300;
    public static final int this_code_is_not_valid = 2131101304;
    /**
     * tick_tc_pp_alpha is assigned 2131101308 in the static block. tick_tc_pp (2131101307) is a
     * literal, and the "alpha" field is not computed from it.
     */
    public static final int tick_tc_pp_alpha;
    public static final int title_text_separator_gr_light = 2131101314;
    public static final int toast_bg = 2131101315;
    public static final int toast_text = 2131101316;
    public static final int toolbar_bg_dark = 2131101319;
    public static final int tooltip_bh = 2131101324;
    public static final int top_tab_indicator_light_pressed = 2131101333;
    public static final int top_tab_jp_bg_dark = 2131101334;
    public static final int top_tab_jp_bg_light = 2131101335;
    public static final int top_tab_jp_sub_bg_dark = 2131101336;
    public static final int top_tab_jp_sub_bg_light = 2131101337;
    public static final int total_possible_value = 2131101347;
    public static final int tv_global_search_sports_dark = 2131101352;
    public static final int tv_global_search_sports_light = 2131101353;
    public static final int txt_m_selected_light = 2131101358;
    public static final int txt_result_title_jp_dark = 2131101359;
    public static final int txt_result_title_jp_light = 2131101360;
    public static final int txt_suggestions = 2131101361;
    public static final int until_next_inv_text_dark = 2131101364;
    public static final int until_next_inv_text_light = 2131101365;
    public static final int unverified_dialog_desc = 2131101366;
    public static final int verified = 2131101370;
    public static final int verify_account_description = 2131101371;
    public static final int verify_id_rb_label = 2131101372;
    public static final int warning_wb_title_dark = 2131101375;
    public static final int warning_wb_title_light = 2131101376;
    public static final int webview_default_bg = 2131101377;
    public static final int widget_header_bg = 2131101387;
    public static final int withdraw_err_doc_req_dark = 2131101388;
    public static final int withdraw_err_doc_req_light = 2131101389;
    public static final int withdraw_err_ic_dark = 2131101390;
    public static final int withdraw_err_ic_light = 2131101391;
    public static final int withdraw_err_link = 2131101392;
    public static final int withdraw_err_txt_dark = 2131101393;
    public static final int withdraw_err_txt_light = 2131101394;
    public static final int withdraw_et_bg_dark = 2131101395;
    public static final int withdraw_et_bg_light = 2131101396;
    public static final int withdraw_et_border_dark = 2131101397;
    public static final int withdraw_et_border_light = 2131101398;
    public static final int withdraw_money_desc = 2131101399;
    public static final int won_amount_light = 2131101401;
    public static final int yes_btn_bg_dialog = 2131101402;

    static {
        // The static block runs once, when the class is initialized. It holds exactly the 48
        // assignments that the blank finals need, each made once and listed in rising value order
        // from accent (2131099674) to white (2131101379). No assignment reads another field, so
        // reordering these lines changes nothing. Leaving a blank final out, or assigning one
        // twice, is a compile error.
        accent = 2131099674;
        active = 2131099678;
        all_set = 2131099703;
        all_set_link = 2131099705;
        dravenor_won_state = 2131099766;
        bg_bh_separator_dark = 2131099785;
        black = 2131099882;
        boosted_odd = 2131099883;
        border_edit_text_err = 2131099889;
        btn_confirm_bet = 2131099940;
        btn_dialog_gray_txt = 2131099947;
        btn_dialog_yes_red = 2131099948;
        btn_loading = 2131099956;
        calendar_header_dark = 2131099983;
        calendar_header_light = 2131099985;
        cancel_calendar_light = 2131099998;
        // colorAccent (2131100022), colorPrimary (2131100023) and colorPrimaryDark (2131100024)
        // are set here, and accent and primary earlier and later in the block. colorSecondary, by
        // contrast, has its literal at the declaration, so of the color* names only colorSecondary
        // is a compile-time constant.
        colorAccent = 2131100022;
        colorPrimary = 2131100023;
        colorPrimaryDark = 2131100024;
        common_dialog_title_light = 2131100035;
        disruptive = 2131100140;
        empty_avatar_bg = 2131100151;
        empty_avatar_bg_finix = 2131100152;
        empty_avatar_plus_icon = 2131100153;
        empty_avatar_plus_icon_finix = 2131100154;
        fingerprint_pattern_icon_failed = 2131100223;
        instruction_bg = 2131100270;
        instruction_desc = 2131100271;
        instruction_title = 2131100272;
        login_dialog_transparent_bg = 2131100320;
        not_available_desc_light = 2131101032;
        oxford_lighten_50 = 2131101076;
        pattern_icon_repeat = 2131101082;
        pb_horizontal_active = 2131101087;
        positive_amount = 2131101095;
        primary = 2131101096;
        red_err = 2131101144;
        rega_input_hint = 2131101155;
        rega_input_hint_err = 2131101156;
        rega_oval_default = 2131101160;
        rega_tooltip_icon_disable = 2131101166;
        reset_filters_light = 2131101177;
        share_link_code_copied = 2131101231;
        share_link_code_copy = 2131101232;
        textview_click_clr = 2131101302;
        tick_green = 2131101305;
        tick_tc_pp_alpha = 2131101308;
        // white receives 2131101379, the largest value assigned in this block. It is still below
        // the literals of later-numbered fields such as white_60 (2131101380) and
        // yes_btn_bg_dialog (2131101402).
        white = 2131101379;
    }
}

/*
 * Declares integer identifiers as public static final int literals. Each is therefore a
 * compile-time constant, copied into any class that reads it and usable as a switch case label.
 * The class is abstract, declares no constructor, and holds no state or behavior besides these
 * fields. Every value is distinct and values rise strictly in declaration order. Names starting
 * with a capital letter come first, then lowercase names, each group ordered by value rather than
 * by alphabet.
 */
package app.resources2;

public abstract class ViewResources {
    /**
     * AppBaseMaterialTheme and AppBaseTheme are adjacent, 2132017161 and 2132017162.
     * BottomSheetDialog then jumps to 2132017442, a gap of 280, so most values in that span are
     * absent from this class.
     */
    public static final int AppBaseMaterialTheme = 2132017161;
    public static final int AppBaseTheme = 2132017162;
    public static final int BottomSheetDialog = 2132017442;
    public static final int BottomTabLayout = 2132017444;
    public static final int BottomTabLayoutTextStyle = 2132017445;
    public static final int CommonThemeDark = 2132017449;
    public static final int CommonThemeFinix = 2132017450;
    public static final int CommonThemeLight = 2132017451;
    public static final int JPTopTabLayout = 2132017456;
    /**
     * Values from 2132017457 to 2132017469 run without a gap across thirteen constants: the eight
     * LL_ names, then LoginCheckboxStyle, MM, MW and the two market popup names.
     */
    public static final int LL_MM_H = 2132017457;
    public static final int LL_MM_V = 2132017458;
    public static final int LL_MW_H = 2132017459;
    public static final int LL_MW_V = 2132017460;
    public static final int LL_WM_H = 2132017461;
    public static final int LL_WM_V = 2132017462;
    public static final int LL_WW_H = 2132017463;
    public static final int LL_WW_V = 2132017464;
    public static final int LoginCheckboxStyle = 2132017465;
    /**
     * MM, MW, WM and WW hold 2132017466, 2132017467, 2132017939 and 2132017940. Those values are
     * all this class states about them.
     */
    public static final int MM = 2132017466;
    public static final int MW = 2132017467;
    public static final int MarketPopupMenuTxt = 2132017468;
    public static final int MarketsPopupMenu = 2132017469;
    public static final int MySnackbar = 2132017492;
    /**
     * Sportsbook_TextInputLayout_OutlinedBox and its _Dense variant are separate constants,
     * 2132017590 and 2132017591. The underscores are simply part of each Java name.
     */
    public static final int Sportsbook_TextInputLayout_OutlinedBox = 2132017590;
    public static final int Sportsbook_TextInputLayout_OutlinedBox_Dense = 2132017591;
    public static final int SwitchColor = 2132017592;
    public static final int TextInputEditText = 2132017718;
    public static final int Toolbar_TitleText = 2132017935;
    public static final int TopHomeTabLayout = 2132017936;
    public static final int TopTabLayout = 2132017937;
    public static final int TopTabLayoutTextStyle = 2132017938;
    public static final int WM = 2132017939;
    public static final int WW = 2132017940;
    /**
     * add_img_txt starts the lowercase names at 2132018315. That is 375 above WW at 2132017940,
     * the largest capitalized value.
     */
    public static final int add_img_txt = 2132018315;
    public static final int bh_filter_arrow_dropdown = 2132018321;
    public static final int bh_filter_checkboxStyle = 2132018322;
    public static final int bh_filter_text = 2132018323;
    public static final int bh_filter_text_hint = 2132018324;
    public static final int bh_text = 2132018325;
    public static final int bottomSheetStyleWrapper = 2132018326;
    public static final int btn_apply_filter = 2132018328;
    public static final int btn_clear_filter = 2132018329;
    public static final int btn_dialog_yes_no = 2132018330;
    /**
     * The btn_ group runs from 2132018328 to 2132018340. It skips only 2132018334, which falls
     * between btn_main_vise_versa and btn_new_rega_button.
     */
    public static final int btn_funds = 2132018331;
    public static final int btn_main = 2132018332;
    public static final int btn_main_vise_versa = 2132018333;
    public static final int btn_new_rega_button = 2132018335;
    public static final int btn_new_style = 2132018336;
    public static final int btn_odds_filter = 2132018337;
    public static final int btn_odds_filter_multi = 2132018338;
    public static final int btn_odds_filter_odd = 2132018339;
    public static final int btn_odds_filter_title = 2132018340;
    public static final int cancel_dialog_btn = 2132018341;
    public static final int cb_rb_dialog = 2132018342;
    public static final int cl_input_filter_bh = 2132018343;
    public static final int close_icon = 2132018344;
    public static final int dialog_btn = 2132018347;
    public static final int dialog_desc = 2132018348;
    public static final int dialog_title = 2132018349;
    public static final int et_edit_acc = 2132018352;
    public static final int filter_spinner = 2132018353;
    public static final int hakikisha_info_label = 2132018361;
    public static final int hakikisha_info_value = 2132018362;
    public static final int ic_res_pass = 2132018364;
    public static final int ic_show_pass = 2132018366;
    /**
     * img_jalvedor_err at 2132018371 comes before img_check_jp2020 at 2132018374 by value, so this
     * list follows numbers, not the alphabet.
     */
    public static final int img_jalvedor_err = 2132018371;
    public static final int img_check_jp2020 = 2132018374;
    public static final int img_close = 2132018375;
    public static final int img_copy = 2132018376;
    public static final int img_create_avatar = 2132018377;
    public static final int img_deposit_f = 2132018378;
    public static final int img_edit_acc = 2132018379;
    public static final int img_err = 2132018380;
    public static final int img_info = 2132018382;
    public static final int img_partner = 2132018384;
    public static final int img_picture = 2132018385;
    /**
     * img_show_pwd (2132018386) and ic_show_pass (2132018366) are different constants. Similar
     * names never share a value in this class.
     */
    public static final int img_show_pwd = 2132018386;
    public static final int img_success_bs = 2132018388;
    public static final int img_tick = 2132018389;
    public static final int img_upload = 2132018390;
    public static final int infinite_progress_horizontal = 2132018391;
    public static final int ll_jalvedor_err = 2132018395;
    public static final int ll_jalvedor_item = 2132018396;
    public static final int ll_jalvedor_warning = 2132018397;
    public static final int ll_copy = 2132018400;
    public static final int ll_date_trans = 2132018402;
    public static final int ll_edit_acc = 2132018403;
    public static final int ll_more_block = 2132018405;
    public static final int ll_new_err_card = 2132018406;
    public static final int ll_success_bs = 2132018410;
    public static final int ll_transaction_info = 2132018411;
    public static final int ll_ver_id = 2132018412;
    public static final int logged_menu_animation = 2132018413;
    public static final int login_et = 2132018414;
    public static final int more_title = 2132018424;
    public static final int new_rega_et = 2132018425;
    public static final int pending_withdraw_txt = 2132018435;
    public static final int progress_bar = 2132018442;
    public static final int quick_deposit_info_desc = 2132018443;
    public static final int quick_deposit_info_title = 2132018444;
    public static final int calrotro_txt = 2132018445;
    public static final int rb_dialog = 2132018447;
    public static final int rb_sw_menu_item = 2132018448;
    public static final int rega_et = 2132018453;
    public static final int res_pass_div = 2132018459;
    public static final int res_pass_title = 2132018460;
    public static final int respass_et = 2132018461;
    public static final int settings_item_txt = 2132018467;
    public static final int settings_title = 2132018468;
    public static final int shadow_card = 2132018469;
    public static final int status_user_img = 2132018470;
    public static final int status_user_txt = 2132018471;
    /**
     * toolbar through toolbar_title take the consecutive values 2132018477 to 2132018481.
     * trans_fund_btn, transactions_txt and the two tv_jalvedor_ names continue that run without a
     * gap to 2132018485.
     */
    public static final int toolbar = 2132018477;
    public static final int toolbar_activity = 2132018478;
    public static final int toolbar_fragment = 2132018479;
    public static final int toolbar_main = 2132018480;
    public static final int toolbar_title = 2132018481;
    public static final int trans_fund_btn = 2132018482;
    public static final int transactions_txt = 2132018483;
    public static final int tv_jalvedor_err = 2132018484;
    public static final int tv_jalvedor_warning = 2132018485;
    public static final int tv_copy = 2132018488;
    public static final int tv_date = 2132018489;
    /**
     * From tv_deposit_desc at 2132018492 to tv_error_title_fg at 2132018498 the values are
     * gapless, seven constants one apart, with tv_err and tv_err_ver at 2132018494 and 2132018495.
     */
    public static final int tv_deposit_desc = 2132018492;
    public static final int tv_deposit_title = 2132018493;
    public static final int tv_err = 2132018494;
    public static final int tv_err_ver = 2132018495;
    public static final int tv_error_desc = 2132018496;
    public static final int tv_error_title = 2132018497;
    public static final int tv_error_title_fg = 2132018498;
    public static final int tv_files_allowed = 2132018500;
    public static final int tv_filter_label = 2132018501;
    public static final int tv_link_value_share = 2132018511;
    public static final int tv_spinner = 2132018519;
    public static final int tv_success_bs = 2132018520;
    public static final int tv_success_bs_desc = 2132018521;
    public static final int tv_success_transfer_chips = 2132018522;
    public static final int tv_success_transfer_chips_lbl = 2132018523;
    public static final int tv_success_transfer_chips_lbl_left = 2132018524;
    public static final int tv_title_date = 2132018530;
    public static final int tv_upload_img = 2132018531;
    /**
     * tv_ver_id_mw, tv_ver_id_ww and tv_ver_id_za_mw take 2132018532 to 2132018534. Each suffix
     * names its own constant.
     */
    public static final int tv_ver_id_mw = 2132018532;
    public static final int tv_ver_id_ww = 2132018533;
    public static final int tv_ver_id_za_mw = 2132018534;
    public static final int tv_withdraw = 2132018536;
    public static final int user_menu_item = 2132018540;
    public static final int v_separator_diag = 2132018542;
    public static final int withdraw_bt_et = 2132018545;
    public static final int withdraw_ver_btn = 2132018546;
    public static final int withdraw_ver_label = 2132018547;
    /**
     * withdraw_ver_txt holds the largest value, 2132018548. A constant added after it with a
     * larger value keeps the ascending order.
     */
    public static final int withdraw_ver_txt = 2132018548;
}

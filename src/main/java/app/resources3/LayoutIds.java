/*
 * Gives each layout name a fixed int id, stored as static final fields of an abstract class that
 * holds no state and is not meant to be instantiated. Each field is a compile-time constant, so
 * Java copies the literal into the callers' bytecode, and the field can serve as a switch label.
 * Editing a value therefore affects only classes compiled again against this file. Values rise
 * strictly from top to bottom and none repeats, so each name works as a unique lookup key.
 */
package app.resources3;

public abstract class LayoutIds {
    /**
     * The activity_ group runs from 2131558428 to 2131558444 with gaps, since 430, 432, 433 and
     * 440 are skipped. The ids are therefore not a dense range and cannot be computed as a base
     * plus an offset.
     */
    public static final int activity_blocked_account = 2131558428;
    public static final int activity_forgot_user = 2131558429;
    public static final int activity_login = 2131558431;
    public static final int activity_registration = 2131558434;
    public static final int activity_registration_iom = 2131558435;
    public static final int activity_registration_ke_and_za = 2131558436;
    public static final int activity_registration_tz = 2131558437;
    public static final int activity_reset_password = 2131558438;
    public static final int activity_reset_pwd_finish = 2131558439;
    public static final int activity_start_playing = 2131558441;
    public static final int activity_successfully_reset_pass = 2131558442;
    public static final int activity_successfully_set = 2131558443;
    public static final int activity_successfully_set_username = 2131558444;
    public static final int adapter_divider_language = 2131558470;
    public static final int bottom_sheet_dialog_single_selector = 2131558518;
    public static final int custom_password_hint_item = 2131558525;
    public static final int dialog_dormant_auth = 2131558554;
    public static final int dialog_fragment_help = 2131558562;
    public static final int dialog_fragment_tc = 2131558563;
    public static final int dialog_login_with_phone = 2131558566;
    public static final int dialog_yes_no_auth = 2131558574;
    /**
     * The fragment_ block covers 2131558587 to 2131558663. fragment_rega_calrotro_tz sits between
     * fragment_rega_phone and fragment_rega_tc because its value, 2131558639, falls between
     * theirs, not because of alphabetical order.
     */
    public static final int fragment_change_language = 2131558587;
    public static final int fragment_change_password = 2131558589;
    public static final int fragment_complete_profile = 2131558590;
    public static final int fragment_edit_account = 2131558596;
    public static final int fragment_edit_account_iom = 2131558597;
    public static final int fragment_edit_account_ke = 2131558598;
    public static final int fragment_edit_avatar = 2131558599;
    public static final int fragment_fingerprint_dialog = 2131558602;
    public static final int fragment_pattern_dialog = 2131558624;
    public static final int fragment_rega_account = 2131558631;
    public static final int fragment_rega_account_iom = 2131558632;
    public static final int fragment_rega_code_confirm = 2131558633;
    public static final int fragment_rega_identification_number = 2131558634;
    public static final int fragment_rega_intro = 2131558635;
    public static final int fragment_rega_password = 2131558636;
    public static final int fragment_rega_personal_dets_iom = 2131558637;
    public static final int fragment_rega_phone = 2131558638;
    public static final int fragment_rega_calrotro_tz = 2131558639;
    public static final int fragment_rega_tc = 2131558640;
    public static final int fragment_rega_type_of_id = 2131558641;
    public static final int fragment_rega_verify_account = 2131558642;
    public static final int fragment_rega_verify_account_za = 2131558643;
    public static final int fragment_rega_verify_id = 2131558644;
    public static final int fragment_rega_verify_id_za = 2131558645;
    public static final int fragment_request_code = 2131558646;
    public static final int fragment_request_code_dialog = 2131558647;
    public static final int fragment_reset_pwd_step1 = 2131558648;
    public static final int fragment_reset_pwd_step2 = 2131558649;
    public static final int fragment_self_exclusion_success = 2131558651;
    public static final int fragment_self_exclussion = 2131558652;
    public static final int fragment_settings = 2131558653;
    public static final int fragment_tc_content = 2131558655;
    public static final int fragment_verify_identity = 2131558663;
    /**
     * The inc_ entries and the last two fields continue the same ascending sequence, which ends at
     * view_round_check_box, the largest value in the class at 2131558883.
     */
    public static final int inc_avatars = 2131558673;
    public static final int inc_create_edit_avatar = 2131558692;
    public static final int inc_item_selector_self_exc = 2131558706;
    public static final int inc_notification_error = 2131558724;
    public static final int inc_notification_warning = 2131558725;
    public static final int selection_item_list = 2131558865;
    public static final int view_round_check_box = 2131558883;
}

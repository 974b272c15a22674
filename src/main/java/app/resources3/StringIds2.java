/*
 * Holds a flat table of named int constants for other code to read by name; there are no methods,
 * no instance state and no required order of use. Every value has the same upper sixteen bits,
 * 0x7f13, and only the low half differs. No two fields share a value. Values mostly rise in
 * declaration order, but in three places a field's value is lower than the field before it. Each
 * initializer is a compile-time constant, so Java copies the number into every class that reads
 * it, and a changed value only reaches a caller after that caller is recompiled.
 */
package app.resources3;

/**
 * The class is abstract but declares no abstract members and relies on the implicit no-argument
 * constructor, so the keyword only stops direct construction with new. Each field is static and is
 * read as StringIds2.name without any instance. Because the values are constant expressions, they
 * can also serve as case labels in a switch. Code should pick a field by its name rather than by
 * arithmetic on a neighbour's value, because adjacent values only hold inside the runs noted
 * below.
 */
abstract public class StringIds2 {



  
    /**
     * First of five consecutive values, 0x7f130027 to 0x7f13002b, running through
     * account_locked_title. No field in this class takes 0x7f13002c to 0x7f13002e, so the next
     * field resumes at 0x7f13002f.
     */
    public static final int accept_terms_and_conditions = 0x7f130027;
  
    public static final int account_blocked = 0x7f130028;
  
    public static final int account_blocked_text = 0x7f130029;
  
    public static final int account_locked_desc = 0x7f13002a;
  
    public static final int account_locked_title = 0x7f13002b;
  
    /**
     * Starts a run of four consecutive values, 0x7f13002f to 0x7f130032, that ends at
     * action_accept_all. The field after it jumps by thirteen, from 0x32 to 0x3f in the low byte.
     */
    public static final int account_setup = 0x7f13002f;
  
    public static final int account_should_be_recreated_desc = 0x7f130030;
  
    public static final int account_should_be_recreated_title = 0x7f130031;
  
    public static final int action_accept_all = 0x7f130032;
  
    /**
     * Six consecutive values, 0x7f13003f to 0x7f130044, run through action_go_homepage. The three
     * forgot-password variants are adjacent here, but each must still be read by its own name.
     */
    public static final int action_forgot_password = 0x7f13003f;
  
    public static final int action_forgot_password_sms = 0x7f130040;
  
    public static final int action_forgot_password_sms_or_ussd = 0x7f130041;
  
    public static final int action_forgot_user = 0x7f130042;
  
    public static final int action_get_registration_code = 0x7f130043;
  
    public static final int action_go_homepage = 0x7f130044;
  
    /**
     * From here the values stop being consecutive: 0x47, 0x4d, 0x4f, 0x53, 0x54 and 0x56 in the
     * low byte. Adding one to one of these values will not land on the next field.
     */
    public static final int action_login = 0x7f130047;
  
    public static final int action_register = 0x7f13004d;
  
    public static final int action_request_code = 0x7f13004f;
  
    public static final int action_skip_it = 0x7f130053;
  
    public static final int action_skip_step = 0x7f130054;
  
    public static final int action_start_playing = 0x7f130056;
  
    public static final int add_number = 0x7f13006b;
  
    public static final int add_symbol = 0x7f13006e;
  
    /**
     * Opens the longest unbroken run near the start. It has sixteen fields with values 0x7f130098
     * through 0x7f1300a7, each exactly one above the field before it.
     */
    public static final int all_set = 0x7f130098;
  
    public static final int almost_there = 0x7f130099;
  
    public static final int alphabetic_chars = 0x7f13009a;
  
    public static final int alphabetic_chars_name = 0x7f13009b;
  
    /**
     * Each plain already_excluded field is followed by its _ke counterpart at the next value: 0x9c
     * and 0x9d, 0x9e and 0x9f, 0xa0 and 0xa1. Reordering these declarations does not change any
     * value, because each value is written out in full.
     */
    public static final int already_excluded_txt1 = 0x7f13009c;
  
    public static final int already_excluded_txt1_ke = 0x7f13009d;
  
    public static final int already_excluded_txt2 = 0x7f13009e;
  
    public static final int already_excluded_txt2_ke = 0x7f13009f;
  
    public static final int already_excluded_txt3 = 0x7f1300a0;
  
    public static final int already_excluded_txt3_ke = 0x7f1300a1;
  
    public static final int already_got_a_rega_code = 0x7f1300a2;
  
    public static final int already_got_a_temp_rega_code = 0x7f1300a3;
  
    public static final int already_have_reset_code = 0x7f1300a4;
  
    public static final int already_registered = 0x7f1300a5;
  
    public static final int alternative_mobile_1 = 0x7f1300a6;
  
    public static final int alternative_mobile_2 = 0x7f1300a7;
  
    /**
     * Thirteen above alternative_mobile_2 (0xa7 to 0xb4). The values between them belong to no
     * field in this class.
     */
    public static final int android_version_not_supported = 0x7f1300b4;
  
    public static final int are_you_sure_want_to_go_out = 0x7f1300bc;
  
    public static final int arpp1_title = 0x7f1300bd;
  
    /**
     * This is the lowest value in the class, 0x7f130001, yet it is declared between arpp1_title
     * (0x7f1300bd) and at_least_4_dots (0x7f1300c3). Any lookup that assumes values rise in
     * declaration order, such as a binary search over the fields as listed, would miss it.
     */
    public static final int a_seamless_casino_offering = 0x7f130001;
  
    public static final int at_least_4_dots = 0x7f1300c3;
  
    /**
     * Jumps 0x65, that is 101, above at_least_4_dots (0xc3 to 0x128). It is followed by cc_email
     * at 0x133.
     */
    public static final int capital_letter = 0x7f130128;
  
    public static final int cc_email = 0x7f130133;
  
    public static final int cc_email_ke = 0x7f130134;
  
    /**
     * The three character_long fields take 0x13a, 0x13b and 0x13c. The two fields after them drop
     * back to 0x135 and 0x136.
     */
    public static final int character_long = 0x7f13013a;
  
    public static final int character_long_ke = 0x7f13013b;
  
    public static final int character_long_tz = 0x7f13013c;
  
    /**
     * This is the second break in ordering: 0x7f130135 is lower than character_long_tz just above
     * it. Together with change_pwd at 0x136, it fills the values between cc_email_ke (0x134) and
     * character_long (0x13a). No field here uses 0x137 to 0x139. The mixed-case name must be
     * referenced exactly as written.
     */
    public static final int changePassword_label = 0x7f130135;
  
    public static final int change_pwd = 0x7f130136;
  
    public static final int check_your_sms = 0x7f130140;
  
    public static final int complete_your_profile = 0x7f130161;
  
    /**
     * The confirm_ fields take 0x164 to 0x167, skip 0x168 and 0x169, then resume at 0x16a and
     * 0x16b. Fields sharing a prefix are therefore not always contiguous.
     */
    public static final int confirm_fingerprint = 0x7f130164;
  
    public static final int confirm_identify_text = 0x7f130165;
  
    public static final int confirm_identify_title = 0x7f130166;
  
    public static final int confirm_new_password = 0x7f130167;
  
    public static final int confirm_your_pattern = 0x7f13016a;
  
    public static final int confirm_your_pwd = 0x7f13016b;
  
    public static final int contact_information = 0x7f13016f;
  
    public static final int create_avatar = 0x7f130173;
  
    public static final int create_your_own_bets = 0x7f130174;
  
    public static final int customer_care_err_desc = 0x7f130180;
  
    public static final int customer_care_reset_pwd_err_desc = 0x7f130181;
  
    public static final int dark_mode = 0x7f130183;
  
    public static final int delete_avatar = 0x7f13018a;
  
    public static final int deposit_limit = 0x7f130195;
  
    public static final int descript_reset_pass = 0x7f1301a2;
  
    public static final int descript_reset_pass2 = 0x7f1301a3;
  
    public static final int descript_reset_pass_iom = 0x7f1301a4;
  
    /**
     * Eight consecutive values, 0x7f1301a9 to 0x7f1301b0. The txt1 and txt2 fields each sit
     * directly before their _ke counterpart, as in the already_excluded group.
     */
    public static final int dialog_self_exclude_please_confirm = 0x7f1301a9;
  
    public static final int dialog_self_exclude_self_ctrl = 0x7f1301aa;
  
    public static final int dialog_self_exclude_self_ctrl_ke = 0x7f1301ab;
  
    public static final int dialog_self_exclude_title = 0x7f1301ac;
  
    public static final int dialog_self_exclude_txt1 = 0x7f1301ad;
  
    public static final int dialog_self_exclude_txt1_ke = 0x7f1301ae;
  
    public static final int dialog_self_exclude_txt2 = 0x7f1301af;
  
    public static final int dialog_self_exclude_txt2_ke = 0x7f1301b0;
  
    /**
     * Eight document_id_label fields with two-letter suffixes occupy 0x7f1301b5 to 0x7f1301bc
     * without gaps. A caller choosing one by suffix needs an explicit mapping, because nothing in
     * this class links a suffix to a value.
     */
    public static final int document_id_label_ar = 0x7f1301b5;
  
    public static final int document_id_label_br = 0x7f1301b6;
  
    public static final int document_id_label_cl = 0x7f1301b7;
  
    public static final int document_id_label_co = 0x7f1301b8;
  
    public static final int document_id_label_mx = 0x7f1301b9;
  
    public static final int document_id_label_pa = 0x7f1301ba;
  
    public static final int document_id_label_pe = 0x7f1301bb;
  
    public static final int document_id_label_ur = 0x7f1301bc;
  
    public static final int draw_your_pattern = 0x7f1301ca;
  
    public static final int draw_your_pattern_configure = 0x7f1301cb;
  
    public static final int eastern_cape = 0x7f1301cc;
  
    public static final int edit_avatar = 0x7f1301cf;
  
    public static final int ensure_match_mobile_number = 0x7f1301d7;
  
    public static final int enter_mobile_phone = 0x7f1301da;
  
    public static final int enter_postalcode = 0x7f1301db;
  
    public static final int enter_pwd = 0x7f1301dc;
  
    /**
     * Starts the err_ block, whose values climb from 0x7f1301e1 to 0x7f13020f in short runs. The
     * runs are 0x1e1 to 0x1e8, 0x1eb to 0x1f0, 0x1f2 to 0x1f4, 0x1f7 to 0x20c, then 0x20e and
     * 0x20f.
     */
    public static final int err_address_contains_invalid_characters = 0x7f1301e1;
  
    public static final int err_be_over_18_years_old = 0x7f1301e2;
  
    public static final int err_block_contains_invalid_characters = 0x7f1301e3;
  
    public static final int err_city_contains_invalid_characters = 0x7f1301e4;
  
    public static final int err_confirm_password_do_not_match = 0x7f1301e5;
  
    public static final int err_county_contains_invalid_characters = 0x7f1301e6;
  
    public static final int err_dont_match = 0x7f1301e7;
  
    public static final int err_email_is_not_correct = 0x7f1301e8;
  
    public static final int err_id_length_not_valid = 0x7f1301eb;
  
    public static final int err_id_not_over_18 = 0x7f1301ec;
  
    public static final int err_id_not_valid = 0x7f1301ed;
  
    public static final int err_id_number_age = 0x7f1301ee;
  
    public static final int err_id_number_max_length = 0x7f1301ef;
  
    public static final int err_idnumber_contains_invalid_characters = 0x7f1301f0;
  
    public static final int err_last_name_contains_invalid_characters = 0x7f1301f2;
  
    public static final int err_middle_name_contains_invalid_characters = 0x7f1301f3;
  
    public static final int err_name_contains_invalid_characters = 0x7f1301f4;
  
    /**
     * Begins twenty-two consecutive values, 0x7f1301f7 to 0x7f13020c, ending at
     * err_the_field_is_required. This is the longest gap-free stretch in the err_ block.
     */
    public static final int err_occupation_contains_invalid_characters = 0x7f1301f7;
  
    public static final int err_old_and_new_pass_same = 0x7f1301f8;
  
    public static final int err_password_contains = 0x7f1301f9;
  
    public static final int err_password_contains_not_allowed_symbols_ke = 0x7f1301fa;
  
    public static final int err_password_contains_za = 0x7f1301fb;
  
    public static final int err_password_empty = 0x7f1301fc;
  
    /**
     * The digits inside these length names play no part in the values. The max_20, min_4 and min_8
     * fields are simply 0x1fd, 0x1fe and 0x1ff, in declaration order.
     */
    public static final int err_password_length_max_20 = 0x7f1301fd;
  
    public static final int err_password_length_min_4 = 0x7f1301fe;
  
    public static final int err_password_length_min_8 = 0x7f1301ff;
  
    public static final int err_phone_as_username_invalid = 0x7f130200;
  
    public static final int err_phone_id_not_match_desc = 0x7f130201;
  
    public static final int err_phone_id_not_match_title = 0x7f130202;
  
    /**
     * Like the length fields, the digit counts in these phone names are unrelated to their values,
     * which are 0x203, 0x204 and 0x205.
     */
    public static final int err_phone_number_10_12_digits = 0x7f130203;
  
    public static final int err_phone_number_9_10_digits_rega = 0x7f130204;
  
    public static final int err_phone_number_digits_za = 0x7f130205;
  
    public static final int err_phone_number_invalid = 0x7f130206;
  
    public static final int err_phone_number_valid = 0x7f130207;
  
    public static final int err_postal_address_contains_invalid_characters = 0x7f130208;
  
    public static final int err_postal_code_contains_invalid_characters = 0x7f130209;
  
    public static final int err_street_number_contains_invalid_characters = 0x7f13020a;
  
    public static final int err_subcounty_contains_invalid_characters = 0x7f13020b;
  
    public static final int err_the_field_is_required = 0x7f13020c;
  
    public static final int err_username = 0x7f13020e;
  
    public static final int err_username_or_phone_number = 0x7f13020f;
  
    public static final int et_hint_confirm_password = 0x7f130214;
  
    /**
     * Four consecutive values, 0x223 to 0x226, cover the hour, hours, minute and minutes forms.
     * Each singular field sits directly before its plural.
     */
    public static final int expires_within_x_hour = 0x7f130223;
  
    public static final int expires_within_x_hours = 0x7f130224;
  
    public static final int expires_within_x_minute = 0x7f130225;
  
    public static final int expires_within_x_minutes = 0x7f130226;
  
    /**
     * field_required (0x245) and err_the_field_is_required (0x20c) have different values even
     * though the names are close. Swapping one for the other changes which constant a caller gets.
     */
    public static final int field_required = 0x7f130245;
  
    public static final int file_format_txt = 0x7f130249;
  
    public static final int fill_reg_form = 0x7f13024a;
  
    /**
     * The two fingerprint error fields are eight apart, 0x24d and 0x255. They are not adjacent,
     * unlike the pattern error fields further down.
     */
    public static final int fingerprint_auth_errors = 0x7f13024d;
  
    public static final int fingerprint_errors = 0x7f130255;
  
    public static final int first_and_second_name = 0x7f13025b;
  
    public static final int first_name_only = 0x7f13025e;
  
    public static final int forgot_havent_get_code = 0x7f130264;
  
    public static final int forgot_havent_get_rega_code = 0x7f130265;
  
    public static final int forgot_havent_get_reset_code = 0x7f130266;
  
    public static final int forgot_user_title = 0x7f130267;
  
    public static final int free_state = 0x7f130269;
  
    /**
     * Six consecutive values, 0x26c to 0x271, run through gamcare_txt. The next field, gauteng,
     * jumps to 0x279.
     */
    public static final int gambleware = 0x7f13026c;
  
    public static final int gambleware_txt1 = 0x7f13026d;
  
    public static final int gambleware_txt2 = 0x7f13026e;
  
    public static final int gambleware_txt3 = 0x7f13026f;
  
    public static final int gamcare_title = 0x7f130270;
  
    public static final int gamcare_txt = 0x7f130271;
  
    public static final int gauteng = 0x7f130279;
  
    /**
     * Seven consecutive values, 0x7f13028a to 0x7f130290, end at go_back_without.
     */
    public static final int get_pwd_to_login = 0x7f13028a;
  
    public static final int get_username = 0x7f13028b;
  
    public static final int give_permission_pp1 = 0x7f13028c;
  
    public static final int give_permission_pp2 = 0x7f13028d;
  
    public static final int give_permission_pp3 = 0x7f13028e;
  
    public static final int go_back = 0x7f13028f;
  
    public static final int go_back_without = 0x7f130290;
  
    public static final int have_an_account = 0x7f13029e;
  
    public static final int have_rega_code = 0x7f13029f;
  
    public static final int have_rega_code_za = 0x7f1302a0;
  
    public static final int hide = 0x7f1302a3;
  
    /**
     * The id_document fields fill 0x2c0 to 0x2c4. id_or_passport then follows at 0x2c7, so the run
     * breaks after five.
     */
    public static final int id_document1_label = 0x7f1302c0;
  
    public static final int id_document2_label = 0x7f1302c1;
  
    public static final int id_document2_txt = 0x7f1302c2;
  
    public static final int id_document_text = 0x7f1302c3;
  
    public static final int id_document_title = 0x7f1302c4;
  
    public static final int id_or_passport = 0x7f1302c7;
  
    public static final int id_verification_failed = 0x7f1302c8;
  
    public static final int identification_number = 0x7f1302c9;
  
    public static final int if_go_back_lose = 0x7f1302ce;
  
    public static final int if_you_leave_the_registration = 0x7f1302d0;
  
    public static final int information_not_correct = 0x7f1302d3;
  
    public static final int information_not_correct_desc = 0x7f1302d4;
  
    public static final int initial_fav_clr = 0x7f1302d7;
  
    public static final int introduce_code_received = 0x7f1302dd;
  
    public static final int introduce_pwd = 0x7f1302de;
  
    /**
     * These two values are adjacent (0x2f8 and 0x2f9). The next field is twenty-six higher, at
     * 0x313.
     */
    public static final int join_the_player_community = 0x7f1302f8;
  
    public static final int join_the_player_community_description = 0x7f1302f9;
  
    public static final int kwalalu_natal = 0x7f130313;
  
    /**
     * From here through label_verify_identity, every field name starts with label_. Over that
     * stretch, values climb from 0x7f130315 to 0x7f13042d with gaps but without any drop.
     */
    public static final int label_account = 0x7f130315;
  
    public static final int label_account_details = 0x7f130316;
  
    public static final int label_account_information = 0x7f130317;
  
    public static final int label_account_setup = 0x7f130318;
  
    public static final int label_address = 0x7f13031a;
  
    public static final int label_block = 0x7f13032f;
  
    public static final int label_change_layout = 0x7f130356;
  
    /**
     * Three consecutive city values, 0x357 to 0x359. Suffixed and optional variants are separate
     * constants, not offsets a caller may compute.
     */
    public static final int label_city = 0x7f130357;
  
    public static final int label_city_ke = 0x7f130358;
  
    public static final int label_city_optional = 0x7f130359;
  
    public static final int label_complete = 0x7f13035c;
  
    public static final int label_contact_details = 0x7f13035e;
  
    public static final int label_country_code = 0x7f130361;
  
    public static final int label_country_res = 0x7f130362;
  
    public static final int label_county_ke = 0x7f130363;
  
    public static final int label_county_optional = 0x7f130364;
  
    public static final int label_customer_care = 0x7f130366;
  
    /**
     * The three date-of-birth labels take 0x36e, 0x36f and 0x370 in declaration order.
     */
    public static final int label_dob = 0x7f13036e;
  
    public static final int label_dob_mandatory = 0x7f13036f;
  
    public static final int label_dob_mandatory_dd_mm_yyyy = 0x7f130370;
  
    public static final int label_email = 0x7f130373;
  
    public static final int label_first_name = 0x7f13037e;
  
    public static final int label_first_name_uppercase = 0x7f13037f;
  
    public static final int label_home_address = 0x7f130391;
  
    public static final int label_home_address_example = 0x7f130392;
  
    public static final int label_id_number = 0x7f130395;
  
    public static final int label_id_or_passport = 0x7f130396;
  
    public static final int label_iom_marketing_message = 0x7f130398;
  
    public static final int label_iom_terms_and_condition = 0x7f130399;
  
    public static final int label_last_name = 0x7f1303a7;
  
    public static final int label_log_out = 0x7f1303b0;
  
    public static final int label_middle_name = 0x7f1303b6;
  
    /**
     * Three mobile-phone labels sit at 0x3b8 to 0x3ba. label_phone_number is a separate value at
     * 0x3d9.
     */
    public static final int label_mobile_number = 0x7f1303b8;
  
    public static final int label_mobile_phone = 0x7f1303b9;
  
    public static final int label_mobile_phone_number = 0x7f1303ba;
  
    public static final int label_nationality = 0x7f1303c1;
  
    public static final int label_new = 0x7f1303c3;
  
    public static final int label_new_password = 0x7f1303c4;
  
    public static final int label_no_existing_user = 0x7f1303c7;
  
    public static final int label_occupation = 0x7f1303d0;
  
    public static final int label_only_policy = 0x7f1303d3;
  
    public static final int label_only_privacy = 0x7f1303d4;
  
    public static final int label_password = 0x7f1303d6;
  
    public static final int label_personal_detals = 0x7f1303d8;
  
    public static final int label_phone_number = 0x7f1303d9;
  
    public static final int label_pin = 0x7f1303db;
  
    public static final int label_postal_code_mandatory = 0x7f1303e0;
  
    public static final int label_prefix = 0x7f1303e2;
  
    public static final int label_province = 0x7f1303e6;
  
    /**
     * Three consecutive values, 0x3e7 to 0x3e9, for the strength labels. password_strength,
     * declared far below at 0x5d3, is not part of this run.
     */
    public static final int label_pwd_acceptable = 0x7f1303e7;
  
    public static final int label_pwd_strong = 0x7f1303e8;
  
    public static final int label_pwd_too_weak = 0x7f1303e9;
  
    /**
     * At 0x3eb, this field keeps the ascending order, falling between label_pwd_too_weak (0x3e9)
     * and label_referral_code (0x3ed).
     */
    public static final int label_calrotro_number = 0x7f1303eb;
  
    public static final int label_referral_code = 0x7f1303ed;
  
    public static final int label_rega_code = 0x7f1303ef;
  
    public static final int label_rega_details = 0x7f1303f0;
  
    /**
     * The three remember fields are consecutive, 0x3f1 to 0x3f3. label_reset_code follows at
     * 0x3f5.
     */
    public static final int label_remember_password = 0x7f1303f1;
  
    public static final int label_remember_phone = 0x7f1303f2;
  
    public static final int label_remember_username = 0x7f1303f3;
  
    public static final int label_reset_code = 0x7f1303f5;
  
    /**
     * Five consecutive values, 0x40c to 0x410, run through label_success.
     */
    public static final int label_state = 0x7f13040c;
  
    public static final int label_status = 0x7f13040d;
  
    public static final int label_step_count = 0x7f13040e;
  
    public static final int label_sub_county_ke = 0x7f13040f;
  
    public static final int label_success = 0x7f130410;
  
    public static final int label_support_and_trust = 0x7f130416;
  
    public static final int label_username = 0x7f13042a;
  
    public static final int label_username_or_phone_number = 0x7f13042b;
  
    public static final int label_verify_account = 0x7f13042c;
  
    public static final int label_verify_identity = 0x7f13042d;
  
    public static final int language_already_selected = 0x7f13043f;
  
    public static final int language_label = 0x7f130441;
  
    public static final int leave_the_register = 0x7f130455;
  
    public static final int lets_get_started = 0x7f130457;
  
    public static final int limpopo = 0x7f13045b;
  
    public static final int live_statistics_and_info = 0x7f130473;
  
    /**
     * log_in and log_in_rega take 0x47d and 0x47e. After a one-value gap, eleven consecutive
     * values, 0x480 to 0x48a, follow for the login_ fields. In that run each plain fingerprint and
     * pattern field sits directly before its _enabled counterpart.
     */
    public static final int log_in = 0x7f13047d;
  
    public static final int log_in_rega = 0x7f13047e;
  
    public static final int login_details = 0x7f130480;
  
    public static final int login_successful = 0x7f130481;
  
    public static final int login_to_finix = 0x7f130482;
  
    public static final int login_to_sport_pesa = 0x7f130483;
  
    public static final int login_with_finger_print = 0x7f130484;
  
    public static final int login_with_fingerprint_enabled = 0x7f130485;
  
    public static final int login_with_pattern = 0x7f130486;
  
    public static final int login_with_pattern_enabled = 0x7f130487;
  
    public static final int login_with_phone = 0x7f130488;
  
    public static final int login_with_phone_number_desc = 0x7f130489;
  
    public static final int login_with_phone_number_title = 0x7f13048a;
  
    public static final int lowercase_letter = 0x7f130491;
  
    /**
     * Jumps 0x57, that is 87, above lowercase_letter (0x491 to 0x4e8). It is the largest single
     * step in this part of the table.
     */
    public static final int make_a_deposit = 0x7f1304e8;
  
    public static final int many_reached_reset_pass = 0x7f1304ec;
  
    /**
     * Six consecutive values, 0x548 to 0x54d, run through msg_profile_saved.
     */
    public static final int mpumalanga = 0x7f130548;
  
    public static final int mr = 0x7f130549;
  
    public static final int mrs = 0x7f13054a;
  
    public static final int msg_error_size = 0x7f13054b;
  
    public static final int msg_files_saved = 0x7f13054c;
  
    public static final int msg_profile_saved = 0x7f13054d;
  
    public static final int new_password_label = 0x7f130595;
  
    public static final int new_password_link = 0x7f130596;
  
    public static final int new_password_sms = 0x7f130597;
  
    public static final int no_spaces = 0x7f1305b2;
  
    public static final int north_west = 0x7f1305b7;
  
    public static final int northern_cape = 0x7f1305b8;
  
    public static final int note_complete_profile = 0x7f1305ba;
  
    public static final int note_modify_account = 0x7f1305bb;
  
    public static final int now_u_can_start = 0x7f1305bd;
  
    public static final int now_you_ready_to_start = 0x7f1305be;
  
    public static final int old_password_label = 0x7f1305c5;
  
    public static final int one_more_pattern = 0x7f1305c7;
  
    public static final int open_an_account_in_less = 0x7f1305c8;
  
    public static final int passport_hint = 0x7f1305d1;
  
    public static final int passport_label = 0x7f1305d2;
  
    public static final int password_strength = 0x7f1305d3;
  
    /**
     * Five consecutive values, 0x5d9 to 0x5dd, cover the pattern error and mismatch fields.
     */
    public static final int pattern_auth_errors = 0x7f1305d9;
  
    public static final int pattern_error = 0x7f1305da;
  
    public static final int pattern_errors = 0x7f1305db;
  
    public static final int patterns_do_not_match = 0x7f1305dc;
  
    public static final int patterns_do_not_match_desc = 0x7f1305dd;
  
    /**
     * Twelve consecutive values, 0x5e9 to 0x5f4, run through period_select. Their order follows
     * the spelling of the names, not any length of time. For example, period_1_year (0x5eb) is
     * lower than period_24h (0x5ec). Sorting these ids therefore does not sort the periods they
     * name.
     */
    public static final int period_1_month = 0x7f1305e9;
  
    public static final int period_1_week = 0x7f1305ea;
  
    public static final int period_1_year = 0x7f1305eb;
  
    public static final int period_24h = 0x7f1305ec;
  
    public static final int period_3_month = 0x7f1305ed;
  
    public static final int period_48h = 0x7f1305ee;
  
    public static final int period_6_month = 0x7f1305ef;
  
    public static final int period_72h = 0x7f1305f0;
  
    public static final int period_9_month = 0x7f1305f1;
  
    public static final int period_exclusion = 0x7f1305f2;
  
    public static final int period_permanent = 0x7f1305f3;
  
    public static final int period_select = 0x7f1305f4;
  
    public static final int personal_details = 0x7f1305f6;
  
    public static final int personal_details_upper_case = 0x7f1305f7;
  
    public static final int phone_format_err = 0x7f1305f8;
  
    public static final int physical_address = 0x7f1305fa;
  
    public static final int please_review_the_following_err = 0x7f13060c;
  
    public static final int postal_address = 0x7f130617;
  
    public static final int postal_code = 0x7f130618;
  
    public static final int pp_cookie = 0x7f13061b;
  
    public static final int pp_space_and_space = 0x7f13061c;
  
    public static final int press_here = 0x7f130620;
  
    public static final int privacy_policies_of_sportpesa_and = 0x7f130622;
  
    /**
     * Ten consecutive values, 0x623 to 0x62c. Each iom field is exactly five above its plain
     * counterpart: age1 is 0x623 and iom_age1 is 0x628, and so on up to age5 at 0x627 and iom_age5
     * at 0x62c.
     */
    public static final int privacy_policy_age1 = 0x7f130623;
  
    public static final int privacy_policy_age2 = 0x7f130624;
  
    public static final int privacy_policy_age3 = 0x7f130625;
  
    public static final int privacy_policy_age4 = 0x7f130626;
  
    public static final int privacy_policy_age5 = 0x7f130627;
  
    public static final int privacy_policy_iom_age1 = 0x7f130628;
  
    public static final int privacy_policy_iom_age2 = 0x7f130629;
  
    public static final int privacy_policy_iom_age3 = 0x7f13062a;
  
    public static final int privacy_policy_iom_age4 = 0x7f13062b;
  
    public static final int privacy_policy_iom_age5 = 0x7f13062c;
  
    public static final int proof_address_doc_text = 0x7f130631;
  
    public static final int proof_address_doc_title = 0x7f130632;
  
    public static final int pwd_instructions_ke = 0x7f130639;
  
    public static final int pwd_instructions_tz = 0x7f13063a;
  
    public static final int r_u_sure_logout = 0x7f13063f;
  
    /**
     * The three calrotro fields take 0x647 to 0x649 and keep the ascending order after
     * r_u_sure_logout at 0x63f.
     */
    public static final int calrotro_reference_id = 0x7f130647;
  
    public static final int calrotro_register_help1 = 0x7f130648;
  
    public static final int calrotro_register_help2 = 0x7f130649;
  
    /**
     * Twelve consecutive values, 0x64e to 0x659, cover every reason_ field. Names must be used
     * exactly as declared, because a differently spelt name is a different identifier and will not
     * compile.
     */
    public static final int reason_close_acc = 0x7f13064e;
  
    public static final int reason_comments = 0x7f13064f;
  
    public static final int reason_exclusion = 0x7f130650;
  
    public static final int reason_others = 0x7f130651;
  
    public static final int reason_select = 0x7f130652;
  
    public static final int reason_self_control = 0x7f130653;
  
    public static final int reason_taking_a_break = 0x7f130654;
  
    public static final int reason_unhappy_app = 0x7f130655;
  
    public static final int reason_unhappy_odds = 0x7f130656;
  
    public static final int reason_unhappy_services = 0x7f130657;
  
    public static final int reason_unhappy_website = 0x7f130658;
  
    public static final int reason_unhhapy_games = 0x7f130659;
  
    public static final int receive_occ_emails = 0x7f13065c;
  
    public static final int referral_desc = 0x7f13065f;
  
    /**
     * Eight consecutive values, 0x661 to 0x668, run from reg_code_sent through
     * registration_details. reg_code_sent and rega_code_sent are two distinct constants.
     */
    public static final int reg_code_sent = 0x7f130661;
  
    public static final int rega_code_provide_desc = 0x7f130662;
  
    public static final int rega_code_sent = 0x7f130663;
  
    public static final int rega_err_desc = 0x7f130664;
  
    public static final int rega_err_title = 0x7f130665;
  
    public static final int register_account = 0x7f130666;
  
    public static final int register_now = 0x7f130667;
  
    public static final int registration_details = 0x7f130668;
  
    public static final int repeat_new_password_label = 0x7f13066c;
  
    public static final int repeat_pattern = 0x7f13066d;
  
    public static final int repeat_pattern_desc = 0x7f13066e;
  
    /**
     * Nine consecutive values, 0x670 to 0x678, cover the request, resend and reset-code fields.
     */
    public static final int request_rega_code = 0x7f130670;
  
    public static final int request_rega_code_underlined = 0x7f130671;
  
    public static final int request_reset_code = 0x7f130672;
  
    public static final int res_address = 0x7f130673;
  
    public static final int resend_reset_code = 0x7f130674;
  
    /**
     * The plain field is followed at once by its _ke and _tz variants, 0x676, 0x677 and 0x678.
     * This mirrors the plain-then-suffix layout used earlier.
     */
    public static final int reset_code_sent = 0x7f130675;
  
    public static final int reset_code_sent_desc = 0x7f130676;
  
    public static final int reset_code_sent_desc_ke = 0x7f130677;
  
    public static final int reset_code_sent_desc_tz = 0x7f130678;
  
    public static final int reset_pwd_success = 0x7f13067d;
  
    public static final int reset_pwd_title = 0x7f13067e;
  
    public static final int responsible_gambling_page = 0x7f130680;
  
    public static final int sa_id_hint = 0x7f13068c;
  
    public static final int sa_id_label = 0x7f13068d;
  
    public static final int save_changes = 0x7f13068f;
  
    public static final int save_new_password = 0x7f130690;
  
    public static final int second_name_only = 0x7f13069d;
  
    /**
     * The select_ fields use 0x6a6, then 0x6aa and 0x6ab, then 0x6ad to 0x6af. The gaps mean these
     * fields cannot be stepped through by adding one.
     */
    public static final int select_address = 0x7f1306a6;
  
    public static final int select_country = 0x7f1306aa;
  
    public static final int select_country_iom = 0x7f1306ab;
  
    public static final int select_nationality = 0x7f1306ad;
  
    public static final int select_province = 0x7f1306ae;
  
    public static final int select_your_fav = 0x7f1306af;
  
    public static final int self_exclusion_explicative = 0x7f1306b2;
  
    public static final int send_accept_sms = 0x7f1306b3;
  
    public static final int send_me_the_link = 0x7f1306b4;
  
    public static final int send_me_verif_code = 0x7f1306b5;
  
    public static final int set_new_password = 0x7f1306bb;
  
    /**
     * show (0x6e8) and hide (0x2a3) are far apart. A toggle between them must name both fields
     * rather than derive one from the other.
     */
    public static final int show = 0x7f1306e8;
  
    public static final int skip_this_step = 0x7f1306ed;
  
    public static final int sms_will_be_sent = 0x7f1306f1;
  
    public static final int sms_will_be_sent_url = 0x7f1306f2;
  
    public static final int start_letter = 0x7f130727;
  
    public static final int stay_on_the_register = 0x7f13072a;
  
    public static final int street_number = 0x7f13072b;
  
    public static final int take_photo = 0x7f13074a;
  
    public static final int text_header_forgot_user = 0x7f13075a;
  
    public static final int thank_you_for_completing = 0x7f13075c;
  
    public static final int the_best_odds_on_the_market = 0x7f13075d;
  
    public static final int title_label = 0x7f130768;
  
    public static final int title_register = 0x7f130769;
  
    public static final int too_many_attempts = 0x7f13076f;
  
    public static final int too_many_recovers = 0x7f130772;
  
    public static final int too_many_recovers_desc = 0x7f130773;
  
    public static final int touch_fingerprint_sensor_on_your_device = 0x7f13077c;
  
    /**
     * Three consecutive values, 0x78f to 0x791, for the try_again variants.
     */
    public static final int try_again = 0x7f13078f;
  
    public static final int try_again_not_receive = 0x7f130790;
  
    public static final int try_again_txt = 0x7f130791;
  
    public static final int type_of_id = 0x7f130793;
  
    public static final int ull_fill_int_the_rega = 0x7f1307a4;
  
    public static final int ull_receive_code = 0x7f1307a5;
  
    public static final int unlock_with_fingerprint = 0x7f1307aa;
  
    public static final int upload_file = 0x7f1307b3;
  
    public static final int upload_image = 0x7f1307b4;
  
    public static final int uppercase_letter = 0x7f1307b5;
  
    public static final int use_fingerprint_to_get_fast = 0x7f1307be;
  
    public static final int use_pattern_to_get_fast = 0x7f1307bf;
  
    /**
     * user_blocked and user_blocked2 are adjacent (0x7c1 and 0x7c2). After a one-value gap, the
     * self-excluded pair and username_not_valid continue at 0x7c4 to 0x7c6.
     */
    public static final int user_blocked = 0x7f1307c1;
  
    public static final int user_blocked2 = 0x7f1307c2;
  
    public static final int user_self_excluded = 0x7f1307c4;
  
    public static final int user_self_excluded_ke = 0x7f1307c5;
  
    public static final int username_not_valid = 0x7f1307c6;
  
    /**
     * Twelve consecutive values, 0x7d3 to 0x7de, start here. The ten valid_ fields are followed
     * directly by the two verification_code fields.
     */
    public static final int valid_address_err = 0x7f1307d3;
  
    public static final int valid_confirm_password = 0x7f1307d4;
  
    public static final int valid_dob_err = 0x7f1307d5;
  
    public static final int valid_document_id_err = 0x7f1307d6;
  
    public static final int valid_email_err = 0x7f1307d7;
  
    public static final int valid_firstname_err = 0x7f1307d8;
  
    public static final int valid_lastname_err = 0x7f1307d9;
  
    public static final int valid_password = 0x7f1307da;
  
    public static final int valid_referral_err = 0x7f1307db;
  
    public static final int valid_state_err = 0x7f1307dc;
  
    public static final int verification_code = 0x7f1307dd;
  
    public static final int verification_code_sent = 0x7f1307de;
  
    public static final int verify_acc_label = 0x7f1307e1;
  
    public static final int verify_account = 0x7f1307e2;
  
    public static final int verify_identity = 0x7f1307e5;
  
    public static final int verify_identity_later = 0x7f1307e6;
  
    public static final int verify_your_id_label = 0x7f1307e8;
  
    public static final int village_street = 0x7f1307ea;
  
    public static final int warn_close_without_saving = 0x7f1307f3;
  
    public static final int warn_lose_changes = 0x7f1307f4;
  
    /**
     * Three consecutive values, 0x806 to 0x808, run through western_cape. The province-style
     * fields elsewhere in the class are scattered, not grouped.
     */
    public static final int welcome_back = 0x7f130806;
  
    public static final int welcome_to_sportpesa = 0x7f130807;
  
    public static final int western_cape = 0x7f130808;
  
    public static final int will_receive_username = 0x7f13080e;
  
    public static final int will_recieve_sms = 0x7f13080f;
  
    /**
     * This is the highest value in the class, 0x7f130870, and it is the third break in ordering:
     * would_you_use_fingerprint, declared next, is lower at 0x7f13083a. No field here uses 0x843
     * to 0x86f.
     */
    public static final int za_id_or_passport = 0x7f130870;
  
    /**
     * The fingerprint and pattern prompts are adjacent, 0x83a and 0x83b.
     */
    public static final int would_you_use_fingerprint = 0x7f13083a;
  
    public static final int would_you_use_pattern = 0x7f13083b;
  
    /**
     * The last declared field is seven above the pair before it (0x83b to 0x842), but its value is
     * still below za_id_or_passport.
     */
    public static final int you_didnt_change = 0x7f130842;
  
}

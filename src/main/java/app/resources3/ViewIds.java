/*
 * Holds 442 public static final int constants and nothing else. The class declares no methods and
 * no instance fields, so the values are reached through the class name. Forty-one fields get their
 * value where they are declared, which makes them compile-time constants that javac copies into
 * every class that uses them. The other 401 are blank finals that get their value from the static
 * initializer when the class is first initialized. In declaration order each value is strictly
 * larger than the one before it, running from 2131361844 to 2131364033, so no two fields share a
 * number. That span holds 2190 possible values, so most numbers in it belong to no field here.
 */
package app.resources3;

/**
 * Being abstract only stops direct instantiation with new. The class still gets Java's implicit
 * no-argument constructor, so a subclass could exist, but every member is static and an instance
 * would add nothing.
 */
public abstract class ViewIds {
    /**
     * Blank final: it has no initializer here, so Java's definite-assignment rule requires exactly
     * one assignment in the static block below, and deleting that assignment or adding a second
     * one is a compile error. Like every field without an initializer, it is not a constant
     * variable. A read of it from another class therefore triggers initialization of ViewIds, and
     * it cannot appear as a switch case label.
     */
    public static final int account_information_chevron;

    /**
     * With the field above and the three below it, this one receives the consecutive values
     * 2131361844 to 2131361848, the five smallest numbers in the file.
     */
    public static final int account_information_linear_layout;

    public static final int account_information_relative_layout;

    public static final int account_information_round_check_box;

    public static final int account_information_title_text_view;

    /**
     * Its value 2131361923 leaves 74 unused numbers after account_information_title_text_view at
     * 2131361848. Gaps like this recur throughout, so the values are not a dense sequence from
     * zero and cannot serve directly as array positions.
     */
    public static final int btn_accept_tc;

    public static final int btn_action;

    public static final int btn_cancel;

    public static final int btn_complete;

    public static final int btn_delete_avatar;

    public static final int btn_done;

    public static final int btn_fingerprint_pattern;

    /**
     * Initialized where declared, so it is a compile-time constant. javac writes 2131361948
     * straight into any class that uses it, so changing the number here does not reach callers
     * that are already compiled until they are rebuilt, and reading it does not run the static
     * block. It sits between btn_fingerprint_pattern at 2131361947 and btn_go_home_page at
     * 2131361949, which keeps the ascending order across both kinds of field.
     */
    public static final int btn_first = 2131361948;

    public static final int btn_go_home_page;

    public static final int btn_later;

    public static final int btn_lets_get_started;

    public static final int btn_login;

    public static final int btn_logout;

    public static final int btn_next;

    public static final int btn_next_step;

    public static final int btn_no;

    public static final int btn_ok;

    /**
     * Also a compile-time constant, so unlike the static-block fields it can serve as a case label
     * in a switch. Its value 2131361969 is 21 above btn_first.
     */
    public static final int btn_second = 2131361969;

    public static final int btn_start_playing;

    public static final int btn_yes;

    /**
     * From here through cc_registration the values run 2131362001, 2131362004, 2131362005,
     * 2131362006, 2131362007 and 2131362008. They alternate between numbers fixed at the
     * declaration and numbers set in the static block, and the ordering holds whichever way a
     * field is assigned.
     */
    public static final int cb_bank_transfer_restrictions = 2131362001;

    public static final int cb_receive_emails = 2131362004;

    public static final int cb_remember;

    public static final int cb_tc;

    public static final int cb_terms_conds = 2131362007;

    public static final int cc_registration;

    public static final int cl_input;

    public static final int cl_input_phone;

    public static final int cl_input_pwd;

    /**
     * Its name would sort before cl_input_pwd, yet its value 2131362039 is one above that field's
     * 2131362038, and its place in the file follows the number. The same holds for the other
     * calrotro fields further down, such as et_calrotro_number at 2131362182 directly after et_pwd
     * at 2131362181.
     */
    public static final int cl_input_calrotro;

    public static final int cl_name1;

    public static final int cl_name2;

    public static final int cl_name3;

    public static final int cl_passport;

    public static final int cl_pwd_container;

    public static final int cl_rega_code;

    public static final int cl_verify_account;

    public static final int cl_za_id;

    public static final int cl_za_id_or_passport;

    public static final int confirm_password_edit_text;

    public static final int contact_details_chevron;

    public static final int contact_details_linear_layout;

    public static final int contact_details_relative_layout;

    public static final int contact_details_round_check_box;

    public static final int contact_details_title_text_view;

    public static final int context_text_view;

    public static final int country_of_residence_edit_text;

    public static final int date_of_birth_edit_text;

    public static final int dummy_edit_text;

    public static final int email_edit_text;

    /**
     * etConfirmPwd at 2131362139 and etPwd at 2131362140 are separate fields from et_confirm_pwd
     * at 2131362152 and et_pwd at 2131362181. Code that mixes the two spellings compiles either
     * way but gets a different number.
     */
    public static final int etConfirmPwd;

    public static final int etPwd;

    public static final int et_address;

    public static final int et_alternative_mobile_1;

    public static final int et_alternative_mobile_2;

    public static final int et_block;

    public static final int et_city;

    public static final int et_code;

    public static final int et_comments;

    public static final int et_confirm_pwd;

    public static final int et_country_res;

    public static final int et_county;

    public static final int et_dob;

    public static final int et_document_id;

    public static final int et_email;

    public static final int et_first_name;

    public static final int et_id_number;

    public static final int et_id_or_passport;

    public static final int et_input;

    public static final int et_last_name;

    public static final int et_middle_name;

    public static final int et_name;

    public static final int et_nationality;

    public static final int et_new_password;

    /**
     * Not the same field as et_id_number, which holds 2131362160. This one is a compile-time
     * constant at 2131362168, and et_number_id_chile follows directly at 2131362169.
     */
    public static final int et_number_id = 2131362168;

    public static final int et_number_id_chile = 2131362169;

    public static final int et_occupation;

    public static final int et_old_password;

    public static final int et_period;

    public static final int et_phone;

    /**
     * One above et_phone at 2131362174, and a separate field from it. This one is inlined into
     * callers at compile time, while et_phone is read from the class at run time after the static
     * block has assigned it.
     */
    public static final int et_phonenumber = 2131362175;

    public static final int et_pin;

    public static final int et_postal_address;

    public static final int et_postal_code;

    /**
     * Distinct from prefix_edit_text, which the static block sets to 2131362876; the two share no
     * value.
     */
    public static final int et_prefix = 2131362179;

    public static final int et_province;

    public static final int et_pwd;

    public static final int et_calrotro_number;

    public static final int et_reason;

    public static final int et_referral = 2131362184;

    public static final int et_repeat_new_password;

    /**
     * One below et_residential_address at 2131362187. Despite the near-identical names, the two
     * fields hold different numbers and one is a constant while the other is assigned in the
     * static block.
     */
    public static final int et_res_address = 2131362186;

    public static final int et_residential_address;

    public static final int et_street_number;

    public static final int et_sub_county;

    public static final int et_username;

    public static final int et_village_street;

    public static final int et_za_id;

    public static final int et_za_id_or_passport;

    /**
     * Constant 2131362219 follows et_za_id_or_passport at 2131362194, leaving 24 unused numbers
     * between them, and fl_web_view comes two later at 2131362221.
     */
    public static final int fl_parent = 2131362219;

    public static final int fl_web_view;

    public static final int gambleware1;

    public static final int gambleware2;

    public static final int guideline;

    public static final int home_address_edit_text;

    public static final int i_create_edit_avatar;

    public static final int i_document_id_separator;

    public static final int identification_number_edit_text;

    public static final int img_1;

    public static final int img_2;

    public static final int img_3;

    public static final int img_alert;

    public static final int img_application;

    public static final int img_arrow;

    /**
     * Together with img_arrow_country_code at 2131362290, it sits between img_arrow at 2131362287
     * and img_arrow_period at 2131362298. That leaves 2131362288 and 2131362291 to 2131362297
     * assigned to no field in this file.
     */
    public static final int img_arrow_country = 2131362289;

    public static final int img_arrow_country_code = 2131362290;

    public static final int img_arrow_period;

    public static final int img_arrow_reason;

    /**
     * Constant 2131362300, one above img_arrow_reason at 2131362299 and two below img_avatar at
     * 2131362302.
     */
    public static final int img_arrow_state = 2131362300;

    public static final int img_avatar;

    public static final int img_close;

    public static final int img_close_1;

    public static final int img_close_2;

    public static final int img_close_3;

    public static final int img_close_icon;

    public static final int img_dialog;

    public static final int img_dialog_title;

    public static final int img_doc_address_info;

    public static final int img_doc_id_info;

    public static final int img_finger_print;

    public static final int img_help_rfiki_btn;

    public static final int img_id_number_pen;

    public static final int img_lock;

    public static final int img_nav_icon;

    public static final int img_oval_1;

    public static final int img_oval_2;

    public static final int img_oval_3;

    public static final int img_pattern;

    public static final int img_pen_block;

    public static final int img_pen_dob;

    public static final int img_pen_id_number;

    public static final int img_pen_last_name;

    public static final int img_pen_middle_name;

    public static final int img_pen_name;

    public static final int img_pen_nationality;

    public static final int img_pen_occupation;

    public static final int img_pen_postal_address;

    public static final int img_pen_postal_code;

    public static final int img_pen_province;

    public static final int img_phone;

    public static final int img_pwd;

    public static final int img_pwd_icon;

    public static final int img_rega_best_odds;

    public static final int img_rega_casino_offer;

    public static final int img_rega_create_own;

    public static final int img_rega_live_statistics;

    public static final int img_rega_timer;

    public static final int img_save;

    public static final int img_selected_1;

    public static final int img_selected_2;

    public static final int img_selected_3;

    public static final int img_show_confirm_pwd;

    public static final int img_show_new_pwd;

    public static final int img_show_pwd;

    public static final int img_show_repeat_new_pwd;

    public static final int img_street_number;

    public static final int img_success;

    public static final int img_tick;

    public static final int img_valid;

    public static final int inc_create_edit_avatar;

    public static final int inc_edit_avatar;

    public static final int inc_notification_error;

    public static final int inc_notification_warning;

    public static final int inc_toolbar;

    /**
     * The four password entries take 2131362464 to 2131362467 and the three username entries take
     * 2131362469 to 2131362471, so 2131362468 falls between the two runs unused.
     */
    public static final int include_password_character_length_validation;

    public static final int include_password_lower_case_validation;

    public static final int include_password_number_validation;

    public static final int include_password_upper_case_validation;

    public static final int include_username_character_validation;

    public static final int include_username_no_spaces_validation;

    public static final int include_username_start_validation;

    public static final int information_frame_layout;

    public static final int join_community_description_text_view;

    public static final int join_community_text_view;

    public static final int left_image_view;

    public static final int ll_account;

    public static final int ll_add_address_img;

    public static final int ll_add_first_img;

    public static final int ll_add_second_img;

    public static final int ll_address;

    public static final int ll_avatars;

    public static final int ll_bg;

    public static final int ll_change_pwd;

    public static final int ll_comments;

    public static final int ll_country_res;

    public static final int ll_customer_care_err;

    public static final int ll_dialog;

    public static final int ll_dob;

    /**
     * Constant 2131362575 between ll_dob at 2131362574 and ll_document_id at 2131362576. The
     * similarly named tv_dob_err holds 2131363421, so each error-named field carries its own
     * value.
     */
    public static final int ll_dob_err = 2131362575;

    public static final int ll_document_id;

    public static final int ll_err;

    /**
     * Two above ll_err at 2131362580; the singular and plural names are separate fields with
     * separate numbers.
     */
    public static final int ll_errors = 2131362582;

    public static final int ll_exclude_err;

    public static final int ll_forgot_rega_code;

    public static final int ll_id_number;

    public static final int ll_login;

    public static final int ll_logout;

    public static final int ll_nationality;

    public static final int ll_next;

    public static final int ll_note_modify_account;

    public static final int ll_period;

    public static final int ll_province;

    /**
     * Constant 2131362641, squeezed between ll_province at 2131362640 and ll_pwd_rules at
     * 2131362642 with no spare number on either side.
     */
    public static final int ll_pwd = 2131362641;

    public static final int ll_pwd_rules;

    public static final int ll_calrotro_field;

    public static final int ll_calrotro_title;

    public static final int ll_reason;

    public static final int ll_rega_code_sent;

    public static final int ll_remember;

    public static final int ll_repeat_pwd;

    public static final int ll_shadow;

    /**
     * Constant 2131362673, after ll_shadow at 2131362658 and before ll_take_photo at 2131362677.
     */
    public static final int ll_states_br = 2131362673;

    public static final int ll_take_photo;

    public static final int ll_title;

    public static final int ll_type_id_number;

    public static final int ll_upload_file;

    public static final int ll_upload_image;

    public static final int ll_upload_method;

    public static final int login_linear_layout;

    public static final int marketing_error_text_view;

    public static final int marketing_relative_layout;

    public static final int marketing_round_check_box;

    public static final int marketing_text_view;

    public static final int name_edit_text;

    public static final int number_picker;

    public static final int offer_check_box;

    public static final int offer_relative_layout;

    public static final int offer_text_view;

    public static final int password_edit_text;

    public static final int password_strength_progress_bar;

    public static final int password_strength_text_view;

    public static final int password_validations_linear_layout;

    public static final int pattern_lock_view;

    public static final int pb_horizontal;

    public static final int pb_indicator;

    public static final int personal_details_chevron;

    public static final int personal_details_linear_layout;

    public static final int personal_details_relative_layout;

    public static final int personal_details_round_check_box;

    public static final int personal_details_title_text_view;

    public static final int phone_edit_text;

    public static final int prefix_edit_text;

    public static final int rb1;

    public static final int rb2;

    public static final int rb3;

    public static final int rb_first_and_second;

    public static final int rb_first_name;

    public static final int rb_mr;

    public static final int rb_mrs;

    public static final int rb_passport;

    public static final int rb_second_name;

    public static final int rb_za_id;

    public static final int referral_code_edit_text;

    public static final int register_button;

    public static final int rg_selection;

    public static final int right_image_view;

    public static final int rl_dialog;

    public static final int rl_dob;

    /**
     * Constant 2131363021, between rl_dob at 2131363009 and rl_rega_code_sent at 2131363032.
     */
    public static final int rl_item = 2131363021;

    public static final int rl_rega_code_sent;

    public static final int round_check_box;

    /**
     * With s_state below it takes the consecutive constants 2131363050 and 2131363051. Both can
     * appear together as case labels, since each is fixed at its declaration.
     */
    public static final int s_prefixnumber = 2131363050;

    public static final int s_state = 2131363051;

    /**
     * Java names are case-sensitive, so scrollView at 2131363068 and scrollview at 2131363070 are
     * two fields with different values. Choosing the wrong spelling still compiles and yields the
     * other number.
     */
    public static final int scrollView;

    public static final int scrollview;

    public static final int scrollview_parent;

    /**
     * Constant 2131363101, well above scrollview_parent at 2131363071. sp_country_res follows at
     * 2131363126, and state_edit_text comes after it at 2131363148.
     */
    public static final int selection_text_view = 2131363101;

    public static final int sp_country_res = 2131363126;

    public static final int state_edit_text;

    public static final int surname_edit_text;

    public static final int sv_change_pwd;

    public static final int tb_language;

    public static final int tb_settings;

    public static final int terms_and_conditions_error_text_view;

    public static final int terms_and_conditions_relative_layout;

    public static final int terms_and_conditions_round_check_box;

    public static final int terms_and_conditions_text_view;

    public static final int text_view_description;

    public static final int toolbar;

    public static final int toolbar_update;

    public static final int tv_account_blocked;

    public static final int tv_account_blocked_desc;

    public static final int tv_account_title;

    public static final int tv_action_skip;

    public static final int tv_add_address_img;

    public static final int tv_add_first_img;

    public static final int tv_add_second_img;

    public static final int tv_all_set;

    public static final int tv_already_completed_this_step;

    public static final int tv_already_have;

    public static final int tv_already_using_sportpesa_sms;

    public static final int tv_btn_register;

    public static final int tv_cancel_btn;

    public static final int tv_check_your_sms;

    public static final int tv_code_err;

    public static final int tv_country_code;

    /**
     * Constant 2131363388 between tv_country_code at 2131363385 and tv_create_edit_avatar at
     * 2131363389. It is a separate number from et_country_res at 2131362154, ll_country_res at
     * 2131362565 and sp_country_res at 2131363126.
     */
    public static final int tv_country_res_err = 2131363388;

    public static final int tv_create_edit_avatar;

    public static final int tv_customer_care_err;

    public static final int tv_customer_email;

    public static final int tv_customer_phone;

    public static final int tv_desc;

    public static final int tv_desc_err;

    public static final int tv_description;

    public static final int tv_dialog_content;

    /**
     * From tv_dob_err through tv_err_desc every field is a compile-time constant: 2131363421,
     * 2131363431, 2131363432, 2131363433 and 2131363435. tv_err_img1 to tv_err_img3 then continue
     * from the static block at 2131363436 to 2131363438, directly after tv_err_desc.
     */
    public static final int tv_dob_err = 2131363421;

    public static final int tv_email_err = 2131363431;

    public static final int tv_ensure_match_mobile = 2131363432;

    public static final int tv_err = 2131363433;

    public static final int tv_err_desc = 2131363435;

    public static final int tv_err_img1;

    public static final int tv_err_img2;

    public static final int tv_err_img3;

    public static final int tv_expires_time;

    public static final int tv_fill_rega_code;

    /**
     * Constant 2131363458 between tv_fill_rega_code at 2131363453 and tv_forgot_rega_code at
     * 2131363460.
     */
    public static final int tv_firstname_err = 2131363458;

    public static final int tv_forgot_rega_code;

    public static final int tv_forgot_you_pwd;

    public static final int tv_forgot_you_usr;

    public static final int tv_gambleware_title;

    public static final int tv_gamcare;

    public static final int tv_gamcare_text;

    public static final int tv_get_a_password;

    public static final int tv_id_passport_err;

    public static final int tv_identification_number;

    public static final int tv_input_err;

    public static final int tv_input_hint;

    public static final int tv_input_hint_phone;

    public static final int tv_input_hint_pwd;

    public static final int tv_input_hint_calrotro;

    public static final int tv_input_hint_rega_code;

    public static final int tv_input_hint_za_id_or_passport;

    public static final int tv_join_community;

    public static final int tv_kindly;

    public static final int tv_label;

    public static final int tv_lang_title;

    /**
     * Constant 2131363526, one above tv_lang_title at 2131363525 and below tv_log_err at
     * 2131363534.
     */
    public static final int tv_lastname_err = 2131363526;

    public static final int tv_log_err;

    public static final int tv_login_link;

    public static final int tv_login_title;

    public static final int tv_mail;

    public static final int tv_modal_title;

    public static final int tv_name1;

    public static final int tv_name2;

    public static final int tv_name3;

    public static final int tv_not_existing_user;

    /**
     * Separate from et_number_id at 2131362168; this constant is 2131363580.
     */
    public static final int tv_number_id_err = 2131363580;

    public static final int tv_passport_advertisement;

    public static final int tv_phone;

    public static final int tv_phone_err;

    public static final int tv_pwd;

    public static final int tv_pwd_err;

    public static final int tv_pwd_instructions;

    public static final int tv_pwd_strength;

    public static final int tv_pwd_strength_value;

    public static final int tv_calrotro;

    public static final int tv_calrotro_err;

    /**
     * Constant 2131363639, between tv_calrotro_err at 2131363633 and tv_reg_acc at 2131363640.
     */
    public static final int tv_referral_err = 2131363639;

    public static final int tv_reg_acc;

    public static final int tv_rega_best_odds;

    public static final int tv_rega_casino_offer;

    public static final int tv_rega_code_sent;

    public static final int tv_rega_create_own;

    public static final int tv_rega_live_statistics;

    public static final int tv_rega_timer;

    public static final int tv_request_rega_code;

    public static final int tv_res_address_err = 2131363649;

    public static final int tv_resend_reset_code;

    public static final int tv_reset_code_sent;

    public static final int tv_reset_code_sent_desc;

    public static final int tv_review_names;

    public static final int tv_show_hide_pwd;

    public static final int tv_skip_step;

    public static final int tv_state_err = 2131363710;

    public static final int tv_steps;

    public static final int tv_tc;

    /**
     * One below tv_text1 at 2131363734; the two are distinct fields despite the similar names.
     */
    public static final int tv_text = 2131363733;

    public static final int tv_text1;

    public static final int tv_thank_you_for_completing;

    public static final int tv_title;

    public static final int tv_title_err;

    public static final int tv_tlf;

    /**
     * Constant 2131363763, one below tv_type_of_id at 2131363764 and after tv_tlf at 2131363748.
     */
    public static final int tv_try_again = 2131363763;

    public static final int tv_type_of_id;

    public static final int tv_u_need_confirm;

    public static final int tv_u_will_receive;

    /**
     * Constant 2131363768, separate from et_username at 2131362191 and username_edit_text at
     * 2131363807.
     */
    public static final int tv_username_err = 2131363768;

    public static final int tv_verify_account;

    public static final int tv_verify_identity;

    public static final int tv_welcome_spe;

    public static final int tv_za_id_or_passport_err;

    public static final int username_edit_text;

    public static final int username_validations_linear_layout;

    /**
     * Constant 2131363818 between username_validations_linear_layout at 2131363808 and
     * v_change_language at 2131363846. Unlike inc_edit_avatar and the other avatar fields, it is
     * fixed at the declaration.
     */
    public static final int v_avatar_settings = 2131363818;

    public static final int v_change_language;

    public static final int v_change_layout;

    public static final int v_change_theme;

    public static final int v_confetti;

    public static final int v_deposit_limits;

    public static final int v_edit_account;

    public static final int v_error;

    public static final int v_line;

    public static final int v_line2;

    public static final int v_login_with_fingerprint_pattern;

    public static final int v_logout;

    public static final int v_lp_button;

    /**
     * Constant 2131363933, between v_lp_button at 2131363922 and v_payments at 2131363938.
     */
    public static final int v_not_available = 2131363933;

    public static final int v_payments;

    public static final int v_period_anchor;

    public static final int v_reason_anchor;

    /**
     * v_self_exclusion_ke at 2131363951 and v_self_exclussion at 2131363953 below are distinct
     * fields; the differing spellings point to different numbers.
     */
    public static final int v_self_exclusion_ke;

    public static final int v_self_exclussion;

    public static final int v_separator;

    public static final int v_separator1;

    public static final int v_separator2;

    public static final int v_separator_exclussion;

    public static final int v_separator_id_number;

    public static final int v_separator_limit;

    public static final int v_separator_payments;

    public static final int v_separator_status;

    public static final int v_separator_title;

    public static final int v_status;

    /**
     * vp2_rega and vp_rega take the consecutive values 2131364022 and 2131364023.
     */
    public static final int vp2_rega;

    public static final int vp_rega;

    public static final int vp_reset_pass;

    public static final int webview;

    /**
     * Largest value in the file, 2131364033. Integer.MAX_VALUE is 2147483647, so adding more than
     * 16,119,614 to this value in int arithmetic overflows and wraps negative.
     */
    public static final int welcome_sportpesa_text_view;

    static {
        // Runs once, when the class is initialized, and supplies the single assignment that each
        // of the 401 blank finals above needs. It assigns them in the same ascending order as
        // their declarations. Reading any of these fields from another class starts that
        // initialization, whereas the 41 constants fixed at their declarations are read without
        // it.
        account_information_chevron = 2131361844;
        account_information_linear_layout = 2131361845;
        account_information_relative_layout = 2131361846;
        account_information_round_check_box = 2131361847;
        account_information_title_text_view = 2131361848;
        btn_accept_tc = 2131361923;
        btn_action = 2131361924;
        btn_cancel = 2131361932;
        btn_complete = 2131361935;
        btn_delete_avatar = 2131361938;
        btn_done = 2131361940;
        btn_fingerprint_pattern = 2131361947;
        btn_go_home_page = 2131361949;
        btn_later = 2131361951;
        btn_lets_get_started = 2131361952;
        btn_login = 2131361953;
        btn_logout = 2131361955;
        btn_next = 2131361958;
        btn_next_step = 2131361959;
        btn_no = 2131361960;
        btn_ok = 2131361962;
        btn_start_playing = 2131361972;
        btn_yes = 2131361977;
        // 2131362005 falls between cb_receive_emails at 2131362004 and cb_terms_conds at
        // 2131362007, which are fixed in their declarations. The block covers only the fields
        // declared without a value, so its numbers skip wherever a constant sits.
        cb_remember = 2131362005;
        cb_tc = 2131362006;
        cc_registration = 2131362008;
        cl_input = 2131362036;
        cl_input_phone = 2131362037;
        cl_input_pwd = 2131362038;
        cl_input_calrotro = 2131362039;
        cl_name1 = 2131362042;
        cl_name2 = 2131362043;
        cl_name3 = 2131362044;
        cl_passport = 2131362047;
        cl_pwd_container = 2131362048;
        cl_rega_code = 2131362050;
        cl_verify_account = 2131362056;
        cl_za_id = 2131362057;
        cl_za_id_or_passport = 2131362058;
        confirm_password_edit_text = 2131362066;
        contact_details_chevron = 2131362067;
        contact_details_linear_layout = 2131362068;
        contact_details_relative_layout = 2131362069;
        contact_details_round_check_box = 2131362070;
        contact_details_title_text_view = 2131362071;
        context_text_view = 2131362076;
        country_of_residence_edit_text = 2131362083;
        date_of_birth_edit_text = 2131362090;
        dummy_edit_text = 2131362122;
        email_edit_text = 2131362130;
        etConfirmPwd = 2131362139;
        etPwd = 2131362140;
        et_address = 2131362142;
        et_alternative_mobile_1 = 2131362143;
        et_alternative_mobile_2 = 2131362144;
        et_block = 2131362147;
        et_city = 2131362149;
        et_code = 2131362150;
        et_comments = 2131362151;
        et_confirm_pwd = 2131362152;
        et_country_res = 2131362154;
        et_county = 2131362155;
        et_dob = 2131362156;
        et_document_id = 2131362157;
        et_email = 2131362158;
        et_first_name = 2131362159;
        et_id_number = 2131362160;
        et_id_or_passport = 2131362161;
        et_input = 2131362162;
        et_last_name = 2131362163;
        et_middle_name = 2131362164;
        et_name = 2131362165;
        et_nationality = 2131362166;
        et_new_password = 2131362167;
        et_occupation = 2131362170;
        et_old_password = 2131362171;
        et_period = 2131362173;
        et_phone = 2131362174;
        et_pin = 2131362176;
        et_postal_address = 2131362177;
        et_postal_code = 2131362178;
        et_province = 2131362180;
        et_pwd = 2131362181;
        et_calrotro_number = 2131362182;
        et_reason = 2131362183;
        et_repeat_new_password = 2131362185;
        et_residential_address = 2131362187;
        et_street_number = 2131362189;
        et_sub_county = 2131362190;
        et_username = 2131362191;
        et_village_street = 2131362192;
        et_za_id = 2131362193;
        et_za_id_or_passport = 2131362194;
        fl_web_view = 2131362221;
        gambleware1 = 2131362233;
        gambleware2 = 2131362234;
        guideline = 2131362249;
        home_address_edit_text = 2131362257;
        i_create_edit_avatar = 2131362261;
        i_document_id_separator = 2131362262;
        identification_number_edit_text = 2131362268;
        img_1 = 2131362281;
        img_2 = 2131362282;
        img_3 = 2131362283;
        img_alert = 2131362285;
        img_application = 2131362286;
        img_arrow = 2131362287;
        img_arrow_period = 2131362298;
        img_arrow_reason = 2131362299;
        img_avatar = 2131362302;
        img_close = 2131362324;
        img_close_1 = 2131362325;
        img_close_2 = 2131362326;
        img_close_3 = 2131362327;
        img_close_icon = 2131362329;
        img_dialog = 2131362335;
        img_dialog_title = 2131362336;
        img_doc_address_info = 2131362337;
        img_doc_id_info = 2131362338;
        img_finger_print = 2131362347;
        img_help_rfiki_btn = 2131362354;
        img_id_number_pen = 2131362358;
        img_lock = 2131362362;
        img_nav_icon = 2131362368;
        img_oval_1 = 2131362375;
        img_oval_2 = 2131362376;
        img_oval_3 = 2131362377;
        img_pattern = 2131362378;
        img_pen_block = 2131362380;
        img_pen_dob = 2131362381;
        img_pen_id_number = 2131362382;
        img_pen_last_name = 2131362383;
        img_pen_middle_name = 2131362384;
        img_pen_name = 2131362385;
        img_pen_nationality = 2131362386;
        img_pen_occupation = 2131362387;
        img_pen_postal_address = 2131362388;
        img_pen_postal_code = 2131362389;
        img_pen_province = 2131362390;
        img_phone = 2131362392;
        img_pwd = 2131362396;
        img_pwd_icon = 2131362397;
        img_rega_best_odds = 2131362409;
        img_rega_casino_offer = 2131362410;
        img_rega_create_own = 2131362411;
        img_rega_live_statistics = 2131362412;
        img_rega_timer = 2131362413;
        img_save = 2131362416;
        img_selected_1 = 2131362418;
        img_selected_2 = 2131362419;
        img_selected_3 = 2131362420;
        img_show_confirm_pwd = 2131362426;
        img_show_new_pwd = 2131362427;
        img_show_pwd = 2131362428;
        img_show_repeat_new_pwd = 2131362429;
        img_street_number = 2131362439;
        img_success = 2131362440;
        img_tick = 2131362443;
        img_valid = 2131362447;
        inc_create_edit_avatar = 2131362455;
        inc_edit_avatar = 2131362456;
        inc_notification_error = 2131362457;
        inc_notification_warning = 2131362458;
        inc_toolbar = 2131362462;
        include_password_character_length_validation = 2131362464;
        include_password_lower_case_validation = 2131362465;
        include_password_number_validation = 2131362466;
        include_password_upper_case_validation = 2131362467;
        include_username_character_validation = 2131362469;
        include_username_no_spaces_validation = 2131362470;
        include_username_start_validation = 2131362471;
        information_frame_layout = 2131362474;
        join_community_description_text_view = 2131362491;
        join_community_text_view = 2131362492;
        left_image_view = 2131362500;
        ll_account = 2131362521;
        ll_add_address_img = 2131362522;
        ll_add_first_img = 2131362523;
        ll_add_second_img = 2131362524;
        ll_address = 2131362525;
        ll_avatars = 2131362528;
        ll_bg = 2131362541;
        ll_change_pwd = 2131362553;
        ll_comments = 2131362560;
        ll_country_res = 2131362565;
        ll_customer_care_err = 2131362566;
        ll_dialog = 2131362573;
        ll_dob = 2131362574;
        ll_document_id = 2131362576;
        ll_err = 2131362580;
        ll_exclude_err = 2131362585;
        ll_forgot_rega_code = 2131362595;
        ll_id_number = 2131362600;
        ll_login = 2131362613;
        ll_logout = 2131362614;
        ll_nationality = 2131362622;
        ll_next = 2131362623;
        ll_note_modify_account = 2131362626;
        ll_period = 2131362634;
        ll_province = 2131362640;
        ll_pwd_rules = 2131362642;
        ll_calrotro_field = 2131362644;
        ll_calrotro_title = 2131362646;
        ll_reason = 2131362648;
        ll_rega_code_sent = 2131362650;
        ll_remember = 2131362651;
        ll_repeat_pwd = 2131362652;
        ll_shadow = 2131362658;
        ll_take_photo = 2131362677;
        ll_title = 2131362681;
        ll_type_id_number = 2131362687;
        ll_upload_file = 2131362688;
        ll_upload_image = 2131362689;
        ll_upload_method = 2131362690;
        login_linear_layout = 2131362698;
        marketing_error_text_view = 2131362703;
        marketing_relative_layout = 2131362704;
        marketing_round_check_box = 2131362705;
        marketing_text_view = 2131362706;
        // This jumps from marketing_text_view at 2131362706 to 2131362802, leaving 95 numbers
        // between them that no field in this file uses.
        name_edit_text = 2131362802;
        number_picker = 2131362823;
        offer_check_box = 2131362825;
        offer_relative_layout = 2131362826;
        offer_text_view = 2131362827;
        password_edit_text = 2131362843;
        password_strength_progress_bar = 2131362844;
        password_strength_text_view = 2131362845;
        password_validations_linear_layout = 2131362847;
        pattern_lock_view = 2131362850;
        pb_horizontal = 2131362858;
        pb_indicator = 2131362860;
        personal_details_chevron = 2131362863;
        personal_details_linear_layout = 2131362864;
        personal_details_relative_layout = 2131362865;
        personal_details_round_check_box = 2131362866;
        personal_details_title_text_view = 2131362867;
        phone_edit_text = 2131362868;
        prefix_edit_text = 2131362876;
        rb1 = 2131362954;
        rb2 = 2131362955;
        rb3 = 2131362956;
        rb_first_and_second = 2131362959;
        rb_first_name = 2131362960;
        rb_mr = 2131362964;
        rb_mrs = 2131362965;
        rb_passport = 2131362966;
        rb_second_name = 2131362967;
        rb_za_id = 2131362968;
        referral_code_edit_text = 2131362979;
        register_button = 2131362980;
        rg_selection = 2131362986;
        right_image_view = 2131362991;
        rl_dialog = 2131363008;
        rl_dob = 2131363009;
        rl_rega_code_sent = 2131363032;
        round_check_box = 2131363043;
        // 2131363069 is skipped between this and scrollview at 2131363070, so even fields declared
        // next to each other need not have consecutive values.
        scrollView = 2131363068;
        scrollview = 2131363070;
        scrollview_parent = 2131363071;
        state_edit_text = 2131363148;
        surname_edit_text = 2131363158;
        sv_change_pwd = 2131363159;
        tb_language = 2131363191;
        tb_settings = 2131363194;
        terms_and_conditions_error_text_view = 2131363202;
        terms_and_conditions_relative_layout = 2131363203;
        terms_and_conditions_round_check_box = 2131363204;
        terms_and_conditions_text_view = 2131363205;
        text_view_description = 2131363226;
        toolbar = 2131363257;
        toolbar_update = 2131363259;
        tv_account_blocked = 2131363277;
        tv_account_blocked_desc = 2131363278;
        tv_account_title = 2131363282;
        tv_action_skip = 2131363283;
        tv_add_address_img = 2131363284;
        tv_add_first_img = 2131363285;
        tv_add_second_img = 2131363292;
        tv_all_set = 2131363294;
        tv_already_completed_this_step = 2131363296;
        tv_already_have = 2131363297;
        tv_already_using_sportpesa_sms = 2131363298;
        tv_btn_register = 2131363350;
        tv_cancel_btn = 2131363352;
        tv_check_your_sms = 2131363361;
        tv_code_err = 2131363365;
        tv_country_code = 2131363385;
        tv_create_edit_avatar = 2131363389;
        tv_customer_care_err = 2131363396;
        tv_customer_email = 2131363397;
        tv_customer_phone = 2131363398;
        tv_desc = 2131363412;
        tv_desc_err = 2131363413;
        tv_description = 2131363415;
        tv_dialog_content = 2131363417;
        tv_err_img1 = 2131363436;
        tv_err_img2 = 2131363437;
        tv_err_img3 = 2131363438;
        tv_expires_time = 2131363448;
        tv_fill_rega_code = 2131363453;
        tv_forgot_rega_code = 2131363460;
        tv_forgot_you_pwd = 2131363461;
        tv_forgot_you_usr = 2131363462;
        tv_gambleware_title = 2131363467;
        tv_gamcare = 2131363468;
        tv_gamcare_text = 2131363469;
        tv_get_a_password = 2131363477;
        tv_id_passport_err = 2131363488;
        tv_identification_number = 2131363489;
        tv_input_err = 2131363492;
        tv_input_hint = 2131363493;
        tv_input_hint_phone = 2131363494;
        tv_input_hint_pwd = 2131363495;
        tv_input_hint_calrotro = 2131363496;
        tv_input_hint_rega_code = 2131363497;
        tv_input_hint_za_id_or_passport = 2131363498;
        tv_join_community = 2131363501;
        tv_kindly = 2131363508;
        tv_label = 2131363509;
        tv_lang_title = 2131363525;
        tv_log_err = 2131363534;
        tv_login_link = 2131363535;
        tv_login_title = 2131363536;
        tv_mail = 2131363539;
        tv_modal_title = 2131363555;
        tv_name1 = 2131363561;
        tv_name2 = 2131363562;
        tv_name3 = 2131363563;
        tv_not_existing_user = 2131363567;
        tv_passport_advertisement = 2131363594;
        tv_phone = 2131363596;
        tv_phone_err = 2131363597;
        tv_pwd = 2131363624;
        tv_pwd_err = 2131363625;
        tv_pwd_instructions = 2131363626;
        tv_pwd_strength = 2131363627;
        tv_pwd_strength_value = 2131363628;
        tv_calrotro = 2131363630;
        tv_calrotro_err = 2131363633;
        tv_reg_acc = 2131363640;
        tv_rega_best_odds = 2131363641;
        tv_rega_casino_offer = 2131363642;
        tv_rega_code_sent = 2131363643;
        tv_rega_create_own = 2131363644;
        tv_rega_live_statistics = 2131363645;
        tv_rega_timer = 2131363646;
        tv_request_rega_code = 2131363648;
        tv_resend_reset_code = 2131363650;
        tv_reset_code_sent = 2131363651;
        tv_reset_code_sent_desc = 2131363652;
        tv_review_names = 2131363673;
        tv_show_hide_pwd = 2131363691;
        tv_skip_step = 2131363695;
        tv_steps = 2131363713;
        tv_tc = 2131363718;
        tv_text1 = 2131363734;
        tv_thank_you_for_completing = 2131363735;
        tv_title = 2131363743;
        tv_title_err = 2131363744;
        tv_tlf = 2131363748;
        tv_type_of_id = 2131363764;
        tv_u_need_confirm = 2131363765;
        tv_u_will_receive = 2131363766;
        tv_verify_account = 2131363770;
        tv_verify_identity = 2131363771;
        tv_welcome_spe = 2131363776;
        tv_za_id_or_passport_err = 2131363799;
        username_edit_text = 2131363807;
        username_validations_linear_layout = 2131363808;
        v_change_language = 2131363846;
        v_change_layout = 2131363847;
        v_change_theme = 2131363848;
        v_confetti = 2131363849;
        v_deposit_limits = 2131363858;
        v_edit_account = 2131363877;
        v_error = 2131363879;
        v_line = 2131363915;
        v_line2 = 2131363917;
        v_login_with_fingerprint_pattern = 2131363920;
        v_logout = 2131363921;
        v_lp_button = 2131363922;
        v_payments = 2131363938;
        v_period_anchor = 2131363939;
        v_reason_anchor = 2131363946;
        v_self_exclusion_ke = 2131363951;
        v_self_exclussion = 2131363953;
        v_separator = 2131363954;
        v_separator1 = 2131363955;
        v_separator2 = 2131363956;
        v_separator_exclussion = 2131363965;
        v_separator_id_number = 2131363966;
        v_separator_limit = 2131363970;
        v_separator_payments = 2131363972;
        v_separator_status = 2131363975;
        v_separator_title = 2131363976;
        v_status = 2131363982;
        vp2_rega = 2131364022;
        vp_rega = 2131364023;
        vp_reset_pass = 2131364024;
        webview = 2131364027;
        // Last statement of the block. Once it completes, class initialization ends and every
        // field of the class holds its assigned value.
        welcome_sportpesa_text_view = 2131364033;
    }
}

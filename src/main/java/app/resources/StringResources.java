/*
 * Holds a flat table of named int ids for pieces of text, grouped loosely by prefix: title and
 * description pairs per payment method, deposit and withdraw labels, and error messages under
 * wd_err_. Every field is public static final and set from an int literal, so each is a
 * compile-time constant that the Java compiler copies into any class that reads it. Changing a
 * value here therefore has no effect on callers that are already compiled until they are rebuilt.
 * The class is abstract and declares only these fields, so code reads them through the class name
 * and never needs an instance.
 */
package app.resources;

/**
 * String resource ids.
 */
public abstract class StringResources {
	/**
	 * Declaration order is not numeric order: add_new_payment is 2131951722, while account_number
	 * further down is 2131951660, so a walk or binary search over these values cannot assume they
	 * are sorted.
	 */
	public static final int add_new_payment = 2131951722;
	/**
	 * The adf_ entries mostly pair a _desc with a _title, and within this group the pair sits at
	 * adjacent values, for example 2131951730 and 2131951731. Two adf_ entries, at 2131951735 and
	 * 2131951736, have no partner, so a matching title cannot be assumed for every description.
	 */
	public static final int adf_airtel_desc = 2131951729;
	public static final int adf_airtel_money_desc = 2131951730;
	public static final int adf_airtel_money_title = 2131951731;
	public static final int adf_airtel_title = 2131951732;
	public static final int adf_halopesa_desc = 2131951733;
	public static final int adf_halopesa_title = 2131951734;
	public static final int adf_orange_p5 = 2131951735;
	public static final int adf_pesalink_desc = 2131951736;
	public static final int adf_safaricom_desc = 2131951737;
	public static final int adf_safaricom_title = 2131951738;
	public static final int adf_tigopesa_desc = 2131951739;
	public static final int adf_tigopesa_title = 2131951740;
	public static final int adf_tkash_desc = 2131951741;
	public static final int adf_tkash_title = 2131951742;
	public static final int adf_vodacom_desc = 2131951743;
	public static final int adf_vodacom_title = 2131951744;
	public static final int adf_zantel_desc = 2131951745;
	public static final int adf_zantel_title = 2131951746;
	/**
	 * These are constant expressions, so they can serve as switch case labels. Two fields sharing
	 * a value would make such a switch fail to compile as a duplicate label, which means a new id
	 * must not reuse a value already listed.
	 */
	public static final int account_number = 2131951660;
	public static final int account_number_label = 2131951661;
	public static final int action_upload_documents = 2131951703;
	public static final int action_deposit_funds = 2131951674;
	public static final int action_withdraw = 2131951704;
	public static final int action_withdraw_funds = 2131951705;
	/**
	 * amount and amount_label are distinct ids, 2131951785 and 2131951787. Using one in place of
	 * the other selects a different entry even though the names read alike.
	 */
	public static final int amount = 2131951785;
	public static final int amount_label = 2131951787;
	public static final int amount_needed = 2131951789;
	public static final int amount_to_deposit = 2131951791;
	public static final int amount_to_withdraw = 2131951794;
	public static final int add_your_entire_balance = 2131951727;
	public static final int associated_deposit_method = 2131951808;

	public static final int available_balance = 2131951821;
	public static final int back_to_funds = 2131951823;
	public static final int bank_name = 2131951827;
	public static final int bank_transfer_success_description = 2131951830;
	public static final int branch_code = 2131951898;
	/**
	 * The cancel_withdraw family has a base id plus _err, _success and _title_diag variants at
	 * consecutive values 2131951908 through 2131951911. Each outcome has its own field, so adding
	 * an outcome means adding a constant.
	 */
	public static final int cancel_withdraw = 2131951908;
	public static final int cancel_withdraw_err = 2131951909;
	public static final int cancel_withdraw_success = 2131951910;
	public static final int cancel_withdraw_title_diag = 2131951911;
	public static final int casino_to_sports = 2131951917;
	public static final int casino_to_sports_detail = 2131951918;
	public static final int casino_wallet_go_to_sports_wallet = 2131951921;
	public static final int casino_wallet_looking_for_deposit = 2131951922;
	public static final int chips = 2131951937;
	public static final int confirm_code = 2131951970;
	public static final int confirm_withdraw = 2131951976;
	public static final int confirmation_code_sent = 2131951980;
	public static final int date_game_id_label = 2131952005;
	public static final int deposit = 2131952011;
	public static final int deposit_amount_hint = 2131952012;
	/**
	 * The two hint ids differ only by the _without_decimals suffix, at 2131952012 and 2131952013.
	 * Nothing in this class records which amount format applies, so the caller decides between
	 * them.
	 */
	public static final int deposit_amount_hint_without_decimals = 2131952013;
	public static final int deposit_error = 2131952014;
	public static final int deposit_error_description = 2131952015;
	public static final int deposit_initiated = 2131952019;
	public static final int deposit_initiated_descr = 2131952020;
	public static final int deposit_method_label_btn = 2131952024;
	public static final int deposit_request_sent = 2131952025;
	public static final int deposit_request_sent_desc = 2131952026;
	public static final int deposit_success_description = 2131952027;
	public static final int deposit_successfull = 2131952028;
	public static final int deposit_text = 2131952029;
	/**
	 * Numbered pieces are spelled two ways, desc1 here and text_1 or desc_1 elsewhere. Java
	 * resolves a field only by its exact identifier, so a name built by pattern from one family
	 * will not match the other.
	 */
	public static final int deposit_unverified_desc1 = 2131952030;
	public static final int deposit_unverified_desc2 = 2131952031;
	public static final int deposit_using_label = 2131952033;
	/**
	 * faq_3_deposit, at 2131952040, is a separate id directly after faq_3 at 2131952039. Picking
	 * the deposit variant means naming it explicitly, not adding a suffix at run time.
	 */
	public static final int detailed_withdraw_faq_1 = 2131952037;
	public static final int detailed_withdraw_faq_2 = 2131952038;
	public static final int detailed_withdraw_faq_3 = 2131952039;
	public static final int detailed_withdraw_faq_3_deposit = 2131952040;
	/**
	 * The three text parts are consecutive here, at 2131952062, 2131952063 and 2131952064. Code
	 * that derives part 2 as part 1 plus one ties itself to these exact numbers, which a
	 * renumbering would break silently because callers inline the old values.
	 */
	public static final int documents_required = 2131952061;
	public static final int documents_required_text_1 = 2131952062;
	public static final int documents_required_text_2 = 2131952063;
	public static final int documents_required_text_3 = 2131952064;
	public static final int easyload_min_digits = 2131952077;
	public static final int easyvoucher_only = 2131952078;
	/**
	 * The ordinal words are scattered in value: first is 2131952218, second is 2131953306, and
	 * fifth is 2131952199, which is lower than first. An ordinal cannot be reached by adding an
	 * offset to first, so each must be chosen by its field name.
	 */
	public static final int eighth = 2131952080;
	public static final int empty_current_casino_balance = 2131952083;
	public static final int empty_current_sports_balance = 2131952084;
	public static final int enter_code = 2131952089;

	public static final int enter_your_code = 2131952094;
	public static final int excise_tax_applicable = 2131952151;

	/**
	 * This pair keeps desc at 2131952149 and title at 2131952150. It is declared after
	 * excise_tax_applicable at 2131952151, which is another place where source order and value
	 * order differ.
	 */
	public static final int exceeded_deposit_limit_desc = 2131952149;
	public static final int exceeded_deposit_limit_title = 2131952150;
	/**
	 * The four fee ids split by what the text covers: a plain fee, a percentage, a percentage with
	 * provider, and a fee with deducted amount. Each is an independent constant with no shared
	 * base value.
	 */
	public static final int fee_label = 2131952178;
	public static final int fee_label_percentage = 2131952179;
	public static final int fee_label_percentage_provider = 2131952180;
	public static final int fee_with_deducted_label = 2131952181;
	/**
	 * The fica_outstanding message is split into three description parts and a title, at values
	 * 2131952182 through 2131952185. Showing the whole message means reading all four ids.
	 */
	public static final int fica_outstanding_error_desc_1 = 2131952182;
	public static final int fica_outstanding_error_desc_2 = 2131952183;
	public static final int fica_outstanding_error_desc_3 = 2131952184;
	public static final int fica_outstanding_error_title = 2131952185;
	public static final int fifth = 2131952199;
	public static final int first = 2131952218;
	public static final int flash_1voucher_only = 2131952223;
	public static final int flutterwave_success_desc = 2131952225;
	public static final int flutterwave_success_title = 2131952226;
	public static final int fourth = 2131952232;
	/**
	 * The go_to_ ids, 2131952273 through 2131952276, each name one destination. They are plain
	 * ints with no link to any screen in this class.
	 */
	public static final int go_to_casino = 2131952273;
	public static final int go_to_deposit_funds = 2131952274;
	public static final int go_to_funds = 2131952275;
	public static final int go_to_sports = 2131952276;

	public static final int how_much_would_like_to_transfer = 2131952294;
	public static final int id_label = 2131952325;
	public static final int identify_required = 2131952330;
	public static final int identify_required_text_1 = 2131952331;
	public static final int identify_required_text_2 = 2131952332;
	public static final int identify_required_text_3 = 2131952333;
	public static final int insert_account_number = 2131952344;
	public static final int insert_branch_code = 2131952345;
	public static final int insufficient_funds_error_desc = 2131952347;
	public static final int insufficient_funds_error_title = 2131952348;
	/**
	 * The iom_mm_ group is uneven. The gh entries have a title, a _vp title and a _vp description,
	 * while others have only a _desc, so a title or description cannot be assumed for each member.
	 */
	public static final int iom_mm_gh_desc_vp = 2131952355;
	public static final int iom_mm_gh_title = 2131952356;
	public static final int iom_mm_gh_title_vp = 2131952357;
	public static final int iom_mm_mtn_desc = 2131952358;
	public static final int iom_mm_tigo_desc = 2131952359;
	public static final int iom_mm_tz_desc = 2131952360;
	public static final int iom_mm_ug_desc = 2131952361;
	public static final int iom_mm_vodafone_desc = 2131952362;
	public static final int iom_mm_zm_rw_desc = 2131952363;
	public static final int iom_mm_zm_rw_title = 2131952364;
	public static final int iom_mobile_money_desc = 2131952365;
	public static final int iom_mobile_money_title = 2131952366;
	public static final int label_bank = 2131952421;
	public static final int label_neteller = 2131952578;
	public static final int label_phone_number = 2131952601;
	public static final int label_skrill = 2131952639;
	public static final int learn_more_about_method = 2131952722;
	public static final int learn_more_about_method_capitec = 2131952723;
	public static final int looking_for_deposit = 2131952780;
	public static final int max_amount = 2131952903;
	public static final int maximum_balance_transfer_label = 2131952909;
	public static final int maximum_balance_transfer_sports_label = 2131952910;

	/**
	 * max_nine_digits is declared after the maximum_balance ids yet holds a lower value,
	 * 2131952908 against 2131952909 and 2131952910.
	 */
	public static final int max_nine_digits = 2131952908;
	public static final int min_amount = 2131952960;
	/**
	 * min_max_amount and min_max_amount_dot are adjacent ids, 2131952961 and 2131952962, that
	 * differ only by the _dot suffix. The choice between them lies with the caller.
	 */
	public static final int min_max_amount = 2131952961;
	public static final int min_max_amount_dot = 2131952962;
	public static final int mobile_money = 2131952966;
	public static final int name = 2131953041;
	public static final int net_deposit = 2131953042;
	public static final int net_deposit_dialog_help = 2131953043;
	public static final int nineth = 2131953050;
	public static final int no_available_deposit = 2131953055;
	public static final int no_available_withdraw = 2131953056;
	public static final int no_withdraw_pending = 2131953076;
	public static final int or = 2131953101;
	public static final int payment_successful = 2131953123;
	public static final int payment_successful_desc = 2131953124;
	public static final int payment_timeout = 2131953125;
	public static final int payment_timeout_desc = 2131953126;
	public static final int pin_number = 2131953154;
	public static final int pin_number_hint = 2131953155;
	public static final int please_make_a_deposit_to_continue = 2131953162;
	public static final int please_select_bank = 2131953166;
	public static final int powered_by_walletdoc = 2131953178;
	public static final int quick_deposit_desc = 2131953211;
	public static final int quick_deposit_desc_casino = 2131953212;
	public static final int quick_deposit_title = 2131953213;
	public static final int request_id_label = 2131953263;
	public static final int second = 2131953306;
	public static final int secure_payment = 2131953313;
	public static final int select_bank = 2131953321;
	public static final int seventh = 2131953340;
	public static final int sixth = 2131953388;
	/**
	 * skrill_neteller_to_create, at 2131953392, is declared before skrill_neteller_tap_here at
	 * 2131953391. Here too, source order does not follow value.
	 */
	public static final int skrill_neteller_description = 2131953390;
	public static final int skrill_neteller_to_create = 2131953392;
	public static final int skrill_neteller_tap_here = 2131953391;
	public static final int some_documents_required = 2131953395;
	public static final int something_went_wrong_error_desc = 2131953396;
	public static final int something_went_wrong_error_title = 2131953397;
	public static final int sportpesa_regulator = 2131953436;
	public static final int sports_to_casino = 2131953437;
	public static final int sports_to_casino_detail = 2131953438;
	public static final int success_descr_in_the_meantime = 2131953453;
	public static final int success_description = 2131953454;
	public static final int success_title = 2131953456;
	public static final int support_za_email = 2131953457;
	public static final int tab_deposit = 2131953461;
	public static final int tab_withdraw = 2131953480;
	public static final int third = 2131953504;
	public static final int too_many_attempts_minutes = 2131953520;
	/**
	 * These two transfer messages mirror casino_to_sports and sports_to_casino above, at adjacent
	 * values 2131953548 and 2131953549. Each direction has its own id.
	 */
	public static final int transfered_from_casino_to_sports = 2131953548;
	public static final int transfered_from_sports_to_casino = 2131953549;
	/**
	 * Each tz_ method pairs a _desc with a _title one value higher, for example 2131953556 and
	 * 2131953557. The huduma_agent entry adds a separate _withdraw pair at 2131953561 and
	 * 2131953562.
	 */
	public static final int tz_ara_digital_bank_desc = 2131953556;
	public static final int tz_ara_digital_bank_title = 2131953557;
	public static final int tz_huduma_agent_desc = 2131953559;
	public static final int tz_huduma_agent_title = 2131953560;
	public static final int tz_huduma_agent_withdraw_desc = 2131953561;
	public static final int tz_huduma_agent_withdraw_title = 2131953562;
	public static final int tz_selcom_mastercard_desc = 2131953563;
	public static final int tz_selcom_mastercard_title = 2131953564;
	public static final int tz_selcompesa_desc = 2131953565;
	public static final int tz_selcompesa_title = 2131953566;
	/**
	 * unverified_account at 2131953579 and verified_account at 2131953632 are unrelated ids.
	 * Neither is derived from the other, so each state needs its own lookup.
	 */
	public static final int unverified_account = 2131953579;
	public static final int updated_casino_balance = 2131953583;
	public static final int updated_sports_balance = 2131953585;
	public static final int ussd_operation_completed = 2131953609;
	public static final int ussd_sent_to_mobile = 2131953610;
	public static final int verified_account = 2131953632;
	public static final int verify_account_det = 2131953635;
	public static final int verify_action = 2131953636;
	public static final int voucher1_min_digits = 2131953645;
	public static final int voucher_deposit_success_title = 2131953646;
	public static final int voucher_pin = 2131953647;
	public static final int walletdoc_request_success_desc = 2131953649;
	public static final int walletdoc_request_success_title = 2131953650;
	/**
	 * The wd_err_ ids occupy twelve consecutive values, 2131953654 to 2131953665, one per error
	 * case. A new error case needs a new field, and its value must stay clear of the ids listed
	 * here.
	 */
	public static final int wd_err_billing_not_found = 2131953654;
	public static final int wd_err_ewallet_creation = 2131953655;
	public static final int wd_err_existing_request = 2131953656;
	public static final int wd_err_fica_limits_exceeded = 2131953657;
	public static final int wd_err_flash_balance_unwagered = 2131953658;
	public static final int wd_err_insufficient_funds = 2131953659;
	public static final int wd_err_user_locked = 2131953660;
	public static final int wd_err_user_not_found = 2131953661;
	public static final int wd_err_user_not_verified = 2131953662;
	public static final int wd_err_withdraw_out_of_limits = 2131953663;
	public static final int wd_err_withdraw_pesalink_unknown = 2131953664;
	public static final int wd_err_withdraw_pesalink_user_not_registered = 2131953665;
	public static final int withdraw = 2131953691;
	/**
	 * The locked-account message, like fica_outstanding above, comes as three description parts
	 * followed by a title, at 2131953692 through 2131953695.
	 */
	public static final int withdraw_account_locked_error_desc_1 = 2131953692;
	public static final int withdraw_account_locked_error_desc_2 = 2131953693;
	public static final int withdraw_account_locked_error_desc_3 = 2131953694;
	public static final int withdraw_account_locked_error_title = 2131953695;
	public static final int withdraw_add_otp_code = 2131953696;
	public static final int withdraw_charges_apply_advice = 2131953698;
	public static final int withdraw_completed = 2131953699;
	public static final int withdraw_completed_text = 2131953700;
	public static final int withdraw_could_not_be_completed = 2131953701;
	/**
	 * withdraw_divider_text and its _za variant are adjacent ids, 2131953702 and 2131953703. Which
	 * one applies is decided outside this class.
	 */
	public static final int withdraw_divider_text = 2131953702;
	public static final int withdraw_divider_text_za = 2131953703;
	public static final int withdraw_limit_exceeded_error_desc = 2131953704;
	public static final int withdraw_limit_exceeded_error_title = 2131953705;
	public static final int withdraw_not_completed = 2131953706;
	public static final int withdraw_not_completed_desc = 2131953707;
	public static final int withdraw_request_confirmed = 2131953708;
	public static final int withdraw_temporarily_blocked_error_desc = 2131953709;
	public static final int withdraw_temporarily_blocked_error_title = 2131953710;
	public static final int withdraw_text = 2131953711;
	public static final int withdraw_with_chips = 2131953712;
	public static final int withdraw_with_provider = 2131953713;
	public static final int withdrawal = 2131953714;
	public static final int withdrawal_method = 2131953715;
	/**
	 * The net-deposit-zero pair is ordered desc then title, at 2131953716 and 2131953717, matching
	 * most pairs in this table.
	 */
	public static final int withdrawal_net_deposit_zero_desc = 2131953716;
	public static final int withdrawal_net_deposit_zero_title = 2131953717;
	public static final int withdrawal_text = 2131953718;
	public static final int you_already_have_pending_withdraw_error_desc = 2131953726;
	public static final int you_already_have_pending_withdraw_error_title = 2131953727;
	/**
	 * Some za_ methods carry more than a title and description. One has _desc, _link,
	 * _secure_payment and _title at 2131953761 through 2131953764, so the set of ids differs from
	 * method to method.
	 */
	public static final int za_capitec_desc = 2131953760;
	public static final int za_capitec_peach_desc = 2131953761;
	public static final int za_capitec_peach_link = 2131953762;
	public static final int za_capitec_peach_secure_payment = 2131953763;
	public static final int za_capitec_peach_title = 2131953764;
	public static final int za_capitec_title = 2131953765;
	public static final int za_cdc_desc = 2131953766;
	public static final int za_cdc_secure_payment = 2131953767;
	public static final int za_cdc_title = 2131953768;
	public static final int za_easyload_desc = 2131953769;
	public static final int za_easyload_title = 2131953770;
	public static final int za_eft_all_banks_except = 2131953771;
	public static final int za_eft_desc = 2131953772;
	public static final int za_eft_title = 2131953773;
	public static final int za_fnb_ewallet_desc = 2131953774;
	public static final int za_fnb_ewallet_title = 2131953775;
	public static final int za_mastercard_desc = 2131953777;
	public static final int za_mastercard_title = 2131953778;
	public static final int za_ussd_all_banks_except = 2131953779;
	public static final int za_ussd_description = 2131953780;
	public static final int za_ussd_secure_payment = 2131953781;
	/**
	 * za_ussd_secure_payment2, at 2131953782, is a second id beside za_ussd_secure_payment at
	 * 2131953781, not a numbered copy generated from it.
	 */
	public static final int za_ussd_secure_payment2 = 2131953782;
	public static final int za_ussd_title = 2131953783;
	public static final int za_voucher_desc = 2131953784;
	/**
	 * za_voucher_title, at 2131953785, is the largest value in the class. It is still below
	 * Integer.MAX_VALUE, 2147483647, by 15529862, so every id fits in a positive int.
	 */
	public static final int za_voucher_title = 2131953785;
}

package app.res;

/**
 * Integer constants named after individual views, each a fixed literal. Values rise strictly from
 * top to bottom, so all are distinct, and any set of them can be case labels in one switch. As
 * static final constants they are inlined into callers at compile time, so an edited value takes
 * effect only once dependent classes recompile. Related ids are grouped only by shared name stems,
 * not by any structure in the class.
 */
public abstract class ViewIds {
    /**
     * cl_parent and fl_parent share the parent suffix but hold different values, so code that uses
     * one does not reach the other.
     */
    public static final int cl_parent = 0x7f0a00fe;
    public static final int cl_calrotro_card = 0x7f0a0101;
    public static final int fl_parent = 0x7f0a01ab;
    public static final int fl_web_view = 0x7f0a01ad;
    public static final int img_arrow = 0x7f0a01ef;
    public static final int img_payments = 0x7f0a024b;
    public static final int img_people = 0x7f0a0257;
    public static final int img_calrotro_card = 0x7f0a025e;
    public static final int img_calrotro_user = 0x7f0a0260;
    /**
     * img_sp_or_casino, ll_sp_or_casino and tv_sp_or_casino share one stem yet are three separate
     * ids.
     */
    public static final int img_sp_or_casino = 0x7f0a0281;
    public static final int img_type_data = 0x7f0a028d;
    public static final int img_type_link = 0x7f0a028e;
    public static final int ll_footer_imgs = 0x7f0a0322;
    public static final int ll_item = 0x7f0a032b;
    public static final int ll_language_items = 0x7f0a032e;
    public static final int ll_logout = 0x7f0a0336;
    public static final int ll_more_apps = 0x7f0a033a;
    public static final int ll_more_fun = 0x7f0a033b;
    public static final int ll_partners = 0x7f0a0347;
    public static final int ll_partners_imgs = 0x7f0a0348;
    public static final int ll_calrotro_header = 0x7f0a0355;
    public static final int ll_rafikis_desc = 0x7f0a0357;
    public static final int ll_sp_or_casino = 0x7f0a036b;
    /**
     * ll_sp_score_app and ll_sp_score_app_no_casino are separate ids with consecutive values;
     * either one can be present without the other in this class.
     */
    public static final int ll_sp_score_app = 0x7f0a036c;
    public static final int ll_sp_score_app_no_casino = 0x7f0a036d;
    public static final int ll_user = 0x7f0a0383;
    public static final int rl_change_language = 0x7f0a04b9;
    public static final int rl_calrotro_card = 0x7f0a04d7;
    /**
     * The four tb_ ids sit close together by value, with a gap between tb_responsible_gaming and
     * tb_support that no constant here fills.
     */
    public static final int tb_calrotro = 0x7f0a0578;
    public static final int tb_responsible_gaming = 0x7f0a0579;
    public static final int tb_support = 0x7f0a057b;
    public static final int tb_term_and_conditions = 0x7f0a057c;
    public static final int tv_amount = 0x7f0a05e3;
    public static final int tv_change_lang_label = 0x7f0a061e;
    public static final int tv_current_language = 0x7f0a0641;
    public static final int tv_email_address_title = 0x7f0a0666;
    public static final int tv_long = 0x7f0a06d1;
    public static final int tv_more_apps = 0x7f0a06e4;
    public static final int tv_more_fun_label = 0x7f0a06e5;
    public static final int tv_num_invitation = 0x7f0a06f9;
    public static final int tv_pobox = 0x7f0a0716;
    /**
     * The tv_calrotro_ group runs from 0x7f0a072f to 0x7f0a0735 but skips 0x7f0a0731, so the
     * values need not be contiguous.
     */
    public static final int tv_calrotro_code = 0x7f0a072f;
    public static final int tv_calrotro_desc = 0x7f0a0730;
    public static final int tv_calrotro_text = 0x7f0a0732;
    public static final int tv_calrotro_title = 0x7f0a0733;
    public static final int tv_calrotro_user = 0x7f0a0734;
    public static final int tv_calrotro_username = 0x7f0a0735;
    public static final int tv_social_networks = 0x7f0a0771;
    public static final int tv_sp_or_casino = 0x7f0a0775;
    public static final int tv_title = 0x7f0a079f;
    public static final int tv_version = 0x7f0a07bd;
    /**
     * Many v_ entries come with a _separator partner whose value follows directly, e.g. 0x7f0a07e4
     * and 0x7f0a07e5 here. v_how_to_play breaks this pattern, because its separator at 0x7f0a0840
     * is three above 0x7f0a083d.
     */
    public static final int v_about_us = 0x7f0a07e4;
    public static final int v_about_us_separator = 0x7f0a07e5;
    public static final int v_bet_tc = 0x7f0a07f7;
    public static final int v_bet_tc_separator = 0x7f0a07f8;
    public static final int v_casino_rules = 0x7f0a07ff;
    public static final int v_casino_rules_separator = 0x7f0a0800;
    public static final int v_email_address = 0x7f0a0826;
    public static final int v_facebook = 0x7f0a0828;
    public static final int v_faq = 0x7f0a0829;
    public static final int v_financial_intelligence = 0x7f0a082b;
    public static final int v_general_rules = 0x7f0a082d;
    public static final int v_general_rules_separator = 0x7f0a082e;
    public static final int v_how_to_play = 0x7f0a083d;
    public static final int v_how_to_play_separator = 0x7f0a0840;
    public static final int v_instagram = 0x7f0a0844;
    public static final int v_legal = 0x7f0a0849;
    public static final int v_licence = 0x7f0a084a;
    public static final int v_live_chat = 0x7f0a084e;
    public static final int v_live_chat_separator = 0x7f0a084f;
    public static final int v_national_gambling = 0x7f0a085c;
    public static final int v_not_available = 0x7f0a085d;
    public static final int v_number1_help = 0x7f0a085e;
    public static final int v_number2_help = 0x7f0a085f;
    public static final int v_po_box = 0x7f0a0864;
    /**
     * The partner here is named v_privacy_tc_separator, not v_privacy_separator, so pairing by
     * suffix alone misses it.
     */
    public static final int v_privacy = 0x7f0a0865;
    public static final int v_privacy_tc_separator = 0x7f0a0866;
    public static final int v_promo_tc = 0x7f0a0867;
    public static final int v_promo_tc_separator = 0x7f0a0868;
    /**
     * v_calrotro_promo has no _separator partner; v_separator_over_calrotro is a distinct id
     * placed later by value.
     */
    public static final int v_calrotro_promo = 0x7f0a0869;
    public static final int v_responsible_games = 0x7f0a086c;
    public static final int v_responsible_games_separator = 0x7f0a086d;
    public static final int v_self_exclusion_ke = 0x7f0a086f;
    public static final int v_self_exclusion_separator = 0x7f0a0870;
    public static final int v_separator_over_calrotro = 0x7f0a0883;
    public static final int v_sp_news = 0x7f0a088c;
    public static final int v_support = 0x7f0a088f;
    public static final int v_support_separator = 0x7f0a0890;
    public static final int v_tc = 0x7f0a0891;
    public static final int v_trust = 0x7f0a0894;
    public static final int v_twitter = 0x7f0a0895;
    public static final int v_website = 0x7f0a0898;
    public static final int v_youtube = 0x7f0a089d;
    /**
     * These two close the list as its largest values. Their tb_ counterparts spell the second name
     * differently (tb_term_and_conditions versus wv_terms_and_conditions), so each name must be
     * matched exactly.
     */
    public static final int wv_responsible_gaming = 0x7f0a08ca;
    public static final int wv_terms_and_conditions = 0x7f0a08cb;
}

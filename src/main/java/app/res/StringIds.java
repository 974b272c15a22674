package app.res;

/**
 * Integer constants named after text entries, each a fixed literal in strictly ascending, hence
 * distinct, order. Because they are static final, javac inlines them at use sites, and any of them
 * can serve together as case labels in one switch. The unchanged literal is the only link to the
 * text it names, so a renamed or renumbered entry must be edited here by hand.
 */
public abstract class StringIds {
    public static final int amount_until_next_inv = 0x7f1300b3;
    /**
     * Two update-prompt groups exist, app_new_version_* here and new_version_available* further
     * down, beside the update_now and update_later button texts. They are distinct constants, so
     * one cannot stand in for another.
     */
    public static final int app_new_version_message = 0x7f1300b8;
    public static final int app_new_version_title = 0x7f1300b9;
    public static final int connext_one_title = 0x7f13016d;
    public static final int label_about_us = 0x7f130314;
    public static final int label_bet_tc = 0x7f13032b;
    public static final int label_casino_rules = 0x7f130353;
    public static final int label_email = 0x7f130373;
    public static final int label_facebook = 0x7f130378;
    public static final int label_financial_intelligence = 0x7f13037c;
    public static final int label_freq_faq = 0x7f130381;
    public static final int label_general_rules = 0x7f130388;
    public static final int label_help_line = 0x7f13038d;
    public static final int label_how_to_play = 0x7f130393;
    public static final int label_instagram = 0x7f130397;
    public static final int label_legal = 0x7f1303aa;
    public static final int label_licence = 0x7f1303ab;
    public static final int label_national_gambling = 0x7f1303c0;
    public static final int label_po_box = 0x7f1303dd;
    public static final int label_promo_tc = 0x7f1303e5;
    /**
     * Ordered by value, not name: label_calrotro_code and label_calrotro_promo fall between
     * label_promo_tc and label_responsible_gaming, which keeps the ascending order intact.
     */
    public static final int label_calrotro_code = 0x7f1303ea;
    public static final int label_calrotro_promo = 0x7f1303ec;
    public static final int label_responsible_gaming = 0x7f1303f6;
    public static final int label_sp_news = 0x7f130400;
    public static final int label_support = 0x7f130415;
    public static final int label_trust = 0x7f130428;
    public static final int label_twitter = 0x7f130429;
    public static final int label_website = 0x7f13042f;
    public static final int label_youtube = 0x7f13043e;
    public static final int learn_more = 0x7f130451;
    public static final int legal_title = 0x7f130456;
    public static final int live_person_chat = 0x7f130472;
    public static final int new_version_available = 0x7f130598;
    public static final int new_version_available_title = 0x7f130599;
    public static final int official_finix_website = 0x7f1305c2;
    public static final int official_website = 0x7f1305c3;
    public static final int our_partners = 0x7f1305d0;
    public static final int play_responsibly = 0x7f130607;
    public static final int calrotro_description = 0x7f130642;
    public static final int calrotro_invitations = 0x7f130643;
    /**
     * The three learn-more texts take consecutive values, but nothing in this class ties them
     * together, so each is reached only through its own name.
     */
    public static final int calrotro_learn_more_text1 = 0x7f130644;
    public static final int calrotro_learn_more_text2 = 0x7f130645;
    public static final int calrotro_learn_more_text3 = 0x7f130646;
    public static final int rafikis_text = 0x7f13064a;
    public static final int rafikis_title = 0x7f13064b;
    public static final int self_exclusion = 0x7f1306b1;
    public static final int terms_and_conditions_label = 0x7f130756;
    public static final int update_later_btn_text = 0x7f1307ad;
    public static final int update_now_btn_text = 0x7f1307ae;
    public static final int version = 0x7f1307e9;
}

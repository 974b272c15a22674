/*
 * Holds one flat app configuration: service endpoints, feature flags, identifier strings, numeric
 * limits, and nested CustomUrl, IoMSkrillPayment, AppInfo, FooterImage and fund-method objects or
 * lists. Most String, Boolean and Integer getters pass their field through StringUtils.orEmpty,
 * orFalse or orZero, so callers see that helper's result instead of the raw field. A handful of
 * getters, and every list getter, return the field exactly as stored. The deposit and withdraw
 * getters prune disabled methods from the stored lists themselves, so what a later call sees
 * depends on earlier calls. getCurrency upper-cases its value, and getCheck_user_location derives
 * a flag from a stored version and the AppFlavor build state.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import app.config2.AppFlavor;
import app.util.StringUtils;
import com.evtario.sportpesa.commonmodule.data.models.Partner;
import com.evtario.sportpesa.commonmodule.data.models.Sponsor;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * No constructor or field initialisers are present, so every field starts at its Java default:
 * null for object, Boolean and Integer fields, and false for the primitive boolean ones.
 */
public final class AppConfigResponse {
    private String sharable_service;
    private Boolean sharable_enabled;
    private String live_offer_service;
    private String esports_service;
    private Integer minutes_to_highlight_live_timer;
    private String web_url;
    private String safaricom_number1;
    private CustomUrl national_gambling;
    private List<FooterImage> more_footer_imgs;
    private Boolean cashout_bet_enabled;
    private Integer cashout_expire_second;
    private String connexone_url;
    private Boolean jackpot_banners_enabled;
    private List<Language> languages;
    private String esports_default_page;
    private String live_socket_service;
    /**
     * Shares the IoMSkrillPayment type with payment_skrill_iom, so both entries carry the same
     * base, return and cancel URL fields.
     */
    private IoMSkrillPayment payment_trustly_iom;
    private String min_odd_multibet;
    /**
     * Primitive boolean, so it reads false until set and can never be null. Its getter returns it
     * directly without orFalse, as do the other primitive flags below.
     */
    private boolean otp_registration_enabled;
    private String airtel_number2;
    private String twitter_id;
    private Integer minutes_to_cancel_bet;
    private String lucky_numbers_widget_url;
    private Boolean hakikisha_enabled;
    private String casino_app_url;
    private boolean aviator_promotion_enabled;
    private Integer show_jp_banner_since;
    private List<AppInfo> versions;
    private Boolean mega_jackpot_enabled;
    private String user_manager_service;
    private String jp_2020_widget;
    private List<Sponsor> sponsor_images;
    private String global_config_service;
    private String geolocation_support_version;
    private String user_service;
    private String unified_betting_service;
    private String betbuilder_url;
    private String unified_offer_service;
    private String unified_payment_manager_service;
    private String youtube_id;
    private String deposit_cash_in_service;
    private Integer inactivity_second;
    private String top_teams_cache_time;
    private List<MainMenuItem> main_menu_items;
    private String jp_2020_service;
    private String coordenates_po_box;
    private Boolean rebet_enabled;
    private String safaricom_number2;
    private Boolean calrotro_promo_enabled;
    private Boolean popular_games_enabled;
    private List<Partner> partners;
    private String airtel_number1;
    private String velrimex_service;
    private Boolean goal_rush_enabled;
    private String velrimex_widget_url;
    private List<Double> odds_filter;
    private IoMSkrillPayment payment_skrill_iom;
    private String lucky_numbers_service;
    private String currency;
    private String default_virtual_game_id;
    private Boolean casino_enabled;
    private String search_service;
    private Boolean live_person_chat_enabled;
    private CustomUrl financial_intelligence;
    private String number1_help;
    private String number2_help;
    private String casino_gatewayurl;
    private String casino_widget;
    private String cdn_service;
    private boolean audio_commentary_enabled;
    private String default_casino_category_android;
    private Boolean live_section_enabled;
    private String oddin_initial_sport;
    private Boolean force_manual_update;
    private String cp_code;
    private String casino_weburl;
    private String betradar_widget_url;
    private String jalvedor_share_url;
    private String esports_widget_url;
    private Boolean jp2020_enabled;
    private String updater_service;
    private List<String> dravenor_tabs;
    /**
     * This list and withdraw_methods lose their disabled entries the first time their getter runs.
     * The getters remove from the stored list itself, so the full lists cannot be recovered
     * afterwards.
     */
    private List<FundMethod> deposit_methods;
    private String instagram_id;
    private boolean sticky_menu_enabled;
    private List<FundMethod> withdraw_methods;
    private Boolean cancel_bet_enabled;
    private Boolean quick_deposit_enabled;
    private Integer highlights_limit;
    private String goal_rush_service;
    private String facebook_id;
    private Boolean has_taxes;
    private Boolean betradar_widget_enabled;
    private String aviator_game_id;
    private String deposit_cash_out_service;
    private String offer_service;
    private String live_user_service;
    private String goal_rush_terms_conds_url;
    private String betspinner_share_url;
    private Boolean download_casino_dialog_disabled;
    private String email_support;
    private String cashout_service;
    private Boolean check_hakikisha_details;
    private Boolean check_version;
    private String url;
    private Boolean reset_with_token;
    private Boolean jackpot_enabled;
    private Boolean global_search_enabled;
    private String custom_name;

    /**
     * Like most Boolean getters here, this hands the field to StringUtils.orFalse instead of
     * returning it raw. Callers therefore get whatever that helper yields for a flag that was
     * never set.
     */
    public Boolean getReset_with_token() {
        return StringUtils.orFalse(reset_with_token);
    }

    public boolean getOtp_registration_enabled() {
        return otp_registration_enabled;
    }

    public Boolean getQuick_deposit_enabled() {
        return StringUtils.orFalse(quick_deposit_enabled);
    }

    public IoMSkrillPayment getPayment_skrill_iom() {
        return payment_skrill_iom;
    }

    public void setPayment_skrill_iom(IoMSkrillPayment payment_skrill_iom) {
        this.payment_skrill_iom = payment_skrill_iom;
    }

    public IoMSkrillPayment getPayment_trustly_iom() {
        return payment_trustly_iom;
    }

    public void setPayment_trustly_iom(IoMSkrillPayment payment_trustly_iom) {
        this.payment_trustly_iom = payment_trustly_iom;
    }

    /**
     * Substitutes the string "1" only when the field is null; an empty string passes through
     * unchanged. Example: null gives "1", "5" gives "5", "" gives "".
     */
    public String getTop_teams_cache_time() {
        return top_teams_cache_time == null ? "1" : top_teams_cache_time;
    }

    /**
     * String getters that wrap their field in StringUtils.orEmpty, as here, give callers that
     * helper's result for an unset field. The getters that skip it are noted where they appear.
     */
    public String getBetradar_widget_url() {
        return StringUtils.orEmpty(betradar_widget_url);
    }

    /**
     * Integer getters such as this one go through StringUtils.orZero, unlike
     * getMinutes_to_cancel_bet, which returns its field raw.
     */
    public Integer getCashout_expire_second() {
        return StringUtils.orZero(cashout_expire_second);
    }

    public String getCashout_service() {
        return StringUtils.orEmpty(cashout_service);
    }

    public Boolean getBetradar_widget_enabled() {
        return StringUtils.orFalse(betradar_widget_enabled);
    }

    public Boolean getLive_person_chat_enabled() {
        return StringUtils.orFalse(live_person_chat_enabled);
    }

    public String getCasino_app_url() {
        return StringUtils.orEmpty(casino_app_url);
    }

    public String getLucky_numbers_widget_url() {
        return StringUtils.orEmpty(lucky_numbers_widget_url);
    }

    public Boolean getHakikisha_enabled() {
        return StringUtils.orFalse(hakikisha_enabled);
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes are seen by
     * every later caller. It is null if the field was never set.
     */
    public List<MainMenuItem> getMain_menu_items() {
        return main_menu_items;
    }

    public String getVelrimex_widget_url() {
        return StringUtils.orEmpty(velrimex_widget_url);
    }

    public String getInstagram_id() {
        return StringUtils.orEmpty(instagram_id);
    }

    public Integer getShow_jp_banner_since() {
        return StringUtils.orZero(show_jp_banner_since);
    }

    public List<Partner> getPartners() {
        return partners;
    }

    public String getCasino_weburl() {
        return StringUtils.orEmpty(casino_weburl);
    }

    public void setCasino_weburl(String casino_weburl) {
        this.casino_weburl = casino_weburl;
    }

    public String getVelrimex_service() {
        return StringUtils.orEmpty(velrimex_service);
    }

    public Boolean getCasino_enabled() {
        return StringUtils.orFalse(casino_enabled);
    }

    /**
     * Unlike most String getters here, this one skips orEmpty, so an unset field reaches callers
     * as null.
     */
    public String getBetbuilder_url() {
        return betbuilder_url;
    }

    public String getOddin_initial_sport() {
        return StringUtils.orEmpty(oddin_initial_sport);
    }

    public String getCasino_gatewayurl() {
        return StringUtils.orEmpty(casino_gatewayurl);
    }

    public Boolean getForce_manual_update() {
        return StringUtils.orFalse(force_manual_update);
    }

    public String getCp_code() {
        return StringUtils.orEmpty(cp_code);
    }

    public String getUser_service() {
        return StringUtils.orEmpty(user_service);
    }

    public String getCurrency() {
        //noinspection ConstantConditions
        return StringUtils.orEmpty(currency.toUpperCase(Locale.getDefault()));
    }

    /**
     * Derived rather than field-backed: true only when AppFlavor.variant equals the
     * orEmpty-wrapped geolocation support version and the build is staging. Objects.equals
     * tolerates a null variant, and because && short-circuits, isStaging is consulted only after
     * the strings match. Example: variant "b" against a configured "b" yields isStaging(); "a"
     * against "b" yields false whatever the flavor.
     */
    public boolean getCheck_user_location() {
        return Objects.equals(AppFlavor.variant, getGeolocation_support_version()) && AppFlavor.isStaging();
    }

    public String getDefault_virtual_game_id() {
        return StringUtils.orEmpty(default_virtual_game_id);
    }

    public String getMin_odd_multibet() {
        return StringUtils.orEmpty(min_odd_multibet);
    }

    public Boolean getRebet_enabled() {
        return StringUtils.orFalse(rebet_enabled);
    }

    public Boolean getHas_taxes() {
        return StringUtils.orFalse(has_taxes);
    }

    public Boolean getLive_section_enabled() {
        return StringUtils.orFalse(live_section_enabled);
    }

    public String getUrl() {
        return StringUtils.orEmpty(url);
    }

    public String getYoutube_id() {
        return StringUtils.orEmpty(youtube_id);
    }

    public String getCoordenates_po_box() {
        return StringUtils.orEmpty(coordenates_po_box);
    }

    /**
     * Removes every entry whose getEnabled() is false from the stored list and returns that same
     * list. The pruning is therefore permanent, and repeated calls find nothing more to remove.
     * The list must support remove, or the List contract allows UnsupportedOperationException.
     */
    public List<FundMethod> getWithdraw_methods() {
        if (StringUtils.isNotEmpty(withdraw_methods)) {
            // Walks from the end so that each removal only shifts entries already visited.
            // Example: with [A on, B off, C off], i=2 drops C, i=1 drops B and i=0 keeps A,
            // leaving [A]. A forward loop would skip whichever entry slides into a removed slot.
            for (int i = withdraw_methods.size() - 1; i >= 0; i--) {
                if (!withdraw_methods.get(i).getEnabled()) {
                    withdraw_methods.remove(i);
                }
            }
        }

        // When the isNotEmpty guard fails, the field is returned untouched.
        return withdraw_methods;
    }

    public void setBetspinner_share_url(String betspinner_share_url) {
        this.betspinner_share_url = betspinner_share_url;
    }

    public List<Sponsor> getSponsor_images() {
        return sponsor_images;
    }

    public Integer getMinutes_to_highlight_live_timer() {
        return StringUtils.orZero(minutes_to_highlight_live_timer);
    }

    public String getLucky_numbers_service() {
        return StringUtils.orEmpty(lucky_numbers_service);
    }

    public String getDeposit_cash_out_service() {
        return StringUtils.orEmpty(deposit_cash_out_service);
    }

    public boolean getSticky_menu_enabled() {
        return sticky_menu_enabled;
    }

    public String getLive_offer_service() {
        return StringUtils.orEmpty(live_offer_service);
    }

    public String getLive_user_service() {
        return StringUtils.orEmpty(live_user_service);
    }

    public Boolean getCancel_bet_enabled() {
        return StringUtils.orFalse(cancel_bet_enabled);
    }

    public void setEsports_widget_url(String esports_widget_url) {
        this.esports_widget_url = esports_widget_url;
    }

    public String getEsports_widget_url() {
        return StringUtils.orEmpty(esports_widget_url);
    }

    public String getEmail_support() {
        return StringUtils.orEmpty(email_support);
    }

    public Boolean getDownload_casino_dialog_disabled() {
        return StringUtils.orFalse(download_casino_dialog_disabled);
    }

    public String getAirtel_number2() {
        return StringUtils.orEmpty(airtel_number2);
    }

    /**
     * Returned raw, unlike the orZero Integer getters, so an unset value reaches callers as null.
     * Unboxing that null to int throws NullPointerException.
     */
    public Integer getMinutes_to_cancel_bet() {
        return minutes_to_cancel_bet;
    }

    public String getGoal_rush_terms_conds_url() {
        return StringUtils.orEmpty(goal_rush_terms_conds_url);
    }

    public String getGoal_rush_service() {
        return StringUtils.orEmpty(goal_rush_service);
    }

    /**
     * The nested CustomUrl itself may be null. Only its own getters supply fallbacks for the link
     * and enabled flag.
     */
    public CustomUrl getFinancial_intelligence() {
        return financial_intelligence;
    }

    public String getSafaricom_number1() {
        return StringUtils.orEmpty(safaricom_number1);
    }

    public List<FooterImage> getMore_footer_imgs() {
        return more_footer_imgs;
    }

    public Integer getHighlights_limit() {
        return StringUtils.orZero(highlights_limit);
    }

    public String getSearch_service() {
        return StringUtils.orEmpty(search_service);
    }

    public Integer getInactivity_second() {
        return StringUtils.orZero(inactivity_second);
    }

    public boolean getAviator_promotion_enabled() {
        return aviator_promotion_enabled;
    }

    public Boolean getSharable_enabled() {
        return StringUtils.orFalse(sharable_enabled);
    }

    public void setCasino_widget(String casino_widget) {
        this.casino_widget = casino_widget;
    }

    public Boolean getGoal_rush_enabled() {
        return StringUtils.orFalse(goal_rush_enabled);
    }

    /**
     * Raw list again: the same instance is shared with callers, and it is null when unset.
     */
    public List<String> getDravenor_tabs() {
        return dravenor_tabs;
    }

    public Boolean getCheck_version() {
        return StringUtils.orFalse(check_version);
    }

    public String getUnified_payment_manager_service() {
        return StringUtils.orEmpty(unified_payment_manager_service);
    }

    public String getConnexone_url() {
        return StringUtils.orEmpty(connexone_url);
    }

    public Boolean getJackpot_banners_enabled() {
        return StringUtils.orFalse(jackpot_banners_enabled);
    }

    public Boolean getCheck_hakikisha_details() {
        return StringUtils.orFalse(check_hakikisha_details);
    }

    /**
     * Skips orEmpty, so this can return null; its setter below stores whatever it is given, null
     * included.
     */
    public String getEsports_default_page() {
        return esports_default_page;
    }

    public void setEsports_service(String esports_service) {
        this.esports_service = esports_service;
    }

    public void setFinancial_intelligence(CustomUrl financial_intelligence) {
        this.financial_intelligence = financial_intelligence;
    }

    public String getGlobal_config_service() {
        return StringUtils.orEmpty(global_config_service);
    }

    public String getEsports_service() {
        return StringUtils.orEmpty(esports_service);
    }

    public void setLucky_numbers_service(String lucky_numbers_service) {
        this.lucky_numbers_service = lucky_numbers_service;
    }

    public String getCdn_service() {
        return StringUtils.orEmpty(cdn_service);
    }

    public List<Language> getLanguages() {
        return languages;
    }

    public Boolean getJp2020_enabled() {
        return StringUtils.orFalse(jp2020_enabled);
    }

    public String getSafaricom_number2() {
        return StringUtils.orEmpty(safaricom_number2);
    }

    public void setLucky_numbers_widget_url(String lucky_numbers_widget_url) {
        this.lucky_numbers_widget_url = lucky_numbers_widget_url;
    }

    /**
     * Returned as stored; nothing here sorts, copies or checks the odds values.
     */
    public List<Double> getOdds_filter() {
        return odds_filter;
    }

    public void setGoal_rush_enabled(Boolean goal_rush_enabled) {
        this.goal_rush_enabled = goal_rush_enabled;
    }

    public void setNational_gambling(CustomUrl national_gambling) {
        this.national_gambling = national_gambling;
    }

    public String getTwitter_id() {
        return StringUtils.orEmpty(twitter_id);
    }

    public String getUnified_betting_service() {
        return StringUtils.orEmpty(unified_betting_service);
    }

    public Boolean getPopular_games_enabled() {
        return StringUtils.orFalse(popular_games_enabled);
    }

    public String getJp_2020_service() {
        return StringUtils.orEmpty(jp_2020_service);
    }

    /**
     * Raw String, so null stays null, unlike getUrl, which wraps its own field in orEmpty.
     */
    public String getWeb_url() {
        return web_url;
    }

    /**
     * Uses the same in-place backward pruning as getWithdraw_methods, written without braces. Each
     * for or if statement owns only the single statement after it, so adding a line inside needs
     * braces.
     */
    public List<FundMethod> getDeposit_methods() {
        if (StringUtils.isNotEmpty(deposit_methods))
            for (int i = deposit_methods.size() - 1; i >= 0; i--)
                if (!deposit_methods.get(i).getEnabled()) deposit_methods.remove(i);
        return deposit_methods;
    }

    public Boolean getCalrotro_promo_enabled() {
        return StringUtils.orFalse(calrotro_promo_enabled);
    }

    public Boolean getJackpot_enabled() {
        return StringUtils.orFalse(jackpot_enabled);
    }

    /**
     * No orEmpty here, so callers must handle a null id.
     */
    public String getAviator_game_id() {
        return aviator_game_id;
    }

    public void setInactivity_second(Integer inactivity_second) {
        this.inactivity_second = inactivity_second;
    }

    public Boolean getGlobal_search_enabled() {
        return StringUtils.orFalse(global_search_enabled);
    }

    public String getUser_manager_service() {
        return StringUtils.orEmpty(user_manager_service);
    }

    /**
     * Returned raw and can be null.
     */
    public String getUpdater_service() {
        return updater_service;
    }

    public void setGoal_rush_service(String goal_rush_service) {
        this.goal_rush_service = goal_rush_service;
    }

    public void setEsports_default_page(String esports_default_page) {
        this.esports_default_page = esports_default_page;
    }

    public String getDeposit_cash_in_service() {
        return StringUtils.orEmpty(deposit_cash_in_service);
    }

    public Boolean getMega_jackpot_enabled() {
        return StringUtils.orFalse(mega_jackpot_enabled);
    }

    public String getNumber1_help() {
        return StringUtils.orEmpty(number1_help);
    }

    public String getNumber2_help() {
        return StringUtils.orEmpty(number2_help);
    }

    /**
     * Returned raw, unlike getLive_offer_service and getLive_user_service, which go through
     * orEmpty.
     */
    public String getLive_socket_service() {
        return live_socket_service;
    }

    public boolean getAudio_commentary_enabled() {
        return audio_commentary_enabled;
    }

    public void setPopular_games_enabled(Boolean popular_games_enabled) {
        this.popular_games_enabled = popular_games_enabled;
    }

    public String getDefault_casino_category_android() {
        return StringUtils.orEmpty(default_casino_category_android);
    }

    public String getUnified_offer_service() {
        return StringUtils.orEmpty(unified_offer_service);
    }

    /**
     * Each AppInfo supplies its own fallbacks for version and optional flag, but this list itself
     * is returned raw and may be null.
     */
    public List<AppInfo> getVersions() {
        return versions;
    }

    public String getAirtel_number1() {
        return StringUtils.orEmpty(airtel_number1);
    }

    public String getJalvedor_share_url() {
        return StringUtils.orEmpty(jalvedor_share_url);
    }

    public String getBetspinner_share_url() {
        return StringUtils.orEmpty(betspinner_share_url);
    }

    public Boolean getCashout_bet_enabled() {
        return StringUtils.orFalse(cashout_bet_enabled);
    }

    public String getCasino_widget() {
        return StringUtils.orEmpty(casino_widget);
    }

    /**
     * Returned raw, unlike getInstagram_id, getTwitter_id and getYoutube_id, which all wrap their
     * ids in orEmpty.
     */
    public String getFacebook_id() {
        return facebook_id;
    }

    /**
     * Feeds getCheck_user_location, so this orEmpty result, not the raw field, is what gets
     * compared with AppFlavor.variant.
     */
    public String getGeolocation_support_version() {
        return StringUtils.orEmpty(geolocation_support_version);
    }

    public String getJp_2020_widget() {
        return StringUtils.orEmpty(jp_2020_widget);
    }

    /**
     * May be null; the CustomUrl getters handle only its inner fields.
     */
    public CustomUrl getNational_gambling() {
        return national_gambling;
    }

    public String getOffer_service() {
        return StringUtils.orEmpty(offer_service);
    }

    public String getSharable_service() {
        return StringUtils.orEmpty(sharable_service);
    }

    public String getCustom_name() {
        return StringUtils.orEmpty(custom_name);
    }
}

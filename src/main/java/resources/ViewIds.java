/*
 * Collects view ids from many layouts under one class, each equal to the generated R.id field of
 * the same name. An id here does not mean that a given layout holds such a view: findViewById
 * returns null when the searched tree has no view with that id, and binding code checks for that
 * and throws. Because the values come from one R class, layouts that reuse an id name share its
 * value.
 */
package resources;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class ViewIds {
    /**
     * The class only holds constants, and the private constructor keeps it from being created
     * outside itself.
     */
    private ViewIds() {
    }

    /**
     * The constants are listed alphabetically, and their order has no effect; only the values
     * matter.
     */
    public static final int balance_view = R.id.balance_view;
    public static final int btn_cancel = R.id.btn_cancel;
    public static final int btn_go_home_page = R.id.btn_go_home_page;
    public static final int btn_ok = R.id.btn_ok;
    public static final int btn_start_playing = R.id.btn_start_playing;
    public static final int img_alert = R.id.img_alert;
    public static final int img_card_method = R.id.img_card_method;
    public static final int img_close = R.id.img_close;
    public static final int img_code_copy = R.id.img_code_copy;
    public static final int img_jalvedor_err = R.id.img_jalvedor_err;
    public static final int img_net_deposit = R.id.img_net_deposit;
    public static final int img_save = R.id.img_save;
    public static final int img_success = R.id.img_success;
    public static final int img_verified = R.id.img_verified;
    public static final int inc_carditem = R.id.inc_carditem;
    public static final int ll_copy_the_code = R.id.ll_copy_the_code;
    public static final int ll_jalvedor_error_description = R.id.ll_jalvedor_error_description;
    public static final int tb_term_and_conditions = R.id.tb_term_and_conditions;
    /**
     * toolbar is a single value for every layout that uses this name, so a lookup returns the
     * first matching view the search reaches in the tree it is given.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int tv_account_blocked = R.id.tv_account_blocked;
    public static final int tv_account_blocked_desc = R.id.tv_account_blocked_desc;
    public static final int tv_all_set = R.id.tv_all_set;
    public static final int tv_amount = R.id.tv_amount;
    public static final int tv_amount_title = R.id.tv_amount_title;
    public static final int tv_card_amount = R.id.tv_card_amount;
    public static final int tv_card_name = R.id.tv_card_name;
    public static final int tv_code_copy = R.id.tv_code_copy;
    public static final int tv_code_value = R.id.tv_code_value;
    public static final int tv_description = R.id.tv_description;
    public static final int tv_err_title = R.id.tv_err_title;
    public static final int tv_error = R.id.tv_error;
    public static final int tv_mail = R.id.tv_mail;
    public static final int tv_modal_title = R.id.tv_modal_title;
    public static final int tv_net_deposit = R.id.tv_net_deposit;
    public static final int tv_share_bet_title = R.id.tv_share_bet_title;
    public static final int tv_thank_you_for_completing = R.id.tv_thank_you_for_completing;
    public static final int tv_tlf = R.id.tv_tlf;
    public static final int tv_withdrawal_method = R.id.tv_withdrawal_method;
    public static final int v_confetti = R.id.v_confetti;
    public static final int v_not_available = R.id.v_not_available;
    public static final int v_separator = R.id.v_separator;
    /**
     * webview and wv_terms_and_conditions are two distinct ids; a lookup with one never finds a
     * view that carries the other.
     */
    public static final int webview = R.id.webview;
    public static final int wv_terms_and_conditions = R.id.wv_terms_and_conditions;
}

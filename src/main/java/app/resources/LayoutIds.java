/*
 * Named int constants for layouts, kept as static finals on an abstract class so that code refers
 * to them by name. As compile-time constants, their values are copied into each caller at
 * compilation.
 */
package app.resources;

public abstract class LayoutIds {

    /**
     * All thirty names run alphabetically and their values rise strictly in that same order. A
     * duplicate value would still compile, leaving two names for one id.
     */
    public static final int activity_payment_web = 2131558433,
            adapter_balance_divider = 2131558447,
            adapter_divider = 2131558469,
            adapter_funds = 2131558474,
            adapter_payment_bottom_buttons = 2131558502,
            adapter_spn_selected_bank = 2131558507,
            adapter_withdraw_iom = 2131558513,
            adapter_withdraw_pending_card = 2131558514,
            dialog_fragment_astropay_code = 2131558556,
            fragment_casino_wallet = 2131558586,
            fragment_deposit_info = 2131558592,
            fragment_deposit_unverified = 2131558594,
            fragment_detailed_withdraw = 2131558595,
            fragment_funds = 2131558603,
            fragment_funds_list = 2131558604,
            fragment_no_deposit_withdraw_available = 2131558623,
            fragment_payment_methods = 2131558625,
            fragment_quick_deposit = 2131558626,
            fragment_quick_deposit_success = 2131558627,
            fragment_transfer_chips = 2131558658,
            fragment_transfer_chips_confirmation = 2131558659,
            fragment_transfer_chips_success = 2131558660,
            fragment_withdraw = 2131558666,
            fragment_withdraw_amount = 2131558667,
            fragment_withdraw_confirm = 2131558668,
            fragment_withdraw_success = 2131558669,
            fragment_withdraw_unverified = 2131558670,
            fragment_withdraw_verify_acc = 2131558671,
            inc_carditem_iom_directshow = 2131558684,
            inc_funds_balance_view = 2131558694;
}

/*
 * Gathers the string ids used by the funds screens, such as deposit, withdrawal, net deposit and
 * casino transfer texts. Each constant equals the R.string field of the same name, so a screen can
 * use either.
 */
package resources;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class StringResources {
    /**
     * The class only holds constants, and the private constructor keeps it from being created
     * outside itself.
     */
    private StringResources() {
    }

    public static final int add_new_payment = R.string.add_new_payment;
    public static final int chips = R.string.chips;
    public static final int excise_tax_applicable = R.string.excise_tax_applicable;
    public static final int go_to_deposit_funds = R.string.go_to_deposit_funds;
    public static final int net_deposit = R.string.net_deposit;
    public static final int net_deposit_dialog_help = R.string.net_deposit_dialog_help;
    public static final int no_available_deposit = R.string.no_available_deposit;
    public static final int no_available_withdraw = R.string.no_available_withdraw;
    public static final int no_methods_available = R.string.no_methods_available;
    /**
     * This is a resource id, not a space character; the text comes from the string resources.
     */
    public static final int space = R.string.space;
    public static final int transfered_from_casino_to_sports = R.string.transfered_from_casino_to_sports;
    public static final int transfered_from_sports_to_casino = R.string.transfered_from_sports_to_casino;
    public static final int updated_casino_balance = R.string.updated_casino_balance;
}

/*
 * Gathers string resource ids from the generated R.string class for the balance, tax and wallet
 * transfer texts, so callers in this package reach them through one holder class with no
 * instances.
 */
package commonresources;

import com.evtario.sportpesa.iom.R;

/**
 * Resource ids used under this name; the values are the generated R fields.
 */
public final class CommonStrings {
    private CommonStrings() {
    }

    /**
     * Same R value as common.CommonStrings.current_balance_title, so both classes resolve to one
     * string.
     */
    public static final int current_balance_title = R.string.current_balance_title;
    public static final int current_casino_balance = R.string.current_casino_balance;
    public static final int kra_excise_tax_label = R.string.kra_excise_tax_label;
    /**
     * This and tra_tax_label below hold the same R values as CommonStringResources in this
     * package, so changing the resource changes the text for both.
     */
    public static final int kra_tax_label = R.string.kra_tax_label;
    public static final int label_continue = R.string.label_continue;
    public static final int review_and_confirm_transfer_description = R.string.review_and_confirm_transfer_description;
    public static final int review_and_confirm_transfer_description_from_sp = R.string.review_and_confirm_transfer_description_from_sp;
    public static final int taxes_apply_estimated = R.string.taxes_apply_estimated;
    public static final int taxes_apply_estimated_tz = R.string.taxes_apply_estimated_tz;
    public static final int tra_tax_label = R.string.tra_tax_label;
    public static final int transfer_sports_to_casino = R.string.transfer_sports_to_casino;
    public static final int transfer_to_casino = R.string.transfer_to_casino;
    public static final int transfer_to_sportpesa = R.string.transfer_to_sportpesa;
    public static final int transfer_try_smaller_amount = R.string.transfer_try_smaller_amount;
}

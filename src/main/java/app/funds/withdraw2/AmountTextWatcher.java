package app.funds.withdraw2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.bank_transfer.DetailedWithdrawFragment;

/**
 * Field watcher of the bank withdraw form: 0 the amount (hides its error and recomputes the fee
 * line), 1 the account number (hides its error).
 */
public final class AmountTextWatcher implements TextWatcher {
    public final DetailedWithdrawFragment fragment;
    public final int field;

    public AmountTextWatcher(DetailedWithdrawFragment fragment, int field) {
        this.fragment = fragment;
        this.field = field;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        if (field == 0) {
            fragment.binding.amountErrorText.setVisibility(View.GONE);
            fragment.updateFeeDisplay();
        } else {
            fragment.binding.accountErrorText.setVisibility(View.GONE);
        }
    }
}

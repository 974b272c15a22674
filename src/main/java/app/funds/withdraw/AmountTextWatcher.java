/*
 * Keeps the withdraw amount screen's controls in step with the amount entry. On each text change
 * it reads the amount back from the fragment's taxLabel and enables and fades the win row
 * according to StringUtils.isValidAmount. It then switches the form off through
 * setFormEnabled(false) and, on the South Africa flavor, rewrites stakeLabel with a hint chosen by
 * the fragment's keyword and by showRange. All state lives on the WithdrawDepositAmountFragment
 * passed in; the watcher holds only that reference and the flag, and its before and after
 * callbacks do nothing beyond their null checks.
 */
package app.funds.withdraw;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import databinding.FragmentWithdrawAmountBinding;
import app.config2.AppFlavor;
import app.common.format.Decimals;
import app.resources.StringResources;
import app.util.AppUtils;
import app.util.StringUtils;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

import text.StringUtils3;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class AmountTextWatcher implements TextWatcher {
    /**
     * Fragment whose binding, currency, min and max amounts and keyword each text change reads and
     * writes. Its binding must be non-null whenever the text changes, or the checkNotNull calls
     * throw.
     */
    public final WithdrawDepositAmountFragment fragment;
    /**
     * Used only in the South Africa fallback branch, where true picks the min–max hint and false
     * picks the min-only hint.
     */
    public final boolean showRange;

    public AmountTextWatcher(WithdrawDepositAmountFragment withdrawDepositAmountFragment, boolean z) {
        this.fragment = withdrawDepositAmountFragment;
        this.showRange = z;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "s");
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
    }

    /**
     * Reads the amount from taxLabel rather than from the range and text it is handed, so the
     * result follows whatever that field holds when the callback fires.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "s");
        WithdrawDepositAmountFragment withdrawDepositAmountFragment = this.fragment;
        FragmentWithdrawAmountBinding binding = withdrawDepositAmountFragment.binding;
        Intrinsics.checkNotNull(binding);
        BigDecimal bigDecimal = Decimals.ZERO;
        FragmentWithdrawAmountBinding binding2 = withdrawDepositAmountFragment.binding;
        Intrinsics.checkNotNull(binding2);
        boolean valid = StringUtils.isValidAmount(binding2.taxLabel.getText().toString());
        LinearLayout linearLayout = binding.win;
        // The win row accepts input only while the amount is valid; text that isValidAmount
        // rejects disables it here and drops its alpha below.
        linearLayout.setEnabled(valid);
        FragmentWithdrawAmountBinding binding3 = withdrawDepositAmountFragment.binding;
        Intrinsics.checkNotNull(binding3);
        FragmentWithdrawAmountBinding binding4 = withdrawDepositAmountFragment.binding;
        Intrinsics.checkNotNull(binding4);
        float f = 1.0f;
        // The alpha mirrors the enabled state: 1.0 for a valid amount, 0.4 otherwise.
        if (!StringUtils.isValidAmount(binding4.taxLabel.getText().toString())) {
            f = 0.4f;
        }
        binding3.win.setAlpha(f);
        // Runs on every change, valid or not, so each edit of the amount turns the form off again.
        withdrawDepositAmountFragment.setFormEnabled(false);
        // On any other flavor stakeLabel is left as it was.
        if (AppFlavor.isSouthAfrica()) {
            String methodKey = withdrawDepositAmountFragment.getKeyword();
            // Voucher methods get a fixed notice in place of an amount hint; the keyword is
            // fetched again for the second comparison.
            if (StringUtils3.equals(methodKey, "easyload", true)) {
                FragmentWithdrawAmountBinding binding5 = withdrawDepositAmountFragment.binding;
                Intrinsics.checkNotNull(binding5);
                binding5.stakeLabel.setText(StringResources.easyvoucher_only);
            } else {
                String methodKey2 = withdrawDepositAmountFragment.getKeyword();
                if (StringUtils3.equals(methodKey2, "1voucher", true)) {
                    FragmentWithdrawAmountBinding binding6 = withdrawDepositAmountFragment.binding;
                    Intrinsics.checkNotNull(binding6);
                    binding6.stakeLabel.setText(StringResources.flash_1voucher_only);
                } else if (this.showRange) {
                    FragmentWithdrawAmountBinding binding7 = withdrawDepositAmountFragment.binding;
                    Intrinsics.checkNotNull(binding7);
                    String str = withdrawDepositAmountFragment.currency;
                    String minText = AppUtils.formatAmount(withdrawDepositAmountFragment.minAmount);
                    String str2 = withdrawDepositAmountFragment.currency;
                    String maxText = AppUtils.formatAmount(withdrawDepositAmountFragment.maxAmount);
                    // Each bound is shown as currency, a space, and the AppUtils.formatAmount
                    // text, passed to min_max_amount_dot in min-then-max order.
                    binding7.stakeLabel.setText(withdrawDepositAmountFragment.getString(StringResources.min_max_amount_dot, StringUtils.concat(str, " ", minText), StringUtils.concat(str2, " ", maxText)));
                } else {
                    FragmentWithdrawAmountBinding binding8 = withdrawDepositAmountFragment.binding;
                    Intrinsics.checkNotNull(binding8);
                    // The min-only hint passes currency and the formatPlainAmount text as two
                    // separate format arguments, not joined with a space.
                    binding8.stakeLabel.setText(withdrawDepositAmountFragment.getString(StringResources.min_amount, withdrawDepositAmountFragment.currency, AppUtils.formatPlainAmount(withdrawDepositAmountFragment.minAmount)));
                }
            }
        }
    }
}

/*
 * A clickable span on the withdraw amount screen that opens a web page when tapped. caseIndex 0
 * opens a fixed terms page and briefly disables boostLabel; any other index opens the address held
 * in the fragment's unusedText.
 */
package app.funds.withdraw;

import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

import databinding.FragmentWithdrawAmountBinding;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class WithdrawLinkSpan extends ClickableSpan {
    /**
     * 0 selects the terms link; every other value selects unusedText.
     */
    public final int caseIndex;
    public final WithdrawDepositAmountFragment fragment;

    public WithdrawLinkSpan(WithdrawDepositAmountFragment withdrawDepositAmountFragment, int i) {
        this.caseIndex = i;
        this.fragment = withdrawDepositAmountFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            // boostLabel is disabled before the page is launched and enabled again right after,
            // within the same click, because startActivity hands the intent off and returns.
            case 0:
                Intrinsics.checkNotNullParameter(view, "textView");
                WithdrawDepositAmountFragment withdrawDepositAmountFragment = this.fragment;
                FragmentWithdrawAmountBinding binding = withdrawDepositAmountFragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.boostLabel.setEnabled(false);
                withdrawDepositAmountFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://wallet.masterpass.com/Wallet/masterpass/en-ae/terms.html")));
                FragmentWithdrawAmountBinding binding2 = withdrawDepositAmountFragment.binding;
                Intrinsics.checkNotNull(binding2);
                binding2.boostLabel.setEnabled(true);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "textView");
                WithdrawDepositAmountFragment withdrawDepositAmountFragment2 = this.fragment;
                // The address is read from unusedText when the user clicks, not when the span is
                // built, so a later change to that field changes what opens.
                withdrawDepositAmountFragment2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(withdrawDepositAmountFragment2.unusedText)));
                return;
        }
    }
}

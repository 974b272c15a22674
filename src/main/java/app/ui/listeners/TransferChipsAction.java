/*
 * One-argument lambda whose kind, fixed at construction, picks which transfer-chips event it
 * handles: a casino balance string, a tax estimate, retry details, the max-amount warning, two
 * balance flags, a wallet debit result, or the final success. Each branch reads and writes state
 * on the shared TransferChipsFragment and its binding. Most branches navigate through the
 * fragment's activityCallback, cast to BaseNavActivity. Every branch returns Unit, so the return
 * value only satisfies the Function1 contract.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.account.loggedmenu.AmountHolder;
import databinding.FragmentTransferChipsBinding;
import app.common.nav.ActivityHost;
import app.config2.AppFlavor;
import app.mvvm.LiveChatController;
import app.resources2.ColorResources;
import app.resources2.StringResources;
import app.util.AppUtils;

import fendevo.TransferChipsCallbacks;
import fendevo.TransferDetails;
import fendevo.WalletDebitResult;

import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsTaxesConfirmViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.TransferChipsConfirmationFragment;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.TransferChipsFragment;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.TransferChipsSuccessFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import kotlin.Unit;

import org.parceler.Parcels;

import app.util.StringUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class TransferChipsAction extends Lambda implements Function1 {
    /**
     * Branch selector for invoke: 0 casino balance, 1 tax estimate, 2 retry details, 3 max-amount
     * warning, 4 and 5 balance flags, 6 debit result, any other value the success screen.
     */
    public final int kind;
    public final TransferChipsFragment fragment;

    public TransferChipsAction(TransferChipsFragment fragment, int kind) {
        // Arity 1 for the Kotlin Lambda base, matching Function1.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        TransferChipsFragment transferChipsFragment = this.fragment;
        switch (this.kind) {
            case 0:
                String it = (String) obj;
                // The string must be numeric, because new BigDecimal throws NumberFormatException
                // on any other text.
                BigDecimal bigDecimal = new BigDecimal(it);
                // A zero balance falls back to maxTransferable. compareTo ignores scale, so "0.00"
                // counts as zero and the cap becomes maxTransferable, while "150" sets the cap to
                // 150.
                if (bigDecimal.compareTo(BigDecimal.ZERO) != 0) {
                    transferChipsFragment.maxCasinoBalance = new BigDecimal(it);
                } else {
                    transferChipsFragment.maxCasinoBalance = transferChipsFragment.maxTransferable;
                }
                return unit;
            case 1:
                AmountHolder amountHolder = (AmountHolder) obj;
                Intrinsics.checkNotNullParameter(amountHolder, "o");
                // The estimate is stored first, so the display refresh that follows, called with
                // false, already uses it.
                transferChipsFragment.setTaxEstimate(amountHolder.amount);
                transferChipsFragment.updateAmountDisplay(false);
                return unit;
            case 2:
                TransferDetails details = (TransferDetails) obj;
                Intrinsics.checkNotNullParameter(details, "o");
                LiveChatController listView2 = transferChipsFragment.liveChatController;
                Intrinsics.checkNotNull(listView2);
                // The selection is cleared and the controller's onRetry is called before the
                // branch decides where to go.
                listView2.clearSelection();
                LiveChatController listView22 = transferChipsFragment.liveChatController;
                Intrinsics.checkNotNull(listView22);
                listView22.onRetry();
                TransferChipsCallbacks transferChipsCallbacks = transferChipsFragment.transferCallback;
                // When a transferCallback is present, it receives onRetry and the screen closes
                // with a back press; no success screen is built in that case.
                if (transferChipsCallbacks != null) {
                    transferChipsCallbacks.onRetry();
                    transferChipsFragment.requireActivity().onBackPressed();
                } else {
                    ActivityHost activityHost = transferChipsFragment.activityCallback;
                    Intrinsics.checkNotNull(activityHost);
                    boolean sportsToCasino = transferChipsFragment.isSportsToCasino;
                    FragmentTransferChipsBinding globalSearchBinding = transferChipsFragment.binding;
                    Intrinsics.checkNotNull(globalSearchBinding);
                    String amount = globalSearchBinding.amountInput.getText().toString();
                    String currency = transferChipsFragment.currency;
                    TransferChipsSuccessFragment transferChipsSuccessFragment = new TransferChipsSuccessFragment();
                    Bundle bundle = new Bundle();
                    // Success-screen arguments: the direction flag, details.value as balance, the
                    // amount exactly as typed in the input, the currency, and no content.
                    bundle.putBoolean("any_bool", sportsToCasino);
                    bundle.putString("balance", details.value);
                    bundle.putString("amount", amount);
                    bundle.putString("currency", currency);
                    bundle.putString("content", null);
                    transferChipsSuccessFragment.setArguments(bundle);
                    ((BaseNavActivity) activityHost).showFragment(transferChipsSuccessFragment);
                }
                return unit;
            case 3:
                Boolean visible = (Boolean) obj;
                // Only true is handled; false leaves the warning and the hint as they were.
                if (visible.booleanValue()) {
                    transferChipsFragment.isMaxAmountSelected = true;
                    FragmentTransferChipsBinding globalSearchBinding2 = transferChipsFragment.binding;
                    Intrinsics.checkNotNull(globalSearchBinding2);
                    globalSearchBinding2.warningContainer.setVisibility(View.VISIBLE);
                    FragmentTransferChipsBinding globalSearchBinding3 = transferChipsFragment.binding;
                    Intrinsics.checkNotNull(globalSearchBinding3);
                    String message;
                    // Both directions build the same argument (currency code, a space, then
                    // maxTransferable formatted as money) but put it into different string
                    // resources. maxTransferable must be set by now, or the null check throws.
                    if (transferChipsFragment.isSportsToCasino) {
                        int messageRes = StringResources.transfer_sports_to_casino;
                        String currencyCode = transferChipsFragment.currency;
                        BigDecimal maxAmount = transferChipsFragment.maxTransferable;
                        Intrinsics.checkNotNull(maxAmount);
                        message = transferChipsFragment.getString(messageRes, StringUtils.concat(currencyCode, " ", AppUtils.formatMoneyOrEmpty(maxAmount)));
                    } else {
                        int messageRes = StringResources.with_your_current_casino_err;
                        String currencyCode = transferChipsFragment.currency;
                        BigDecimal maxAmount = transferChipsFragment.maxTransferable;
                        Intrinsics.checkNotNull(maxAmount);
                        message = transferChipsFragment.getString(messageRes, StringUtils.concat(currencyCode, " ", AppUtils.formatMoneyOrEmpty(maxAmount)));
                    }
                    globalSearchBinding3.balanceMessage.setText(message);
                    if (transferChipsFragment.isSportsToCasino) {
                        String string = transferChipsFragment.getString(StringResources.transfer_try_smaller_amount);
                        SpannableString spannableString = new SpannableString(string);
                        // Colours characters 24 up to 38 of the localized hint with the
                        // confirm-button colour; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. The hint
                        // text must be at least 38 characters long, because setSpan rejects an end
                        // past the text.
                        spannableString.setSpan(new ForegroundColorSpan(transferChipsFragment.getResources().getColor(ColorResources.btn_confirm_bet)), 24, 38, 33);
                        FragmentTransferChipsBinding globalSearchBinding4 = transferChipsFragment.binding;
                        Intrinsics.checkNotNull(globalSearchBinding4);
                        globalSearchBinding4.smallerAmountHint.setText(spannableString);
                        FragmentTransferChipsBinding globalSearchBinding5 = transferChipsFragment.binding;
                        Intrinsics.checkNotNull(globalSearchBinding5);
                        globalSearchBinding5.smallerAmountHint.setVisibility(View.VISIBLE);
                    } else {
                        FragmentTransferChipsBinding globalSearchBinding6 = transferChipsFragment.binding;
                        Intrinsics.checkNotNull(globalSearchBinding6);
                        globalSearchBinding6.smallerAmountHint.setVisibility(View.GONE);
                    }
                    // Once the texts are in place, the warning and the confirm button are
                    // recomputed and the progress overlay is hidden.
                    transferChipsFragment.updateMaxBalanceWarning();
                    transferChipsFragment.updateConfirmButton();
                    FragmentTransferChipsBinding globalSearchBinding7 = transferChipsFragment.binding;
                    Intrinsics.checkNotNull(globalSearchBinding7);
                    globalSearchBinding7.progressContainer.setVisibility(View.GONE);
                }
                return unit;
            case 4:
                Boolean hasBalance = (Boolean) obj;
                // Kinds 4 and 5 mirror each other: 4 refreshes only when isSportsToCasino is
                // false, 5 only when it is true, so each flag affects only its own direction.
                if (hasBalance.booleanValue() && !transferChipsFragment.isSportsToCasino) {
                    transferChipsFragment.refreshTransferUi();
                }
                return unit;
            case 5:
                Boolean hasBalance2 = (Boolean) obj;
                if (hasBalance2.booleanValue() && transferChipsFragment.isSportsToCasino) {
                    transferChipsFragment.refreshTransferUi();
                }
                return unit;
            case 6:
                WalletDebitResult debitResult = (WalletDebitResult) obj;
                Intrinsics.checkNotNullParameter(debitResult, "o");
                transferChipsFragment.getClass();
                // In the Iom flavor, with isSportsToCasino false, the debit info goes straight to
                // the taxes view model's submitTransfer with false. Every other case opens the
                // confirmation screen instead.
                if (AppFlavor.isIom() && !transferChipsFragment.isSportsToCasino) {
                    TransferChipsTaxesConfirmViewModel transferChipsTaxesConfirmViewModel = transferChipsFragment.taxesConfirmViewModel;
                    Intrinsics.checkNotNull(transferChipsTaxesConfirmViewModel);
                    WalletDebitInfoResponse walletDebitInfoResponse = debitResult.debitInfo;
                    Intrinsics.checkNotNull(walletDebitInfoResponse);
                    transferChipsTaxesConfirmViewModel.submitTransfer(walletDebitInfoResponse, false);
                } else {
                    ActivityHost activityHost2 = transferChipsFragment.activityCallback;
                    Intrinsics.checkNotNull(activityHost2);
                    WalletDebitInfoResponse debitInfo = debitResult.debitInfo;
                    Intrinsics.checkNotNull(debitInfo);
                    boolean toCasino = transferChipsFragment.isSportsToCasino;
                    TransferChipsConfirmationFragment transferChipsConfirmationFragment = new TransferChipsConfirmationFragment(0, 1, null);
                    Bundle bundle2 = new Bundle();
                    // The debit info is wrapped with Parceler to fit in the Bundle; note that
                    // debitResult.reference is stored under the "currency" key.
                    bundle2.putParcelable("object", Parcels.wrap(debitInfo));
                    bundle2.putString("currency", debitResult.reference);
                    bundle2.putBoolean("any_bool", toCasino);
                    transferChipsConfirmationFragment.setArguments(bundle2);
                    ((BaseNavActivity) activityHost2).showFragment(transferChipsConfirmationFragment);
                }
                return unit;
            default:
                // Success path: clears the selection, has the host reload the balances (as the
                // transfer above does) and opens the success screen. The label goes in as balance
                // and the note as content.
                TransferDetails successDetails = (TransferDetails) obj;
                Intrinsics.checkNotNullParameter(successDetails, "it");
                LiveChatController listView23 = transferChipsFragment.liveChatController;
                Intrinsics.checkNotNull(listView23);
                listView23.clearSelection();
                listView23.onRetry();
                ActivityHost activityHost3 = transferChipsFragment.activityCallback;
                Intrinsics.checkNotNull(activityHost3);
                boolean wasSportsToCasino = transferChipsFragment.isSportsToCasino;
                // Unlike kind 2, the amount comes from transferAmount rather than from the input
                // field's text.
                String amountText = String.valueOf(transferChipsFragment.transferAmount);
                String currency2 = transferChipsFragment.currency;
                TransferChipsSuccessFragment transferChipsSuccessFragment2 = new TransferChipsSuccessFragment();
                Bundle bundle3 = new Bundle();
                bundle3.putBoolean("any_bool", wasSportsToCasino);
                bundle3.putString("balance", successDetails.label);
                bundle3.putString("amount", amountText);
                bundle3.putString("currency", currency2);
                bundle3.putString("content", successDetails.note);
                transferChipsSuccessFragment2.setArguments(bundle3);
                ((BaseNavActivity) activityHost3).showFragment(transferChipsSuccessFragment2);
                return unit;
        }
    }
}

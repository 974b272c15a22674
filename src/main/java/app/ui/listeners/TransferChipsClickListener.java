/*
 * Drives the amount controls of TransferChipsFragment. Each click reads and writes the fragment's
 * transferAmount and amountText, using amountStep, maxTransferable and maxCasinoBalance and the
 * flags isMaxAmountSelected and shouldRefreshQuote, then asks the fragment to redraw. Step clicks
 * move the amount by amountStep in double arithmetic and write it back as a BigDecimal together
 * with its text. The submit click parses the typed amount, picks source and target wallets from
 * the direction, and calls transfer or simulate on TransferChipsViewModel depending on direction,
 * flavor and debit info. transferAmount must be non-null before a step click, else checkNotNull
 * throws.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.binding.GlobalSearchBinding;
import app.common.nav.ActivityHost;
import app.config2.AppFlavor;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.TransferChipsFragment;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

import session.SessionManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of {@link TransferChipsFragment}.
 *
 * <p>kind 0 = lower the amount by one step, 1 = raise the amount by one step,
 * 2 = submit the transfer, 3 = open the funds screen, otherwise = use the maximum amount.</p>
 */
public final class TransferChipsClickListener implements View.OnClickListener {

    /**
     * 0 to 3 pick their branches; any other value picks the maximum-amount branch.
     */
    public final int kind;
    public final TransferChipsFragment fragment;

    public TransferChipsClickListener(TransferChipsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                TransferChipsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BigDecimal amount = fragment.transferAmount;
                Intrinsics.checkNotNull(amount);
                // At zero the decrement does nothing at all: no flag changes and no layout is
                // hidden.
                if (amount.doubleValue() != 0.0) {
                    fragment.isMaxAmountSelected = false;
                    fragment.shouldRefreshQuote = true;
                    var binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    binding.optionsLayout.setVisibility(View.GONE);
                    var limitsBinding = fragment.binding;
                    Intrinsics.checkNotNull(limitsBinding);
                    limitsBinding.limitsLayout.setVisibility(View.GONE);
                    BigDecimal currentAmount = fragment.transferAmount;
                    Intrinsics.checkNotNull(currentAmount);
                    // Works on doubles, and an amount below one step drops to zero rather than
                    // going negative. With step 100, 150 becomes 50 and 50 becomes 0.
                    double currentValue = currentAmount.doubleValue();
                    double step = fragment.amountStep;
                    double reduced = 0.0d;
                    if (currentValue >= step) {
                        BigDecimal amountToReduce = fragment.transferAmount;
                        Intrinsics.checkNotNull(amountToReduce);
                        reduced = amountToReduce.doubleValue() - step;
                    }
                    // BigDecimal.valueOf uses the double's string form, so 50 is stored as 50.0
                    // and amountText reads "50.0".
                    fragment.transferAmount = BigDecimal.valueOf(reduced);
                    fragment.amountText = String.valueOf(fragment.transferAmount);
                    BigDecimal newAmount = fragment.transferAmount;
                    if (newAmount != null) {
                        // A positive result redraws the amount, while reaching exactly zero calls
                        // switchDirection with the current direction instead.
                        if (newAmount.doubleValue() > 0.0d) {
                            fragment.updateAmountDisplay(true);
                        } else if (newAmount.doubleValue() == 0.0d) {
                            fragment.switchDirection(fragment.isSportsToCasino);
                        } else {
                            fragment.refreshTransferUi();
                        }
                    }
                }
                return;
            }
            case 1: {
                TransferChipsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.isMaxAmountSelected = false;
                fragment.shouldRefreshQuote = true;
                BigDecimal amount = fragment.transferAmount;
                Intrinsics.checkNotNull(amount);
                // The upper bound is checked only after the add. With step 100 and a maximum of
                // 950, 900 becomes 1000.0, which fails the check and calls refreshTransferUi
                // instead of updateAmountDisplay.
                fragment.transferAmount = BigDecimal.valueOf(amount.doubleValue() + fragment.amountStep);
                fragment.amountText = String.valueOf(fragment.transferAmount);
                BigDecimal newAmount = fragment.transferAmount;
                if (newAmount != null) {
                    if (newAmount.doubleValue() > 0.0d && newAmount.compareTo(fragment.maxTransferable) <= 0) {
                        fragment.updateAmountDisplay(true);
                    } else {
                        fragment.refreshTransferUi();
                    }
                }
                return;
            }
            case 2: {
                TransferChipsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // While the maximum amount is marked as selected, the submit click returns at
                // once.
                if (fragment.isMaxAmountSelected) {
                    return;
                }
                var binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                binding.optionsLayout.setVisibility(View.GONE);
                var inputBinding = fragment.binding;
                Intrinsics.checkNotNull(inputBinding);
                // The amount is read from the input field, not from transferAmount, so the typed
                // text is what gets submitted.
                String input = inputBinding.amountInput.getText().toString();
                Pattern pattern = Pattern.compile(",");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                Intrinsics.checkNotNullParameter(input, "input");
                // Commas are stripped so "1,250.00" parses as 1250.00. An empty or other
                // non-numeric amount makes the submit do nothing.
                String cleanAmount = pattern.matcher(input).replaceAll("");
                Intrinsics.checkNotNullExpressionValue(cleanAmount, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
                BaseViewModel baseViewModel = fragment.viewModel;
                Intrinsics.checkNotNull(baseViewModel);
                TransferChipsViewModel transferChipsViewModel = (TransferChipsViewModel) baseViewModel;
                boolean sportsToCasino = fragment.isSportsToCasino;
                // SessionManager.instance is created on first use, and only a logged-in session
                // goes on to build a transfer.
                if (SessionManager.instance == null) {
                    synchronized (SessionManager.class) {
                        SessionManager.instance = new SessionManager();
                    }
                }
                SessionManager sessionManager = SessionManager.instance;
                Intrinsics.checkNotNull(sessionManager);
                if (sessionManager.loggedIn) {
                    BigDecimal amount;
                    try {
                        amount = new BigDecimal(cleanAmount);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Sports to casino moves from the sportsbook key to the casino key; the other
                    // direction swaps them.
                    String sourceWallet = sportsToCasino ? transferChipsViewModel.sportsbookKey : transferChipsViewModel.casinoKey;
                    String targetWallet = !sportsToCasino ? transferChipsViewModel.sportsbookKey : transferChipsViewModel.casinoKey;
                    TransferParams transferParams = new TransferParams(amount, sourceWallet, targetWallet);
                    if (!sportsToCasino) {
                        // Casino-to-sports transfers outside the Kenya, Tanzania and Iom flavors
                        // go straight to transfer with false.
                        if (!AppFlavor.isKenya() && !AppFlavor.isTanzania() && !AppFlavor.isIom()) {
                            transferChipsViewModel.transfer(false, transferParams);
                            return;
                        } else if (transferChipsViewModel.debitInfo == null) {
                            // Without debit info, TRUE is posted to the view model's cache
                            // LiveData and the submit ends without sending a transfer.
                            transferChipsViewModel.cache.postValue(Boolean.TRUE);
                            return;
                        } else {
                            WalletDebitInfoResponse walletDebitInfoResponse = transferChipsViewModel.debitInfo;
                            Intrinsics.checkNotNull(walletDebitInfoResponse);
                            // The limit is cut to two decimals toward negative infinity, so
                            // 123.456 becomes 123.45.
                            BigDecimal maxWithdrawable = new BigDecimal(walletDebitInfoResponse.getMaximum_withdrawable()).setScale(2, RoundingMode.FLOOR);
                            WalletDebitInfoResponse debitInfo = transferChipsViewModel.debitInfo;
                            Intrinsics.checkNotNull(debitInfo);
                            Boolean success = debitInfo.getSuccess();
                            Intrinsics.checkNotNull(success);
                            // Simulation runs when the debit info reports success, or when the
                            // typed amount, after comma removal, equals the limit's text exactly:
                            // "123.45" matches but "123.450" does not. Otherwise the click does
                            // nothing.
                            if (success.booleanValue() || Intrinsics.areEqual(maxWithdrawable.toString(), cleanAmount)) {
                                transferChipsViewModel.simulate(cleanAmount, true);
                                return;
                            }
                            return;
                        }
                    }
                    AppFlavor.isKenya();
                    // Sports-to-casino transfers always go to transfer with true, whatever the
                    // flavor.
                    transferChipsViewModel.transfer(true, transferParams);
                    return;
                }
                return;
            }
            case 3: {
                // Opens the funds screen the same way as FundsLinkSpan: a FundsFragment with id 0
                // shown by the host, which must be a BaseNavActivity.
                CommonBaseFragmentMVVM baseFragment = this.fragment;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ActivityHost activityHost = baseFragment.activityCallback;
                Intrinsics.checkNotNull(activityHost);
                FundsFragment fundsFragment = new FundsFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("id", 0);
                fundsFragment.setArguments(bundle);
                BaseNavActivity baseNavActivity = (BaseNavActivity) activityHost;
                baseNavActivity.showFragment(fundsFragment);
                return;
            }
            default: {
                TransferChipsFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Picks the limit for the current direction and replaces the amount and its text,
                // without touching isMaxAmountSelected or shouldRefreshQuote.
                BigDecimal maxAmount = fragment.isSportsToCasino ? fragment.maxTransferable : fragment.maxCasinoBalance;
                fragment.transferAmount = maxAmount;
                fragment.amountText = String.valueOf(maxAmount);
                fragment.updateAmountDisplay(true);
                return;
            }
        }
    }
}

/*
 * Handles the outcome of a confirmed chips transfer. On success it clears the live chat selection
 * and, only when the fragment has an activity callback, opens the success screen with values drawn
 * from both the result and the fragment. On failure the message is only shown as a short toast.
 */
package app.ui.listeners;

import android.os.Bundle;

import fendevo.TransferDetails;

import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.TransferChipsConfirmationFragment;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.TransferChipsSuccessFragment;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.betting.ui.GcmHelper;
import app.common.nav.ActivityHost;
import app.mvvm.LiveChatController;

import java.math.BigDecimal;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Callbacks of {@link TransferChipsConfirmationFragment}.
 *
 * <p>kind 0: the transfer finished — navigate {@link BaseNavActivity} to
 * {@link TransferChipsSuccessFragment}. Any other kind: show the message as a toast.</p>
 */
public final class TransferChipsConfirmLambda extends Lambda implements Function1 {

    /**
     * 0 selects the success branch; any other value selects the toast branch.
     */
    public final int kind;
    public final TransferChipsConfirmationFragment fragment;

    public TransferChipsConfirmLambda(TransferChipsConfirmationFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                TransferDetails details = (TransferDetails) obj;
                // The label from the result is stored under the key "balance" in the success
                // arguments.
                String label = details.label;
                TransferChipsConfirmationFragment fragment = this.fragment;
                LiveChatController listView2 = fragment.liveChatController;
                // The chat controller is optional, and its selection is cleared whether or not
                // navigation follows.
                if (listView2 != null) {
                    listView2.clearSelection();
                }
                ActivityHost callback = fragment.activityCallback;
                if (callback != null) {
                    boolean isCasinoTransfer = fragment.casinoTransfer;
                    BigDecimal amountValue = fragment.amount;
                    // amount is a lateinit property: reading it before it was set throws
                    // UninitializedPropertyAccessException.
                    if (amountValue == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("amount");
                        throw null;
                    }
                    String amount = amountValue.toString();
                    String currency = fragment.currency;
                    TransferChipsSuccessFragment transferChipsSuccessFragment = new TransferChipsSuccessFragment();
                    Bundle bundle = new Bundle();
                    // any_bool carries the casinoTransfer flag of the confirmation fragment.
                    bundle.putBoolean("any_bool", isCasinoTransfer);
                    bundle.putString("balance", label);
                    bundle.putString("amount", amount);
                    bundle.putString("currency", currency);
                    bundle.putString("content", details.note);
                    transferChipsSuccessFragment.setArguments(bundle);
                    // The host must be a BaseNavActivity, else the cast throws ClassCastException.
                    BaseNavActivity baseNavActivity = (BaseNavActivity) callback;
                    baseNavActivity.showFragment(transferChipsSuccessFragment);
                }
                return Unit.INSTANCE;
            }
            default: {
                String errorMessage = (String) obj;
                // Fragment.getContext returns null once the fragment is detached, and that value
                // is passed on as is.
                GcmHelper.showShortToast(this.fragment.getContext(), errorMessage);
                return Unit.INSTANCE;
            }
        }
    }
}

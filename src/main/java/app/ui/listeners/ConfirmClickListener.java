/*
 * Reacts to a click on the transfer confirmation screen according to the kind given at
 * construction: kind 0 submits the pending transfer, and any other kind goes back. Both branches
 * read the fragment's state at click time, not at construction, so values set on the fragment
 * after the listener was created are the ones used.
 */
package app.ui.listeners;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsTaxesConfirmViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.fendevo.TransferChipsConfirmationFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener of {@link TransferChipsConfirmationFragment}.
 *
 * <p>kinds: 0 = confirm the transfer through {@link TransferChipsTaxesConfirmViewModel},
 * otherwise = go back through {@code activity.onBackPressed()}.</p>
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final int kind;
    public final TransferChipsConfirmationFragment fragment;

    public ConfirmClickListener(TransferChipsConfirmationFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                TransferChipsConfirmationFragment fragment = this.fragment;
                // The this$0 check rejects a null fragment before any field is read.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                TransferChipsTaxesConfirmViewModel viewModel = fragment.viewModel;
                // With no view model the click does nothing. With one, the wallet debit info must
                // already be loaded, else the lateinit check throws.
                if (viewModel != null) {
                    WalletDebitInfoResponse walletDebitInfoResponse = fragment.walletDebitInfo;
                    if (walletDebitInfoResponse != null) {
                        // The fragment's casinoTransfer flag is passed along with the debit info.
                        viewModel.submitTransfer(walletDebitInfoResponse, fragment.casinoTransfer);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("walletDebitInfoResponse");
                        throw null;
                    }
                }
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                // A fragment detached from its activity ignores the click.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
        }
    }
}

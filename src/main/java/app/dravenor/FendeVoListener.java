package app.dravenor;

import com.evtario.sportpesa.ui.bet_history.BHCasinoFragment;

import fendevo.TransferChipsCallbacks;

/**
 * The casino bet history's hook into the chips transfer screen it opens: once chips are moved
 * (onRetry) the casino history is loaded again, so the new balance shows; a cancelled transfer
 * changes nothing.
 */
public final class FendeVoListener implements TransferChipsCallbacks {

    public final BHCasinoFragment fragment;
    public final int kind;

    public FendeVoListener(BHCasinoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRetry() {
        if (fragment.isAdded()) {
            fragment.reloadData();
        }
    }

    @Override
    public void onCancelled() {
    }
}

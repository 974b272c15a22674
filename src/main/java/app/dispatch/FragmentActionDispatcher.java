package app.dispatch;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoFragment;
import com.evtario.sportpesa.gamesmodule.ui.casino.CasinoViewModel;

import app.preferences.SessionPreferences;
import fendevo.TransferChipsCallbacks;

/**
 * The casino screen's side of the chips transfer it opens (kind 4): a cancelled transfer drops the
 * game the player was about to open, in memory and in the stored preferences; a retry needs
 * nothing from the casino screen.
 */
public final class FragmentActionDispatcher implements TransferChipsCallbacks {

    public final CasinoFragment fragment;
    public final int kind;

    public FragmentActionDispatcher(CasinoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRetry() {
    }

    @Override
    public void onCancelled() {
        BaseViewModel model = fragment.viewModel;
        if (model != null) {
            CasinoViewModel casinoViewModel = (CasinoViewModel) model;
            casinoViewModel.gameId = null;
            if (casinoViewModel.storage != null) {
                ((SessionPreferences) casinoViewModel.storage).setGameId(null);
            }
        }
    }
}

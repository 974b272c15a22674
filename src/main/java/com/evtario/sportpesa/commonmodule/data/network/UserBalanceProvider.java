/*
 * Passes balance updates to one registered callback by casting it to MainViewModel and posting the
 * response's sportsbook value to its jalveDorLiveData. Nothing is posted until a callback has been
 * set.
 */
package com.evtario.sportpesa.commonmodule.data.network;

import com.evtario.sportpesa.commonmodule.data.models.BalancesResponse;
import com.evtario.sportpesa.ui.main.MainViewModel;

import app.account.loggedmenu.ListItemCallback;

public final class UserBalanceProvider implements UserBalanceListener {

    /**
     * Static, so the callback that setUserBalanceListener stores through any instance is shared by
     * every instance.
     */
    private static ListItemCallback callback;

    @Override
    public void onUserBalanceUpdate(BalancesResponse balanceResponse) {
        if (callback != null) {
            MainViewModel viewModel = (MainViewModel) callback;
            // Once a callback is set, balanceResponse must be non-null, because getSportsbook is
            // called on it directly.
            viewModel.jalveDorLiveData.postValue(balanceResponse.getSportsbook());
        }
    }

    @Override
    public void setUserBalanceListener(ListItemCallback callback) {
        this.callback = callback;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {}
    }
}

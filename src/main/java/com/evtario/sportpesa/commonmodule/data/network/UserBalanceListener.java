/*
 * Contract for pushing a fetched balances response to a list-item callback registered through
 * setUserBalanceListener.
 */
package com.evtario.sportpesa.commonmodule.data.network;

import com.evtario.sportpesa.commonmodule.data.models.BalancesResponse;

import app.account.loggedmenu.ListItemCallback;

public interface UserBalanceListener {

    void onUserBalanceUpdate(BalancesResponse balanceResponse);

    void setUserBalanceListener(ListItemCallback callback);

}

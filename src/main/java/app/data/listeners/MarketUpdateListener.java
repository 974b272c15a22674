package app.data.listeners;

import app.mvvm.ListView2;
import host.FragmentHost;
import app.account.loggedmenu.DepositHost;

/**
 * Declares nothing beyond ListView2; implementers are cast to MainActivity elsewhere.
 */
public interface MarketUpdateListener extends ListView2, FragmentHost, DepositHost {
}

package app.data.listeners;

import app.mvvm.LiveChatController;
import host.FragmentHost;
import app.account.loggedmenu.DepositHost;

/**
 * Declares nothing beyond LiveChatController; implementers are cast to MainActivity elsewhere.
 */
public interface MarketUpdateListener extends LiveChatController, FragmentHost, DepositHost {
}

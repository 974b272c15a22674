package app.data.listeners;

import app.mvvm.ListView2;
import host.FragmentHost;

/**
 * Declares nothing beyond ListView2; implementers are cast to MainActivity elsewhere.
 */
public interface MarketUpdateListener extends ListView2, FragmentHost {
}

package app.data.listeners;

import app.mvvm.ListView2;

/**
 * Declares nothing beyond ListView2; implementers are cast to MainActivity elsewhere.
 */
public interface MarketUpdateListener extends ListView2 {
}

/*
 * Callback that delivers an updated LiveMarket together with an Integer value.
 */
package app.data.listeners;

import com.evtario.sportpesa.data.models.live.LiveMarket;

public interface LiveMarketListener {
    void onMarketUpdated(Integer num, LiveMarket liveMarket);
}

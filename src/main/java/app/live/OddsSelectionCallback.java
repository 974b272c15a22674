/*
 * Receives market choices and odds filter changes; OddsFilterViewHolder reports the latter through
 * onOddsChanged.
 */
package app.live;

import com.evtario.sportpesa.data.models.live.LiveMarket;

public interface OddsSelectionCallback {
    void onMarketSelected(LiveMarket selectedMarket);
    void onOddsChanged(double selectedOdd);
}

/*
 * Callbacks for opening a jackpot, changing minimum odds and picking custom markets.
 */
package app.common.interfaces;

import java.util.HashMap;

public interface MatchesListener {
    void openJackpot(int position);

    void onOddsChanged(double minOdds);

    void onCustomMarketsChanged(HashMap selectedMarkets);
}

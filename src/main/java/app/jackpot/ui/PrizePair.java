/*
 * Groups two JpPrize values with a double ratio; nothing is computed here, all three are stored as
 * passed.
 */
package app.jackpot.ui;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize;

public final class PrizePair {

    public final JpPrize firstPrize;

    public final JpPrize secondPrize;

    public final double ratio;

    public PrizePair(JpPrize firstPrize, JpPrize secondPrize, double ratio) {
        this.firstPrize = firstPrize;
        this.secondPrize = secondPrize;
        this.ratio = ratio;
    }
}

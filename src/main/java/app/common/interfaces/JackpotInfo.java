/*
 * Bundles a jackpot summary, a Jp2020Summary and a flag into one value for MatchesActionHandler,
 * whose kind 8 passes all three to JackpotBannerKt.buildBanners.
 */
package app.common.interfaces;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;

public final class JackpotInfo extends JackpotSummary {
    public final JackpotSummary summary;
    public final Jp2020Summary jp2020Summary;
    public final boolean enabled;

    public JackpotInfo(JackpotSummary jackpotSummary, Jp2020Summary jp2020Summary, boolean isFootball) {
        this.summary = jackpotSummary;
        this.jp2020Summary = jp2020Summary;
        this.enabled = isFootball;
    }
}

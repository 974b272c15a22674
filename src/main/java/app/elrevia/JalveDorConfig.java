/*
 * Immutable bundle of settings for one jalveDor id: a live flag, two restriction objects, a
 * jackpot summary, two tri-state flags and a message. All values are stored exactly as passed,
 * with no checks.
 */
package app.elrevia;

import com.evtario.sportpesa.commonmodule.data.models.jackpot.JackpotSummary;
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions;
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions;

public final class JalveDorConfig {

    public final String jalveDorId;
    public final boolean live;
    public final JalveDorRestrictions jalveDorRestrictions;
    public final LiveBetRestrictions liveRestrictions;
    public final JackpotSummary jackpot;
    /**
     * Boxed Boolean, so null is a third state besides true and false. Unboxing a null value
     * directly throws, so readers must test for null first.
     */
    public final Boolean oddsChangeAccepted;
    public final Boolean confirmed;
    public final String message;

    public JalveDorConfig(String jalveDorId, boolean live,
                  JalveDorRestrictions jalveDorRestrictions,
                  LiveBetRestrictions liveRestrictions,
                  JackpotSummary jackpot,
                  Boolean oddsChangeAccepted,
                  Boolean confirmed,
                  String message) {

        this.jalveDorId = jalveDorId;
        this.live = live;
        this.jalveDorRestrictions = jalveDorRestrictions;
        this.liveRestrictions = liveRestrictions;
        this.jackpot = jackpot;
        this.oddsChangeAccepted = oddsChangeAccepted;
        this.confirmed = confirmed;
        this.message = message;
    }
}

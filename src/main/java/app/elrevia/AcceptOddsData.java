/*
 * Holds the result of accepting odds changes for one event: a result code, a live flag, the event
 * id, the changes object and an optional message.
 */
package app.elrevia;

import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges;

public final class AcceptOddsData {

    public final int code;
    public final boolean live;
    public final String eventId;
    public final AcceptOddsChanges acceptOddsChanges;
    /**
     * The only mutable field. The four-argument constructor leaves it null, so readers must handle
     * a missing message.
     */
    public String oddsMessage;

    public AcceptOddsData(int code, boolean live, String eventId, AcceptOddsChanges acceptOddsChanges) {
        this.code = code;
        this.live = live;
        this.eventId = eventId;
        this.acceptOddsChanges = acceptOddsChanges;
    }

    public AcceptOddsData(int code, boolean live, String eventId, String oddsMessage, AcceptOddsChanges acceptOddsChanges) {
        this.code = code;
        this.live = live;
        this.eventId = eventId;
        this.oddsMessage = oddsMessage;
        this.acceptOddsChanges = acceptOddsChanges;
    }
}

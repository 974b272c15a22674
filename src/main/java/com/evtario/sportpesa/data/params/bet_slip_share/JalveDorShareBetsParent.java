/*
 * Base class holding the id, status, type and uuid common to the four bet classes; their
 * constructors fill these through the final setters below.
 */
package com.evtario.sportpesa.data.params.bet_slip_share;

public class JalveDorShareBetsParent {

    /**
     * Declared as Object so it can hold a Long from three subclasses or a String from
     * JalveDorShareBetsJp2020.
     */
    private Object eventId;
    private String status;
    private String type;
    private String uuid;

    public JalveDorShareBetsParent() {
    }

    public final Object getEventId() {
        return eventId;
    }

    public final String getStatus() {
        return status;
    }

    public final String getType() {
        return type;
    }

    public final String getUuid() {
        return uuid;
    }

    public final void setEventId(Object eventId) {
        this.eventId = eventId;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

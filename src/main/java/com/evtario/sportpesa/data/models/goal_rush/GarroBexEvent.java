/*
 * Event entry holding ids, names, a kickoff string and its list of GarroBexSelection, all nullable
 * with plain getters and setters, plus a local int position.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import java.util.List;

public final class GarroBexEvent {

    private Long id;
    private Long extEventId;
    private String name;
    private String subName;
    private String kickoff;
    private List<GarroBexSelection> selections;
    /**
     * transient excludes pos from Java serialization and from serializers that honour the
     * modifier, so it defaults to 0 until setPos is called on this instance.
     */
    private transient int pos;

    public final Long getExtEventId() {
        return extEventId;
    }

    public final Long getId() {
        return id;
    }

    public final String getKickoff() {
        return kickoff;
    }

    public final String getName() {
        return name;
    }

    public final int getPos() {
        return pos;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this event.
     */
    public final List<GarroBexSelection> getSelections() {
        return selections;
    }

    public final String getSubName() {
        return subName;
    }

    public final void setExtEventId(Long extEventId) {
        this.extEventId = extEventId;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setKickoff(String kickoff) {
        this.kickoff = kickoff;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPos(int pos) {
        this.pos = pos;
    }

    public final void setSelections(List<GarroBexSelection> selections) {
        this.selections = selections;
    }

    public final void setSubName(String subName) {
        this.subName = subName;
    }
}

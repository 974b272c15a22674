/*
 * Holds one selection as a nullable result, period, name, id and type, with plain getters and
 * setters. The field order declared here does not fix the parcel layout; the wrapper's write and
 * read do.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public final class GarroBexSelection {
    /**
     * Id, period and type are Long while result is Integer; the wrapper writes and reads each one
     * with its matching width.
     */
    private Long id;
    private String name;
    private Long period;
    private Integer result;
    private Long type;

    public final Long getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Long getPeriod() {
        return this.period;
    }

    public final Integer getResult() {
        return this.result;
    }

    public final Long getType() {
        return this.type;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setPeriod(Long period) {
        this.period = period;
    }

    public final void setResult(Integer result) {
        this.result = result;
    }

    public final void setType(Long type) {
        this.type = type;
    }
}

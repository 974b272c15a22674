package com.evtario.sportpesa.data.models.calrotro;

import java.util.List;

import org.parceler.Parcel;

/**
 * Holds a list of Calrotro entries. The getter returns the list as stored.
 */
@Parcel(Parcel.Serialization.BEAN)
public final class CalrotroSummary {
    private List<Calrotro> rafikis;

    public final List<Calrotro> getRafikis() {
        return this.rafikis;
    }
}

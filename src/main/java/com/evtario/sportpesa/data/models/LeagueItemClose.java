/*
 * League subtype that Parceler rebuilds through its own name constructor.
 */
package com.evtario.sportpesa.data.models;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel(Parcel.Serialization.BEAN)
public final class LeagueItemClose extends League {
    @ParcelConstructor
    public LeagueItemClose(String name) {
        // String.valueOf turns a null name into the text "null", so League's null check never
        // fires from this constructor.
        super(String.valueOf(name));
    }
}

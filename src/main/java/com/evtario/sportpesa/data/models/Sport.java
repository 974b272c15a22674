/*
 * Sport model with a fixed id and a required name, plus mutable live and selected flags and a
 * country list. Parceler rebuilds it through the (id, name) constructor and restores both flags
 * through their setters.
 */
package com.evtario.sportpesa.data.models;

import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

import kotlin.jvm.internal.Intrinsics;

@Parcel(Parcel.Serialization.BEAN)
public final class Sport {
    private final long id;
    private final String name;
    private boolean isLiveSport;
    private boolean selected;
    private List<Country> countries;

    @ParcelConstructor
    public Sport(long id, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }

    public final List<Country> getCountries() {
        return this.countries;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Both selected and isLiveSport are written into the parcel, so changes made through their
     * setters before writing survive the round trip.
     */
    public final boolean getSelected() {
        return this.selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean isLiveSport() {
        return this.isLiveSport;
    }

    public final void setLiveSport(boolean isLiveSport) {
        this.isLiveSport = isLiveSport;
    }
}

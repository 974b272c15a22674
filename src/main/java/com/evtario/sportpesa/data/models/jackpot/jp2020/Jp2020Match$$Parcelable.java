/*
 * Converts a Jp2020Match to and from an Android Parcel through Parceler's wrapper contract.
 * CREATOR and writeToParcel each start a fresh IdentityCollection and pass it to the static read
 * or write. Those methods recurse into the country, competitor, selection, competition and sport
 * wrappers with that same collection. The first time write meets an object it records it, and
 * after that it writes only the object's identity key; read resolves those keys back to the
 * instance it already built. Fields must be read in exactly the order write emits them, since the
 * parcel carries no field names.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection$$Parcelable;
import com.evtario.sportpesa.data.models.Country$$Parcelable;
import com.evtario.sportpesa.data.models.Sport$$Parcelable;
import com.evtario.sportpesa.data.models.match.Competition$$Parcelable;
import com.evtario.sportpesa.data.models.match.Competitor;
import com.evtario.sportpesa.data.models.match.Competitor$$Parcelable;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Jp2020Match$$Parcelable
implements Parcelable,
ParcelWrapper<Jp2020Match> {
    /**
     * The wrapped match; getParcel returns it and writeToParcel serialises it.
     */
    private Jp2020Match jp2020Match$$0;
    public static final Parcelable.Creator<Jp2020Match$$Parcelable> CREATOR = new Parcelable.Creator<Jp2020Match$$Parcelable>(){

        public Jp2020Match$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel uses its own identity collection, so keys from another parcel never
            // mix in.
            return new Jp2020Match$$Parcelable(Jp2020Match$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public Jp2020Match$$Parcelable[] newArray(int n) {
            return new Jp2020Match$$Parcelable[n];
        }
    };

    public Jp2020Match$$Parcelable(Jp2020Match jp2020Match) {
        this.jp2020Match$$0 = jp2020Match;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Jp2020Match getParcel() {
        return this.jp2020Match$$0;
    }

    /**
     * Returns the match for the next identity key, building it from the following fields the first
     * time the key is seen.
     */
    public static Jp2020Match read(Parcel parcel, IdentityCollection parcelIdentityMap) {
        int identity = parcel.readInt();
        // A key seen before means this match was already read from this parcel, so the existing
        // instance is shared instead of being rebuilt.
        if (parcelIdentityMap.containsKey(identity)) {
            // A reserved but unfinished entry means the match refers back to itself while it is
            // still being built, and this method cannot resolve that.
            if (parcelIdentityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Jp2020Match) parcelIdentityMap.get(identity);
        }
        // The empty match is registered under a reservation before the nested reads, so a nested
        // reference back to it finds the instance instead of recursing forever.
        int reservation = parcelIdentityMap.reserve();
        Jp2020Match jp2020Match = new Jp2020Match();
        parcelIdentityMap.put(reservation, jp2020Match);
        jp2020Match.setCountry(Country$$Parcelable.read(parcel, parcelIdentityMap));
        int competitorCount = parcel.readInt();
        ArrayList<Competitor> competitors;
        // A count of -1 marks a null list, which is distinct from 0; a count of 0 yields an empty
        // list.
        if (competitorCount < 0) {
            competitors = null;
        } else {
            competitors = new ArrayList<>(competitorCount);
            for (int index = 0; index < competitorCount; index++) {
                competitors.add(Competitor$$Parcelable.read(parcel, parcelIdentityMap));
            }
        }
        jp2020Match.setCompetitors(competitors);
        int selectionCount = parcel.readInt();
        LinkedHashSet<Selection> selections;
        if (selectionCount < 0) {
            selections = null;
        } else {
            // Rebuilt as a LinkedHashSet so the selections keep the order in which write iterated
            // them.
            selections = new LinkedHashSet<>();
            for (int index = 0; index < selectionCount; index++) {
                selections.add(Selection$$Parcelable.read(parcel, parcelIdentityMap));
            }
        }
        jp2020Match.setChosenOddsSelections(selections);
        // The marker int is read first, and the value only when the marker is non-negative,
        // matching write's -1, or 1 followed by the value; for example 1, 7 gives pos 7, while -1
        // consumes nothing more.
        jp2020Match.setPos(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        jp2020Match.setCompetition(Competition$$Parcelable.read(parcel, parcelIdentityMap));
        jp2020Match.setId(parcel.readString());
        jp2020Match.setPosition(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
        jp2020Match.setStartDateField((Date) parcel.readSerializable());
        jp2020Match.setSport(Sport$$Parcelable.read(parcel, parcelIdentityMap));
        // Also files the finished match under the key read from the parcel, so later references to
        // that key resolve to it.
        parcelIdentityMap.put(identity, jp2020Match);
        return jp2020Match;
    }

    public static void write(Jp2020Match jp2020Match, Parcel parcel, int n, IdentityCollection parcelIdentityMap) {
        // getKey returns -1 for a match not yet written to this parcel.
        int n2 = parcelIdentityMap.getKey(jp2020Match);
        if (n2 != -1) {
            // A repeat writes only its key, and read returns the instance already built for that
            // key.
            parcel.writeInt(n2);
        } else {
            // put assigns the new key that read will later look up, and the key is written ahead
            // of the fields.
            parcel.writeInt(parcelIdentityMap.put(jp2020Match));
            Country$$Parcelable.write(jp2020Match.getCountry(), parcel, n, parcelIdentityMap);
            if (jp2020Match.getCompetitors() == null) {
                // -1 stands for a null list, so read can restore null rather than an empty list.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(jp2020Match.getCompetitors().size());
                for (Competitor competitor : jp2020Match.getCompetitors()) {
                    Competitor$$Parcelable.write(competitor, parcel, n, parcelIdentityMap);
                }
            }
            if (jp2020Match.getChosenOddsSelections() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(jp2020Match.getChosenOddsSelections().size());
                for (Selection selection : jp2020Match.getChosenOddsSelections()) {
                    Selection$$Parcelable.write(selection, parcel, n, parcelIdentityMap);
                }
            }
            if (jp2020Match.getPos() == null) {
                parcel.writeInt(-1);
            } else {
                // 1 flags a present value; read only tests whether the marker is below zero.
                parcel.writeInt(1);
                parcel.writeInt(jp2020Match.getPos());
            }
            Competition$$Parcelable.write(jp2020Match.getCompetition(), parcel, n, parcelIdentityMap);
            parcel.writeString(jp2020Match.getId());
            if (jp2020Match.getPosition() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(jp2020Match.getPosition());
            }
            parcel.writeSerializable(jp2020Match.getStartDateField());
            Sport$$Parcelable.write(jp2020Match.getSport(), parcel, n, parcelIdentityMap);
        }
    }

    public void writeToParcel(Parcel parcel, int n) {
        // n is the flags value from Android, passed unchanged to every nested write.
        Jp2020Match$$Parcelable.write(this.jp2020Match$$0, parcel, n, new IdentityCollection());
    }

}

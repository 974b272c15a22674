/*
 * Packs one ShareableBetPreMatch into an Android Parcel and unpacks it again; the
 * ShareablePreMatch wrapper calls its static read and write for each bet it holds. A first-seen
 * bet is encoded as an identity int, then the Market, an eventId null flag with its long, the
 * Selection, the Match event and the type string. Market$$Parcelable, Selection$$Parcelable and
 * Match$$Parcelable encode the nested models. One IdentityCollection threads through the whole
 * pass, so an object reached twice is encoded once and restored as one instance. writeToParcel and
 * CREATOR each start their pass with an empty collection.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Market$$Parcelable;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection$$Parcelable;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.match.Match$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflect.Closeables;

public class ShareableBetPreMatch$$Parcelable
        implements Parcelable, ParcelWrapper<com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch>
{

    /**
     * Android locates this static field by name to recreate the wrapper; each call to
     * createFromParcel reads with a new IdentityCollection.
     */
    public static final Parcelable.Creator<ShareableBetPreMatch$$Parcelable> CREATOR
            = new Parcelable.Creator<ShareableBetPreMatch$$Parcelable>() {
        @Override
        public ShareableBetPreMatch$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ShareableBetPreMatch$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShareableBetPreMatch$$Parcelable[] newArray(int i)
        {
            return new ShareableBetPreMatch$$Parcelable[i];
        }

    };
    /**
     * The wrapped bet, returned as stored by getParcel.
     */
    private com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch shareableBetPreMatch$$0;

    public ShareableBetPreMatch$$Parcelable(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch shareableBetPreMatch$$2)
    {
        shareableBetPreMatch$$0 = shareableBetPreMatch$$2;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // The IdentityCollection is created here, so ids are numbered from scratch for each
        // top-level write.
        write(shareableBetPreMatch$$0, parcel, i, new IdentityCollection());
    }

    public static com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch read(Parcel parcel, IdentityCollection parcelIdentityMap)
    {
        // The first int of every bet encoding is its identity: a new id for a first occurrence, or
        // an earlier id for a repeat.
        int identity = parcel.readInt();
        // When the id is already known, the stored instance is returned without reading any of its
        // fields.
        if (parcelIdentityMap.containsKey(identity))
        {
            // An id that is still only reserved refers to a bet that is still being built up the
            // call chain, so the code throws instead of returning it.
            if (parcelIdentityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch) parcelIdentityMap.get(identity);
        }
        // Registering the empty bet under a reservation before reading the nested Market,
        // Selection and Match lets any back-reference to it resolve to this object.
        int reservation = parcelIdentityMap.reserve();
        com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch shareableBetPreMatch = new com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch();
        parcelIdentityMap.put(reservation, shareableBetPreMatch);
        // The read order is market, eventId, selection, event, type, which is the order write
        // uses; both sides must change together.
        Closeables.setField(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch.class, shareableBetPreMatch, "market", Market$$Parcelable.read(parcel, parcelIdentityMap));
        // eventId comes as a flag int and, only if the flag is non-negative, a long. For example,
        // 1 then 7L gives Long 7, while -1 gives null with no long consumed.
        Long eventId = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
        Closeables.setField(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch.class, shareableBetPreMatch, "eventId", eventId);
        Closeables.setField(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch.class, shareableBetPreMatch, "selection", Selection$$Parcelable.read(parcel, parcelIdentityMap));
        // The event field holds a Match, unlike the live bet, where it holds a LiveEvent.
        Closeables.setField(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch.class, shareableBetPreMatch, "event", Match$$Parcelable.read(parcel, parcelIdentityMap));
        Closeables.setField(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch.class, shareableBetPreMatch, "type", parcel.readString());
        // The finished bet is filed under the parcel's id for later back-references.
        parcelIdentityMap.put(identity, shareableBetPreMatch);
        return shareableBetPreMatch;
    }

    public static void write(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch shareableBetPreMatch, Parcel parcel, int i, IdentityCollection parcelIdentityMap)
    {
        // getKey gives -1 when this bet is not yet in the collection for this pass.
        int id = parcelIdentityMap.getKey(shareableBetPreMatch);
        if (id != -1)
        {
            // A repeated bet writes only its id.
            parcel.writeInt(id);
        } else
        {
            // put assigns and returns the bet's id; writing it before the fields matches read,
            // which takes the id first.
            parcel.writeInt(parcelIdentityMap.put(shareableBetPreMatch));
            Market$$Parcelable.write((Market)Closeables.getField(shareableBetPreMatch, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch.class, "market"), parcel, i, parcelIdentityMap);
            // A null eventId becomes -1 alone, and a value becomes 1 followed by the long.
            if (Closeables.getField(shareableBetPreMatch, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch.class, "eventId") == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeLong(((Long)Closeables.getField(shareableBetPreMatch, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch.class, "eventId")).longValue());
            }
            Selection$$Parcelable.write((Selection)Closeables.getField(shareableBetPreMatch, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch.class, "selection"), parcel, i, parcelIdentityMap);
            Match$$Parcelable.write((Match)Closeables.getField(shareableBetPreMatch, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch.class, "event"), parcel, i, parcelIdentityMap);
            // type is written last, matching the final readString in read.
            parcel.writeString((String)Closeables.getField(shareableBetPreMatch, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch.class, "type"));
        }
    }

    @Override
    public com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch getParcel()
    {
        // Hands back the wrapped bet unchanged.
        return shareableBetPreMatch$$0;
    }


}

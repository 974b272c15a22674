/*
 * Wraps one ShareableBetLive so it can be sent in an Android Parcel, and exposes static read and
 * write routines that the ShareableLive wrapper calls to embed each bet in its own parcel. For a
 * bet not yet seen, write emits an identity int followed by the market, an eventId null flag with
 * its value, the selection, the event and the type. The market, selection and event are handed to
 * their own wrappers. read consumes the same sequence in the same order. Both sides share one
 * IdentityCollection per top-level pass, so an instance met twice is encoded once and afterwards
 * referred to only by its id.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.data.models.live.LiveEvent$$Parcelable;
import com.evtario.sportpesa.data.models.live.LiveMarket$$Parcelable;
import com.evtario.sportpesa.data.models.live.LiveSelection$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflect.Closeables;

public class ShareableBetLive$$Parcelable
        implements Parcelable, ParcelWrapper<com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive>
{

    /**
     * Android finds this static field by name when it recreates the wrapper from a parcel; the
     * work is done by the nested Creator below.
     */
    public static final Parcelable.Creator<ShareableBetLive$$Parcelable> CREATOR
            = new ShareableBetLive$$Parcelable.Creator();
    /**
     * The wrapped bet, stored exactly as the constructor received it and handed back unchanged by
     * getParcel.
     */
    private com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive shareableBetLive$$0;

    public ShareableBetLive$$Parcelable(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive shareableBetLive$$2)
    {
        shareableBetLive$$0 = shareableBetLive$$2;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // A fresh IdentityCollection per top-level write means identity ids only have meaning
        // inside this one parcel pass.
        write(shareableBetLive$$0, parcel, i, new IdentityCollection());
    }

    public static com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive read(Parcel parcel, IdentityCollection parcelIdentityMap)
    {
        // Every encoded bet starts with an int: the id write assigned on first sight, or the id of
        // an earlier copy on a repeat.
        int identity = parcel.readInt();
        // An id already in the map means this bet was rebuilt earlier in the pass, so that same
        // instance is returned and no fields are read.
        if (parcelIdentityMap.containsKey(identity))
        {
            // An id that is present but only reserved points back to a bet whose fields are still
            // being read; the code throws rather than hand out a half-built object.
            if (parcelIdentityMap.isReserved(identity))
            {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive) parcelIdentityMap.get(identity);
        }
        // The empty bet is reserved and registered before any child is read, so a nested read that
        // refers back to it resolves to this instance.
        int reservation = parcelIdentityMap.reserve();
        com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive shareableBetLive = new com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive();
        parcelIdentityMap.put(reservation, shareableBetLive);
        // Fields must be read in the order write emits them: market, eventId, selection, event,
        // then type; changing the order on one side only misaligns every later read.
        Closeables.setField(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive.class, shareableBetLive, "market", LiveMarket$$Parcelable.read(parcel, parcelIdentityMap));
        // eventId is a flag int, then a long only when the flag is non-negative. For example,
        // eventId 42 arrives as 1 then 42L and gives Long 42; a null eventId arrives as -1 with no
        // long after it.
        Long eventId = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
        Closeables.setField(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive.class, shareableBetLive, "eventId", eventId);
        Closeables.setField(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive.class, shareableBetLive, "selection", LiveSelection$$Parcelable.read(parcel, parcelIdentityMap));
        Closeables.setField(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive.class, shareableBetLive, "event", LiveEvent$$Parcelable.read(parcel, parcelIdentityMap));
        Closeables.setField(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive.class, shareableBetLive, "type", parcel.readString());
        // Registering the bet under the id read from the parcel lets later references to that id
        // return this object.
        parcelIdentityMap.put(identity, shareableBetLive);
        return shareableBetLive;
    }

    public static void write(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive shareableBetLive, Parcel parcel, int i, IdentityCollection parcelIdentityMap)
    {
        // getKey gives -1 when this bet has not yet been written during the current pass.
        int id = parcelIdentityMap.getKey(shareableBetLive);
        if (id != -1)
        {
            // A repeat writes only its id, and read answers it with the instance it already built.
            parcel.writeInt(id);
        } else
        {
            // put registers the bet and returns its new id; writing that id first lets read file
            // the rebuilt bet under the same number.
            parcel.writeInt(parcelIdentityMap.put(shareableBetLive));
            LiveMarket$$Parcelable.write((com.evtario.sportpesa.data.models.live.LiveMarket)Closeables.getField(shareableBetLive, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive.class, "market"), parcel, i, parcelIdentityMap);
            // A null eventId is marked by -1 alone, and a present one by 1 plus the long, which is
            // the shape read expects.
            if (Closeables.getField(shareableBetLive, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive.class, "eventId") == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(1);
                parcel.writeLong(((Long)Closeables.getField(shareableBetLive, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive.class, "eventId")).longValue());
            }
            LiveSelection$$Parcelable.write((com.evtario.sportpesa.data.models.live.LiveSelection)Closeables.getField(shareableBetLive, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive.class, "selection"), parcel, i, parcelIdentityMap);
            LiveEvent$$Parcelable.write((com.evtario.sportpesa.data.models.live.LiveEvent)Closeables.getField(shareableBetLive, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive.class, "event"), parcel, i, parcelIdentityMap);
            // type goes last, matching the final readString in read.
            parcel.writeString((String)Closeables.getField(shareableBetLive, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive.class, "type"));
        }
    }

    @Override
    public com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive getParcel()
    {
        return shareableBetLive$$0;
    }

    // Nested Classes

        static final class Creator
                implements android.os.Parcelable.Creator<ShareableBetLive$$Parcelable>
        {
            @Override
            public ShareableBetLive$$Parcelable createFromParcel(Parcel parcel)
            {
                // Each bet unpacked from an outer Parcelable starts with its own empty
                // IdentityCollection.
                return new ShareableBetLive$$Parcelable(read(parcel, new IdentityCollection()));
            }

            @Override
            public ShareableBetLive$$Parcelable[] newArray(int i)
            {
                // Android uses this to size arrays of wrappers; the slots start out null.
                return new ShareableBetLive$$Parcelable[i];
            }

            Creator()
            {
            }
        }
}

/*
 * Carries a ShareableLive through an Android Parcel. The country and type strings go first, then
 * the bet list as a count followed by each bet encoded by ShareableBetLive$$Parcelable. The static
 * read and write mirror each other step by step. They pass one IdentityCollection down to the bet
 * calls, so a bet object that appears twice in the list is written once and restored as one shared
 * instance. writeToParcel and the anonymous CREATOR each begin with a fresh collection.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflect.Closeables;

public class ShareableLive$$Parcelable
        implements Parcelable, ParcelWrapper<com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive>
{

    /**
     * Android looks up this static field by name; createFromParcel unpacks with an empty
     * IdentityCollection, and newArray gives null-filled arrays.
     */
    public static final Parcelable.Creator<ShareableLive$$Parcelable> CREATOR
            = new Parcelable.Creator<ShareableLive$$Parcelable>() {
        @Override
        public ShareableLive$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ShareableLive$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShareableLive$$Parcelable[] newArray(int i)
        {
            return new ShareableLive$$Parcelable[i];
        }

    };
    /**
     * The wrapped object, returned unchanged by getParcel.
     */
    private com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive shareableLive$$0;

    public ShareableLive$$Parcelable(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive shareableLive$$2)
    {
        shareableLive$$0 = shareableLive$$2;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // Ids written during this pass are valid only within this parcel, because the collection
        // starts empty here.
        write(shareableLive$$0, parcel, i, new IdentityCollection());
    }

    public static com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive read(Parcel parcel, IdentityCollection parcelIdentityMap)
    {
        // The leading int is either a new object's id or a back-reference to one already read in
        // this pass.
        int identity = parcel.readInt();
        // A known id returns the stored instance, so the country, type and bets are not read again
        // for a repeated object.
        if (parcelIdentityMap.containsKey(identity))
        {
            if (parcelIdentityMap.isReserved(identity))
            {
                // Reaching a reserved-only id means the stream points back to an object whose
                // fields are still being filled in, so reading stops with an exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive) parcelIdentityMap.get(identity);
        }
        // Reserving and registering the empty object before reading the bets lets a bet that
        // refers back to it resolve to this same instance.
        int reservation = parcelIdentityMap.reserve();
        com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive shareableLive = new com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive();
        parcelIdentityMap.put(reservation, shareableLive);
        // The order country, type, bets must match write exactly, or the strings and counts would
        // be read out of place.
        Closeables.setField(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive.class, shareableLive, "country", parcel.readString());
        Closeables.setField(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive.class, shareableLive, "type", parcel.readString());
        // A negative count restores a null list, which is kept apart from an empty one. For
        // example, null is written as -1, an empty list as 0 with nothing after it, and two bets
        // as 2 followed by two bet encodings.
        int size = parcel.readInt();
        ArrayList<com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive> bets;
        if (size < 0)
        {
            bets = null;
        } else
        {
            // The list is presized to the count, which read trusts to know how many bet encodings
            // follow.
            bets = new ArrayList<>(size);
            for (int index = 0; index < size; index++)
            {
                // Each bet is read with the shared map, so a repeated bet id yields the same
                // ShareableBetLive object.
                bets.add(ShareableBetLive$$Parcelable.read(parcel, parcelIdentityMap));
            }
        }
        Closeables.setField(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive.class, shareableLive, "bets", bets);
        // Registering under the parcel's id lets later back-references return this object.
        parcelIdentityMap.put(identity, shareableLive);
        return shareableLive;
    }

    public static void write(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive shareableLive, Parcel parcel, int i, IdentityCollection parcelIdentityMap)
    {
        // getKey gives -1 for an object not yet written in this pass.
        int id = parcelIdentityMap.getKey(shareableLive);
        if (id != -1)
        {
            // A repeat is encoded as its id alone.
            parcel.writeInt(id);
        } else
        {
            // The id returned by put is written first, because read expects the id before the
            // fields.
            parcel.writeInt(parcelIdentityMap.put(shareableLive));
            parcel.writeString((String)Closeables.getField(shareableLive, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive.class, "country"));
            parcel.writeString((String)Closeables.getField(shareableLive, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive.class, "type"));
            // A null bet list is written as -1 so read can restore null rather than an empty list.
            if (Closeables.getField(shareableLive, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive.class, "bets") == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(((List)Closeables.getField(shareableLive, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive.class, "bets")).size());
                // The loop's work is in its update clause: after each hasNext, the next bet is
                // written, so the body is empty. The count written just above must equal the
                // number of bets written here, or read would consume the wrong amount.
                for (Iterator iterator = ((List)Closeables.getField(shareableLive, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive.class, "bets")).iterator(); iterator.hasNext(); ShareableBetLive$$Parcelable.write((com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableBetLive)iterator.next(), parcel, i, parcelIdentityMap)) { }
            }
        }
    }

    @Override
    public com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.live.ShareableLive getParcel()
    {
        // Gives back the wrapped object as stored, including null.
        return shareableLive$$0;
    }


}

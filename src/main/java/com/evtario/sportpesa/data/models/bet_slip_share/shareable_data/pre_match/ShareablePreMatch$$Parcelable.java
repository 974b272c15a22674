/*
 * Sends a ShareablePreMatch through an Android Parcel. Its country and type strings go first, then
 * its bet list as a count followed by each ShareableBetPreMatch encoded by that class's wrapper.
 * read mirrors write field by field. Both pass the same IdentityCollection to the nested bet
 * calls, so a bet object listed twice is encoded once and comes back as one shared instance. Each
 * top-level pass, started by writeToParcel or by the anonymous CREATOR, uses a new collection.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflect.Closeables;

public class ShareablePreMatch$$Parcelable
        implements Parcelable, ParcelWrapper<com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch>
{

    /**
     * Android finds this static field by name; it reads with an empty IdentityCollection and
     * builds null-filled arrays in newArray.
     */
    public static final Parcelable.Creator<ShareablePreMatch$$Parcelable> CREATOR
            = new Parcelable.Creator<ShareablePreMatch$$Parcelable>() {
        @Override
        public ShareablePreMatch$$Parcelable createFromParcel(Parcel parcel)
        {
            return new ShareablePreMatch$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ShareablePreMatch$$Parcelable[] newArray(int i)
        {
            return new ShareablePreMatch$$Parcelable[i];
        }

    };
    /**
     * The wrapped object that getParcel returns.
     */
    private com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch shareablePreMatch$$0;

    public ShareablePreMatch$$Parcelable(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch shareablePreMatch$$2)
    {
        shareablePreMatch$$0 = shareablePreMatch$$2;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        // The collection begins empty here, so ids written now mean nothing outside this parcel.
        write(shareablePreMatch$$0, parcel, i, new IdentityCollection());
    }

    public static com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch read(Parcel parcel, IdentityCollection parcelIdentityMap)
    {
        // The leading int identifies the object: a new id, or a back-reference to one already read
        // in this pass.
        int identity = parcel.readInt();
        // A known id returns the stored instance, so none of the country, type or bets is read
        // again.
        if (parcelIdentityMap.containsKey(identity))
        {
            if (parcelIdentityMap.isReserved(identity))
            {
                // An id that is only reserved points back to an object still being assembled, so
                // reading stops with an exception.
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch) parcelIdentityMap.get(identity);
        }
        // The empty object is reserved and registered before the bets are read, so a bet referring
        // back to it gets this same instance.
        int reservation = parcelIdentityMap.reserve();
        com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch shareablePreMatch = new com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch();
        parcelIdentityMap.put(reservation, shareablePreMatch);
        // country, then type, then bets, in the same order as write; changing one side alone
        // shifts every later read.
        Closeables.setField(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch.class, shareablePreMatch, "country", parcel.readString());
        Closeables.setField(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch.class, shareablePreMatch, "type", parcel.readString());
        // A negative count restores a null list, kept apart from an empty one. For example, -1
        // gives null, 0 gives an empty list, and 3 reads three bet encodings.
        int size = parcel.readInt();
        ArrayList<com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch> bets;
        if (size < 0)
        {
            bets = null;
        } else
        {
            // The count sets the initial capacity and also tells read how many bet encodings
            // follow.
            bets = new ArrayList<>(size);
            for (int index = 0; index < size; index++)
            {
                // Each bet is read with the shared map, so a repeated bet id returns the same
                // ShareableBetPreMatch.
                bets.add(ShareableBetPreMatch$$Parcelable.read(parcel, parcelIdentityMap));
            }
        }
        Closeables.setField(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch.class, shareablePreMatch, "bets", bets);
        // Registering under the parcel's id lets later back-references return this object.
        parcelIdentityMap.put(identity, shareablePreMatch);
        return shareablePreMatch;
    }

    public static void write(com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch shareablePreMatch, Parcel parcel, int i, IdentityCollection parcelIdentityMap)
    {
        // getKey gives -1 for an object not yet written in this pass.
        int id = parcelIdentityMap.getKey(shareablePreMatch);
        if (id != -1)
        {
            // A repeat is written as its id alone.
            parcel.writeInt(id);
        } else
        {
            // put assigns the id that read will take first before the fields.
            parcel.writeInt(parcelIdentityMap.put(shareablePreMatch));
            parcel.writeString((String)Closeables.getField(shareablePreMatch, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch.class, "country"));
            parcel.writeString((String)Closeables.getField(shareablePreMatch, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch.class, "type"));
            // A null bet list is written as -1 so read can restore null, not an empty list.
            if (Closeables.getField(shareablePreMatch, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch.class, "bets") == null)
            {
                parcel.writeInt(-1);
            } else
            {
                parcel.writeInt(((List)Closeables.getField(shareablePreMatch, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch.class, "bets")).size());
                // The empty-bodied loop writes the next bet in its update clause after each
                // hasNext. The number of bets written here must equal the count written above, or
                // read would take the wrong number of bets.
                for (Iterator iterator = ((List)Closeables.getField(shareablePreMatch, com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch.class, "bets")).iterator(); iterator.hasNext(); ShareableBetPreMatch$$Parcelable.write((com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareableBetPreMatch)iterator.next(), parcel, i, parcelIdentityMap)) { }
            }
        }
    }

    @Override
    public com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.pre_match.ShareablePreMatch getParcel()
    {
        // Returns the wrapped object as stored, including null.
        return shareablePreMatch$$0;
    }


}

/*
 * Moves a ShareableJackpot through an Android Parcel. After its identity int come the country and
 * type strings and then the bets list, each bet handed to ShareableBetJp$$Parcelable with the same
 * IdentityCollection. Sharing that map across the whole jackpot means a market, match or selection
 * referenced by several bets is written in full once and as a key afterwards, and comes back as
 * one shared instance. read must consume values in the same order that write produces them.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

import reflect.Closeables;

public class ShareableJackpot$$Parcelable implements Parcelable, ParcelWrapper<ShareableJackpot> {

  private ShareableJackpot shareableJackpot;

  /**
   * Each unparcel starts from an empty identity map, so keys only have meaning within one parcel.
   */
  public static final Parcelable.Creator<ShareableJackpot$$Parcelable> CREATOR = new Parcelable.Creator<ShareableJackpot$$Parcelable>() {
    @Override
    public ShareableJackpot$$Parcelable createFromParcel(Parcel parcel) {
      return new ShareableJackpot$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ShareableJackpot$$Parcelable[] newArray(int size) {
      return new ShareableJackpot$$Parcelable[size];
    }
  };

  public ShareableJackpot$$Parcelable(ShareableJackpot shareableJackpot) {
    this.shareableJackpot = shareableJackpot;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(shareableJackpot, parcel, flags, new IdentityCollection());
  }

  public static void write(ShareableJackpot shareableJackpot, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key other than -1 means this jackpot was already written in the stream, so only that key
    // is emitted.
    int identity = identityMap.getKey(shareableJackpot);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(shareableJackpot));
      parcel.writeString((String) Closeables.getField(shareableJackpot, ShareableJackpot.class, "country"));
      parcel.writeString((String) Closeables.getField(shareableJackpot, ShareableJackpot.class, "type"));
      // Null bets are marked by -1, and a list of two bets by 2 followed by two bet records,
      // letting read tell null from empty.
      if (Closeables.getField(shareableJackpot, ShareableJackpot.class, "bets") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(((List) Closeables.getField(shareableJackpot, ShareableJackpot.class, "bets")).size());
        Iterator<ShareableBetJp> iterator = ((List<ShareableBetJp>) Closeables.getField(shareableJackpot, ShareableJackpot.class, "bets")).iterator();
        while (iterator.hasNext()) {
          ShareableBetJp$$Parcelable.write(iterator.next(), parcel, flags, identityMap);
        }
      }
    }
  }

  public static ShareableJackpot read(Parcel parcel, IdentityCollection identityMap) {
    ShareableJackpot shareableJackpot;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ShareableJackpot) identityMap.get(identity);
    }
    // The jackpot is stored in a reserved slot before its bets are read, so any nested reference
    // back to it resolves to this instance.
    int key = identityMap.reserve();
    shareableJackpot = new ShareableJackpot();
    identityMap.put(key, shareableJackpot);
    Closeables.setField(ShareableJackpot.class, shareableJackpot, "country", parcel.readString());
    Closeables.setField(ShareableJackpot.class, shareableJackpot, "type", parcel.readString());
    List<ShareableBetJp> list;
    int size = parcel.readInt();
    // A negative size restores null, while a count of 0 yields an empty ArrayList.
    if (size < 0) {
      list = null;
    } else {
      list = new ArrayList<>(size);
      for (int i = 0; i < size; i++) {
        list.add(ShareableBetJp$$Parcelable.read(parcel, identityMap));
      }
    }
    Closeables.setField(ShareableJackpot.class, shareableJackpot, "bets", list);
    // The identity read at the start now maps to the finished jackpot for any later lookup in this
    // stream.
    identityMap.put(identity, shareableJackpot);
    return shareableJackpot;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ShareableJackpot getParcel() {
    return shareableJackpot;
  }

}

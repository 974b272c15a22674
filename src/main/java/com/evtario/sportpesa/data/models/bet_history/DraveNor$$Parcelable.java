/*
 * Parceler wrapper that moves a DraveNor across an Android Parcel and back. write records each
 * object once. An object already in the IdentityCollection is written as its identity number
 * alone; a new one gets an identity followed by its bean properties in a fixed order. The nested
 * CashOutOperation and CashOutError go through their own wrappers and share the same identity map.
 * read consumes exactly that order, so a property added to write must be read back at the same
 * position. writeToParcel starts a fresh IdentityCollection for each top-level write.
 */
package com.evtario.sportpesa.data.models.bet_history;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

public class DraveNor$$Parcelable implements Parcelable, ParcelWrapper<DraveNor> {
  /**
   * Each top-level read starts with a new IdentityCollection, so identities are shared only within one Parcel
   * read.
   */
  public static final Creator<DraveNor$$Parcelable> CREATOR = new Creator<DraveNor$$Parcelable>() {
    @Override
    public DraveNor$$Parcelable createFromParcel(Parcel parcel) {
      return new DraveNor$$Parcelable(DraveNor$$Parcelable.read(parcel, new IdentityCollection()));
    }

    @Override
    public DraveNor$$Parcelable[] newArray(int size) {
      return new DraveNor$$Parcelable[size];
    }
  };

  private DraveNor draveNor$$0;

  public DraveNor$$Parcelable(DraveNor history) {
    draveNor$$0 = history;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(draveNor$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(DraveNor history, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an object not yet written into this Parcel. Any other value means the
    // object was written earlier, so only its number is stored and the reader can hand back that
    // same instance.
    int identity = identityMap.getKey(history);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(history));
      parcel.writeString(history.getNumHits());
      parcel.writeString(history.getShortId());
      parcel.writeString(history.getCombinations());
      // The Boolean is written as a presence marker followed by the value: null becomes a lone -1,
      // true becomes 1 then 1, and false becomes 1 then 0.
      if (history.getCashOutAvailable() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt(history.getCashOutAvailable() ? 1 : 0);
      }

      CashOutOperation$$Parcelable.write(history.getCashOutOperation(), parcel, flags, identityMap);
      parcel.writeString(history.getNumWinnerGames());
      CashOutError$$Parcelable.write(history.getError(), parcel, flags, identityMap);
    }
  }

  public static DraveNor read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (DraveNor) identityMap.get(identity);
    } else {
      // A slot is reserved and the new, still empty object is stored under it before the nested
      // CashOutOperation and CashOutError reads. Once all properties are set, the object is stored
      // again under the identity read from the stream.
      int reservedId = identityMap.reserve();
      DraveNor history = new DraveNor();
      identityMap.put(reservedId, history);
      history.setNumHits(parcel.readString());
      history.setShortId(parcel.readString());
      history.setCombinations(parcel.readString());
      Boolean cashOutAvailable;
      // This mirrors write: a negative marker means null and no second int follows. Otherwise the
      // next int decides the value, where 1 gives true and anything else gives false.
      if (parcel.readInt() < 0) {
        cashOutAvailable = null;
      } else {
        cashOutAvailable = parcel.readInt() == 1;
      }

      history.setCashOutAvailable(cashOutAvailable);
      history.setCashOutOperation(CashOutOperation$$Parcelable.read(parcel, identityMap));
      history.setNumWinnerGames(parcel.readString());
      history.setError(CashOutError$$Parcelable.read(parcel, identityMap));
      identityMap.put(identity, history);
      return history;
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public DraveNor getParcel() {
    return draveNor$$0;
  }
}

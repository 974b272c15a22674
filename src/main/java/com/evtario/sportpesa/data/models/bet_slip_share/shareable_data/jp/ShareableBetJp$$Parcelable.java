/*
 * Flattens a ShareableBetJp into a Parcel and rebuilds it, handing its market, selections, matches
 * and single selection to their own wrappers' static write and read with the same
 * IdentityCollection. Because that map is shared across the whole tree, an instance reached twice
 * is written in full once and as just its key afterwards, and read then returns the same object.
 * An example is one Selection present both in selections and as selection. The Parcel carries no
 * field names, so the order in which write emits values must match the order in which read
 * consumes them.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data.jp;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Market$$Parcelable;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection$$Parcelable;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match;
import com.evtario.sportpesa.data.models.jackpot.jp2020.Jp2020Match$$Parcelable;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.data.models.match.Match$$Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

import reflect.Closeables;

public class ShareableBetJp$$Parcelable implements Parcelable, ParcelWrapper<ShareableBetJp> {

  private ShareableBetJp shareableBetJp;

  /**
   * Android calls this to rebuild the wrapper; each call starts a new identity map, so identity
   * keys only have meaning within one parcel.
   */
  public static final Parcelable.Creator<ShareableBetJp$$Parcelable> CREATOR = new Parcelable.Creator<ShareableBetJp$$Parcelable>() {
    @Override
    public ShareableBetJp$$Parcelable createFromParcel(Parcel parcel) {
      return new ShareableBetJp$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ShareableBetJp$$Parcelable[] newArray(int size) {
      return new ShareableBetJp$$Parcelable[size];
    }
  };

  public ShareableBetJp$$Parcelable(ShareableBetJp shareableBetJp) {
    this.shareableBetJp = shareableBetJp;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(shareableBetJp, parcel, flags, new IdentityCollection());
  }

  public static void write(ShareableBetJp shareableBetJp, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A result other than -1 means this bet was already written earlier in the same stream, so
    // only its key is emitted.
    int identity = identityMap.getKey(shareableBetJp);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the next key and records the bet before any nested field is written, so a
      // nested reference back to this bet is written as that key instead of being written again.
      parcel.writeInt(identityMap.put(shareableBetJp));
      Market$$Parcelable.write((Market) Closeables.getField(shareableBetJp, ShareableBetJp.class, "market"), parcel, flags, identityMap);
      // A null list is written as -1 and an empty one as 0, which lets read tell them apart; three
      // selections, for example, give the int 3 followed by three Selection records.
      if (Closeables.getField(shareableBetJp, ShareableBetJp.class, "selections") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(((List) Closeables.getField(shareableBetJp, ShareableBetJp.class, "selections")).size());
        Iterator<Selection> iterator = ((List<Selection>) Closeables.getField(shareableBetJp, ShareableBetJp.class, "selections")).iterator();
        while (iterator.hasNext()) {
          Selection$$Parcelable.write(iterator.next(), parcel, flags, identityMap);
        }
      }
      // eventJp, selection and eventJp2020 follow in this exact order, then the type and uuid
      // strings; read takes them in the same sequence.
      Match$$Parcelable.write((Match) Closeables.getField(shareableBetJp, ShareableBetJp.class, "eventJp"), parcel, flags, identityMap);
      Selection$$Parcelable.write((Selection) Closeables.getField(shareableBetJp, ShareableBetJp.class, "selection"), parcel, flags, identityMap);
      Jp2020Match$$Parcelable.write((Jp2020Match) Closeables.getField(shareableBetJp, ShareableBetJp.class, "eventJp2020"), parcel, flags, identityMap);
      parcel.writeString((String) Closeables.getField(shareableBetJp, ShareableBetJp.class, "type"));
      parcel.writeString((String) Closeables.getField(shareableBetJp, ShareableBetJp.class, "uuid"));
    }
  }

  public static ShareableBetJp read(Parcel parcel, IdentityCollection identityMap) {
    ShareableBetJp shareableBetJp;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ShareableBetJp) identityMap.get(identity);
    }
    // Reserving a key and storing the empty bet in it before reading nested data lets a nested
    // back-reference resolve to this object instead of tripping the reserved check above.
    int key = identityMap.reserve();
    shareableBetJp = new ShareableBetJp();
    identityMap.put(key, shareableBetJp);
    Closeables.setField(ShareableBetJp.class, shareableBetJp, "market", Market$$Parcelable.read(parcel, identityMap));
    List<Selection> list;
    int size = parcel.readInt();
    // Any negative count, including the -1 written for null, restores a null list; otherwise an
    // ArrayList sized to the count is filled one Selection at a time.
    if (size < 0) {
      list = null;
    } else {
      list = new ArrayList<>(size);
      for (int i = 0; i < size; i++) {
        list.add(Selection$$Parcelable.read(parcel, identityMap));
      }
    }
    Closeables.setField(ShareableBetJp.class, shareableBetJp, "selections", list);
    Closeables.setField(ShareableBetJp.class, shareableBetJp, "eventJp", Match$$Parcelable.read(parcel, identityMap));
    Closeables.setField(ShareableBetJp.class, shareableBetJp, "selection", Selection$$Parcelable.read(parcel, identityMap));
    Closeables.setField(ShareableBetJp.class, shareableBetJp, "eventJp2020", Jp2020Match$$Parcelable.read(parcel, identityMap));
    Closeables.setField(ShareableBetJp.class, shareableBetJp, "type", parcel.readString());
    Closeables.setField(ShareableBetJp.class, shareableBetJp, "uuid", parcel.readString());
    // Registers the finished bet under the identity read from the stream, so later references to
    // that identity return it.
    identityMap.put(identity, shareableBetJp);
    return shareableBetJp;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public ShareableBetJp getParcel() {
    return shareableBetJp;
  }

}

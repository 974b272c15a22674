/*
 * Writes a WithdrawLimitIoM to an Android Parcel and rebuilds it from one, field by field and in a
 * fixed order. The wrapper is used through CREATOR and writeToParcel. The static write and read
 * methods share an IdentityCollection, so an instance met a second time is stored as a
 * back-reference key instead of its contents. Private fields are reached by name through
 * Closeables. The fields declared on WithdrawLimitIoM come first, then the ones it inherits from
 * Fund. read must consume exactly the sequence that write produces; reordering or adding a field
 * in one method without the other corrupts every later value.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.evtario.sportpesa.commonmodule.data.models.funds.Fund;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflect.Closeables;

public class WithdrawLimitIoM$$Parcelable
        implements Parcelable, ParcelWrapper<WithdrawLimitIoM> {

  /**
   * Android calls this to rebuild the wrapper. Each top-level read starts with a fresh
   * IdentityCollection, so back-references resolve only within a single parcel.
   */
  public static final Parcelable.Creator<WithdrawLimitIoM$$Parcelable> CREATOR
      = new Creator<WithdrawLimitIoM$$Parcelable>() {
    @Override public WithdrawLimitIoM$$Parcelable createFromParcel(Parcel parcel) {
      return new WithdrawLimitIoM$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public WithdrawLimitIoM$$Parcelable[] newArray(int size) {
      return new WithdrawLimitIoM$$Parcelable[size];
    }
  };

  /**
   * The wrapped instance that writeToParcel sends and getParcel hands back.
   */
  private WithdrawLimitIoM withdrawLimitIoM;

  public WithdrawLimitIoM$$Parcelable(WithdrawLimitIoM withdrawLimitIoM) {
    this.withdrawLimitIoM = withdrawLimitIoM;
  }

  @Override public WithdrawLimitIoM getParcel() {
    return withdrawLimitIoM;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(withdrawLimitIoM, parcel, flags, new IdentityCollection());
  }

  /**
   * Layout: an identity int, and then only for an instance not seen before, each field in turn. A
   * nullable field is preceded by a -1 or 1 marker, and strings are written directly. For example,
   * with feeAmount 2.5 and verify null, the start is key, 1, 2.5, provider, -1, and so on.
   */
  public static void write(WithdrawLimitIoM withdrawLimitIoM, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey gives -1 for an instance not yet written. Any other value means the instance was
    // already written in this pass, so only its key is emitted.
    int identity = identityMap.getKey(withdrawLimitIoM);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put registers the instance and returns its new key. That key is written first, so read can
      // map it back before the fields follow.
      parcel.writeInt(identityMap.put(withdrawLimitIoM));
      // Null is written as -1 with no value after it. Otherwise a 1 is written and then the
      // unboxed value, which is why read checks the sign before reading a value.
      if (Closeables.getField(withdrawLimitIoM, WithdrawLimitIoM.class, "feeAmount") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeDouble((Double) Closeables.getField(withdrawLimitIoM, WithdrawLimitIoM.class, "feeAmount"));
      }
      parcel.writeString((String) Closeables.getField(withdrawLimitIoM, WithdrawLimitIoM.class, "provider"));
      if (Closeables.getField(withdrawLimitIoM, WithdrawLimitIoM.class, "verify") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt((Integer) Closeables.getField(withdrawLimitIoM, WithdrawLimitIoM.class, "verify"));
      }
      if (Closeables.getField(withdrawLimitIoM, WithdrawLimitIoM.class, "id") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong((Long) Closeables.getField(withdrawLimitIoM, WithdrawLimitIoM.class, "id"));
      }
      if (Closeables.getField(withdrawLimitIoM, WithdrawLimitIoM.class, "feeType") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeInt((Integer) Closeables.getField(withdrawLimitIoM, WithdrawLimitIoM.class, "feeType"));
      }
      // maximumAmount, minimumAmount and mProvider are declared on Fund, so they are looked up
      // against Fund.class even though the object is a WithdrawLimitIoM.
      if (Closeables.getField(withdrawLimitIoM, Fund.class, "maximumAmount") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeDouble((Double) Closeables.getField(withdrawLimitIoM, Fund.class, "maximumAmount"));
      }
      if (Closeables.getField(withdrawLimitIoM, Fund.class, "minimumAmount") == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeDouble((Double) Closeables.getField(withdrawLimitIoM, Fund.class, "minimumAmount"));
      }
      parcel.writeString((String) Closeables.getField(withdrawLimitIoM, Fund.class, "mProvider"));
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Returns the already-built instance if the key has been seen. Otherwise it creates a new
   * instance and fills it in the same order that write used.
   */
  public static WithdrawLimitIoM read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key belongs to an instance that is still being built. Reaching it again means a
      // cycle that this scheme cannot resolve, so reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (WithdrawLimitIoM) identityMap.get(identity);
    }
    // The empty object is stored under a reserved slot before its fields are read, so the identity
    // map already holds it while its fields are filled.
    int reservation = identityMap.reserve();
    WithdrawLimitIoM withdrawLimitIoM = new WithdrawLimitIoM();
    identityMap.put(reservation, withdrawLimitIoM);
    // A negative marker means write stored null and no value follows. A non-negative marker means
    // the value comes next.
    if (parcel.readInt() < 0) {
      Closeables.setField(WithdrawLimitIoM.class, withdrawLimitIoM, "feeAmount", null);
    } else {
      Closeables.setField(WithdrawLimitIoM.class, withdrawLimitIoM, "feeAmount", parcel.readDouble());
    }
    Closeables.setField(WithdrawLimitIoM.class, withdrawLimitIoM, "provider", parcel.readString());
    if (parcel.readInt() < 0) {
      Closeables.setField(WithdrawLimitIoM.class, withdrawLimitIoM, "verify", null);
    } else {
      Closeables.setField(WithdrawLimitIoM.class, withdrawLimitIoM, "verify", parcel.readInt());
    }
    if (parcel.readInt() < 0) {
      Closeables.setField(WithdrawLimitIoM.class, withdrawLimitIoM, "id", null);
    } else {
      Closeables.setField(WithdrawLimitIoM.class, withdrawLimitIoM, "id", parcel.readLong());
    }
    if (parcel.readInt() < 0) {
      Closeables.setField(WithdrawLimitIoM.class, withdrawLimitIoM, "feeType", null);
    } else {
      Closeables.setField(WithdrawLimitIoM.class, withdrawLimitIoM, "feeType", parcel.readInt());
    }
    if (parcel.readInt() < 0) {
      Closeables.setField(Fund.class, withdrawLimitIoM, "maximumAmount", null);
    } else {
      Closeables.setField(Fund.class, withdrawLimitIoM, "maximumAmount", parcel.readDouble());
    }
    if (parcel.readInt() < 0) {
      Closeables.setField(Fund.class, withdrawLimitIoM, "minimumAmount", null);
    } else {
      Closeables.setField(Fund.class, withdrawLimitIoM, "minimumAmount", parcel.readDouble());
    }
    Closeables.setField(Fund.class, withdrawLimitIoM, "mProvider", parcel.readString());
    // Registers the finished object under the key read from the parcel, so later back-references
    // with that key return this same instance.
    identityMap.put(identity, withdrawLimitIoM);
    return withdrawLimitIoM;
  }

}

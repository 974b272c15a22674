/*
 * Writes a WithdrawMethod to an Android Parcel and rebuilds it from one, in one fixed field order.
 * It follows the same identity-key scheme as the other Parcelable wrapper: a repeated instance is
 * stored as its key only. Public fields are read and assigned directly, while the two private
 * ones, methodNameIOM and provider, go through Closeables by name. write and read must stay in the
 * same order and with the same markers, or every later field is misread.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflect.Closeables;

public class WithdrawMethod$$Parcelable
        implements Parcelable, ParcelWrapper<WithdrawMethod> {

  public static final Parcelable.Creator<WithdrawMethod$$Parcelable> CREATOR
      = new Creator<WithdrawMethod$$Parcelable>() {
    @Override public WithdrawMethod$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level read starts with a fresh IdentityCollection, so back-references resolve
      // only within one parcel.
      return new WithdrawMethod$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public WithdrawMethod$$Parcelable[] newArray(int size) {
      return new WithdrawMethod$$Parcelable[size];
    }
  };

  private WithdrawMethod withdrawMethod;

  public WithdrawMethod$$Parcelable(WithdrawMethod withdrawMethod) {
    this.withdrawMethod = withdrawMethod;
  }

  @Override public WithdrawMethod getParcel() {
    return withdrawMethod;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(withdrawMethod, parcel, flags, new IdentityCollection());
  }

  /**
   * For an instance not seen before, the key is followed by the fields. Primitive double and int
   * fields are written bare because they cannot be null, while Long and Double wrappers get a -1
   * or 1 marker first.
   */
  public static void write(WithdrawMethod withdrawMethod, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(withdrawMethod);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(withdrawMethod));
      parcel.writeString(withdrawMethod.bankAccount);
      // fee is a primitive, so no null marker precedes it, and read takes the double directly.
      parcel.writeDouble(withdrawMethod.fee);
      parcel.writeString((String) Closeables.getField(withdrawMethod, WithdrawMethod.class, "methodNameIOM"));
      // verified is a Long that may be null, so -1 marks null and 1 means a long follows.
      if (withdrawMethod.verified == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(withdrawMethod.verified);
      }
      parcel.writeString(withdrawMethod.externalId);
      if (withdrawMethod.balanceAmount == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeDouble(withdrawMethod.balanceAmount);
      }
      // feeType is a primitive int and is written without a marker, unlike the nullable userId
      // that follows.
      parcel.writeInt(withdrawMethod.feeType);
      if (withdrawMethod.userId == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(1);
        parcel.writeLong(withdrawMethod.userId);
      }
      parcel.writeString(withdrawMethod.bankDescription);
      parcel.writeString((String) Closeables.getField(withdrawMethod, WithdrawMethod.class, "provider"));
      parcel.writeString(withdrawMethod.paymentMethodId);
      parcel.writeDouble(withdrawMethod.maximum);
      parcel.writeInt(withdrawMethod.verify);
      parcel.writeString(withdrawMethod.expireDate);
      parcel.writeDouble(withdrawMethod.minimum);
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Mirrors write. A known key returns the cached instance. A new key reserves a slot, builds the
   * object, then fills each field in the order write used.
   */
  public static WithdrawMethod read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key means the object is still being built, so reaching it again is a cycle and
      // reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (WithdrawMethod) identityMap.get(identity);
    }
    int reservation = identityMap.reserve();
    WithdrawMethod withdrawMethod = new WithdrawMethod();
    identityMap.put(reservation, withdrawMethod);
    withdrawMethod.bankAccount = parcel.readString();
    withdrawMethod.fee = parcel.readDouble();
    Closeables.setField(WithdrawMethod.class, withdrawMethod, "methodNameIOM", parcel.readString());
    // A negative marker means null and no long follows. Otherwise the value comes next.
    if (parcel.readInt() < 0) {
      withdrawMethod.verified = null;
    } else {
      withdrawMethod.verified = parcel.readLong();
    }
    withdrawMethod.externalId = parcel.readString();
    if (parcel.readInt() < 0) {
      withdrawMethod.balanceAmount = null;
    } else {
      withdrawMethod.balanceAmount = parcel.readDouble();
    }
    withdrawMethod.feeType = parcel.readInt();
    if (parcel.readInt() < 0) {
      withdrawMethod.userId = null;
    } else {
      withdrawMethod.userId = parcel.readLong();
    }
    withdrawMethod.bankDescription = parcel.readString();
    Closeables.setField(WithdrawMethod.class, withdrawMethod, "provider", parcel.readString());
    withdrawMethod.paymentMethodId = parcel.readString();
    withdrawMethod.maximum = parcel.readDouble();
    withdrawMethod.verify = parcel.readInt();
    withdrawMethod.expireDate = parcel.readString();
    withdrawMethod.minimum = parcel.readDouble();
    // Registers the finished object under the parcel's key, so later back-references with that key
    // return this instance.
    identityMap.put(identity, withdrawMethod);
    return withdrawMethod;
  }

}

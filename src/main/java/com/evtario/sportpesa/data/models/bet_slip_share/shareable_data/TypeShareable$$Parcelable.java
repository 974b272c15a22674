/*
 * Wraps a TypeShareable so it can travel through an Android Parcel. writeToParcel and CREATOR each
 * start a fresh IdentityCollection and delegate to the static write and read, which other wrappers
 * can call with a shared map. The stream holds an identity int, followed by the type string only
 * the first time an instance is written.
 */
package com.evtario.sportpesa.data.models.bet_slip_share.shareable_data;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;

import reflect.Closeables;

public class TypeShareable$$Parcelable implements Parcelable, ParcelWrapper<TypeShareable> {

  private TypeShareable typeShareable;

  public static final Parcelable.Creator<TypeShareable$$Parcelable> CREATOR = new Parcelable.Creator<TypeShareable$$Parcelable>() {
    @Override
    public TypeShareable$$Parcelable createFromParcel(Parcel parcel) {
      return new TypeShareable$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public TypeShareable$$Parcelable[] newArray(int size) {
      return new TypeShareable$$Parcelable[size];
    }
  };

  public TypeShareable$$Parcelable(TypeShareable typeShareable) {
    this.typeShareable = typeShareable;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(typeShareable, parcel, flags, new IdentityCollection());
  }

  public static void write(TypeShareable typeShareable, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey yields -1 for an instance not yet written; otherwise only its earlier key is emitted,
    // so a repeated reference costs one int.
    int identity = identityMap.getKey(typeShareable);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(typeShareable));
      // The field is read by its name string, so renaming TypeShareable.type means changing this
      // string and the matching one in read.
      parcel.writeString((String) Closeables.getField(typeShareable, TypeShareable.class, "type"));
    }
  }

  public static TypeShareable read(Parcel parcel, IdentityCollection identityMap) {
    TypeShareable typeShareable;
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (TypeShareable) identityMap.get(identity);
    }
    // The new instance is stored under a reserved key before its field is read, and under the
    // written identity afterwards, so later references to that identity return this same object.
    int key = identityMap.reserve();
    typeShareable = new TypeShareable();
    identityMap.put(key, typeShareable);
    Closeables.setField(TypeShareable.class, typeShareable, "type", parcel.readString());
    identityMap.put(identity, typeShareable);
    return typeShareable;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public TypeShareable getParcel() {
    return typeShareable;
  }

}

/*
 * Writes a MainMenuItem into an Android Parcel and rebuilds it, setting the private name and id
 * fields by reflection through FieldAccess. CREATOR calls read with a fresh IdentityCollection,
 * and writeToParcel calls write with another. Each item is stored as an identity int, then name,
 * then id, and read must consume them in exactly the order write emits them.
 */
package com.evtario.sportpesa.commonmodule.data.models.app_config;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflection.FieldAccess;

public class MainMenuItem$$Parcelable implements Parcelable, ParcelWrapper<MainMenuItem> {
   public static final Creator<MainMenuItem$$Parcelable> CREATOR = new Creator<MainMenuItem$$Parcelable>() {
      @Override
      public MainMenuItem$$Parcelable createFromParcel(Parcel parcel) {
         return new MainMenuItem$$Parcelable(MainMenuItem$$Parcelable.read(parcel, new IdentityCollection()));
      }

      @Override
      public MainMenuItem$$Parcelable[] newArray(int size) {
         return new MainMenuItem$$Parcelable[size];
      }
   };
   private MainMenuItem mainMenuItem$$0;

   public MainMenuItem$$Parcelable(MainMenuItem item) {
      this.mainMenuItem$$0 = item;
   }

   public static MainMenuItem read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      // An identity already in the map means this item was seen earlier in the same parcel; a slot
      // that is only reserved means the item is still being built, which read treats as a loop.
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (MainMenuItem)identityMap.get(identity);
         }
      } else {
         // Storing the empty item under a reservation before reading any fields lets a nested
         // reference to it be detected. After the fields are set, the item is stored again under
         // the identity the writer sent.
         int reservation = identityMap.reserve();
         MainMenuItem item = new MainMenuItem();
         identityMap.put(reservation, item);
         FieldAccess.setField(MainMenuItem.class, item, "name", parcel.readString());
         FieldAccess.setField(MainMenuItem.class, item, "id", Integer.valueOf(parcel.readInt()));
         identityMap.put(identity, item);
         return item;
      }
   }

   public static void write(MainMenuItem item, Parcel parcel, int flags, IdentityCollection identityMap) {
      int key = identityMap.getKey(item);
      // An item that is already known is written only as its key, so repeats of one instance in a
      // parcel share a single copy.
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(identityMap.put(item));
         parcel.writeString((String)FieldAccess.getField(item, MainMenuItem.class, "name"));
         parcel.writeInt(((Integer)FieldAccess.getField(item, MainMenuItem.class, "id")).intValue());
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public MainMenuItem getParcel() {
      return this.mainMenuItem$$0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.mainMenuItem$$0, parcel, flags, new IdentityCollection());
   }
}

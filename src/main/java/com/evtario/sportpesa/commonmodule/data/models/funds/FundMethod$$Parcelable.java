/*
 * Converts a FundMethod to and from an Android Parcel, reading and writing its private fields, and
 * those inherited from Fund, by name through FieldAccess. write emits an identity int and then,
 * for an instance not yet seen, each field in a fixed order; read consumes the same sequence, so
 * both must change together. A shared IdentityCollection lets a repeated instance be written once
 * and come back as the same object, and submethods are handled by recursive calls that pass that
 * collection along.
 */
package com.evtario.sportpesa.commonmodule.data.models.funds;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflection.FieldAccess;

public class FundMethod$$Parcelable implements Parcelable, ParcelWrapper<FundMethod> {
   /**
    * Android calls this to rebuild the wrapper; each parcel gets a fresh IdentityCollection, so
    * identities only match within one parcel.
    */
   public static final Creator<FundMethod$$Parcelable> CREATOR = new Creator<FundMethod$$Parcelable>() {
      public FundMethod$$Parcelable createFromParcel(Parcel parcel) {
         return new FundMethod$$Parcelable(FundMethod$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public FundMethod$$Parcelable[] newArray(int size) {
         return new FundMethod$$Parcelable[size];
      }
   };
   private FundMethod fundMethod;

   public FundMethod$$Parcelable(FundMethod method) {
      this.fundMethod = method;
   }

   /**
    * The first int is an identity. A completed entry returns that same instance. An entry that is
    * only reserved means this object is still being built higher in the recursion, and that is
    * treated as a loop.
    */
   public static FundMethod read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      int value;
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (FundMethod)identityMap.get(identity);
         }
      } else {
         // A slot is reserved and the new object is stored in it before any field is read, so the
         // nested reads of submethods share the map with it.
         value = identityMap.reserve();
         FundMethod method = new FundMethod();
         identityMap.put(value, method);
         Object fieldValue = parcel.readString();
         FieldAccess.setField(FundMethod.class, method, "label", fieldValue);
         fieldValue = parcel.readString();
         FieldAccess.setField(FundMethod.class, method, "keyword", fieldValue);
         Object noValue = null;
         // Booleans use a marker int, then a value int: -1 gives null with no second int read, 1
         // then 1 gives TRUE, and 1 then 0 (or any value but 1) gives FALSE.
         if(parcel.readInt() < 0) {
            fieldValue = null;
         } else {
            if(parcel.readInt() == 1) {
               value = 1;
            } else {
               value = 0;
            }

            fieldValue = Boolean.valueOf(value == 1);
         }

         FieldAccess.setField(FundMethod.class, method, "deposit_enabled", fieldValue);
         if(parcel.readInt() < 0) {
            fieldValue = null;
         } else {
            if(parcel.readInt() == 1) {
               value = 1;
            } else {
               value = 0;
            }

            fieldValue = Boolean.valueOf(value == 1);
         }

         FieldAccess.setField(FundMethod.class, method, "enabled", fieldValue);
         // The list length doubles as the null marker: -1 yields a null list, 0 an empty one, and
         // 3 reads three nested FundMethods recursively.
         value = parcel.readInt();
         if(value < 0) {
            fieldValue = null;
         } else {
            ArrayList list = new ArrayList(value);

            for(int index = 0; index < value; ++index) {
               list.add(read(parcel, identityMap));
            }

            fieldValue = list;
         }

         FieldAccess.setField(FundMethod.class, method, "submethods", fieldValue);
         if(parcel.readInt() < 0) {
            fieldValue = null;
         } else {
            fieldValue = Double.valueOf(parcel.readDouble());
         }

         // These fields are declared on Fund, so the superclass is what gets passed to
         // FieldAccess.
         FieldAccess.setField(Fund.class, method, "maximumAmount", fieldValue);
         fieldValue = noValue;
         // Uses the same marker-then-double encoding as maximumAmount, leaving null in place when
         // the marker is negative.
         if(parcel.readInt() >= 0) {
            fieldValue = Double.valueOf(parcel.readDouble());
         }

         FieldAccess.setField(Fund.class, method, "minimumAmount", fieldValue);
         fieldValue = parcel.readString();
         FieldAccess.setField(Fund.class, method, "mProvider", fieldValue);
         // Also registered under the identity taken from the parcel, so later references to that
         // identity return this instance.
         identityMap.put(identity, method);
         return method;
      }
   }

   public static void write(FundMethod method, Parcel parcel, int flags, IdentityCollection identityMap) {
      // A key of -1 means this instance has not been written to this parcel yet. Otherwise only
      // its identity int is written, which read turns back into the earlier instance.
      int identity = identityMap.getKey(method);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         identity = identityMap.put(method);
         parcel.writeInt(identity);
         String text = (String)FieldAccess.getField(method, FundMethod.class, "label");
         parcel.writeString(text);
         text = (String)FieldAccess.getField(method, FundMethod.class, "keyword");
         parcel.writeString(text);
         // A null Boolean writes just -1; a value writes 1 and then 1 for true or 0 for false,
         // matching read.
         if(FieldAccess.getField(method, FundMethod.class, "deposit_enabled") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            int flag;
            if(((Boolean)FieldAccess.getField(method, FundMethod.class, "deposit_enabled")).booleanValue()) {
               flag = 1;
            } else {
               flag = 0;
            }

            parcel.writeInt(flag);
         }

         if(FieldAccess.getField(method, FundMethod.class, "enabled") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            int flag;
            if(((Boolean)FieldAccess.getField(method, FundMethod.class, "enabled")).booleanValue()) {
               flag = 1;
            } else {
               flag = 0;
            }

            parcel.writeInt(flag);
         }

         // Writes the list size, then each submethod recursively with the same collection, so a
         // submethod seen earlier is written as its identity alone.
         if(FieldAccess.getField(method, FundMethod.class, "submethods") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(((List)FieldAccess.getField(method, FundMethod.class, "submethods")).size());
            Iterator iterator = ((List)FieldAccess.getField(method, FundMethod.class, "submethods")).iterator();

            while(iterator.hasNext()) {
               FundMethod submethod = (FundMethod)iterator.next();
               write(submethod, parcel, flags, identityMap);
            }
         }

         if(FieldAccess.getField(method, Fund.class, "maximumAmount") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            parcel.writeDouble(((Double)FieldAccess.getField(method, Fund.class, "maximumAmount")).doubleValue());
         }

         if(FieldAccess.getField(method, Fund.class, "minimumAmount") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            parcel.writeDouble(((Double)FieldAccess.getField(method, Fund.class, "minimumAmount")).doubleValue());
         }

         // mProvider goes last here and must stay last in read as well.
         String provider = (String)FieldAccess.getField(method, Fund.class, "mProvider");
         parcel.writeString(provider);
      }

   }

   public int describeContents() {
      return 0;
   }

   public FundMethod getParcel() {
      return this.fundMethod;
   }

   /**
    * Uses a new IdentityCollection per call, so nothing carries over between separate parcels.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.fundMethod, parcel, flags, new IdentityCollection());
   }
}

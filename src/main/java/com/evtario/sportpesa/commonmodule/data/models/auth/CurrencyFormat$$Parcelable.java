/*
 * Moves a CurrencyFormat through an Android Parcel by reading and writing its private
 * decimalPlaces, decimalPoint and thousandsSeparator fields through FieldAccess reflection. The
 * static read and write take a caller's IdentityCollection, which lets LoginResponse$$Parcelable
 * embed a format inside its own parcel. CREATOR and writeToParcel start each top-level pass with a
 * fresh collection. The layout is an identity int, a null marker with an optional long, then the
 * two strings, and both methods must keep that order.
 */
package com.evtario.sportpesa.commonmodule.data.models.auth;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflection.FieldAccess;

public class CurrencyFormat$$Parcelable implements Parcelable, ParcelWrapper<CurrencyFormat> {
   public static final Creator<CurrencyFormat$$Parcelable> CREATOR = new Creator<CurrencyFormat$$Parcelable>() {
      @Override
      public CurrencyFormat$$Parcelable createFromParcel(Parcel parcel) {
         return new CurrencyFormat$$Parcelable(CurrencyFormat$$Parcelable.read(parcel, new IdentityCollection()));
      }

      @Override
      public CurrencyFormat$$Parcelable[] newArray(int size) {
         return new CurrencyFormat$$Parcelable[size];
      }
   };
   private CurrencyFormat currencyFormat$$0;

   public CurrencyFormat$$Parcelable(CurrencyFormat format) {
      this.currencyFormat$$0 = format;
   }

   public static CurrencyFormat read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      // A previously seen identity returns the same instance; if its slot is only reserved,
      // construction is still in progress and read aborts with ParcelerRuntimeException.
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (CurrencyFormat)identityMap.get(identity);
         }
      } else {
         int reservation = identityMap.reserve();
         CurrencyFormat format = new CurrencyFormat();
         identityMap.put(reservation, format);
         Long decimalPlaces;
         // decimalPlaces is a nullable Long: a negative marker int means null, and otherwise a
         // long follows. Example: null is stored as -1 alone, and 2 is stored as 1 followed by 2L.
         if(parcel.readInt() < 0) {
            decimalPlaces = null;
         } else {
            decimalPlaces = Long.valueOf(parcel.readLong());
         }

         FieldAccess.setField(CurrencyFormat.class, format, "decimalPlaces", decimalPlaces);
         FieldAccess.setField(CurrencyFormat.class, format, "decimalPoint", parcel.readString());
         FieldAccess.setField(CurrencyFormat.class, format, "thousandsSeparator", parcel.readString());
         identityMap.put(identity, format);
         return format;
      }
   }

   public static void write(CurrencyFormat format, Parcel parcel, int flags, IdentityCollection identityMap) {
      int key = identityMap.getKey(format);
      // A format that was already written is emitted as its key alone, so one instance shared by
      // several parents is stored once.
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(identityMap.put(format));
         // The marker mirrors read: -1 with no long for null, or 1 followed by the long.
         if(FieldAccess.getField(format, CurrencyFormat.class, "decimalPlaces") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            parcel.writeLong(((Long)FieldAccess.getField(format, CurrencyFormat.class, "decimalPlaces")).longValue());
         }

         parcel.writeString((String)FieldAccess.getField(format, CurrencyFormat.class, "decimalPoint"));
         parcel.writeString((String)FieldAccess.getField(format, CurrencyFormat.class, "thousandsSeparator"));
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public CurrencyFormat getParcel() {
      return this.currencyFormat$$0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.currencyFormat$$0, parcel, flags, new IdentityCollection());
   }
}

/*
 * Moves a LoginResponse through an Android Parcel, reading and writing its twenty-one private
 * fields by reflection through FieldAccess. The record is an identity int followed by each field
 * in a fixed order. Strings are written directly and userId as a Serializable. The nullable
 * Integer, Double and Boolean fields sit behind an int marker. The nested CurrencyFormat is
 * handled by CurrencyFormat$$Parcelable using the same IdentityCollection. A parcel carries no
 * field names, so read and write must stay in lockstep: adding, removing or reordering a field on
 * one side shifts every later value.
 */
package com.evtario.sportpesa.commonmodule.data.models.auth;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflection.FieldAccess;

public class LoginResponse$$Parcelable implements Parcelable, ParcelWrapper<LoginResponse> {
   /**
    * CREATOR rebuilds a wrapper with a fresh identity map, so instance sharing is tracked only
    * within one parcel.
    */
   public static final Creator<LoginResponse$$Parcelable> CREATOR = new Creator<LoginResponse$$Parcelable>() {
      @Override
      public LoginResponse$$Parcelable createFromParcel(Parcel parcel) {
         return new LoginResponse$$Parcelable(LoginResponse$$Parcelable.read(parcel, new IdentityCollection()));
      }

      @Override
      public LoginResponse$$Parcelable[] newArray(int size) {
         return new LoginResponse$$Parcelable[size];
      }
   };
   private LoginResponse loginResponse$$0;

   public LoginResponse$$Parcelable(LoginResponse response) {
      this.loginResponse$$0 = response;
   }

   public static LoginResponse read(Parcel parcel, IdentityCollection identityMap) {
      // value is reused as the holder for each nullable boxed field before that field is set by
      // reflection.
      Object value;
      int identity = parcel.readInt();
      // A seen identity returns the cached response; a slot that is only reserved means the
      // response is referenced from inside its own construction, which cannot be resolved here.
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (LoginResponse)identityMap.get(identity);
         }
      } else {
         // Reserving and storing the empty response before reading its fields lets nested reads
         // see the reservation. The final put under identity makes later references resolve to
         // this instance.
         int reservation = identityMap.reserve();
         LoginResponse response = new LoginResponse();
         identityMap.put(reservation, response);
         FieldAccess.setField(LoginResponse.class, response, "marketLayout", parcel.readString());
         FieldAccess.setField(LoginResponse.class, response, "freeJackpot", parcel.readString());
         FieldAccess.setField(LoginResponse.class, response, "language", parcel.readString());
         FieldAccess.setField(LoginResponse.class, response, "idNumber", parcel.readString());
         // userId comes back through readSerializable and is cast to BigDecimal, matching
         // writeSerializable on the write side.
         FieldAccess.setField(LoginResponse.class, response, "userId", (BigDecimal)parcel.readSerializable());
         FieldAccess.setField(LoginResponse.class, response, "tcLastVersion", parcel.readString());
         FieldAccess.setField(LoginResponse.class, response, "tcVersion", parcel.readString());
         // Nullable Integer: a negative marker gives null, and otherwise the next int is the
         // operator. Example: a stored 7 arrives as 1, 7.
         if(parcel.readInt() < 0) {
            value = null;
         } else {
            value = Integer.valueOf(parcel.readInt());
         }

         FieldAccess.setField(LoginResponse.class, response, "operator", value);
         // The nested format is read with the same identityMap, so a format referenced more than
         // once in the parcel resolves to one object.
         FieldAccess.setField(LoginResponse.class, response, "currencyFormat", CurrencyFormat$$Parcelable.read(parcel, identityMap));
         FieldAccess.setField(LoginResponse.class, response, "token", parcel.readString());
         if(parcel.readInt() < 0) {
            value = null;
         } else {
            value = Double.valueOf(parcel.readDouble());
         }

         FieldAccess.setField(LoginResponse.class, response, "balance", value);
         int flag;
         // The nullable Boolean takes up to two ints: the marker, then 1 for true or any other
         // value for false. A marker of -1 reads no second int. Example: true is 1,1; false is
         // 1,0; null is -1.
         if(parcel.readInt() < 0) {
            flag = -1;
         } else if(parcel.readInt() == 1) {
            flag = 1;
         } else {
            flag = 0;
         }

         if(flag < 0) {
            value = null;
         } else if(flag != 0) {
            value = Boolean.TRUE;
         } else {
            value = Boolean.FALSE;
         }

         FieldAccess.setField(LoginResponse.class, response, "hasPlacedBets", value);
         FieldAccess.setField(LoginResponse.class, response, "phone", parcel.readString());
         FieldAccess.setField(LoginResponse.class, response, "countryISO", parcel.readString());
         FieldAccess.setField(LoginResponse.class, response, "ppVersion", parcel.readString());
         FieldAccess.setField(LoginResponse.class, response, "currency", parcel.readString());
         FieldAccess.setField(LoginResponse.class, response, "ppLastVersion", parcel.readString());
         FieldAccess.setField(LoginResponse.class, response, "countryName", parcel.readString());
         FieldAccess.setField(LoginResponse.class, response, "email", parcel.readString());
         FieldAccess.setField(LoginResponse.class, response, "username", parcel.readString());
         FieldAccess.setField(LoginResponse.class, response, "status", parcel.readString());
         identityMap.put(identity, response);
         return response;
      }
   }

   public static void write(LoginResponse response, Parcel parcel, int flags, IdentityCollection identityMap) {
      int key = identityMap.getKey(response);
      // A response already in this identity map is written as its key alone, and its fields are
      // skipped.
      if(key != -1) {
         parcel.writeInt(key);
      } else {
         parcel.writeInt(identityMap.put(response));
         parcel.writeString((String)FieldAccess.getField(response, LoginResponse.class, "marketLayout"));
         parcel.writeString((String)FieldAccess.getField(response, LoginResponse.class, "freeJackpot"));
         parcel.writeString((String)FieldAccess.getField(response, LoginResponse.class, "language"));
         parcel.writeString((String)FieldAccess.getField(response, LoginResponse.class, "idNumber"));
         parcel.writeSerializable((Serializable)FieldAccess.getField(response, LoginResponse.class, "userId"));
         parcel.writeString((String)FieldAccess.getField(response, LoginResponse.class, "tcLastVersion"));
         parcel.writeString((String)FieldAccess.getField(response, LoginResponse.class, "tcVersion"));
         // The null check comes first, so an absent operator is written as just -1 and is never
         // unboxed.
         if(FieldAccess.getField(response, LoginResponse.class, "operator") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            parcel.writeInt(((Integer)FieldAccess.getField(response, LoginResponse.class, "operator")).intValue());
         }

         // Passing the same identityMap and flags lets the nested writer emit a shared format only
         // once.
         CurrencyFormat$$Parcelable.write((CurrencyFormat)FieldAccess.getField(response, LoginResponse.class, "currencyFormat"), parcel, flags, identityMap);
         parcel.writeString((String)FieldAccess.getField(response, LoginResponse.class, "token"));
         if(FieldAccess.getField(response, LoginResponse.class, "balance") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            parcel.writeDouble(((Double)FieldAccess.getField(response, LoginResponse.class, "balance")).doubleValue());
         }

         if(FieldAccess.getField(response, LoginResponse.class, "hasPlacedBets") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            // flags is overwritten here to carry 1 for true or 0 for false, the second int of the
            // Boolean pair.
            if(((Boolean)FieldAccess.getField(response, LoginResponse.class, "hasPlacedBets")).booleanValue()) {
               flags = 1;
            } else {
               flags = 0;
            }

            parcel.writeInt(flags);
         }

         parcel.writeString((String)FieldAccess.getField(response, LoginResponse.class, "phone"));
         parcel.writeString((String)FieldAccess.getField(response, LoginResponse.class, "countryISO"));
         parcel.writeString((String)FieldAccess.getField(response, LoginResponse.class, "ppVersion"));
         parcel.writeString((String)FieldAccess.getField(response, LoginResponse.class, "currency"));
         parcel.writeString((String)FieldAccess.getField(response, LoginResponse.class, "ppLastVersion"));
         parcel.writeString((String)FieldAccess.getField(response, LoginResponse.class, "countryName"));
         parcel.writeString((String)FieldAccess.getField(response, LoginResponse.class, "email"));
         parcel.writeString((String)FieldAccess.getField(response, LoginResponse.class, "username"));
         parcel.writeString((String)FieldAccess.getField(response, LoginResponse.class, "status"));
      }
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public LoginResponse getParcel() {
      return this.loginResponse$$0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Each top-level write starts a new IdentityCollection, so identities restart for every
      // parcel.
      write(this.loginResponse$$0, parcel, flags, new IdentityCollection());
   }
}

/*
 * Converts a JackpotSummary to and from an Android Parcel by reading and writing its private
 * fields by name through FieldAccess. write sends an identity int and, for an instance not yet
 * written, its eighteen fields in a fixed order that is neither alphabetical nor declaration
 * order. read must consume exactly that order, since any mismatch shifts every later value. Boxed
 * numbers and Booleans carry a marker int for null, strings rely on Parcel's own null handling,
 * and an IdentityCollection keeps repeated instances shared within one parcel.
 */
package com.evtario.sportpesa.commonmodule.data.models.jackpot;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import reflection.FieldAccess;

public class JackpotSummary$$Parcelable implements Parcelable, ParcelWrapper<JackpotSummary> {
   /**
    * Android uses this to rebuild the wrapper from a parcel, starting each read with an empty
    * IdentityCollection.
    */
   public static final Creator<JackpotSummary$$Parcelable> CREATOR = new Creator<JackpotSummary$$Parcelable>() {
      public JackpotSummary$$Parcelable createFromParcel(Parcel parcel) {
         return new JackpotSummary$$Parcelable(JackpotSummary$$Parcelable.read(parcel, new IdentityCollection()));
      }

      public JackpotSummary$$Parcelable[] newArray(int size) {
         return new JackpotSummary$$Parcelable[size];
      }
   };
   private JackpotSummary jackpotSummary;

   /**
    * Wraps an existing summary; nothing is written until writeToParcel runs.
    */
   public JackpotSummary$$Parcelable(JackpotSummary summary) {
      this.jackpotSummary = summary;
   }

   /**
    * Reads the identity first. A completed entry returns the object already built. A reserved
    * entry means this summary is still under construction, and reading stops with an exception.
    */
   public static JackpotSummary read(Parcel parcel, IdentityCollection identityMap) {
      int identity = parcel.readInt();
      if(identityMap.containsKey(identity)) {
         if(identityMap.isReserved(identity)) {
            throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
         } else {
            return (JackpotSummary)identityMap.get(identity);
         }
      } else {
         // The new object is stored in a reserved slot before its fields are read.
         int reservation = identityMap.reserve();
         JackpotSummary summary = new JackpotSummary();
         identityMap.put(reservation, summary);
         Object fieldValue = null;
         // Integer fields use a marker int. A negative marker means null and no value follows;
         // otherwise one int holds the value. So -1 reads as null, while 1 then 5000 reads as
         // 5000.
         if(parcel.readInt() < 0) {
            fieldValue = null;
         } else {
            fieldValue = Integer.valueOf(parcel.readInt());
         }

         FieldAccess.setField(JackpotSummary.class, summary, "mega_maxTriplePredict", fieldValue);
         if(parcel.readInt() < 0) {
            fieldValue = null;
         } else {
            fieldValue = Integer.valueOf(parcel.readInt());
         }

         FieldAccess.setField(JackpotSummary.class, summary, "mega_betAmount", fieldValue);
         if(parcel.readInt() < 0) {
            fieldValue = null;
         } else {
            fieldValue = Integer.valueOf(parcel.readInt());
         }

         FieldAccess.setField(JackpotSummary.class, summary, "amount", fieldValue);
         if(parcel.readInt() < 0) {
            fieldValue = null;
         } else {
            fieldValue = Integer.valueOf(parcel.readInt());
         }

         FieldAccess.setField(JackpotSummary.class, summary, "mega_maxDoublePredict", fieldValue);
         // Strings have no marker; Parcel.readString itself returns null for a null written by
         // writeString.
         fieldValue = parcel.readString();
         FieldAccess.setField(JackpotSummary.class, summary, "mega_first_game_start_utc", fieldValue);
         if(parcel.readInt() < 0) {
            fieldValue = null;
         } else {
            fieldValue = Integer.valueOf(parcel.readInt());
         }

         FieldAccess.setField(JackpotSummary.class, summary, "is_active", fieldValue);
         // Boolean encoding is a marker, then 1 for true; any other value, such as 0 or 2, reads
         // as false.
         if(parcel.readInt() < 0) {
            fieldValue = null;
         } else {
            byte flag;
            if(parcel.readInt() == 1) {
               flag = 1;
            } else {
               flag = 0;
            }

            fieldValue = Boolean.valueOf(flag == 1);
         }

         // isMegaActiveBool and isMegaActiveInt are both carried, so either form of the mega flag
         // survives a round trip for isActive to read.
         FieldAccess.setField(JackpotSummary.class, summary, "isMegaActiveBool", fieldValue);
         fieldValue = parcel.readString();
         FieldAccess.setField(JackpotSummary.class, summary, "first_game_start_utc", fieldValue);
         if(parcel.readInt() < 0) {
            fieldValue = null;
         } else {
            fieldValue = Integer.valueOf(parcel.readInt());
         }

         FieldAccess.setField(JackpotSummary.class, summary, "mega_id", fieldValue);
         if(parcel.readInt() < 0) {
            fieldValue = null;
         } else {
            fieldValue = Integer.valueOf(parcel.readInt());
         }

         FieldAccess.setField(JackpotSummary.class, summary, "betAmount", fieldValue);
         if(parcel.readInt() < 0) {
            fieldValue = null;
         } else {
            fieldValue = Integer.valueOf(parcel.readInt());
         }

         // isMegaActiveInt is an Integer and uses the integer encoding, unlike the Boolean
         // encoding of isMegaActiveBool.
         FieldAccess.setField(JackpotSummary.class, summary, "isMegaActiveInt", fieldValue);
         fieldValue = parcel.readString();
         FieldAccess.setField(JackpotSummary.class, summary, "promo_end", fieldValue);
         if(parcel.readInt() < 0) {
            fieldValue = null;
         } else {
            byte flag;
            if(parcel.readInt() == 1) {
               flag = 1;
            } else {
               flag = 0;
            }

            fieldValue = Boolean.valueOf(flag == 1);
         }

         FieldAccess.setField(JackpotSummary.class, summary, "promo_enabled", fieldValue);
         if(parcel.readInt() < 0) {
            fieldValue = null;
         } else {
            fieldValue = Integer.valueOf(parcel.readInt());
         }

         FieldAccess.setField(JackpotSummary.class, summary, "maxTriplePredict", fieldValue);
         // id is the only long: its marker is still an int, but the value uses readLong, so it
         // must stay paired with writeLong.
         if(parcel.readInt() < 0) {
            fieldValue = null;
         } else {
            fieldValue = Long.valueOf(parcel.readLong());
         }

         FieldAccess.setField(JackpotSummary.class, summary, "id", fieldValue);
         if(parcel.readInt() < 0) {
            fieldValue = null;
         } else {
            fieldValue = Integer.valueOf(parcel.readInt());
         }

         FieldAccess.setField(JackpotSummary.class, summary, "mega_amount", fieldValue);
         fieldValue = parcel.readString();
         FieldAccess.setField(JackpotSummary.class, summary, "promo_start", fieldValue);
         if(parcel.readInt() < 0) {
            fieldValue = null;
         } else {
            fieldValue = Integer.valueOf(parcel.readInt());
         }

         FieldAccess.setField(JackpotSummary.class, summary, "maxDoublePredict", fieldValue);
         // Also registered under the identity read from the parcel, so later references to it
         // resolve to this object.
         identityMap.put(identity, summary);
         return summary;
      }
   }

   public static void write(JackpotSummary summary, Parcel parcel, int flags, IdentityCollection identityMap) {
      // getKey yields -1 for an instance not yet written. A known instance is written as its
      // identity alone, one int, and read returns the earlier object for it.
      int identity = identityMap.getKey(summary);
      if(identity != -1) {
         parcel.writeInt(identity);
      } else {
         // put registers the instance and returns its identity before any field is written.
         identity = identityMap.put(summary);
         parcel.writeInt(identity);
         // Null writes only -1; a value writes 1 then the int, mirroring read, so 3 becomes 1, 3.
         if(FieldAccess.getField(summary, JackpotSummary.class, "mega_maxTriplePredict") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            Integer megaMaxTriplePredict = (Integer)FieldAccess.getField(summary, JackpotSummary.class, "mega_maxTriplePredict");
            parcel.writeInt(megaMaxTriplePredict.intValue());
         }

         if(FieldAccess.getField(summary, JackpotSummary.class, "mega_betAmount") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            Integer megaBetAmount = (Integer)FieldAccess.getField(summary, JackpotSummary.class, "mega_betAmount");
            parcel.writeInt(megaBetAmount.intValue());
         }

         if(FieldAccess.getField(summary, JackpotSummary.class, "amount") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            Integer amount = (Integer)FieldAccess.getField(summary, JackpotSummary.class, "amount");
            parcel.writeInt(amount.intValue());
         }

         if(FieldAccess.getField(summary, JackpotSummary.class, "mega_maxDoublePredict") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            Integer megaMaxDoublePredict = (Integer)FieldAccess.getField(summary, JackpotSummary.class, "mega_maxDoublePredict");
            parcel.writeInt(megaMaxDoublePredict.intValue());
         }

         // writeString accepts null directly, so string fields need no marker.
         String text = (String)FieldAccess.getField(summary, JackpotSummary.class, "mega_first_game_start_utc");
         parcel.writeString(text);
         if(FieldAccess.getField(summary, JackpotSummary.class, "is_active") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            Integer isActive = (Integer)FieldAccess.getField(summary, JackpotSummary.class, "is_active");
            parcel.writeInt(isActive.intValue());
         }

         // Booleans go out as marker 1, then 1 or 0, matching read's check for exactly 1.
         if(FieldAccess.getField(summary, JackpotSummary.class, "isMegaActiveBool") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            int flag;
            if(((Boolean)FieldAccess.getField(summary, JackpotSummary.class, "isMegaActiveBool")).booleanValue()) {
               flag = 1;
            } else {
               flag = 0;
            }

            parcel.writeInt(flag);
         }

         text = (String)FieldAccess.getField(summary, JackpotSummary.class, "first_game_start_utc");
         parcel.writeString(text);
         if(FieldAccess.getField(summary, JackpotSummary.class, "mega_id") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            Integer megaId = (Integer)FieldAccess.getField(summary, JackpotSummary.class, "mega_id");
            parcel.writeInt(megaId.intValue());
         }

         if(FieldAccess.getField(summary, JackpotSummary.class, "betAmount") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            Integer betAmount = (Integer)FieldAccess.getField(summary, JackpotSummary.class, "betAmount");
            parcel.writeInt(betAmount.intValue());
         }

         if(FieldAccess.getField(summary, JackpotSummary.class, "isMegaActiveInt") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            Integer megaActiveInt = (Integer)FieldAccess.getField(summary, JackpotSummary.class, "isMegaActiveInt");
            parcel.writeInt(megaActiveInt.intValue());
         }

         text = (String)FieldAccess.getField(summary, JackpotSummary.class, "promo_end");
         parcel.writeString(text);
         if(FieldAccess.getField(summary, JackpotSummary.class, "promo_enabled") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            int flag;
            if(((Boolean)FieldAccess.getField(summary, JackpotSummary.class, "promo_enabled")).booleanValue()) {
               flag = 1;
            } else {
               flag = 0;
            }

            parcel.writeInt(flag);
         }

         if(FieldAccess.getField(summary, JackpotSummary.class, "maxTriplePredict") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            Integer maxTriplePredict = (Integer)FieldAccess.getField(summary, JackpotSummary.class, "maxTriplePredict");
            parcel.writeInt(maxTriplePredict.intValue());
         }

         // The cast to Long and the writeLong call must match the Long field and the readLong in
         // read.
         if(FieldAccess.getField(summary, JackpotSummary.class, "id") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            Long id = (Long)FieldAccess.getField(summary, JackpotSummary.class, "id");
            parcel.writeLong(id.longValue());
         }

         if(FieldAccess.getField(summary, JackpotSummary.class, "mega_amount") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            Integer megaAmount = (Integer)FieldAccess.getField(summary, JackpotSummary.class, "mega_amount");
            parcel.writeInt(megaAmount.intValue());
         }

         text = (String)FieldAccess.getField(summary, JackpotSummary.class, "promo_start");
         parcel.writeString(text);
         // maxDoublePredict is the final field on both sides; a new field must be added at the
         // same point in read and write.
         if(FieldAccess.getField(summary, JackpotSummary.class, "maxDoublePredict") == null) {
            parcel.writeInt(-1);
         } else {
            parcel.writeInt(1);
            Integer maxDoublePredict = (Integer)FieldAccess.getField(summary, JackpotSummary.class, "maxDoublePredict");
            parcel.writeInt(maxDoublePredict.intValue());
         }
      }

   }

   /**
    * Returns 0, reporting no file descriptors or other special objects in the parcel.
    */
   public int describeContents() {
      return 0;
   }

   /**
    * Returns the wrapped summary, which createFromParcel builds through read.
    */
   public JackpotSummary getParcel() {
      return this.jackpotSummary;
   }

   /**
    * A fresh IdentityCollection per call means repeated instances are shared only within this one
    * parcel.
    */
   public void writeToParcel(Parcel parcel, int flags) {
      write(this.jackpotSummary, parcel, flags, new IdentityCollection());
   }
}

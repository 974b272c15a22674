/*
 * Serialises a Selection into an Android Parcel and rebuilds it, used directly by its own CREATOR
 * and for each list entry by Market$$Parcelable. Every record opens with an identity key from a
 * shared IdentityCollection, so a selection seen earlier in the same parcel is written and read
 * back as one shared instance. read consumes the id, name, odds, oldOdd, shortName and boosted
 * flag in exactly the order write emits them.
 */
package com.evtario.sportpesa.commonmodule.data.models.market;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Selection$$Parcelable implements Parcelable, ParcelWrapper<Selection> {
	private Selection selection;

	public Selection$$Parcelable(Selection selection) {
		this.selection = selection;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		write(selection, parcel, flags, new IdentityCollection());
	}

	public static void write(Selection selection, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
		int identity = identityCollection.getKey(selection);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityCollection.put(selection));
			// The id is a primitive long, so it has no null marker.
			parcel.writeLong(selection.getId());
			parcel.writeString(selection.getName());
			parcel.writeString(selection.getOdds());
			parcel.writeString(selection.getOldOdd());
			parcel.writeString(selection.getShortName());
			// The boosted flag is three-state: -1 for null, or 1 followed by 1 for true and 0 for
			// false.
			if (selection.isBoosted() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt((selection.isBoosted() ? 1 : 0));
			}
		}
	}

	@Override
	public Selection getParcel() {
		return selection;
	}

	public static final Parcelable.Creator<Selection$$Parcelable> CREATOR = new Parcelable.Creator<Selection$$Parcelable>() {
		@Override
		public Selection$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new Selection$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public Selection$$Parcelable[] newArray(int size) {
			return new Selection$$Parcelable[size];
		}
	};

	public static Selection read(android.os.Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			if (identityCollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (Selection) identityCollection.get(identity);
			}
		} else {
			int reservation = identityCollection.reserve();
			// Java evaluates arguments left to right, so id, name and odds are read in the same
			// order write emitted them.
			Selection selection = new Selection(parcel.readLong(), parcel.readString(), parcel.readString());
			// Filling the reserved slot before the setters run ends the reserved state, so a
			// back-reference read afterwards returns this instance instead of throwing.
			identityCollection.put(reservation, selection);
			selection.setOldOdd(parcel.readString());
			selection.setShortName(parcel.readString());
			// Any negative marker gives null; otherwise only a stored 1 maps to true, so 0 maps to
			// false.
			selection.setBoosted(parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1));
			identityCollection.put(identity, selection);
			return selection;
		}
	}
}

package com.evtario.sportpesa.data.models.calrotro;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CalrotroSummary$$Parcelable implements Parcelable, ParcelWrapper<CalrotroSummary> {

	private CalrotroSummary calrotroSummary;

	public CalrotroSummary$$Parcelable(CalrotroSummary calrotroSummary) {
		this.calrotroSummary = calrotroSummary;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(calrotroSummary, parcel, flags, new IdentityCollection());
	}

	/**
	 * Writes only an int identity, not the list. It is the existing key when the same summary was
	 * already written in this pass, otherwise a newly registered key. read depends on this exact
	 * layout.
	 */
	public static void write(CalrotroSummary calrotroSummary, Parcel parcel, int flags, IdentityCollection identityMap) {
		int key = identityMap.getKey(calrotroSummary);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(identityMap.put(calrotroSummary));
		}
	}

	public int describeContents() {
		return 0;
	}

	public CalrotroSummary getParcel() {
		return calrotroSummary;
	}

	public static final Parcelable.Creator<CalrotroSummary$$Parcelable> CREATOR = new Parcelable.Creator<CalrotroSummary$$Parcelable>() {

		public CalrotroSummary$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level read starts a new IdentityCollection, so keys from another parcel
			// never resolve here.
			return new CalrotroSummary$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public CalrotroSummary$$Parcelable[] newArray(int size) {
			return new CalrotroSummary$$Parcelable[size];
		}
	};

	/**
	 * When the identity is already mapped, the same instance is returned. When the identity is
	 * still only reserved, a construction loop is reported and reading stops.
	 */
	public static CalrotroSummary read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (CalrotroSummary) identityMap.get(identity);
		}
		// Reserving first and then replacing the reservation lets a nested read detect that this
		// summary is still being built.
		int reservation = identityMap.reserve();
		CalrotroSummary calrotroSummary = new CalrotroSummary();
		identityMap.put(reservation, calrotroSummary);
		identityMap.put(identity, calrotroSummary);
		return calrotroSummary;
	}
}

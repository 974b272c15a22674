/*
 * Flattens a CalrotroSummary and its list of Calrotro entries into a Parcel and rebuilds them.
 * Writing records the summary's identity, then the list length, then each entry through
 * Calrotro$$Parcelable.write. Reading mirrors that order and sets the private rafikis field by
 * reflection. One IdentityCollection is threaded through the summary and all its entries, so
 * instances shared in the list are still shared after the round trip.
 */
package com.evtario.sportpesa.data.models.calrotro;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CalrotroSummary$$Parcelable implements Parcelable, ParcelWrapper<CalrotroSummary> {

	private CalrotroSummary calrotroSummary;

	public CalrotroSummary$$Parcelable(CalrotroSummary calrotroSummary) {
		this.calrotroSummary = calrotroSummary;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		// A fresh map for each top-level write means identity sharing spans only this one
		// summary's pass.
		write(calrotroSummary, parcel, flags, new IdentityCollection());
	}

	/**
	 * Writes an int identity, then the list when it is a newly registered key. It is the existing key when the same summary was
	 * already written in this pass, otherwise a newly registered key. read depends on this exact
	 * layout.
	 */
	public static void write(CalrotroSummary calrotroSummary, Parcel parcel, int flags, IdentityCollection identityMap) {
		int key = identityMap.getKey(calrotroSummary);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(identityMap.put(calrotroSummary));
			// A null list is written as -1, otherwise as its size followed by each entry.
			if (calrotroSummary.getRafikis() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(calrotroSummary.getRafikis().size());
				// Entries share the summary's identity map. For a list [a, b, a], a and b are
				// written in full and the third slot holds only a's key, so read gives back one
				// object in both positions.
				for (Calrotro calrotro : calrotroSummary.getRafikis()) {
					Calrotro$$Parcelable.write(calrotro, parcel, flags, identityMap);
				}
			}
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
			return new CalrotroSummary$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public CalrotroSummary$$Parcelable[] newArray(int size) {
			return new CalrotroSummary$$Parcelable[size];
		}
	};

	public static CalrotroSummary read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (CalrotroSummary) identityMap.get(identity);
		}
		// The summary stays registered as reserved while its entries are read, and only afterwards
		// is its real identity mapped to the finished object.
		int reservation = identityMap.reserve();
		CalrotroSummary calrotroSummary = new CalrotroSummary();
		identityMap.put(reservation, calrotroSummary);
		// A negative size restores a null list, while zero gives an empty ArrayList, so null and
		// empty stay distinct after a round trip.
		int size = parcel.readInt();
		List<Calrotro> rafikis;
		if (size < 0) {
			rafikis = null;
		} else {
			rafikis = new ArrayList<>(size);
			for (int i = 0; i < size; ++i) {
				rafikis.add(Calrotro$$Parcelable.read(parcel, identityMap));
			}
		}
		// The field is set through reflection by the name rafikis, which must match the private
		// field in CalrotroSummary.
		InjectionUtil.setField(CalrotroSummary.class, calrotroSummary, "rafikis", rafikis);
		identityMap.put(identity, calrotroSummary);
		return calrotroSummary;
	}
}

package com.evtario.sportpesa.data.models.calrotro;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Calrotro$$Parcelable implements Parcelable, ParcelWrapper<Calrotro> {

	private Calrotro calrotro;

	public Calrotro$$Parcelable(Calrotro calrotro) {
		this.calrotro = calrotro;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(calrotro, parcel, flags, new IdentityCollection());
	}

	/**
	 * Writes a single int identity. It is the existing key if this instance was already seen in
	 * this pass, or a newly registered key otherwise. read must consume exactly this int.
	 */
	public static void write(Calrotro calrotro, Parcel parcel, int flags, IdentityCollection identityMap) {
		int key = identityMap.getKey(calrotro);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(identityMap.put(calrotro));
		}
	}

	public int describeContents() {
		return 0;
	}

	public Calrotro getParcel() {
		return calrotro;
	}

	public static final Parcelable.Creator<Calrotro$$Parcelable> CREATOR = new Parcelable.Creator<Calrotro$$Parcelable>() {

		public Calrotro$$Parcelable createFromParcel(Parcel parcel) {
			// A fresh IdentityCollection per top-level parcel keeps identity keys local to that
			// one parcel.
			return new Calrotro$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public Calrotro$$Parcelable[] newArray(int size) {
			return new Calrotro$$Parcelable[size];
		}
	};

	/**
	 * A repeated identity returns the instance already built, so shared references stay shared. A
	 * reserved identity means the instance is still being built, so a loop exists and reading
	 * fails.
	 */
	public static Calrotro read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Calrotro) identityMap.get(identity);
		}
		// The slot is reserved before construction so a nested read of the same identity hits the
		// reservation rather than recursing. The slot is then filled with the new instance.
		int reservation = identityMap.reserve();
		Calrotro calrotro = new Calrotro();
		identityMap.put(reservation, calrotro);
		identityMap.put(identity, calrotro);
		return calrotro;
	}
}

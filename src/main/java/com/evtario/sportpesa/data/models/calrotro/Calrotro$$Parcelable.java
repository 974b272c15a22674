/*
 * Flattens a Calrotro into an Android Parcel and rebuilds it, reading and writing its private
 * fields by name through InjectionUtil reflection. writeToParcel and CREATOR each start a fresh
 * IdentityCollection. The static write and read take their map from the caller, so a container
 * such as a summary list can share one map and each instance is written in full only once per
 * pass.
 */
package com.evtario.sportpesa.data.models.calrotro;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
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
	 * Writes an int identity. It is the existing key if this instance was already seen in
	 * this pass, or a newly registered key followed by bonus, name and user_id. read must consume exactly these.
	 */
	public static void write(Calrotro calrotro, Parcel parcel, int flags, IdentityCollection identityMap) {
		// getKey answers -1 for an instance not yet registered in this map. Any other value means
		// only that key is written, and read hands back the object already rebuilt for it.
		int key = identityMap.getKey(calrotro);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(identityMap.put(calrotro));
			if (InjectionUtil.getField(Long.class, Calrotro.class, calrotro, "bonus") == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeLong(InjectionUtil.getField(Long.class, Calrotro.class, calrotro, "bonus"));
			}
			parcel.writeString(InjectionUtil.getField(String.class, Calrotro.class, calrotro, "name"));
			parcel.writeString(InjectionUtil.getField(String.class, Calrotro.class, calrotro, "user_id"));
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
			return new Calrotro$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public Calrotro$$Parcelable[] newArray(int size) {
			return new Calrotro$$Parcelable[size];
		}
	};

	public static Calrotro read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Calrotro) identityMap.get(identity);
		}
		// The reservation is registered before any field is read. If the same identity came up
		// again while this object is still being filled, read would find it reserved and throw
		// instead of recursing.
		int reservation = identityMap.reserve();
		Calrotro calrotro = new Calrotro();
		identityMap.put(reservation, calrotro);
		// The flag int is read first, and readLong runs only when the flag is non-negative. This
		// matches write's -1 for null and 1 before the long; reading the long every time would
		// shift name and user_id.
		InjectionUtil.setField(Calrotro.class, calrotro, "bonus", parcel.readInt() < 0 ? null : parcel.readLong());
		InjectionUtil.setField(Calrotro.class, calrotro, "name", parcel.readString());
		InjectionUtil.setField(Calrotro.class, calrotro, "user_id", parcel.readString());
		// Mapping the real identity to the finished object lets later back-references in the same
		// pass return this instance.
		identityMap.put(identity, calrotro);
		return calrotro;
	}
}

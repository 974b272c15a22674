/*
 * Serialises a Market into an Android Parcel and rebuilds it, following the Parceler wrapper
 * protocol. writeToParcel and the CREATOR each start a fresh IdentityCollection, then call the
 * static write or read, which Selection$$Parcelable's static methods join for each selection.
 * Every object record begins with an identity key, so a Market or Selection met again in the same
 * parcel is written as that key alone and read back as the same instance. read must consume values
 * in exactly the order write emits them; reordering or adding a field on one side alone misaligns
 * every later value.
 */
package com.evtario.sportpesa.commonmodule.data.models.market;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Market$$Parcelable implements Parcelable, ParcelWrapper<Market> {
	/**
	 * The wrapped instance: writeToParcel serialises it and getParcel hands it back unchanged.
	 */
	private Market market;

	public Market$$Parcelable(Market market) {
		this.market = market;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		// A new IdentityCollection per top-level write keeps identity keys local to this one
		// parcel.
		write(market, parcel, flags, new IdentityCollection());
	}

	public static void write(Market market, android.os.Parcel parcel, int flags, IdentityCollection identityCollection) {
		// getKey yields -1 for an object not yet written; otherwise only its existing key is
		// written, which stands for the whole object.
		int identity = identityCollection.getKey(market);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityCollection.put(market));
			// Each nullable boxed field is a marker int, -1 for null or 1 followed by the value;
			// read treats any negative marker as null.
			if (market.getId() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeLong(market.getId().longValue());
			}
			if (market.getSpecValue() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeDouble(market.getSpecValue().doubleValue());
			}
			// writeString carries null itself, so strings need no marker.
			parcel.writeString(market.getName());
			if (market.getOrder() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(market.getOrder().intValue());
			}
			if (market.getColumns() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(market.getColumns().intValue());
			}
			if (market.getInColumn() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(market.getInColumn().intValue());
			}
			if (market.getColumnsApp() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(market.getColumnsApp().intValue());
			}
			// The list becomes its size, or -1 for null, followed by that many Selection records;
			// two selections give 2 and then two records, each opening with its own identity key.
			if (market.getSelections() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(market.getSelections().size());
				for (Selection selection : market.getSelections()) {
					Selection$$Parcelable.write(selection, parcel, flags, identityCollection);
				}
			}
			// These three fields come after the selections because read feeds the earlier ones to
			// the constructor and applies these through setters afterwards.
			parcel.writeString(market.getIdStr());
			if (market.getColumn() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeInt(market.getColumn().intValue());
			}
			if (market.getIdNumber() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(1);
				parcel.writeLong(market.getIdNumber().longValue());
			}
		}
	}

	@Override
	public Market getParcel() {
		return market;
	}

	public static final android.os.Parcelable.Creator<Market$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Market$$Parcelable>() {
		@Override
		public Market$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new Market$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public Market$$Parcelable[] newArray(int size) {
			return new Market$$Parcelable[size];
		}
	};

	public static Market read(android.os.Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			if (identityCollection.isReserved(identity)) {
				// A reserved key means the Market with this key is still being built, so a
				// back-reference to it cannot be satisfied.
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (Market) identityCollection.get(identity);
			}
		} else {
			// The slot is reserved before any nested Selection is read, so it is claimed in the
			// same order write assigned keys.
			int reservation = identityCollection.reserve();
			Long id;
			if (parcel.readInt() < 0) {
				id = null;
			} else {
				id = Long.valueOf(parcel.readLong());
			}
			Double specValue;
			if (parcel.readInt() < 0) {
				specValue = null;
			} else {
				specValue = Double.valueOf(parcel.readDouble());
			}
			String name = parcel.readString();
			Integer order;
			if (parcel.readInt() < 0) {
				order = null;
			} else {
				order = Integer.valueOf(parcel.readInt());
			}
			Integer columns;
			if (parcel.readInt() < 0) {
				columns = null;
			} else {
				columns = Integer.valueOf(parcel.readInt());
			}
			Integer inColumn;
			if (parcel.readInt() < 0) {
				inColumn = null;
			} else {
				inColumn = Integer.valueOf(parcel.readInt());
			}
			Integer columnsApp;
			if (parcel.readInt() < 0) {
				columnsApp = null;
			} else {
				columnsApp = Integer.valueOf(parcel.readInt());
			}
			ArrayList<Selection> selections;
			int selectionCount = parcel.readInt();
			if (selectionCount < 0) {
				selections = null;
			} else {
				selections = new ArrayList<Selection>(selectionCount);
				for (int index = 0; index < selectionCount; index++) {
					selections.add(Selection$$Parcelable.read(parcel, identityCollection));
				}
			}
			// The constructor arguments are the values read so far, in write order; id also seeds
			// idNumber here, which the setIdNumber call below then replaces.
			Market market = new Market(id, specValue, name, order, columns, inColumn, columnsApp, selections);
			// Storing the instance in its reserved slot ends the reserved state, so a later
			// back-reference returns it instead of throwing.
			identityCollection.put(reservation, market);
			market.setIdStr(parcel.readString());
			// Java evaluates the marker read before the ternary's value read, matching write's
			// marker-then-value order.
			market.setColumn(parcel.readInt() < 0 ? null : Integer.valueOf(parcel.readInt()));
			market.setIdNumber(parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong()));
			// Registering under the key read from the parcel lets later back-references to this
			// key resolve to this instance.
			identityCollection.put(identity, market);
			return market;
		}
	}
}

/*
 * Rebuilds a zzu from a safe-parcel stream, filling an int, a nested zzw read through its own
 * creator and three strings from field ids 1 to 5. The ids that were present are collected in a
 * set, which is passed to the constructor together with the values.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import rx.RxHelper;

import java.util.HashSet;

public final class ZzuParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int selectedWeek = SafeParcelReader.v(parcel);
        HashSet hashSet = new HashSet();
        zzw nested = null;
        String sportId = null;
        String sportName = null;
        String sportSlug = null;
        int intValue = 0;
        while (parcel.dataPosition() < selectedWeek) {
            int type = parcel.readInt();
            switch ((char) type) {
                case 1:
                    intValue = SafeParcelReader.p(parcel, type);
                    hashSet.add(1);
                    break;
                case 2:
                    nested = (zzw) SafeParcelReader.e(parcel, type, zzw.CREATOR);
                    hashSet.add(2);
                    break;
                case 3:
                    sportId = SafeParcelReader.f(parcel, type);
                    hashSet.add(3);
                    break;
                case 4:
                    sportName = SafeParcelReader.f(parcel, type);
                    hashSet.add(4);
                    break;
                case 5:
                    sportSlug = SafeParcelReader.f(parcel, type);
                    hashSet.add(5);
                    break;
                default:
                    // Unknown field ids are handed to SafeParcelReader.u with their header and are
                    // not added to hashSet.
                    SafeParcelReader.u(parcel, type);
                    break;
            }
        }
        // Stopping anywhere other than exactly at the end offset throws ParseException, and the
        // offset is passed into the message.
        if (parcel.dataPosition() != selectedWeek) {
            throw new SafeParcelReader.ParseException(RxHelper.format(selectedWeek, "Overread allowed size end="), parcel);
        }
        // Fields absent from the stream keep null or 0 and are missing from hashSet, so the set
        // tells a default apart from a value that was written.
        return new zzu(hashSet, intValue, nested, sportId, sportName, sportSlug);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzu[size];
    }
}

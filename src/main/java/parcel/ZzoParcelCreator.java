/*
 * Rebuilds a zzo from a safe-parcel stream by reading tagged fields until an end offset is
 * reached. Each known field id fills one constructor argument and is added to a set of the ids
 * seen. Field 2 holds a list of zzu read through that type's creator, and field 4 holds a nested
 * zzs.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.zzo;
import com.google.android.gms.auth.api.accounttransfer.zzs;
import com.google.android.gms.auth.api.accounttransfer.zzu;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import rx.RxHelper;

import java.util.ArrayList;
import java.util.HashSet;

public final class ZzoParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int selectedWeek = SafeParcelReader.v(parcel);
        HashSet hashSet = new HashSet();
        zzs nested = null;
        ArrayList arrayList = null;
        int intValue = 0;
        int separator = 0;
        // selectedWeek acts as the object's end offset, and fields are read while the position is
        // below it.
        while (parcel.dataPosition() < selectedWeek) {
            int type = parcel.readInt();
            // The cast keeps the low 16 bits of the header int as the field id, so a header of
            // 0x00080003 selects case 3.
            switch ((char) type) {
                case 1:
                    separator = SafeParcelReader.p(parcel, type);
                    hashSet.add(1);
                    break;
                case 2:
                    arrayList = SafeParcelReader.j(parcel, type, zzu.CREATOR);
                    hashSet.add(2);
                    break;
                case 3:
                    intValue = SafeParcelReader.p(parcel, type);
                    hashSet.add(3);
                    break;
                case 4:
                    nested = (zzs) SafeParcelReader.e(parcel, type, zzs.CREATOR);
                    hashSet.add(4);
                    break;
                default:
                    SafeParcelReader.u(parcel, type);
                    break;
            }
        }
        // Reading past the end offset is rejected instead of returning a partly read object.
        if (parcel.dataPosition() != selectedWeek) {
            throw new SafeParcelReader.ParseException(RxHelper.format(selectedWeek, "Overread allowed size end="), parcel);
        }
        return new zzo(hashSet, separator, arrayList, intValue, nested);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new zzo[size];
    }
}

/*
 * Rebuilds a zzw from a safe-parcel stream: two ints, a string, a byte array, a PendingIntent and
 * a DeviceMetaData, each under its own field id from 1 to 6. The Parcelable fields are read
 * through their own types' creators, and the ids seen are gathered into a set that is handed to
 * the constructor.
 */
package parcel;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import rx.RxHelper;

import java.util.HashSet;

public final class ZzwParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int selectedWeek = SafeParcelReader.v(parcel);
        HashSet hashSet = new HashSet();
        String sportId = null;
        byte[] bytes = null;
        PendingIntent pendingIntent = null;
        DeviceMetaData deviceMetaData = null;
        int intValue = 0;
        int separator = 0;
        // Each pass reads one header int and dispatches on its field id until the end offset is
        // reached.
        while (parcel.dataPosition() < selectedWeek) {
            int type = parcel.readInt();
            switch ((char) type) {
                case 1:
                    intValue = SafeParcelReader.p(parcel, type);
                    hashSet.add(1);
                    break;
                case 2:
                    sportId = SafeParcelReader.f(parcel, type);
                    hashSet.add(2);
                    break;
                case 3:
                    separator = SafeParcelReader.p(parcel, type);
                    hashSet.add(3);
                    break;
                case 4:
                    bytes = SafeParcelReader.c(parcel, type);
                    hashSet.add(4);
                    break;
                case 5:
                    pendingIntent = (PendingIntent) SafeParcelReader.e(parcel, type, PendingIntent.CREATOR);
                    hashSet.add(5);
                    break;
                case 6:
                    deviceMetaData = (DeviceMetaData) SafeParcelReader.e(parcel, type, DeviceMetaData.CREATOR);
                    hashSet.add(6);
                    break;
                default:
                    // Unrecognised ids are passed to SafeParcelReader.u and leave hashSet
                    // unchanged.
                    SafeParcelReader.u(parcel, type);
                    break;
            }
        }
        if (parcel.dataPosition() != selectedWeek) {
            throw new SafeParcelReader.ParseException(RxHelper.format(selectedWeek, "Overread allowed size end="), parcel);
        }
        // A stream holding only field id 3 leaves intValue at 0, leaves sportId, bytes and both
        // parcelables null, and gives hashSet {3}.
        return new zzw(hashSet, intValue, sportId, separator, bytes, pendingIntent, deviceMetaData);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // Returns an array of the requested length in which every slot is null.
        return new zzw[size];
    }
}

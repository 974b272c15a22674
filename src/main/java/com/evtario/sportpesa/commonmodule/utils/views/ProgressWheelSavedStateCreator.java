/*
 * Rebuilds ProgressWheel.WheelSavedState objects from a Parcel and creates typed arrays of them,
 * as Parcelable.Creator requires.
 */
package com.evtario.sportpesa.commonmodule.utils.views;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressWheelSavedStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        Intrinsics.checkNotNullParameter(in, "in");
        ProgressWheel.WheelSavedState ss = new ProgressWheel.WheelSavedState(in);
        // Values are read in a fixed order and type. The writer must use the same sequence, or
        // every later field is misread.
        ss.progress = in.readFloat();
        ss.targetProgress = in.readFloat();
        // Booleans travel as bytes, and any nonzero byte reads as true.
        ss.spinning = in.readByte() != 0;
        ss.spinSpeed = in.readFloat();
        ss.barWidth = in.readInt();
        ss.rimWidth = in.readInt();
        ss.barColor = in.readInt();
        ss.rimColor = in.readInt();
        ss.linearProgress = in.readByte() != 0;
        return ss;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ProgressWheel.WheelSavedState[size];
    }
}

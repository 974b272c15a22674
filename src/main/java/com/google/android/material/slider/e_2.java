/*
 * Rebuilds a BaseSlider.SliderState from a Parcel by reading two floats, a list of Float values,
 * another float and a boolean array, in that order.
 */
package com.google.android.material.slider;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class e_2 implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    // The read order must match the order in which the state was written; any mismatch shifts
    // every later field.
    BaseSlider.SliderState sliderState = new BaseSlider.SliderState(source);
    sliderState.a = source.readFloat();
    sliderState.b = source.readFloat();

    sliderState.c = new ArrayList<>();
    source.readList(sliderState.c, Float.class.getClassLoader());
    sliderState.d = source.readFloat();
    // Only the first element of the boolean array is kept.
    sliderState.v = source.createBooleanArray()[0];

    return sliderState;
  }

  @Override
  public final Object[] newArray(int size) {
    return new BaseSlider.SliderState[size];
  }
}

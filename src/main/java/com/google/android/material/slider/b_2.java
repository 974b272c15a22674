/*
 * Runs when a slider animation ends: it gets the slider's overlay holder from e0_2.f and removes
 * every thumb drawable in app.messaging.I from the ViewOverlay it wraps.
 */
package com.google.android.material.slider;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewOverlay;

import com.google.android.material.internal.e0_2;

import drawable.SliderThumbDrawable;

import app.common.viewmodel.TrackingHandler;

public final class b_2 extends AnimatorListenerAdapter {
  public final BaseSlider a;

  public b_2(BaseSlider slider) {
    this.a = slider;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // The adapter's own end handling runs before the drawables are removed.
    super.onAnimationEnd(animation);
    TrackingHandler overlay = e0_2.f(a);
    for (SliderThumbDrawable sliderThumbDrawable : app.messaging.I) {
      ((ViewOverlay) overlay.viewOverlay).remove(sliderThumbDrawable);
    }
  }
}

/*
 * Updates slider thumb drawables on each animation frame: it sets pivot, scale and label opacity
 * on every drawable in app.messaging.I, invalidates each one, then passes the slider to i0_2.k.
 */
package com.google.android.material.slider;

import android.animation.ValueAnimator;

import drawable.SliderThumbDrawable;

import motion.MotionConstants;

import app.viewtree.i0_2;

public final class a_2
    implements ValueAnimator.AnimatorUpdateListener {
  public final BaseSlider a;

  public a_2(BaseSlider slider) {
    this.a = slider;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    // The animated value serves both as the scale and as the input to the label fade.
    float currentAnimationFraction = (float) animation.getAnimatedValue();
    for (SliderThumbDrawable sliderThumbDrawable : app.messaging.I) {
      sliderThumbDrawable.pivotY = 1.2F;
      sliderThumbDrawable.scaleX = currentAnimationFraction;
      sliderThumbDrawable.scaleY = currentAnimationFraction;
      // Opacity comes from MotionConstants.lerp over the current fraction with the bounds 0, 1,
      // 0.19 and 1.
      sliderThumbDrawable.labelOpacity =
          MotionConstants.lerp(0.0F, 1.0F, 0.19F, 1.0F, currentAnimationFraction);
      // Invalidating each drawable makes the changed fields take effect on the next draw.
      sliderThumbDrawable.invalidateSelf();
    }
    i0_2.k(a);
  }
}

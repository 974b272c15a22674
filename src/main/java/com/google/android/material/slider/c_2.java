/*
 * A Runnable that sends a TYPE_VIEW_SELECTED accessibility event for the index held in field a
 * through b.E.y.
 */
package com.google.android.material.slider;

import android.view.accessibility.AccessibilityEvent;

public final class c_2 implements Runnable {
  public final BaseSlider b;
  public int a;

  public c_2(BaseSlider slider) {
    this.b = slider;
    // The index starts at -1 until a caller assigns it.
    this.a = -1;
  }

  @Override
  public final void run() {
    b.E.y(a, AccessibilityEvent.TYPE_VIEW_SELECTED);
  }
}

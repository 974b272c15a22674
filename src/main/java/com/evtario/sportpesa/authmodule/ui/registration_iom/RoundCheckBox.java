/*
 * A LinearLayout that inflates a single image view and swaps it between two drawables read from
 * the RoundCheckBox styleable attributes, tracking the state in the checked field. The shorter
 * constructors route through the defaults-mask constructor into the three-argument one, which does
 * all inflation and attribute reading.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.util.AppUtils;

import bindings.ConstraintTracker;

import app.resources2.DrawableIds;

import app.resources3.LayoutIds;
import app.resources3.StyleableIds;
import app.resources3.ViewIds;
public final class RoundCheckBox extends LinearLayout {

  public final ConstraintTracker binding;
  public final Drawable checkedDrawable;
  public final Drawable uncheckedDrawable;

  public boolean checked;

  /**
   * Mask 6 has the 2 bit set, so the attribute set is dropped; it is null here anyway.
   */
  public RoundCheckBox(Context context) {
    this(context, null, 6, 0);
  }

  private final void setRadioButtonChecked(boolean isChecked) {
    ConstraintTracker binding = this.binding;
    ((ImageView) binding.view).setTag(isChecked ? "checked" : "");
    ((ImageView) binding.view).setImageResource(isChecked ? DrawableIds.ic_rb_checked_dark : DrawableIds.ic_rb_unchecked_dark);
  }

  /**
   * Shows the drawable from the checkedBackground attribute; when that attribute is absent the
   * drawable is null and the image is cleared.
   */
  public final void setChecked() {
    ((ImageView) binding.view).setImageDrawable(checkedDrawable);
    checked = true;
  }

  public final void setUnchecked() {
    ((ImageView) binding.view).setImageDrawable(uncheckedDrawable);
    checked = false;
  }

  /**
   * Mask 4 leaves the 2 bit clear, so the XML attribute set is kept and defStyleAttr becomes 0.
   */
  public RoundCheckBox(Context context, AttributeSet attributeSet) {
    this(context, attributeSet, 4, 0);
  }

  // Default-arguments constructor: bit 2 of the mask drops the attribute set.
  public RoundCheckBox(Context context, AttributeSet attributeSet, int defaultsMask, int unused) {
    this(context, (defaultsMask & 2) != 0 ? null : attributeSet, 0);
  }

  public RoundCheckBox(Context context, AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
    // Inflates into this view as root; if round_check_box is not among the children, the
    // constructor throws with that ID's resource name.
    LayoutInflater.from(context).inflate(LayoutIds.view_round_check_box, this);
    int checkBoxId = ViewIds.round_check_box;
    ImageView imageView = (ImageView) AppUtils.findViewInChildren(checkBoxId, this);
    if (imageView == null) {
      String resourceName = getResources().getResourceName(checkBoxId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    binding = new ConstraintTracker(imageView, 12);
    // The TypedArray is recycled in finally, so it is released even if reading a drawable throws.
    // The box always starts on the unchecked drawable, matching checked being false.
    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableIds.RoundCheckBox, defStyleAttr, 0);
    try {
      checkedDrawable = obtainStyledAttributes.getDrawable(StyleableIds.RoundCheckBox_checkedBackground);
      uncheckedDrawable = obtainStyledAttributes.getDrawable(StyleableIds.RoundCheckBox_uncheckedBackground);
      imageView.setImageDrawable(uncheckedDrawable);
    } finally {
      obtainStyledAttributes.recycle();
    }
  }
}

/*
 * Exposes each value of a BaseSlider as a virtual accessibility node, with ids matching positions
 * in getValues. Hit testing and node bounds both fill the shared Rect r through q.u for a given
 * index. Scroll and set-progress actions change a value through q.s and, when that succeeds, call
 * q.v, request a redraw and report the change through p. Node setup adds scroll actions only where
 * the value can still move, then sets range info, the SeekBar class name and a spoken description.
 */
package com.google.android.material.slider;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

import app.messaging.FcmBetUtils;

import res.StringResources;

import x0.i_2;

public final class d_2 extends c1.b_2 {
  /**
   * Reused by n and v, so its contents hold only until the next q.u call refills it.
   */
  public final Rect r = new Rect();
  public final BaseSlider q;

  public d_2(BaseSlider view) {
    super(view);
    this.q = view;
  }

  @Override
  public final int n(float x, float y) {
    for (int i = 0; i < q.getValues().size(); i++) {
      q.u(i, r);
      if (r.contains((int) x, (int) y)) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final void o(ArrayList virtualViewIds) {
    // Ids are 0 to size-1, so each id doubles as an index into getValues.
    for (int i = 0; i < q.getValues().size(); i++) {
      virtualViewIds.add(i);
    }
  }

  @Override
  public final boolean s(int virtualViewId, int action, Bundle arguments) {
    // A disabled slider refuses every action.
    if (!q.isEnabled()) {
      return false;
    }

    switch (action) {
      case AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD:
      case AccessibilityNodeInfo.ACTION_SCROLL_FORWARD:
        {
          // A zero q.o0 falls back to a step of 1.
          float increment =
                  (q.o0 == 0.0f)
                          ? 1.0f
                          : q.o0;

          float rangeDiff = (q.k0 - q.j0)
                  / increment;

          // Coarser steps when the range holds more than 20 of them
          if (!(rangeDiff <= 20)) {
            // Example: with q.k0 - q.j0 = 100 and a step of 1, rangeDiff is 100, so the step
            // becomes 1 * round(5) = 5, and about 20 moves cross the whole range.
            increment *=
                    (float) Math.round(rangeDiff / 20);
          }

          if (action == AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD) {
            increment = -increment;
          }

          // When q.j() is true the direction flips a second time, so a backward scroll then adds
          // the step instead of subtracting it.
          if (q.j()) {
            increment = -increment;
          }

          // The new value is clamped to getValueFrom..getValueTo before q.s is asked to apply it;
          // a false result makes the action return false and skips the follow-up calls.
          if (q.s(
              virtualViewId,
              FcmBetUtils.clamp(
                  q.getValues().get(virtualViewId) + increment,
                  q.getValueFrom(),
                  q.getValueTo())
              )) {
            q.v();
            q.postInvalidate();
            p(virtualViewId, 0);
            return true;
          }

          return false;
        }
      case android.R.id.accessibilityActionSetProgress:
        {
          // A missing bundle or missing progress key makes the action fail.
          if (arguments == null
                  || !arguments.containsKey(
                  AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE)) {
            return false;
          }

          float argument =
                  arguments.getFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE);

          // Unlike scrolling, the requested progress is passed to q.s without clamping.
          if (q.s(virtualViewId, argument)) {
            q.v();
            q.postInvalidate();
            p(virtualViewId, 0);

            return true;
          }

          return false;
        }
      default:
        return false;
    }
  }

  @Override
  public final void v(
          int virtualViewId, i_2 info) {
    info.b(x0.g.o);

    List<Float> values = q.getValues();
    float value = values.get(virtualViewId);
    float valueFrom = q.getValueFrom();
    float valueTo = q.getValueTo();

    // Scroll actions are offered only while enabled and only toward room left: a value at
    // valueFrom gets no backward action, and a value at valueTo gets no forward action.
    if (q.isEnabled()) {
      if (value > valueFrom) {
        info.a(AccessibilityNodeInfo.ACTION_SCROLL_BACKWARD);
      }

      if (value < valueTo) {
        info.a(AccessibilityNodeInfo.ACTION_SCROLL_FORWARD);
      }
    }

    // The float range info is set from valueFrom, valueTo and the current value.
    info.a.setRangeInfo(
            AccessibilityNodeInfo.RangeInfo.obtain(
                    AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, valueFrom, valueTo, value));

    info.h(SeekBar.class.getName());
    StringBuilder contentDescription = new StringBuilder();
    // The view's own description, when present, is put first, followed by a comma.
    if (q.getContentDescription() != null) {
      contentDescription.append(q.getContentDescription()).append(",");
    }

    final String valueText;
    String valueTemplate = q.getContext().getString(StringResources.material_slider_value);
    // With several values the last index gets the range-end string and index 0 the range-start
    // string, while middle indices get an empty label; a single value uses the value template
    // string.
    if (values.size() > 1) {
      if (virtualViewId == q.getValues().size() - 1) {
        valueText = q.getContext().getString(StringResources.material_slider_range_end);
      } else if (virtualViewId == 0) {
        valueText = q.getContext().getString(StringResources.material_slider_range_start);
      } else {
        valueText = "";
      }
    } else {
      valueText = valueTemplate;
    }

    // For example, index 1 of a two-value slider reads as the range-end text, a comma, then
    // q.e(value).
    contentDescription
            .append(valueText + ", " + q.e(value));
    info.j(contentDescription.toString());
    // Node bounds come from the same q.u rect that hit testing uses, so touch and focus areas
    // match.
    q.u(virtualViewId, r);
    info.g(r);
  }
}

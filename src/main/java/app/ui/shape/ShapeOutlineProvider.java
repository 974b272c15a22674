/*
 * Supplies view outlines for four kinds of owner, selected by kind. Kind 0 sets a rounded
 * rectangle from a RoundRectClipShape's bounds and radii. Kind 1 sets an OutlineClipShape's path.
 * Kind 2 copies a Chip's drawable outline. Every other kind rounds the view's measured size with
 * the SegmentedBtnGroup radius.
 */
package app.ui.shape;

import android.graphics.Outline;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;
import com.evtario.sportpesa.utils.views.segmented_btn.SegmentedBtnGroup;

import appearance.RoundedShape;
import drawable.OutlineDrawable;

public final class ShapeOutlineProvider extends ViewOutlineProvider {

  public final int kind;

  public final Object target;
  
  public ShapeOutlineProvider(final Object o, final int kind) {
    this.kind = kind;
    this.target = o;
  }
  
  @Override
  public final void getOutline(final View view, final Outline outline) {
    switch (this.kind) {
      case 0:
        final RoundRectClipShape roundRectClipShape = (RoundRectClipShape) this.target;
        // Returning early leaves the outline as the caller passed it.
        if (roundRectClipShape.target == null || roundRectClipShape.bounds.isEmpty()) {
          return;
        }
        final RectF bounds = roundRectClipShape.bounds;
        // The casts truncate, so a left edge of 10.7 becomes 10.
        final int left = (int) bounds.left;
        final int top = (int) bounds.top;
        final int right = (int) bounds.right;
        final int bottom = (int) bounds.bottom;
        final RoundedShape shape = roundRectClipShape.target;
        // The radius is computed against the float bounds, not the truncated integers.
        outline.setRoundRect(left, top, right, bottom, shape.radii.compute(bounds));
        return;
      case 1:
        final OutlineClipShape outlineClipShape = (OutlineClipShape) this.target;
        // An empty path is skipped and the outline is left unchanged.
        if (!outlineClipShape.path.isEmpty()) {
          outline.setPath(outlineClipShape.path);
        }
        return;
      case 2:
        final Chip chip = (Chip) this.target;
        final OutlineDrawable drawable = chip.v;
        if (drawable != null) {
          drawable.getOutline(outline);
          return;
        }
        // With no drawable the outline is made fully transparent.
        outline.setAlpha(0.0f);
        return;
      default:
        // Measured sizes are read here, so the view must have been measured first.
        final SegmentedBtnGroup segmentedBtnGroup = (SegmentedBtnGroup) this.target;
        outline.setRoundRect(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight(), segmentedBtnGroup.N);
    }
  }
}

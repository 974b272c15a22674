/*
 * Clips a view to the rounded rectangle of its target shape through a kind-0 ShapeOutlineProvider.
 * It falls back to path-based redrawing when the shape does not fit the bounds or pathOnly is set.
 */
package app.ui.shape;

import android.view.View;

import appearance.RoundedShape;

/** A clip shape based off of rounded outline. */
public final class RoundRectClipShape extends ClipShape {
  
  /**
   * True after the target last fitted within the bounds. Only then can outline clipping be used.
   */
  public boolean clipped;
  
  public RoundRectClipShape(final View view) {
    this.clipped = false;
    this.installOutlineProvider(view);
  }

  private void installOutlineProvider(final View view) {
    view.setOutlineProvider(new ShapeOutlineProvider(this, 0));
  }

  @Override
  public final boolean isPathBased() {
    return !this.clipped || this.pathOnly;
  }
  
  @Override
  public final void applyClip(final View view) {
    // With empty bounds or no target, the earlier value of clipped is kept.
    if (!this.bounds.isEmpty()) {
      final RoundedShape target = this.target;
      if (target != null) {
        this.clipped = target.fitsWithin(this.bounds);
      }
    }
    // isPathBased is evaluated after clipped is updated, so both calls see the new state.
    view.setClipToOutline(!this.isPathBased());
    if (this.isPathBased()) {
      view.invalidate();
      return;
    }
    view.invalidateOutline();
  }
}

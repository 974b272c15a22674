/*
 * Clips a view to the path held by this shape, supplied through a kind-1 ShapeOutlineProvider.
 * When pathOnly is set, outline clipping is turned off and the view is only redrawn.
 */
package app.ui.shape;

import android.view.View;

/** A clip shape that is loaded from a view outline provider. */
public final class OutlineClipShape extends ClipShape {
  
  /**
   * The provider must be installed before any outline is requested, so it is done in the
   * constructor.
   */
  public OutlineClipShape(final View view) {
    this.installOutlineProvider(view);
  }

  private void installOutlineProvider(final View view) {
    view.setOutlineProvider(new ShapeOutlineProvider(this, 1));
  }

  @Override
  public final boolean isPathBased() {
    return this.pathOnly;
  }
  
  @Override
  public final void applyClip(final View view) {
    view.setClipToOutline(!this.pathOnly);
    if (this.pathOnly) {
      view.invalidate();
      return;
    }
    // invalidateOutline makes the view ask the provider for the path again.
    view.invalidateOutline();
  }
}

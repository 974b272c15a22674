package app.ui.shape;

import android.view.View;

/** A clip shape that is drawn to an output path, and clipped through canvas drawing. */
public final class PathClipShape extends ClipShape {

  @Override
  public final boolean isPathBased() {
    return true;
  }

  @Override
  public final void applyClip(final View view) {
    // A redraw is requested only when there is a shape and the bounds are non-empty.
    if (this.target != null && !this.bounds.isEmpty()) {
      view.invalidate();
    }
  }
}

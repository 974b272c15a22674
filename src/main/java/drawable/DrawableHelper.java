/*
 * Static helpers that reach a drawable nested inside an inset drawable or a drawable container's
 * state. Both only pass the call through to the platform.
 */
package drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;

/**
 * Reaches the drawables nested in inset and container drawables.
 */
public final class DrawableHelper {

    private DrawableHelper() {
    }

    public static Drawable getDrawable(InsetDrawable drawable) {
        return drawable.getDrawable();
    }

    /**
     * Reads the child at index from the container state. The index must fall within the state's
     * child count.
     */
    public static Drawable getChild(DrawableContainer.DrawableContainerState state, int index) {
        return state.getChild(index);
    }
}

/*
 * Wraps one drawable and passes drawing, bounds, state, level, visibility, alpha and color filter
 * down to it. The wrapper acts as the wrapped drawable's callback, so the child's redraw and
 * animation requests go out through the wrapper's own callback. With nothing wrapped, the wrapper
 * draws nothing, reports no intrinsic size and is fully transparent. Only setWrapped changes the
 * wrapped drawable; the other overrides just check it for null.
 */
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Wraps a drawable so it can be tinted on old platforms; drawing and state go to the wrapped one.
 */
public class TintDrawableWrapper extends Drawable implements Drawable.Callback, WrappingDrawable, WrappableDrawable {

    /** Wrappers made so far. */
    public static int wrapCount;

    /**
     * The drawable that all calls are passed to. It may be null before setWrapped is called, or
     * after it is called with null.
     */
    public Drawable wrapped;
    /**
     * Set to the wrapped drawable's constant state by setWrapped. Setting null leaves the previous
     * value in place.
     */
    public Drawable.ConstantState state;

    /**
     * Returns the wrapped drawable's constant state, or null when nothing is wrapped.
     */
    public Drawable.ConstantState createState() {
        return wrapped != null ? wrapped.getConstantState() : null;
    }

    public void setWrapped(Drawable drawable) {
        if (wrapped != null) {
            // Detaches the old drawable's callback, so its redraw requests no longer reach this
            // wrapper.
            wrapped.setCallback(null);
        }
        wrapped = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            // Copies the new child's visibility, state, level and bounds onto the wrapper. Each
            // setter compares with the wrapper's current value and on a change calls its hook,
            // which pushes the value back to the child, so the two stay in step. restart is true,
            // so an animated child restarts when it becomes visible.
            setVisible(drawable.isVisible(), true);
            setState(drawable.getState());
            setLevel(drawable.getLevel());
            setBounds(drawable.getBounds());
            // Captured only after the child is attached, so it describes the current child.
            state = createState();
        }
        invalidateSelf();
    }

    /**
     * Counts wraps for callers that call it. Nothing in this class calls it, so setWrapped does
     * not change the count.
     */
    public static void onWrapped() {
        wrapCount++;
    }

    @Override
    public void draw(Canvas canvas) {
        if (wrapped != null) {
            wrapped.draw(canvas);
        }
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (wrapped != null) {
            wrapped.setBounds(bounds);
        }
    }

    @Override
    public boolean isStateful() {
        return wrapped != null && wrapped.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] stateSet) {
        return wrapped != null && wrapped.setState(stateSet);
    }

    @Override
    protected boolean onLevelChange(int level) {
        return wrapped != null && wrapped.setLevel(level);
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // The super call runs first, so the wrapper's own visibility is always recorded. The child
        // is still told whenever one exists.
        boolean changed = super.setVisible(visible, restart);
        // Returns true if either the child or the wrapper changed. For example, a wrapper already
        // hidden over a visible child returns true from setVisible(false, false).
        return (wrapped != null && wrapped.setVisible(visible, restart)) || changed;
    }

    @Override
    public void setAlpha(int alpha) {
        if (wrapped != null) {
            wrapped.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (wrapped != null) {
            wrapped.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // TRANSPARENT when empty matches draw, which paints nothing without a child.
        return wrapped != null ? wrapped.getOpacity() : android.graphics.PixelFormat.TRANSPARENT;
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 is the platform's value for "no intrinsic size", so layouts fall back to the bounds
        // they are given.
        return wrapped != null ? wrapped.getIntrinsicWidth() : -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return wrapped != null ? wrapped.getIntrinsicHeight() : -1;
    }

    /**
     * A child redraw request becomes a redraw of the wrapper, which asks the host that holds the
     * wrapper, so the child's changes reach the screen.
     */
    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}

/*
 * FrameLayout that wraps one scrollable child inside a ViewPager2 and decides, during touch
 * interception, whether ancestors may take the gesture. On ACTION_DOWN it stores the start point
 * and blocks ancestor interception. Later ACTION_MOVE events reuse that stored point to measure
 * the drag. Once the drag passes the touch slop, a drag across the pager's axis releases the
 * ancestors, and a drag along it stays blocked only while the child can still scroll that way. It
 * steers interception only through requestDisallowInterceptTouchEvent and returns the superclass
 * result.
 */
package com.evtario.sportpesa.utils.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Intrinsics;

public final class NestedScrollableHost extends FrameLayout {
    /**
     * Distance in pixels, scaled for the device, that a finger must move before it counts as a
     * scroll. getContext is already set here because the superclass constructor runs first.
     */
    public final int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    public float touchStartX;
    public float touchStartY;

    public NestedScrollableHost(Context context) {
        super(context);
    }

    /**
     * Only the first child is checked, so the host is meant to hold one scrolling view.
     */
    private final View getChild() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Walks up the view tree to the nearest ViewPager2 ancestor. It returns null when there is
     * none, and then no interception logic runs.
     */
    private final ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View view = parent instanceof View ? (View) parent : null;
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent nextParent = view.getParent();
            view = nextParent instanceof View ? (View) nextParent : null;
        }
        return view instanceof ViewPager2 ? (ViewPager2) view : null;
    }

    /**
     * Orientation uses the ViewPager2 values 0 for horizontal and 1 for vertical. The sign is
     * negated because a finger moving right (delta +5) shows earlier content, so it checks
     * canScrollHorizontally(-1).
     */
    public final boolean canScrollInDirection(int orientation, float delta) {
        int signum = -((int) Math.signum(delta));
        if (orientation != 0) {
            if (orientation == 1) {
                View child = getChild();
                if (child != null) {
                    return child.canScrollVertically(signum);
                }
                return false;
            }
            throw new IllegalArgumentException();
        }
        View child = getChild();
        if (child != null) {
            return child.canScrollHorizontally(signum);
        }
        return false;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // The host steps in only when the child can scroll at least one way along the pager's
            // axis.
            if (canScrollInDirection(orientation, -1.0f) || canScrollInDirection(orientation, 1.0f)) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    this.touchStartX = motionEvent.getX();
                    this.touchStartY = motionEvent.getY();
                    // Blocking at once keeps the pager from taking the gesture before the
                    // direction is known.
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = motionEvent.getX() - this.touchStartX;
                    float dy = motionEvent.getY() - this.touchStartY;
                    int isHorizontal = orientation == 0 ? 1 : 0;
                    // Movement along the pager's axis counts half, favouring the child.
                    float scaledDx = Math.abs(dx) * (isHorizontal != 0 ? 0.5f : 1.0f);
                    float scaledDy = Math.abs(dy) * (isHorizontal == 0 ? 0.5f : 1.0f);
                    float slop = (float) this.touchSlop;
                    // Example with a horizontal pager, slop 8, dx 20 and dy 12: the scaled values
                    // are 10 and 12. Both pass the slop and the vertical one is larger, so the
                    // ancestors are released.
                    if (scaledDx > slop || scaledDy > slop) {
                        if ((scaledDy > scaledDx ? 1 : 0) == isHorizontal) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else {
                            // The signed drag along the pager's axis picks which direction the
                            // child must still be able to scroll.
                            float delta = isHorizontal == 0 ? dy : dx;
                            if (canScrollInDirection(orientation, delta)) {
                                getParent().requestDisallowInterceptTouchEvent(true);
                            } else {
                                getParent().requestDisallowInterceptTouchEvent(false);
                            }
                        }
                    }
                }
            }
        }
        // This method never intercepts itself, so the child still receives the touch events.
        return super.onInterceptTouchEvent(motionEvent);
    }

    public NestedScrollableHost(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}

/*
 * Feeds vertical fling gestures into the owning WheelScroller and starts its handler on them.
 */
package ui.wheel;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

import kotlin.jvm.internal.Intrinsics;

/**
 * GestureDetector listener - starts a fling on the owner's scroller
 */
public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final WheelScroller owner;

    public FlingGestureListener(WheelScroller scroller) {
        this.owner = scroller;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener, android.view.GestureDetector.OnDoubleTapListener, android.view.GestureDetector.OnGestureListener
    public final boolean onFling(MotionEvent e1, MotionEvent motionEvent1, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(motionEvent1, "e2");
        WheelScroller wheelScroller = this.owner;
        wheelScroller.lastScrollY = 0;
        Scroller scroller = wheelScroller.scroller;
        if (scroller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scroller");
            throw null;
        } else {
            // The fling starts at 0, with lastScrollY reset to match, and x is fixed at 0.
            // velocityY is negated, so an upward swipe, whose velocity is negative, moves the
            // scroller forward. Bounds of plus and minus Integer.MAX_VALUE leave the fling
            // effectively unbounded.
            scroller.fling(0, 0, 0, -((int) velocityY), 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
        }
        Handler handler = wheelScroller.handler;
        // Pending messages 0 and 1 are cleared before message 0 is queued, so only one run is
        // pending for the new fling.
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.sendEmptyMessage(0);
        return true;
    }

    @Override // android.view.GestureDetector.OnGestureListener
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        return true;
    }
}

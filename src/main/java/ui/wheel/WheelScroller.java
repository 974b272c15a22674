/*
 * Drives vertical scrolling of a wheel view. Touches go to a GestureDetector whose
 * FlingGestureListener starts flings, and smoothScrollBy starts programmatic scrolls. Both clear
 * and queue messages on the a_2 handler, which is built with this object and the listener.
 * finishScroll then notifies the WheelView held by the listener, once for each reset of the
 * finished flag.
 */
package ui.wheel;

import android.content.Context;
import android.os.Handler;
import android.support.v4.media.a_2;
import android.view.GestureDetector;
import android.widget.Scroller;

import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;

import java.util.Iterator;

import app.jalvedor.share.ViewModelHolder;
import app.dravenor.ContextHolder;

import kotlin.jvm.internal.Intrinsics;

public final class WheelScroller {

    public final ContextHolder listener;
    public final Context context;
    public final GestureDetector gestureDetector;
    public final a_2 handler;
    public float flingVelocity;
    public Scroller scroller;
    public boolean finished;
    public int lastScrollY;

    public WheelScroller(Context context, ContextHolder listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        FlingGestureListener gestureListener = new FlingGestureListener(this);
        this.handler = new a_2(this, listener);
        this.gestureDetector = new GestureDetector(context, gestureListener);
        // Long press is turned off, so a finger held still before dragging is still reported as a
        // scroll or fling.
        this.gestureDetector.setIsLongpressEnabled(false);
        this.scroller = new Scroller(context);
        this.listener = listener;
        this.context = context;
    }


    public final void smoothScrollBy(int offset, int time) {
        Scroller scroller = this.scroller;
        if (scroller == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scroller");
            throw null;
        } else {
            scroller.forceFinished(true);
            this.lastScrollY = 0;
            Scroller scroller2 = this.scroller;
            if (scroller2 != null) {
                // A time of 0 means the default of 400 ms. Any current scroll is force-finished
                // first, and lastScrollY is reset because the new scroll starts at 0.
                if (time == 0) {
                    time = 400;
                }
                scroller2.startScroll(0, 0, 0, offset, time);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("scroller");
                throw null;
            }
        }
        Handler handler = this.handler;
        handler.removeMessages(0);
        handler.removeMessages(1);
        handler.sendEmptyMessage(0);
        finishScroll();
    }

    /**
     * Marks the wheel as scrolling, once until the flag is reset
     */
    public final void finishScroll() {
        // listener.target must be a WheelView or the cast throws. setWheelFinished(false) is
        // called once for each registered scrolling listener, so with no listeners it is not
        // called.
        if (finished) {
            return;
        }
        finished = true;
        WheelView wheelView = (WheelView) listener.target;
        wheelView.scrollingPerformed = true;
        Iterator iterator = wheelView.scrollingListeners.iterator();
        while (iterator.hasNext()) {
            ((ViewModelHolder) iterator.next()).getClass();
            wheelView.setWheelFinished(false);
        }
    }
}

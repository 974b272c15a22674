/*
 * Toggles a two-page HorizontalScrollView when the finger is released. It animates scrollX to the
 * view's width or back to 0 and flips the shared page flag. It also cancels pending posts of the
 * automatic switch runnable.
 */
package app.jackpot;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import kotlin.jvm.internal.Intrinsics;

public final class BannerTouchListener implements View.OnTouchListener {

    public final HorizontalScrollView llBanner;

    /**
     * Index 0 is 0 while scrollX 0 is the target and 1 after scrolling to the width; the array is
     * mutated in place, so other holders of it see the flip.
     */
    public final int[] jpVisible;

    public final Handler switchHandler;

    public final Runnable switchRunnable;

    public BannerTouchListener(final HorizontalScrollView view, int[] jpvisible, Handler handler, Runnable runnable) {
        this.llBanner = view;
        this.jpVisible = jpvisible;
        this.switchHandler = handler;
        this.switchRunnable = runnable;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        HorizontalScrollView horizontalScrollView = this.llBanner;
        int[] iArr = this.jpVisible;
        Handler handler = this.switchHandler;
        Runnable runnable = this.switchRunnable;
        Intrinsics.checkNotNullParameter(horizontalScrollView, "$llBanner");
        Intrinsics.checkNotNullParameter(iArr, "$finalCurrentJpVisible");
        Intrinsics.checkNotNullParameter(handler, "$finalSwitchBanners1");
        Intrinsics.checkNotNullParameter(event, "event");
        // Action 1 is MotionEvent.ACTION_UP; other actions return false, so the scroll view still
        // handles down and move events itself.
        if (event.getAction() != 1) {
            return false;
        }
        // On release, scroll to the other banner and stop the automatic switching.
        ObjectAnimator ofInt = ObjectAnimator.ofInt(horizontalScrollView, "scrollX", iArr[0] == 0 ? horizontalScrollView.getWidth() : 0);
        ofInt.setDuration(400);
        ofInt.start();
        iArr[0] = iArr[0] == 0 ? 1 : 0;
        // Only pending posts of this runnable on this handler are cancelled.
        handler.removeCallbacks(runnable);
        return true;
    }
}

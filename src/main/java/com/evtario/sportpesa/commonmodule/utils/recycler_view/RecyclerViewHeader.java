/*
 * RelativeLayout that records the visibility last requested through setVisibility and reports that
 * stored value from getVisibility instead of the view's own state. The touch, interception and
 * layout overrides only check for null and delegate to RelativeLayout.
 */
package com.evtario.sportpesa.commonmodule.utils.recycler_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RecyclerViewHeader extends RelativeLayout {
    // Last visibility passed to setVisibility
    public int intendedVisibility;

    public RecyclerViewHeader(Context context) {
        super(context);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getVisibility() {
        // Returns the stored field, so the result depends only on the last setVisibility argument.
        return this.intendedVisibility;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return super.onTouchEvent(event);
    }

    @Override
    public void setVisibility(int visibility) {
        // Stored before super so that any getVisibility call made while super.setVisibility runs
        // already sees the new value.
        this.intendedVisibility = visibility;
        super.setVisibility(visibility);
    }
}

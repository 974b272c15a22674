/*
 * ViewPager that can turn off swipe paging and can size its height to its tallest child.
 * pagingEnabled gates both touch handlers, so when it is false the pager ignores swipes, and
 * setPagingEnabled toggles it at any time. wrapContentEnabled, read from the WrapContentViewPager
 * styleable, makes onMeasure measure each child with unbounded height and fix the pager to the
 * largest result.
 */
package com.evtario.sportpesa.commonmodule.utils.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.StyleableResources;

public final class ViewPagerNonSwipeable extends ViewPager {
    public boolean pagingEnabled;
    public boolean wrapContentEnabled;

    public ViewPagerNonSwipeable(Context context) {
        super(context);
        Intrinsics.checkNotNull(context);
        // Only this constructor enables paging. The attribute constructor leaves pagingEnabled
        // false until setPagingEnabled(true), while this one leaves wrapContentEnabled false.
        this.pagingEnabled = true;
    }

    @SuppressLint({"Recycle", "CustomViewStyleable"})
    public ViewPagerNonSwipeable(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        TypedArray attributeArray = context.obtainStyledAttributes(attrs, StyleableResources.WrapContentViewPager);
        Intrinsics.checkNotNullExpressionValue(attributeArray, "context.obtainStyledAttr\u2026ble.WrapContentViewPager)");
        // The attribute defaults to true, so wrap-content sizing is on unless the layout sets
        // enableWrapContent to false.
        this.wrapContentEnabled = attributeArray.getBoolean(StyleableResources.WrapContentViewPager_enableWrapContent, true);
        // After recycle the TypedArray must not be read again, so the value is copied into the
        // field first.
        attributeArray.recycle();
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // When paging is off the superclass is never asked, so the pager never takes a gesture
        // away from its children.
        return this.pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int heightSpecToSet = heightMeasureSpec;
        if (this.wrapContentEnabled) {
            // Size the pager to its tallest child
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                // An UNSPECIFIED height spec lets each child report its natural height,
                // unconstrained by the pager's own spec.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                int h = child.getMeasuredHeight();
                if (h > height) {
                    height = h;
                }
            }
            // Children measuring 120 and 300 give an EXACTLY spec of 300. With no children the
            // pager gets an exact height of 0.
            heightSpecToSet = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightSpecToSet);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Returning false when paging is off leaves the event unconsumed by the pager.
        return this.pagingEnabled && super.onTouchEvent(event);
    }

    public final void setPagingEnabled(boolean enable) {
        this.pagingEnabled = enable;
    }
}

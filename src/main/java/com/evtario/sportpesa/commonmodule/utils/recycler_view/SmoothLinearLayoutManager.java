/*
 * LinearLayoutManager whose smoothScrollToPosition animates the scroll. It builds a
 * LinearSmoothScroller from the RecyclerView's context, targets the requested position and starts
 * it.
 */
package com.evtario.sportpesa.commonmodule.utils.recycler_view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class SmoothLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(state, "state");
        // The context is taken from the RecyclerView because this manager is built with none.
        Context context = recyclerView.getContext();
        LinearSmoothScroller scroller = new LinearSmoothScroller(context);
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    /**
     * The third argument, false, keeps item order unreversed.
     */
    public SmoothLinearLayoutManager(int i) {
        // The layout manager does not use a context; i is the orientation (0 horizontal).
        super(null, i, false);
    }
}

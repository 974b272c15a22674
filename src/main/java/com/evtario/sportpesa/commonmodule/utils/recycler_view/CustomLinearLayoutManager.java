/*
 * Horizontal, non-reversed LinearLayoutManager that turns off predictive item animations and
 * catches index errors thrown while laying out children.
 */
package com.evtario.sportpesa.commonmodule.utils.recycler_view;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CustomLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final boolean supportsPredictiveItemAnimations() {
        // Returning false tells RecyclerView not to run the pre-layout pass used for predictive
        // animations.
        return false;
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        // Layout may fail with an index error when the adapter data changes underneath; log and skip
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // The exception is logged and swallowed, so it never reaches RecyclerView's layout
            // caller.
            Log.e("probe", "meet a IOOBE in RecyclerView");
        }
    }

    public CustomLinearLayoutManager(Context context) {
        // Orientation 0 is LinearLayoutManager.HORIZONTAL; false means items are not laid out in
        // reverse.
        super(context, 0, false);
    }
}

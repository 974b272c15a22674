package com.evtario.sportpesa.commonmodule.utils.recycler_view;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.e1;
import androidx.recyclerview.widget.k1_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A LinearLayoutManager whose layout pass catches IndexOutOfBoundsException instead of letting it
 * propagate.
 */
public final class CustomLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final boolean E0() {
        return false;
    }

    @Override
    public final void f0(e1 recycler, k1_2 state) {
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(state, "state");
        // Layout may fail with an index error when the adapter data changes underneath; log and skip
        try {
            super.f0(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // That layout pass is dropped, so items may stay stale until the next layout runs.
            Log.e("probe", "meet a IOOBE in RecyclerView");
        }
    }

    protected CustomLinearLayoutManager() {
        super(0);
    }
}

package com.evtario.sportpesa.commonmodule.utils.recycler_view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j1_2;
import androidx.recyclerview.widget.k1_2;

import com.google.android.material.datepicker.a0_2;

import kotlin.jvm.internal.Intrinsics;

public final class SmoothLinearLayoutManager extends LinearLayoutManager {
    @Override
    public final void C0(RecyclerView recyclerView, k1_2 state, int position) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(state, "state");
        Context context = recyclerView.getContext();
        j1_2 scroller = new a0_2(context, 1);
        scroller.a = position;
        D0(scroller);
    }

    public SmoothLinearLayoutManager(int i) {
        super(i);
    }
}

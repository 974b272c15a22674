/*
 * An endless-scroll listener for a recycler fragment. Range requests from the base class go to the
 * fragment's dataHolder, and the next-page request calls the fragment's setupListeners.
 */
package app.mvvm;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;

import app.common.paging.EndlessScrollListener;

import kotlin.jvm.internal.Intrinsics;

public final class PagedScrollListener
extends EndlessScrollListener {
    public final CommonBaseRViewFragmentMVVM fragment;

    public PagedScrollListener(LinearLayoutManager linearLayoutManager, CommonBaseRViewFragmentMVVM object) {
        this.fragment = object;
        // Starts with loading set and with the given layout manager, both of which are fields of
        // the base class.
        this.loading = true;
        this.layoutManager = linearLayoutManager;
    }

    @Override
    public final void onLoadMore(int n, int n2) {
        // A null dataHolder drops the range request without error.
        ItemRangeListener listener = this.fragment.dataHolder;
        if (listener != null) {
            Intrinsics.checkNotNull(listener);
            listener.onRangeChanged(n, n2);
        }
    }

    @Override
    public final void loadNextPage() {
        this.fragment.setupListeners();
    }

    @Override
    public final void onScrolled(RecyclerView object, int n, int n2) {
        Intrinsics.checkNotNullParameter(object, "view");
        // Scroll handling is left to the base class, and a null view throws before it.
        super.onScrolled(object, n, n2);
        ItemRangeListener listener = this.fragment.dataHolder;
    }
}

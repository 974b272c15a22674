/*
 * Extends the view-model fragment base for paged lists: the subclass supplies the model, adapter,
 * loader and empty-state texts, while this class wires a RecyclerView, an optional
 * swipe-to-refresh and an optional empty-state view. onViewCreated builds the list and subscribes
 * to the list-specific model streams, and a pull on the refresh layout resets both the model's
 * paging and the scroll listener before reloading. Scroll position is captured into a bundle on
 * pause and, once one exists, a delayed task is queued on resume. getViewModel and setViewModel
 * are redirected to recyclerViewModel, so the base class's observers also watch the list model.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.editaccount.FunctionObserver;
import app.common.adapters.BaseLoadingAdapter;
import app.common.paging.EndlessScrollListener;
import app.live.odds.TaskDispatcher;
import app.mvvm.ActionHandler;
import app.mvvm.RefreshHandler;
import app.mvvm.ErrorStateView;
import app.mvvm.ItemRangeListener;
import app.mvvm.ListUpdateRunnable;
import app.mvvm.PagedScrollListener;
import app.mvvm.ViewVisibilityRunnable;
import app.resources2.ColorResources;
import app.resources2.ViewIds;


import androidx.core.content.ContextCompat;

import java.util.Arrays;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public abstract class CommonBaseRViewFragmentMVVM<VM extends BaseRecyclerViewModel> extends CommonBaseFragmentMVVM<VM> {

    public RecyclerView recyclerView;
    public ErrorStateView notAvailableController;
    public ItemRangeListener dataHolder;
    public VM recyclerViewModel;
    public SwipeRefreshLayout swipeRefreshLayout;
    public PagedScrollListener scrollListener;
    /**
     * Layout manager state captured in onPause and also stored in savedState under
     * recycler_view_state.
     */
    public Parcelable recyclerState;
    public Bundle savedState;
    public View notAvailableView;

    public abstract void setupListeners();

    /**
     * Called from onCreate after the base class's createViewModel; its result overwrites what
     * setViewModel stored, so it becomes the model every observer uses.
     */
    public abstract BaseRecyclerViewModel createRecyclerViewModel();

    /**
     * Called in onViewCreated for the list's adapter, and again by onLoadingChanged and
     * refreshAdapter, whose clearItems call acts on whatever object this returns.
     */
    public abstract BaseLoadingAdapter createAdapter();

    public abstract void loadData();

    public abstract int getEmptyTitleRes();

    public abstract int getEmptyMessageRes();

    public abstract int getEmptyIconRes();

    @Override
    public final BaseViewModel getViewModel() {
        return this.recyclerViewModel;
    }

    @Override
    public final void setViewModel(BaseViewModel viewModel) {
        this.recyclerViewModel = (VM) viewModel;
    }

    @Override
    public void onLoadingChanged(boolean z) {
        // Below M, the current thread is compared with the main looper's thread directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? Looper.getMainLooper().isCurrentThread() : Thread.currentThread() == Looper.getMainLooper().getThread()) {
            View view = notAvailableView;
            if (view != null) {
                // The empty-state view is shown while loading and hidden otherwise, and starting a
                // load also clears the adapter's items.
                view.setVisibility(!z ? View.GONE : View.VISIBLE);
            }
            if (z) {
                createAdapter().clearItems();
                return;
            }
            return;
        }
        // Off the main thread the flag goes to a ViewVisibilityRunnable run on the UI thread,
        // which needs the fragment attached.
        requireActivity().runOnUiThread(new ViewVisibilityRunnable(this, z, 0));
    }

    public final void refreshAdapter() {
        this.createAdapter().clearItems();
    }

    public final void resetPagination() {
        // Valid only after onViewCreated has created scrollListener; sets its previousTotal to 0
        // and loading to true, alongside the model's resetPaging on pull-to-refresh.
        EndlessScrollListener endlessScrollListener = this.scrollListener;
        endlessScrollListener.previousTotal = 0;
        endlessScrollListener.loading = true;
    }

    public void submitItems(List list) {
        // Posted so the runnable runs on the UI thread; nothing happens before onViewCreated has
        // set recyclerView.
        View view = this.recyclerView;
        if (view != null) {
            view.post(new ListUpdateRunnable(this, list, 1));
        }
    }

    @Override // com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM, androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Overwrites the model stored through setViewModel during super.onCreate, so
        // createRecyclerViewModel's result is the one in use.
        recyclerViewModel = (VM) this.createRecyclerViewModel();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Scroll listeners and the adapter are detached before super.onDestroyView, so the list
        // keeps no references back to this fragment or its adapter.
        RecyclerView view = this.recyclerView;
        if (view != null) {
            view.clearOnScrollListeners();
            RecyclerView recyclerView2 = this.recyclerView;
            recyclerView2.setAdapter(null);
        }
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setOnRefreshListener(null);
        }
        if (this.notAvailableView != null) {
            this.notAvailableView = null;
        }
        if (this.notAvailableController != null) {
            this.notAvailableController = null;
        }
        this.swipeRefreshLayout = null;
        this.dataHolder = null;
        super.onDestroyView();
    }

    @Override // androidx.fragment.app.Fragment
    public void onPause() {
        super.onPause();
        // A fresh bundle each pause keeps only the latest position; this needs recyclerView and
        // its layout manager, both set in onViewCreated.
        savedState = new Bundle();
        RecyclerView recyclerView2 = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
        recyclerState = layoutManager.onSaveInstanceState();
        Bundle bundle = savedState;
        bundle.putParcelable("recycler_view_state", recyclerState);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        if (savedState != null) {
            // Only after a pause has saved state; a Handler built without a looper uses the
            // current thread's, here the main thread, and the task runs 10 ms later.
            new Handler().postDelayed(new TaskDispatcher(this, 26), 10L);
        }
    }

    @Override // com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM, androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(ViewIds.swipe_refresh_layout);
        this.recyclerView = (RecyclerView) view.findViewById(ViewIds.recycler_view);
        View findViewById = view.findViewById(ViewIds.v_not_available);
        this.notAvailableView = findViewById;
        // Without v_not_available in the layout both empty-state fields stay null, and
        // onLoadingChanged skips the view.
        if (findViewById != null) {
            ErrorStateView errorStateView = new ErrorStateView(findViewById);
            notAvailableController = errorStateView;
            errorStateView.showState(this.getEmptyTitleRes(), this.getEmptyMessageRes(), this.getEmptyIconRes());
        }
        this.getContext();
        LinearLayoutManager manager = new LinearLayoutManager(this.getContext());
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.setLayoutManager(manager);
        RecyclerView recyclerView3 = this.recyclerView;
        // Fixed size lets RecyclerView skip a full relayout when adapter contents change, and 20
        // off-screen item views are kept for reuse without rebinding.
        recyclerView3.setHasFixedSize(true);
        RecyclerView recyclerView4 = this.recyclerView;
        recyclerView4.setItemViewCacheSize(20);
        RecyclerView recyclerView5 = this.recyclerView;
        recyclerView5.setAdapter(this.createAdapter());
        RecyclerView recyclerView6 = this.recyclerView;
        recyclerView6.setDrawingCacheEnabled(true);
        RecyclerView recyclerView7 = this.recyclerView;
        recyclerView7.setDrawingCacheQuality(1048576);
        RecyclerView recyclerView8 = this.recyclerView;
        // The default item animator is a SimpleItemAnimator; turning off change animations stops
        // updated rows from cross-fading.
        RecyclerView.ItemAnimator itemAnimator = recyclerView8.getItemAnimator();
        ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        // The listener receives this fragment, and resetPagination later resets its paging fields.
        this.scrollListener = new PagedScrollListener(manager, this);
        RecyclerView recyclerView9 = this.recyclerView;
        PagedScrollListener pagedScrollListener = this.scrollListener;
        recyclerView9.addOnScrollListener(pagedScrollListener);
        if (this.swipeRefreshLayout != null) {
            int[] iArr = new int[3];
            Context context2 = this.getContext();
            SwipeRefreshLayout swipeRefreshLayout = this.swipeRefreshLayout;
            iArr[0] = ContextCompat.getColor(context2, ColorResources.colorPrimary);
            iArr[1] = ContextCompat.getColor(context2, ColorResources.colorPrimaryDark);
            iArr[2] = ContextCompat.getColor(context2, ColorResources.colorAccent);
            // The refresh spinner cycles through these three theme colours.
            swipeRefreshLayout.setColorSchemeColors(Arrays.copyOf(iArr, 3));
            SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefreshLayout;
            // A pull starts the list over: paging back to the first page, then a fresh load.
            swipeRefreshLayout2.setOnRefreshListener(() -> {
                recyclerViewModel.resetPaging();
                resetPagination();
                loadData();
            });
        }
        BaseRecyclerViewModel recyclerViewModel2 = this.recyclerViewModel;
        // The view's lifecycle owner is passed as owner for these, as for disposables and the
        // base-class observers.
        recyclerViewModel2.dataFetched.observe(getViewLifecycleOwner(), new FunctionObserver(7, new RefreshHandler(this, 0)));
        // The ActionHandler is given the name and signature of showLoadingIndicator(boolean) for
        // the loading stream.
        recyclerViewModel.loadingState.observe(getViewLifecycleOwner(), new FunctionObserver(7, new ActionHandler(1, this, CommonBaseRViewFragmentMVVM.class, "showLoadingIndicator", "showLoadingIndicator(Z)V", 0, 0)));
        recyclerViewModel.loadingSecondary.observe(getViewLifecycleOwner(), new FunctionObserver(7, new RefreshHandler(this, 1)));
        recyclerViewModel.loadState.observe(getViewLifecycleOwner(), new FunctionObserver(7, new RefreshHandler(this, 4)));
        BaseRecyclerViewModel recyclerViewModel3 = this.recyclerViewModel;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        RefreshHandler configListener = new RefreshHandler(this, 3);
        recyclerViewModel3.disposables.observe(viewLifecycleOwner, new FunctionObserver(7, configListener));
        // A following page is appended (kind 2) rather than replacing the list.
        recyclerViewModel3.moreItems.observe(viewLifecycleOwner, new FunctionObserver(7, new RefreshHandler(this, 2)));
        // loadingOverlay shares RefreshHandler kind 4 with loadState.
        recyclerViewModel.loadingOverlay.observe(getViewLifecycleOwner(), new FunctionObserver(7, new RefreshHandler(this, 4)));
    }
}

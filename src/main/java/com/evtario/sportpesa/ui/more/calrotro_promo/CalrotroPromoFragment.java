/*
 * Shows a paged promo list under a toolbar, using one view model instance for both base view-model
 * slots. onCreateView builds the binding by hand, checks that three child views exist and observes
 * the view model's rafikis LiveData. Loads run in three modes through loadRafikis: the first load
 * from onViewCreated, a reset refresh from loadData and a next-page load from setupListeners. The
 * order of calls matters: onCreate must set viewModel before onCreateView reads it, and
 * onCreateView must set binding before onViewCreated uses it.
 */
package com.evtario.sportpesa.ui.more.calrotro_promo;

import app.live.odds.ViewActionHandler;

import app.globalsearch.SportsCalrotroAdapter;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import app.ui.binding.IconErrorLayoutBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import app.util.AppUtils;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;

import app.common.factory.MultiTypeDelegate;

import app.common.adapters.BaseLoadingAdapter;

import app.common.livedata.FunctionObserver;

import kotlin.jvm.internal.Intrinsics;

import calrotro.CalrotroCallbacks;

import androidx.lifecycle.ViewModelProvider;

import app.res.LayoutIds;
import app.res.ViewIds;

import app.binding2.FundsListBinding;

import app.clicks.ActionClickListener;

/**
 * Calrotro promo list screen. One CalrotroPromoViewModel class fills both the view model and recycler
 * view model slots, and every load goes through its loadRafikis flags.
 */
@SuppressLint("NonConstantResourceId")
public final class CalrotroPromoFragment extends CommonBaseRViewFragmentMVVM<CalrotroPromoViewModel>
        implements CalrotroCallbacks {
    
    /**
     * Set only in onCreateView, once all three required child views are found; onViewCreated's
     * null check throws if it was never set.
     */
    public FundsListBinding binding;
    public SportsCalrotroAdapter adapter;
    public String text;
    
    @Override
    public final BaseViewModel createViewModel() {
        // ViewModelProvider keys the instance by class in this fragment's store, so this call and
        // createRecyclerViewModel hand back the same object.
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(CalrotroPromoViewModel.class);
    }
    
    @Override
    public final int getLayoutResId() {
        return com.evtario.sportpesa.iom.R.layout.fragment_calrotro_promo;
    }
    
    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, false, false, false, false};
    }
    
    @Override
    public final BaseRecyclerViewModel createRecyclerViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this)).get(CalrotroPromoViewModel.class);
    }
    
    @Override
    public final BaseLoadingAdapter createAdapter() {
        // Only the first call builds the adapter, with constructor argument 1, the current context
        // and this fragment as callbacks. onCreate makes that first call, so later calls from the
        // base return the same instance.
        if (adapter == null) {
            (adapter = new SportsCalrotroAdapter(1)).setContext(getContext());
            SportsCalrotroAdapter calrotroAdapter = adapter;
            Intrinsics.checkNotNull(calrotroAdapter);
            calrotroAdapter.callbacks = this;
        }
        SportsCalrotroAdapter calrotroAdapter = adapter;
        Intrinsics.checkNotNull(calrotroAdapter);
        return calrotroAdapter;
    }
    
    @Override
    public final int getEmptyMessageRes() {
        return 0;
    }
    
    @Override
    public final int getEmptyIconRes() {
        return 0;
    }
    
    @Override
    public final int getEmptyTitleRes() {
        return 0;
    }
    
    @Override
    public final void setupListeners() {
        // Next page: refresh is false and loadMore is true, so the view model keeps its paging and
        // its subscribe hook turns on progressState.
        BaseRecyclerViewModel model = viewModel;
        Intrinsics.checkNotNull(model);
        ((CalrotroPromoViewModel) model).loadRafikis(false, false, true);
    }
    
    @Override
    public final void loadData() {
        // The call below has refresh true, so it also resets the view model's paging, and its
        // subscribe hook turns on refreshState.
        resetPagination();
        BaseRecyclerViewModel model = viewModel;
        Intrinsics.checkNotNull(model);
        ((CalrotroPromoViewModel) model).loadRafikis(false, true, false);
    }
    
    /**
     * The page reads its view model as viewModel; the list base keeps it as recyclerViewModel (one instance). The
     * view model's session values reach the adapter as soon as onCreateView observes them, before the list base
     * sets the list up: the adapter (made once, see createAdapter) is made here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = recyclerViewModel;
        createAdapter();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // Inflated with no parent and the root cast to FrameLayout, so a layout with a different
        // root type fails here with ClassCastException.
        View view = getLayoutInflater().inflate(LayoutIds.fragment_calrotro_promo, null, false);
        FrameLayout layout = (FrameLayout) view;
        // Each required child view is looked up in turn; the id of the first missing one is reported
        int fl_web_view = ViewIds.fl_web_view;
        if ((FrameLayout) AppUtils.findChildViewById(fl_web_view, view) != null) {
            fl_web_view = ViewIds.tb_calrotro;
            Toolbar toolbar = (Toolbar) AppUtils.findChildViewById(fl_web_view, view);
            if (toolbar != null) {
                fl_web_view = ViewIds.v_not_available;
                View notAvailableView = AppUtils.findChildViewById(fl_web_view, view);
                if (notAvailableView != null) {
                    IconErrorLayoutBinding.bind(notAvailableView);
                    binding = new FundsListBinding(layout, toolbar);
                    BaseRecyclerViewModel model = viewModel;
                    Intrinsics.checkNotNull(model);
                    LiveData calrotroData = ((CalrotroPromoViewModel) model).rafikis;
                    FragmentActivity activity = requireActivity();
                    ViewActionHandler handler = new ViewActionHandler(this, 23);
                    // The observer is tied to the fragment view's lifecycle.
                    // It stays registered until the view is destroyed.
                    calrotroData.observe(getViewLifecycleOwner(), new FunctionObserver(27, handler));
                    FundsListBinding fundsBinding = binding;
                    Intrinsics.checkNotNull(fundsBinding);
                    FrameLayout root = fundsBinding.rootView;
                    return root;
                }
            }
        }
        // Reached when any lookup returns null. fl_web_view then holds that view's id: if the web
        // view frame exists but the toolbar doesn't, the message names the toolbar id.
        String resourceName = view.getResources().getResourceName(fl_web_view);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FundsListBinding fundsBinding = binding;
        Intrinsics.checkNotNull(fundsBinding);
        ActionClickListener listener = new ActionClickListener(this, 9);
        fundsBinding.toolbar.setNavigationOnClickListener(listener);
        // First load: initial is true and refresh and loadMore are false, so the view model resets
        // its paging and turns on loadingState.
        BaseRecyclerViewModel model = viewModel;
        Intrinsics.checkNotNull(model);
        ((CalrotroPromoViewModel) model).loadRafikis(true, false, false);
    }

    /** Base of the calrotro dialog's images: the country config's CDN service. */
    public final String getImageBaseUrl() {
        // Yields null when no country config is stored, whereas the view model's constructor
        // throws in that case.
        app.preferences.SessionPreferences preferences =
                (app.preferences.SessionPreferences) viewModel.configStore;
        return preferences.getCountryConfig() == null ? null : preferences.getCountryConfig().getCdn_service();
    }
}

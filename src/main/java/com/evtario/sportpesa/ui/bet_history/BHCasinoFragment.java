/*
 * Shows casino bet history in a paged recycler list, with an empty state whose texts depend on the
 * arguments. Its DraveNorCasinoViewModel lives in the activity's store, so it is shared with
 * anything else in that activity that asks for it. onCreate reads the flags and subscribes five
 * LiveData streams, each routed to BHCasinoLambda by index 0 to 4. onViewCreated sets up the empty
 * state and pushes the date range. loadData and reloadData reset pagination and search again,
 * while setupListeners asks for more only when the adapter is not showing loading.
 */
package com.evtario.sportpesa.ui.bet_history;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ui.callbacks.DraveNorCallback;

import app.dispatch3.ActionDispatcher;
import app.dispatch3.DraveNorCasinoAdapter;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseRViewFragmentMVVM;
import com.evtario.sportpesa.gamesmodule.ui.bet_history.DraveNorCasinoViewModel;
import com.evtario.sportpesa.iom.R;

import app.common.factory.MultiTypeDelegate;

import app.dravenor.BHCasinoLambda;

import app.dravenor.BHFragmentBase;

import app.common.livedata.FunctionObserver;

import app.common.adapters.BaseLoadingAdapter;

import org.joda.time.DateTime;

import androidx.lifecycle.ViewModelProvider;

import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public final class BHCasinoFragment extends CommonBaseRViewFragmentMVVM<DraveNorCasinoViewModel>
        implements BHFragmentBase {

    public DraveNorCasinoAdapter adapter;

    /**
     * Static, so one value is shared by every instance of the class.
     */
    public static DraveNorCallback draveNorCallback;

    /**
     * Read from any_bool. When true, both empty-state texts switch to their filter variants.
     */
    public boolean hasFilters;
    /**
     * Read from balance. When true, the empty-state action is the deposit label, whatever
     * hasFilters is.
     */
    public boolean hasBalance;

    public DateTime fromDate;
    public DateTime toDate;

    @Override
    public final BaseViewModel createViewModel() {
        MultiTypeDelegate typeDelegate = new MultiTypeDelegate(this);
        // Both this method and createRecyclerViewModel request DraveNorCasinoViewModel with the
        // activity as owner, not this fragment.
        return new ViewModelProvider(requireActivity(), typeDelegate)
                .get(DraveNorCasinoViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_bh_casino;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final BaseRecyclerViewModel createRecyclerViewModel() {
        MultiTypeDelegate typeDelegate = new MultiTypeDelegate(this);
        // Same class and same activity owner as createViewModel, so ViewModelProvider returns the
        // one stored instance for both.
        return new ViewModelProvider(requireActivity(), typeDelegate)
                .get(DraveNorCasinoViewModel.class);
    }

    @Override
    public final BaseLoadingAdapter createAdapter() {
        // Built once and then reused. setupListeners calls createAdapter on each pass to read
        // showLoading, and onDestroy nulls the adapter so the next call builds a new one.
        if (adapter == null) {
            adapter = new DraveNorCasinoAdapter();
            adapter.setContext(getContext());
            adapter.listener = this;
        }

        return adapter;
    }

    @Override
    public final int getEmptyMessageRes() {
        // With hasFilters true the message suggests other parameters; otherwise it says there is
        // no game history.
        return hasFilters ?
               R.string.at_try_other_parameters_casino : R.string.no_game_history_desc;
    }

    @Override
    public final int getEmptyIconRes() {
        return R.drawable.ic_bet_history;
    }

    @Override
    public final int getEmptyTitleRes() {
        return hasFilters ?
               R.string.at_no_results_bet_history_casino :
               R.string.no_casino_virtual_bets_found;
    }

    @Override
    public final void setupListeners() {
        // Skipped while the adapter shows loading, so a second request does not start on top of
        // the first.
        if (!createAdapter().showLoading) {
            Objects.requireNonNull(recyclerViewModel);
            recyclerViewModel
                    .searchHistory(true, false, hasFilters);
        }
    }

    @Override
    public final void loadData() {
        // Pagination is reset first. The search then passes false, true and hasFilters, the
        // reverse of the first two flags in setupListeners.
        resetPagination();
        Objects.requireNonNull(recyclerViewModel);
        recyclerViewModel
                .searchHistory(false, true, hasFilters);
    }

    public final void showResetDialog() {
        Objects.requireNonNull(notAvailableController);
        // Action label: hasBalance true gives deposit_funds. Otherwise hasFilters true gives
        // lm_transfer_chips and false gives reset_filters, so hasBalance false with hasFilters
        // true shows lm_transfer_chips.
        notAvailableController.showStateWithAction(getEmptyTitleRes(),
                                                   getEmptyMessageRes(),
                                                   getEmptyIconRes(),
                                                   hasBalance ?
                                                   R.string.deposit_funds :
                                                   hasFilters ?
                                                   R.string.lm_transfer_chips :
                                                   R.string.reset_filters);

        Objects.requireNonNull(notAvailableController);
        // Set after the state is shown, replacing any earlier listener on the same controller.
        notAvailableController.listener = new ActionDispatcher(this, 5);
    }

    public final void reloadData() {
        // Does nothing until the recycler view model exists; otherwise resets pagination and
        // refreshes the adapter before searching.
        if (recyclerViewModel != null) {
            resetPagination();
            refreshAdapter();
            Objects.requireNonNull(recyclerViewModel);
            recyclerViewModel
                    .searchHistory(false, true, hasFilters);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();

        if (bundle != null) {
            hasFilters = bundle.getBoolean("any_bool");
            hasBalance = bundle.getBoolean("balance");
        }

        // These observers are bound to this fragment's lifecycle, so LiveData stops delivering to
        // them when this fragment is destroyed.
        Objects.requireNonNull(recyclerViewModel);
        recyclerViewModel
                .loadingState
                .observe(this, new FunctionObserver(25, new BHCasinoLambda(this, 0)));

        Objects.requireNonNull(recyclerViewModel);
        recyclerViewModel
                .historyItems
                .observe(this, new FunctionObserver(25, new BHCasinoLambda(this, 1)));

        Objects.requireNonNull(recyclerViewModel);
        recyclerViewModel
                .showError
                .observe(this, new FunctionObserver(25, new BHCasinoLambda(this, 2)));

        Objects.requireNonNull(recyclerViewModel);
        recyclerViewModel
                .showEmpty
                .observe(this, new FunctionObserver(25, new BHCasinoLambda(this, 3)));

        Objects.requireNonNull(recyclerViewModel);
        recyclerViewModel
                .listState
                .observe(this, new FunctionObserver(25, new BHCasinoLambda(this, 4)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Empties and drops the adapter, so createAdapter builds a new one if this instance is
        // used again.
        if (adapter != null) {
            adapter.clearItems();
            adapter = null;
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The empty state and its action are set up again on every view creation.
        showResetDialog();
        Objects.requireNonNull(recyclerViewModel);
        // Passes fromDate and toDate as they stand. This class never assigns them, so they are
        // null unless set from outside.
        recyclerViewModel.setFromDate(fromDate);

        Objects.requireNonNull(recyclerViewModel);
        recyclerViewModel.setToDate(toDate);
    }
}

/*
 * Drives a paged bet history list and its empty-state panel. onCreateView checks the layout and
 * reads the category. onViewCreated fills the empty panel from the getEmpty methods, copies the
 * date range into the view model and subscribes to its LiveData. loadData and applyFilter both
 * restart paging and call BHSportsViewModel.loadDraveNor with the current betFilter and the
 * category, so title must be set before either runs. onDestroyView and onDestroy undo the result
 * observer and the adapter.
 */
package com.evtario.sportpesa.ui.bet_history;

import app.common.livedata.FunctionObserver;
import app.dravenor.BHSportsLambda;
import app.dravenor.LiveDataObserver;
import app.gardavia.DraveNorAdapter;
import app.common.adapters.BaseLoadingAdapter;
import app.common.factory.MultiTypeDelegate;
import app.mvvm.RetryClickListener;
import app.resources2.ViewIds;
import app.util.StringUtils;
import views.ViewFinder;
import app.wrapper.TaggedWrapper;
import androidx.lifecycle.ViewModelProvider;
import ui.callbacks.BHSportsBaseFragment;
import ui.callbacks.FilterCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.joda.time.DateTime;

import com.google.gson.Gson;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.FilterItem;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;

import java.util.Objects;

/**
 * Bet history list for one category. The category comes from the "title" argument, and the host
 * filter screen is read from the static draveNorCallback.
 */
@SuppressLint("NonConstantResourceId")
public class BHSportsFragment extends BaseRViewFragmentMVVM<BHSportsViewModel>
        implements BHSportsBaseFragment {

    @Override
    public final BaseViewModel createViewModel() {
        // This method and createRecyclerViewModel both ask a ViewModelProvider on this fragment
        // for BHSportsViewModel, so within one fragment they return the same stored instance.
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
                .get(BHSportsViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_bh_sports;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, false, false, false, false};
    }

    @Override
    public final BaseRecyclerViewModel createRecyclerViewModel() {
        return new ViewModelProvider(this, new MultiTypeDelegate(this))
                .get(BHSportsViewModel.class);
    }

    /**
     * Created lazily by createAdapter and dropped in onDestroy; it reports back to this fragment
     * through its callback field.
     */
    public DraveNorAdapter draveNorAdapter;

    @Override
    public final BaseLoadingAdapter createAdapter() {
        // Only the first call builds the adapter; later calls return the same object until
        // onDestroy sets the field back to null.
        if (draveNorAdapter == null) {
            draveNorAdapter = new DraveNorAdapter();
            draveNorAdapter.label = "";
            draveNorAdapter.setContext(getContext());
            draveNorAdapter.callback = this;
        }
        return draveNorAdapter;
    }

    @Override
    public final int getEmptyMessageRes() {
        return R.string.at_try_other_parameters;
    }

    @Override
    public final int getEmptyIconRes() {
        return R.drawable.ic_clock;
    }

    @Override
    public final int getEmptyTitleRes() {
        // An empty or missing category gets the generic message. Otherwise the category is matched
        // against fixed keys: "jackpot" gives no_jackpot_bets_found, while an unlisted key such as
        // "casino" falls through to the generic message below.
        if (!StringUtils.isNotEmpty(title)) {
            return R.string.at_no_results_bet_history;
        } else if (title != null)
            switch (title) {
                case "live":
                    return R.string.no_live_bets_found;
                case "prematch":
                    return R.string.no_sport_bets_found;
                case "lucky numbers":
                    return R.string.no_lucky_bets_found;
                case "jackpot":
                    return R.string.no_jackpot_bets_found;
                case "esports":
                    return R.string.no_esport_bets_found;
                case "velrimex":
                    return R.string.no_velrimex_bets_found;
            }
        return R.string.at_no_results_bet_history;
    }

    /**
     * Category key from the "title" argument, also sent to the view model as the status, where an
     * empty string means an empty status list.
     */
    public String title;

    @Override
    public final void setupListeners() { }

    @Override
    public final void loadData() {
        // Paging restarts on every call: nextPage false with clear true asks for the first page.
        // Objects.requireNonNull throws if no "title" argument was supplied.
        resetPagination();
        recyclerViewModel.loadDraveNor(
                false,
                true,
                betFilter,
                Objects.requireNonNull(title)
        );
        recyclerViewModel.analytics.logPullToRefresh("Dravenor");
    }

    public final void selectCasinoTab() {
        // Does nothing without a host screen, and the cast throws ClassCastException if the
        // callback is another FilterCallback type. Each tab whose filter key is "casino" is
        // selected, so with several matches the last one ends selected, and with none nothing
        // changes.
        if (draveNorCallback != null) {
            DraveNorFragment ff = (DraveNorFragment) draveNorCallback;
            for (int i = 0; i < ff.filterItems.size(); i++) {
                if (Objects.equals(ff.filterItems.get(i).getKey(), "casino")){
                    ((TabLayout) ff.binding.cardMethodIcon).selectTab(((TabLayout) ff.binding.cardMethodIcon).getTabAt(i), true);
                }
            }
        }
    }

    /**
     * Date range handed to the view model in onViewCreated; nothing in this class writes these
     * fields.
     */
    public DateTime fromDate;
    public DateTime toDate;

    /**
     * Last filter applied; loadData and applyFilter pass it on, and it is saved as JSON under
     * "rinstance" with the instance state.
     */
    public DraveNorFilter betFilter;
    public final void applyFilter(DraveNorFilter betFilter) {
        this.betFilter = betFilter;
        // Before the view model exists the filter is only stored, and the next loadData uses it.
        // Otherwise the dates and cursor are cleared, so loadDraveNor takes the range from the
        // filter again or falls back to the seven days ending now.
        if (recyclerViewModel != null) {

            resetPagination();
            refreshAdapter();
            recyclerViewModel.fromDate = null;
            recyclerViewModel.toDate = null;
            recyclerViewModel.cursor = 0;
            recyclerViewModel.loadDraveNor(
                    false,
                    true,
                    betFilter,
                    Objects.requireNonNull(title));
        }
    }

    /**
     * Static, so every instance shares one host screen and it outlives any single fragment;
     * onAttach starts the intent from StringUtils.createLoginIntent while it is null.
     */
    public static FilterCallback draveNorCallback;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (draveNorCallback == null) {
            startActivity(StringUtils.createLoginIntent(context));
        }
    }

    public TaggedWrapper binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is bound by hand; every required child view must be present.
        View view = getLayoutInflater().inflate(R.layout.fragment_bh_sports, null, false);
        FrameLayout root = (FrameLayout) view;
        View notAvailableView = ViewFinder.findChildViewById(R.id.v_not_available, view);
        if (notAvailableView == null) {
            String resourceName = view.getResources().getResourceName(R.id.v_not_available);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // missingId always holds the ID being checked, so when a lookup fails the exception below
        // names the first missing child, in the order img_icon, tv_err_desc, tv_err_title,
        // v_center_divider.
        int missingId = ViewIds.img_icon;
        if ((ImageView) ViewFinder.findChildViewById(missingId, notAvailableView) != null) {
            missingId = ViewIds.tv_err_desc;
            if ((TextView) ViewFinder.findChildViewById(missingId, notAvailableView) != null) {
                missingId = ViewIds.tv_err_title;
                if ((TextView) ViewFinder.findChildViewById(missingId, notAvailableView) != null) {
                    missingId = ViewIds.v_center_divider;
                    if (ViewFinder.findChildViewById(missingId, notAvailableView) != null) {
                        ConstraintLayout notAvailableLayout = (ConstraintLayout) notAvailableView;
                        binding = new TaggedWrapper(root, 6);

                        // Without arguments title stays null, and loadData or applyFilter would
                        // then throw from Objects.requireNonNull.
                        if (getArguments() != null)
                            title = requireArguments().getString("title");

                        return (FrameLayout) binding.value;
                    }
                }
            }
        }
        String resourceName = notAvailableView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (draveNorAdapter != null) {
            // draveNorAdapter is non-null here, so createAdapter returns the existing adapter
            // rather than making one. Nulling it afterwards makes the next createAdapter start
            // fresh.
            BaseLoadingAdapter adapter = createAdapter();
            adapter.clearItems();
            draveNorAdapter = null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // resultsObserver is tied to the activity, so it would keep receiving results after this
        // view is gone unless it is removed here; requireNonNull throws if onViewCreated never
        // ran.
        recyclerViewModel.resultsState.removeObserver(Objects.requireNonNull(resultsObserver));
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (betFilter != null) {
            outState.putString(
                    "rinstance",
                    new Gson().toJson(betFilter)
            );
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedState) {
        super.onViewCreated(view, savedState);

        ((View) notAvailableController.rootView).setVisibility(View.GONE);
        // A zero title resource hides the title; a nonzero one is shown and also stored as the
        // controller's errorCode.
        int titleRes = getEmptyTitleRes();
        // Only a title of exactly "" shows the action layout; a null title or any category key
        // hides it.
        boolean noTitle = "".equals(title);
        TextView titleView = (TextView) notAvailableController.titleView;
        if (titleRes != 0) {
            titleView.setText(titleRes);
            notAvailableController.errorCode = titleRes;
        } else {
            titleView.setVisibility(View.GONE);
        }
        ((TextView) notAvailableController.descView).setText(getEmptyMessageRes());
        ((ImageView) notAvailableController.iconView).setImageResource(getEmptyIconRes());
        View actionLayout = (ConstraintLayout) notAvailableController.containerView;
        actionLayout.setVisibility(noTitle ? View.VISIBLE : View.GONE);
        actionLayout.setOnClickListener(new RetryClickListener(notAvailableController, 0));
        notAvailableController.listener = new MultiTypeDelegate(this, 5);

        // Seeds the view model's range from the fragment; loadDraveNor keeps these unless the
        // filter or its defaults replace them.
        recyclerViewModel.fromDate = fromDate;
        recyclerViewModel.toDate = toDate;

        // resultsObserver is kept so onDestroyView can remove it. resultsState is bound to the
        // activity, and the other observers to the view lifecycle.
        this.recyclerViewModel.resultsState.observe(requireActivity(), resultsObserver = new LiveDataObserver(this, 0));
        // BHSportsLambda instances 0 to 3 receive the loading, default, message and error values;
        // bound to the view lifecycle, these stop with the view without explicit removal.
        this.recyclerViewModel.loadingState13.observe(this.getViewLifecycleOwner(), new FunctionObserver(26, new BHSportsLambda(this,0)));
        this.recyclerViewModel.defaultState.observe(this.getViewLifecycleOwner(), new FunctionObserver(26, new BHSportsLambda(this,1)));

        this.recyclerViewModel.messageEvents.observe(this.getViewLifecycleOwner(), new FunctionObserver(26, new BHSportsLambda(this,2)));
        this.recyclerViewModel.errorEvents.observe(this.getViewLifecycleOwner(), new FunctionObserver(26, new BHSportsLambda(this,3)));

    }

    public LiveDataObserver resultsObserver;
}

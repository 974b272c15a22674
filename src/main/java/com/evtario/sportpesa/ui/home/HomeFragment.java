/*
 * Hosts the home screen: a sports list, a top tab layout and a ViewPager2, bound by hand into
 * SportsListBinding. The fragment registers itself as MainActivity's homeHost. It observes five
 * HomeViewModel LiveData streams through the view lifecycle and forwards sport or tab selections
 * to HomeViewModel.loadSportMarkets. Runnables posted on the list and the pager hookups are torn
 * down in onDestroyView, which runs before onDestroy clears the pager adapter's page and title
 * lists.
 */
package com.evtario.sportpesa.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.c_2;
import androidx.viewpager2.widget.ViewPager2;

import app.common.factory.MultiTypeDelegate;
import app.home.HomeActionHandler;
import app.home.HomeScrollRunnable;
import app.jalvedor.HomeHost;
import app.jalvedor.SportsAdapter;
import app.common.livedata.FunctionObserver;
import app.mvvm.PageFragmentStateAdapter;
import app.data.preferences.AppPreferences;
import app.tasks3.TaskRunnable;
import views.ViewFinder;
import app.binding.SportsListBinding;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexFragment;
import com.evtario.sportpesa.ui.home.matches.MatchesFragment;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;
import com.evtario.sportpesa.ui.main.MainActivity;

import java.util.ArrayList;

@SuppressLint("NonConstantResourceId")
public final class HomeFragment
        extends BaseFragmentMVVM<HomeViewModel>
        implements HomeHost {

    public int tabIndex;
    public long sportId = 1;
    public long pendingSportId = -1;

    public SportsListBinding binding;

    public SportsAdapter navigator;
    public HomeScrollRunnable scrollRunnable;
    public HomeScrollRunnable settleRunnable;
    public TaskRunnable refreshRunnable;
    public Runnable layoutRunnable;
    public Runnable focusRunnable;

    public c_2 pagerCallback;
    public PageFragmentStateAdapter pagerAdapter;

    @Nullable
    public MatchesFragment prematchFragment;
    @Nullable
    public MatchesFragment liveFragment;
    @Nullable
    public MatchesFragment specialsFragment;
    @Nullable
    public GarroBexFragment garroBexFragment;
    @Nullable
    public UpcomingFragment upcomingFragment;
    @Nullable
    public CountriesFragment countriesFragment;

    public Boolean startFlag;
    public Boolean secondaryFlag;
    public long lastClickTime;

    public boolean restoring;
    public boolean firstLoad;

    @Override
    public final BaseViewModel createViewModel() {
        // Scoped to this fragment, so the view model and its LiveData outlive view recreation but
        // not the fragment itself.
        return new androidx.lifecycle.ViewModelProvider(this,
                new MultiTypeDelegate(this)).get(HomeViewModel.class);
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public final boolean[] getItemChecks() {
        return new boolean[]{false, false, true, true, true};
    }

    /**
     * Copies the custom market choices from preferences into the view model first.
     * loadSportMarkets reads the first entry of selectedMarkets when it builds its result, so this
     * order matters.
     */
    public final void onSportSelected(long sportId) {
        HomeViewModel vm = viewModel;
        AppPreferences settingsStore = vm.settingsStore;
        vm.selectedMarkets = settingsStore.getCustomMarkets();
        viewModel.loadSportMarkets(sportId);
    }

    public final void onTabSelected(int position) {
        // The tab position is passed on as the sport id, widened to long, so position 2 asks for
        // sport 2.
        onSportSelected(position);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arg = getArguments();
        if (arg != null) {
            // Both flags are set only when both keys are present. If either key is missing, both
            // stay null rather than false.
            if (arg.containsKey("any_bool")
                    && arg.containsKey("any_bool2")) {

                startFlag = arg.getBoolean("any_bool");
                secondaryFlag = arg.getBoolean("any_bool2");
            }
        }
    }

    @Nullable
    @Override
    public final View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {

        // Inflated without a parent, so no container layout params apply. The three children are
        // then looked up in turn, and id always names the one currently being checked.
        View view = getLayoutInflater().inflate(R.layout.fragment_home, null, false);
        FrameLayout layout = (FrameLayout) view;
        int id = R.id.rv_prematch_sports;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(R.id.rv_prematch_sports, view);
        if (recyclerView != null) {
            id = R.id.tl_top;
            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(R.id.tl_top, view);
            if (tabLayout != null) {
                id = R.id.viewPager;
                ViewPager2 pager = (ViewPager2) ViewFinder.findChildViewById(R.id.viewPager, view);
                if (pager != null) {
                    binding = new SportsListBinding(layout, recyclerView, tabLayout, pager);
                    return layout;
                }
            }
        }
        // Example: if the list and the tab layout exist but the pager does not, id is
        // R.id.viewPager, and the exception names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            ViewPager2 viewPager = binding.viewPager;
            // Clearing the adapter and unregistering the page callback detach the pager from this
            // fragment before its view is dropped.
            viewPager.setAdapter(null);
            if (pagerCallback != null) {
                viewPager.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) (Object) pagerCallback);
            }

            View recyclerView = binding.sportsList;
            // Removes any pending posts of these runnables from the list view so none of them runs
            // against a view that is gone. The fields are nulled afterwards to drop the
            // references.
            recyclerView.removeCallbacks(scrollRunnable);
            recyclerView.removeCallbacks(settleRunnable);
            recyclerView.removeCallbacks(refreshRunnable);
            recyclerView.removeCallbacks(layoutRunnable);
            recyclerView.removeCallbacks(focusRunnable);
        }

        scrollRunnable = null;
        settleRunnable = null;
        refreshRunnable = null;
        layoutRunnable = null;
        focusRunnable = null;
        binding = null;
        // The pages lose their views with this one: the next markets answer is sent to them again.
        restoring = true;
    }

    @Override
    public final void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The hosting activity must be a MainActivity; any other host fails this cast. Setting
        // homeHost gives the activity a reference back to this fragment.
        MainActivity activity = (MainActivity) getActivity();
        activity.homeHost = this;

        HomeViewModel vm = viewModel;

        // Each observer is bound to the view lifecycle. It is removed when the view is destroyed
        // and added fresh each time a view is created, so observers never stack up. Each LiveData
        // gets its own handler.
        vm.scrolledLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(29,
                new HomeActionHandler(this, 0)));

        vm.sportSelectionLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(29,
                new HomeActionHandler(this, 1)));
        vm.navigationLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(29,
                new HomeActionHandler(this, 2)));
        vm.selectedMarketsLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(29,
                new HomeActionHandler(this, 3)));
        vm.errorLiveData.observe(getViewLifecycleOwner(), new FunctionObserver(29,
                new HomeActionHandler(this, 4)));
    }

    @Override
    public final void onDestroy() {
        // The guard covers the case where pagerAdapter was never assigned. The page and title
        // lists are emptied before the base class destroys the fragment.
        if (pagerAdapter != null) {
            pagerAdapter.fragments.clear();
            pagerAdapter.titles.clear();
        }

        super.onDestroy();
    }
}

/*
 * Hosts the jackpot screen: a top TabLayout, a toast view and a ViewPager inflated from
 * fragment_jackpots, all driven by JackpotsViewModel. onCreate reads the optional start-tab
 * arguments and starts loadJackpots, and onCreateView binds the three required child views.
 * onViewCreated reads the tooltip and red-dot preferences, then observes the view model's flags,
 * loading state and errors, plus the activity's OddsViewModel selection counts and jackpot-odds
 * flag. updateTabIndicator shows or hides a tab's blue icon from the selections cached for jackpot
 * types 2, 3 and 6. onDestroyView removes the loading observer and cancels any toast.
 */
package com.evtario.sportpesa.ui.jackpots;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import app.account.editaccount.FunctionObserver;
import app.dravenor.LiveDataObserver;
import app.common.factory.MultiTypeDelegate;
import app.common.format.TypedValues;
import bindings.BindingHolder;
import app.data.preferences.SelectedOddsCache;
import app.jackpot.ui.JackpotTabLambda;
import app.mvvm.PageFragmentPagerAdapter;
import app.preferences.SessionPreferences;
import app.util.AppUtils;

import app.jackpot.ui.TooltipTouchListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout.Tab;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.base.BaseFragmentMVVM;
import com.evtario.sportpesa.ui.base.OddsViewModel;
import com.evtario.sportpesa.ui.main.MainActivity;

import theme.ThemeUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"NonConstantResourceId"})
public final class JackpotsFragment extends BaseFragmentMVVM<JackpotsViewModel> {
    // Static, so the value lives beyond one fragment instance. It starts at -1 and is set only in
    // onCreate, when both "any_bool" and "show" are present in the arguments.
    public static int pendingTabIndex = -1;
    public BindingHolder binding;
    public LiveDataObserver jackpotObserver;
    public PageFragmentPagerAdapter pagerAdapter;
    public OddsViewModel oddsViewModel;
    public Handler handler;
    public String tooltipText;
    public int topTabTextColor;
    public int topTabSelectedTextColor;

    // Cancelled in onDestroyView when it is set.
    public Toast toast;
    public boolean anyBool;
    public boolean isTabsLoaded;
    public boolean isRefreshPending;
    public boolean isActive;
    public boolean isRedDotShown;
    public boolean isTooltipShown;
    /** The 2020 jackpot (widget game) is on in the country config; set from the view model's flags. */
    public boolean showJp2020;
    /** The flags' selected value, read by the tab listener for the tooltip on tab 1. */
    public boolean isWealthTabSelected;
    public boolean shouldShowTooltip;
    public boolean shouldShowRedDot;

    // Shows the tab's blue icon only when the selections stored for that tab type are not empty.
    public static final void updateTabIndicator(JackpotsFragment fragment, Tab tab, int type, boolean show) {
        // Control falls through to the hiding branch at the bottom in four cases: the fragment is
        // inactive, the type is not 2, 3 or 6, the cached map is null or empty, or show is false.
        // For example, type 3 with one stored selection and show true makes the icon visible.
        if (fragment.isActive) {
            BaseViewModel model = fragment.viewModel;
            Intrinsics.checkNotNull(model);
            JackpotsViewModel jackpotViewModel = (JackpotsViewModel) model;
            Map selections;
            if (type != 2) {
                if (type != 3) {
                    if (type != 6) {
                        // Types other than 2, 3 and 6 have no cached selections, so the icon ends
                        // up hidden.
                        selections = null;
                    } else {
                        SelectedOddsCache cache = jackpotViewModel.jackpotSummaryStore;
                        Intrinsics.checkNotNull(cache);
                        selections = cache.getTypeSixSelections();
                    }
                } else {
                    SelectedOddsCache cache = jackpotViewModel.jackpotSummaryStore;
                    Intrinsics.checkNotNull(cache);
                    selections = cache.getTypeThreeSelections();
                }
            } else {
                SelectedOddsCache cache = jackpotViewModel.jackpotSummaryStore;
                Intrinsics.checkNotNull(cache);
                selections = cache.getTypeTwoSelections();
            }
            if (selections != null && !selections.isEmpty() && show) {
                if (tab != null) {
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        tabView.findViewById(R.id.img_blue_icon_tab).setVisibility(View.VISIBLE);
                        return;
                    }
                }
                // A null tab, or a tab without a custom view, returns without touching any icon.
                return;
            }
        }
        if (tab != null) {
            View tabView = tab.getCustomView();
            if (tabView != null) {
                tabView.findViewById(R.id.img_blue_icon_tab).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final BaseViewModel createViewModel() {
        // The JackpotsViewModel instance is obtained through getViewModel on a BindingHolder that
        // wraps this fragment.
        return new BindingHolder(this, new MultiTypeDelegate(this)).getViewModel(JackpotsViewModel.class);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_jackpots;
    }

    @Override
    public final boolean[] getItemChecks() {
        // Only the second entry varies; it follows the "any_bool" argument read in onCreate, and
        // the other four are fixed.
        return new boolean[]{false, this.anyBool, true, true, true};
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MainActivity mainActivity = (MainActivity) this.getActivity();
        Intrinsics.checkNotNull(mainActivity);
        // The activity must be a MainActivity, or the cast throws. oddsViewModel is fetched again
        // in onViewCreated if it is still null.
        this.oddsViewModel = mainActivity.getOddsViewModel();
        this.tooltipText = this.getString(R.string.tooltip_quickpick_text);
        Bundle args = this.getArguments();
        // Both keys must be present. With only one of them, neither anyBool nor pendingTabIndex
        // changes.
        if (args != null && (args.containsKey("any_bool") && args.containsKey("show"))) {
            this.anyBool = args.getBoolean("any_bool");
            Bundle requiredArgs = this.requireArguments();
            pendingTabIndex = requiredArgs.getInt("show");
        }

        BaseViewModel model = this.viewModel;
        Intrinsics.checkNotNull(model);
        ((JackpotsViewModel) model).loadJackpots();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // Inflated without a parent, so the container argument goes unused. The root must be a
        // FrameLayout, or the cast throws.
        View root = this.getLayoutInflater().inflate(R.layout.fragment_jackpots, (ViewGroup) null, false);
        FrameLayout tabLayout = (FrameLayout) root;

        // idInt tracks the view currently being looked up. This way the exception below names the
        // first missing view among tl_top, v_toast and viewPager.
        int idInt = R.id.tl_top;
        TabLayout tabLayout1 = (TabLayout) AppUtils.findViewInChildren(R.id.tl_top, root);

        if (tabLayout1 != null) {
            idInt = R.id.v_toast;
            View toastLayout = AppUtils.findViewInChildren(R.id.v_toast, root);

            if (toastLayout != null) {
                idInt = R.id.viewPager;
                ViewPager viewPager = (ViewPager) AppUtils.findViewInChildren(R.id.viewPager, root);
                if (viewPager != null) {
                    this.binding = new BindingHolder(tabLayout, tabLayout1, toastLayout, viewPager, 27);
                    Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                    return root;
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(idInt)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        BaseViewModel model = this.viewModel;
        Intrinsics.checkNotNull(model);
        // jackpotObserver must already have been set in onViewCreated, or the null check throws.
        LiveData loadingLive = ((JackpotsViewModel) model).loadingState14;
        LiveDataObserver observer = this.jackpotObserver;
        Intrinsics.checkNotNull(observer);
        loadingLive.removeObserver(observer);

        if (this.toast != null) {
            Toast toast = this.toast;
            Intrinsics.checkNotNull(toast);
            toast.cancel();
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TypedValue typedValues = TypedValues.SHARED;
        // Both tab text colors are resolved from theme attributes, so they follow the active
        // theme.
        this.topTabTextColor = ThemeUtils.resolveAttr(this.getContext(), R.attr.top_tab_text_jp);
        this.topTabSelectedTextColor = ThemeUtils.resolveAttr(this.getContext(), R.attr.top_tab_selected_text_jp);
        this.pagerAdapter = new PageFragmentPagerAdapter(this.getChildFragmentManager());

        BaseViewModel baseModel = this.viewModel;
        Intrinsics.checkNotNull(baseModel);
        JackpotsViewModel jackpotViewModel = (JackpotsViewModel) baseModel;

        SessionPreferences prefs = (SessionPreferences) jackpotViewModel.configRepository;
        Intrinsics.checkNotNull(prefs);
        // Both preferences default to true when their keys are absent, so the tooltip and the red
        // dot show until something stores false.
        this.shouldShowTooltip = prefs.prefs.getBoolean("show_jp_tooltip", true);

        jackpotViewModel = this.viewModel;
        Intrinsics.checkNotNull(jackpotViewModel);
        prefs = (SessionPreferences) jackpotViewModel.configRepository;
        Intrinsics.checkNotNull(prefs);
        this.shouldShowRedDot = prefs.prefs.getBoolean("show_jp_red_dot", true);

        BindingHolder binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Touches on the binding's touchTarget are handled by a TooltipTouchListener that holds
        // this fragment.
        TooltipTouchListener gestureListener = new TooltipTouchListener(this, 2);
        ((View) binding.touchTarget).setOnTouchListener((View.OnTouchListener) gestureListener);

        jackpotViewModel = this.viewModel;
        Intrinsics.checkNotNull(jackpotViewModel);
        LiveData flagsLive = jackpotViewModel.jackpotFlags;

        LifecycleOwner lifecycleOwner = this.getViewLifecycleOwner();
        // The callbacks for flags, errors, selection counts and jackpot odds are JackpotTabLambda
        // instances 0, 1, 2 and 3. Each is wrapped in a FunctionObserver.
        final JackpotTabLambda flagsObserver = new JackpotTabLambda(this, 0);
        flagsLive.observe(lifecycleOwner, new FunctionObserver(12, flagsObserver));

        jackpotViewModel = this.viewModel;
        Intrinsics.checkNotNull(jackpotViewModel);
        // The loading observer is kept in jackpotObserver at registration, so onDestroyView can
        // remove exactly this instance.
        jackpotViewModel.loadingState14.observe(this.getViewLifecycleOwner(), this.jackpotObserver = new LiveDataObserver(this, 2));

        jackpotViewModel = this.viewModel;
        Intrinsics.checkNotNull(jackpotViewModel);
        LiveData errorLive = jackpotViewModel.errorMessage;

        lifecycleOwner = this.getViewLifecycleOwner();
        final JackpotTabLambda errorObserver = new JackpotTabLambda(this, 1);
        errorLive.observe(lifecycleOwner, new FunctionObserver(12, errorObserver));

        // onCreate normally sets oddsViewModel already; it is fetched here only if it is still
        // null.
        if (this.oddsViewModel == null) {
            MainActivity mainActivity = (MainActivity) this.getActivity();
            Intrinsics.checkNotNull(mainActivity);
            this.oddsViewModel = mainActivity.getOddsViewModel();
        }

        OddsViewModel oddsModel = this.oddsViewModel;
        Intrinsics.checkNotNull(oddsModel);

        LiveData oddsData = oddsModel.getMultiSelectionCounts();

        // These two observers use the view's lifecycle owner, so they are removed when the view is
        // destroyed and registered again when it is recreated.
        FragmentActivity activity = this.requireActivity();
        JackpotTabLambda oddsObserver = new JackpotTabLambda(this, 2);
        oddsData.observe(this.getViewLifecycleOwner(), new FunctionObserver(12, oddsObserver));

        oddsModel = this.oddsViewModel;
        Intrinsics.checkNotNull(oddsModel);

        oddsData = oddsModel.getJackpotOddsEnabled();

        activity = this.requireActivity();
        oddsObserver = new JackpotTabLambda(this, 3);

        oddsData.observe(this.getViewLifecycleOwner(), new FunctionObserver(12, oddsObserver));
    }

}

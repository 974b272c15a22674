/*
 * Observers for the bet history screen, chosen by caseId. Case 0 takes a new filter request,
 * applies it and logs an analytics event. Case 1 wires the ViewPager held in binding.verifiedIcon
 * to a page listener. Any other caseId wires the TabLayout held in binding.cardMethodIcon to a tab
 * listener. When tabIndex is 0, the last two also trigger the first page's setup: case 1 posts a
 * DraveNorRunnable, and the default selects tab 0. All cases work on the fragment's binding and
 * view model, which must be set before the observers fire.
 */
package app.dravenor;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;
import com.evtario.sportpesa.ui.bet_history.DraveNorViewModel;

import app.analytics.AnalyticsLogger;
import app.garlaria.DraveNorFilterRequest;
import app.funds.ui.FundsTabListener;
import app.viewtree.ViewTreeHelper;
import withdrawal.WithdrawMethodHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observers of the bet history screen; {@code caseId} picks the observer.
 */
public final class DraveNorObserver extends Lambda implements Function1 {
    /**
     * 0 handles filters, 1 handles the pager, and any other value handles the tabs.
     */
    public final int caseId;
    public final DraveNorFragment fragment;

    public DraveNorObserver(DraveNorFragment draveNorFragment, int i) {
        super(1);
        this.caseId = i;
        this.fragment = draveNorFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseId;
        DraveNorFragment draveNorFragment = this.fragment;
        switch (i) {
            case 0: {
                DraveNorFilterRequest request = (DraveNorFilterRequest) obj;
                Intrinsics.checkNotNull(request);
                // The fragment is notified with the request's filter as received, before any null
                // replacement.
                draveNorFragment.filter = request.filter;
                draveNorFragment.onFilterChanged(draveNorFragment.filter);
                DraveNorFilter filter = draveNorFragment.filter;
                // A null filter is swapped for an empty DraveNorFilter; the chips are then
                // refreshed from hasActiveFilters() and the filter is applied. A non-null filter
                // skips these steps and relies on onFilterChanged.
                if (filter == null) {
                    if (filter == null) {
                        draveNorFragment.filter = new DraveNorFilter();
                        draveNorFragment.updateFilterViews();
                    }
                    draveNorFragment.updateFilterChips(draveNorFragment.hasActiveFilters());
                    draveNorFragment.applyFilter(draveNorFragment.filter);
                }
                BaseViewModel viewModel = draveNorFragment.viewModel;
                Intrinsics.checkNotNull(viewModel);
                AnalyticsLogger analyticsLogger = ((DraveNorViewModel) viewModel).analytics;
                Intrinsics.checkNotNull(analyticsLogger);
                // Logged for every filter emission, including ones where the filter was null.
                analyticsLogger.logEvent("Bet_history_filter");
                return Unit.INSTANCE;
            }
            case 1: {
                // The emitted flag is only null-checked; its value does not change what follows.
                Intrinsics.checkNotNull((Boolean) obj);
                BaseViewModel viewModel = draveNorFragment.viewModel;
                Intrinsics.checkNotNull(viewModel);
                AppConfigResponse appConfig = ((DraveNorViewModel) viewModel).appConfig;
                Intrinsics.checkNotNull(appConfig);
                appConfig.getMain_menu_items();
                WithdrawMethodHolder binding = draveNorFragment.binding;
                Intrinsics.checkNotNull(binding);
                // Each emission registers one more listener on the pager.
                DraveNorPageListener pagerListener = new DraveNorPageListener(draveNorFragment, 1);
                ((ViewPager) binding.verifiedIcon).addOnPageChangeListener(pagerListener);
                if (draveNorFragment.tabIndex == 0) {
                    WithdrawMethodHolder pagerBinding = draveNorFragment.binding;
                    Intrinsics.checkNotNull(pagerBinding);
                    // DraveNorRunnable has no case 1, so this falls to its default branch and
                    // refreshes the filter views, tabs and pages after the pager is laid out.
                    DraveNorRunnable pageInit = new DraveNorRunnable(draveNorFragment, 1);
                    ViewTreeHelper.post((ViewPager) pagerBinding.verifiedIcon, pageInit);
                }
                return Unit.INSTANCE;
            }
            default: {
                WithdrawMethodHolder binding = draveNorFragment.binding;
                Intrinsics.checkNotNull(binding);
                FundsTabListener tabListener = new FundsTabListener(draveNorFragment, 1);
                ((TabLayout) binding.cardMethodIcon).addOnTabSelectedListener(tabListener);
                if (draveNorFragment.tabIndex == 0) {
                    WithdrawMethodHolder tabBinding = draveNorFragment.binding;
                    Intrinsics.checkNotNull(tabBinding);
                    // With tabIndex 0, tab 0 is selected explicitly with its indicator updated, so
                    // the newly added listener sees the initial tab.
                    TabLayout.Tab firstTab = ((TabLayout) tabBinding.cardMethodIcon).getTabAt(0);
                    ((TabLayout) tabBinding.cardMethodIcon).selectTab(firstTab, true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Page-change callback for a ViewPager2 whose behaviour is fixed by the kind a chosen at
 * construction, with b holding the target. Kind 0 sends scroll-state and selection events to a
 * FragmentStateAdapter.FragmentMaxLifecycleEnforcer as an unforced update. Kind 1, the no-argument
 * default, passes every event on, in list order, to a list of other callbacks. Any other kind
 * treats b as a HomeFragment. On page selection it records the tab, logs one event whose name
 * comes from the tab number and two country-config flags, and reloads the fragment that belongs to
 * that position.
 */
package androidx.viewpager2.adapter;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.ui.home.HomeFragment;
import com.evtario.sportpesa.ui.home.HomeViewModel;
import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.home.matches.MatchesFragment;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import bundles.BundleUtils;
import app.preferences.SessionPreferences;
import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class c_2 extends OnPageChangeCallback {

    // Selects the behaviour: 0 = lifecycle enforcer, 1 = callback list, other = home tabs
    public final int a;
    /**
     * Its expected type depends on a; a mismatch shows up as ClassCastException at the first event
     * that casts it.
     */
    public final Object b;

    private final void e(int position, float positionOffset, int positionOffsetPixels) {
    }

    private final void d(int position) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (a) {
            case 1:
                // If a callback adds or removes a callback during the loop, the ArrayList iterator
                // throws ConcurrentModificationException, which is rethrown as
                // IllegalStateException, so the list may only change between dispatches.
                try {
                    for (OnPageChangeCallback pageChangeCallback : (ArrayList<OnPageChangeCallback>) b) {
                        pageChangeCallback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                } catch (ConcurrentModificationException exception) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", exception);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        switch (a) {
            // Passes false, so the update is not forced.
            case 0:
                ((FragmentStateAdapter.FragmentMaxLifecycleEnforcer) b).updateFragmentMaxLifecycle(false);
                return;
            case 1:
                // Same dispatch and rethrow rule as in onPageScrolled.
                try {
                    for (OnPageChangeCallback pageChangeCallback : (ArrayList<OnPageChangeCallback>) b) {
                        pageChangeCallback.onPageScrollStateChanged(state);
                    }
                } catch (ConcurrentModificationException exception) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", exception);
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (a) {
            case 0:
                ((FragmentStateAdapter.FragmentMaxLifecycleEnforcer) b).updateFragmentMaxLifecycle(false);
                return;
            case 1:
                try {
                    for (OnPageChangeCallback pageChangeCallback : (ArrayList<OnPageChangeCallback>) b) {
                        pageChangeCallback.onPageSelected(position);
                    }
                } catch (ConcurrentModificationException exception) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", exception);
                }
                return;
            default:
                // Reached by any kind other than 0 and 1; viewModel, binding, settingsStore, the
                // country config and dataSource must be non-null, or checkNotNull throws.
                HomeFragment homeFragment = (HomeFragment) b;
                homeFragment.tabIndex = position;
                HomeViewModel homeViewModel = (HomeViewModel) homeFragment.viewModel;
                Intrinsics.checkNotNull(homeViewModel);
                // The formatted lastClickTime is what the event carries under which_sport.
                String sportName = StringUtils.format(homeFragment.lastClickTime);
                Intrinsics.checkNotNull(homeFragment.binding);
                // The tab number is one-based and comes from the pager's current item, not from
                // position; e.g. current item 1 gives tab 2.
                int tabNumber = ((ViewPager2) homeFragment.binding.viewPager).getCurrentItem() + 1;
                Intrinsics.checkNotNull(homeViewModel.settingsStore);
                AppConfigResponse config = ((SessionPreferences) homeViewModel.settingsStore).getCountryConfig();
                Intrinsics.checkNotNull(config);
                // The flags are boxed Booleans that are null-checked only in the branches that
                // read them, so tabs 1 and 6 log even when a flag is null.
                Boolean garroBexEnabled = config.getGoal_rush_enabled();
                Intrinsics.checkNotNull(homeViewModel.settingsStore);
                AppConfigResponse popularConfig = ((SessionPreferences) homeViewModel.settingsStore).getCountryConfig();
                Intrinsics.checkNotNull(popularConfig);
                Boolean popularGamesEnabled = popularConfig.getPopular_games_enabled();
                String eventName;
                // Names follow the order Highlights, Popular, Goal Rush, Today, Upcoming,
                // Countries, where Popular and Goal Rush count only when their flag is true, so
                // each false flag moves the later names one tab earlier; e.g. Popular false and
                // Goal Rush true make tab 2 Goal Rush, tab 3 Today and tab 4 Upcoming.
                switch (tabNumber) {
                    case 1:
                        eventName = "User_tabs_on_a_Highlights";
                        break;
                    case 2:
                        Intrinsics.checkNotNull(popularGamesEnabled);
                        if (popularGamesEnabled) {
                            eventName = "User_tabs_on_Popular";
                            break;
                        }
                        Intrinsics.checkNotNull(garroBexEnabled);
                        eventName = garroBexEnabled ? "User_tabs_on_Goal_Rush" : "User_tabs_on_Today";
                        break;
                    case 3:
                        Intrinsics.checkNotNull(popularGamesEnabled);
                        if (popularGamesEnabled) {
                            Intrinsics.checkNotNull(garroBexEnabled);
                            if (garroBexEnabled) {
                                eventName = "User_tabs_on_Goal_Rush";
                                break;
                            }
                        }
                        Intrinsics.checkNotNull(garroBexEnabled);
                        // Reached unless both flags are true: exactly one true gives Today, both
                        // false give Upcoming.
                        eventName = !garroBexEnabled && !popularGamesEnabled ? "User_tabs_on_Upcoming" : "User_tabs_on_Today";
                        break;
                    case 4:
                        Intrinsics.checkNotNull(popularGamesEnabled);
                        // Today stays only when both flags are true; exactly one true gives
                        // Upcoming, both false give Countries.
                        eventName = "User_tabs_on_Today";
                        if (popularGamesEnabled) {
                            Intrinsics.checkNotNull(garroBexEnabled);
                            if (!garroBexEnabled) {
                                Intrinsics.checkNotNull(garroBexEnabled);
                                eventName = !garroBexEnabled && !popularGamesEnabled ? "User_tabs_on_Countries" : "User_tabs_on_Upcoming";
                            }
                        } else {
                            Intrinsics.checkNotNull(garroBexEnabled);
                            eventName = !garroBexEnabled && !popularGamesEnabled ? "User_tabs_on_Countries" : "User_tabs_on_Upcoming";
                        }
                        break;
                    case 5:
                        Intrinsics.checkNotNull(popularGamesEnabled);
                        // Upcoming stays only when both flags are true; otherwise the name is
                        // Countries, and with Popular false the Goal Rush flag is never read.
                        eventName = "User_tabs_on_Upcoming";
                        if (popularGamesEnabled) {
                            Intrinsics.checkNotNull(garroBexEnabled);
                            if (!garroBexEnabled) {
                                eventName = "User_tabs_on_Countries";
                            }
                        } else {
                            eventName = "User_tabs_on_Countries";
                        }
                        break;
                    case 6:
                        eventName = "User_tabs_on_Countries";
                        break;
                    default:
                        // Tab numbers outside 1 to 6 still reach the log call below.
                        eventName = "";
                        break;
                }
                // Each selection logs exactly one event before any reload branch runs.
                Bundle bundle = BundleUtils.bundleOf("which_sport", sportName);
                Intrinsics.checkNotNull(homeViewModel.dataSource);
                homeViewModel.dataSource.logEventWithParams(bundle, eventName);
                // Reloads go by the zero-based position, not the tab number; a null fragment field
                // means that page gets no reload.
                if (position == 0) {
                    MatchesFragment matchesFragment = homeFragment.prematchFragment;
                    if (matchesFragment != null) {
                        matchesFragment.reloadMarkets();
                        return;
                    }
                    return;
                }
                if (position == 1) {
                    // areEqual against Boolean.TRUE treats a null flag as false. Here a true
                    // secondaryFlag reloads liveFragment; otherwise specialsFragment is reloaded
                    // unless startFlag is true, in which case nothing is.
                    if (Intrinsics.areEqual(homeFragment.secondaryFlag, Boolean.TRUE)) {
                        MatchesFragment matchesFragment = homeFragment.liveFragment;
                        if (matchesFragment != null) {
                            matchesFragment.reloadMarkets();
                            return;
                        }
                        return;
                    }
                    if (!Intrinsics.areEqual(homeFragment.startFlag, Boolean.TRUE)) {
                        MatchesFragment matchesFragment = homeFragment.specialsFragment;
                        if (matchesFragment != null) {
                            matchesFragment.reloadMarkets();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Position 2 reloads specialsFragment when only startFlag is true, refreshes
                // upcomingFragment when neither flag is true, and does nothing when secondaryFlag
                // is true.
                if (position == 2) {
                    if (!Intrinsics.areEqual(homeFragment.secondaryFlag, Boolean.TRUE) && Intrinsics.areEqual(homeFragment.startFlag, Boolean.TRUE)) {
                        MatchesFragment matchesFragment = homeFragment.specialsFragment;
                        if (matchesFragment != null) {
                            matchesFragment.reloadMarkets();
                            return;
                        }
                        return;
                    }
                    if (!Intrinsics.areEqual(homeFragment.secondaryFlag, Boolean.TRUE) && !Intrinsics.areEqual(homeFragment.startFlag, Boolean.TRUE)) {
                        UpcomingFragment upcomingFragment = homeFragment.upcomingFragment;
                        if (upcomingFragment != null) {
                            upcomingFragment.refreshGarneLia();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // With both flags true only specialsFragment is reloaded, since the second check
                // then returns straight away; every other combination refreshes upcomingFragment.
                if (position == 3) {
                    if (Intrinsics.areEqual(homeFragment.secondaryFlag, Boolean.TRUE) && Intrinsics.areEqual(homeFragment.startFlag, Boolean.TRUE)) {
                        MatchesFragment matchesFragment = homeFragment.specialsFragment;
                        if (matchesFragment != null) {
                            matchesFragment.reloadMarkets();
                        }
                    }
                    if (Intrinsics.areEqual(homeFragment.secondaryFlag, Boolean.TRUE) && Intrinsics.areEqual(homeFragment.startFlag, Boolean.TRUE)) {
                        if (Intrinsics.areEqual(homeFragment.secondaryFlag, Boolean.TRUE) || Intrinsics.areEqual(homeFragment.startFlag, Boolean.TRUE)) {
                            return;
                        }
                        CountriesFragment countriesFragment = homeFragment.countriesFragment;
                        if (countriesFragment != null) {
                            countriesFragment.reloadGarneLia();
                            return;
                        }
                        return;
                    }
                    UpcomingFragment upcomingFragment = homeFragment.upcomingFragment;
                    if (upcomingFragment != null) {
                        upcomingFragment.refreshGarneLia();
                        return;
                    }
                    return;
                }
                // Both flags true refreshes upcomingFragment and then reloads countriesFragment;
                // exactly one true reloads only countriesFragment; neither does nothing.
                if (position == 4) {
                    Boolean bool = Boolean.TRUE;
                    if (Intrinsics.areEqual(homeFragment.secondaryFlag, bool) && Intrinsics.areEqual(homeFragment.startFlag, bool)) {
                        UpcomingFragment upcomingFragment = homeFragment.upcomingFragment;
                        if (upcomingFragment != null) {
                            upcomingFragment.refreshGarneLia();
                        }
                    }
                    if (Intrinsics.areEqual(homeFragment.secondaryFlag, bool) || Intrinsics.areEqual(homeFragment.startFlag, bool)) {
                        CountriesFragment countriesFragment = homeFragment.countriesFragment;
                        if (countriesFragment != null) {
                            countriesFragment.reloadGarneLia();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // Position 5 reloads countriesFragment if it is set; positions above 5 do nothing.
                if (position != 5) {
                    return;
                }
                CountriesFragment countriesFragment = homeFragment.countriesFragment;
                if (countriesFragment != null) {
                    countriesFragment.reloadGarneLia();
                    return;
                }
                return;
        }
    }

    /**
     * Kind 1 with an empty callback list of initial capacity three.
     */
    public c_2() {
        super();
        this.a = 1;
        this.b = new ArrayList<>(3);
    }

    /**
     * The caller must match target to kind: kind 0 needs an enforcer, kind 1 an ArrayList of
     * callbacks, any other kind a HomeFragment.
     */
    public c_2(Object target, int kind) {
        super();
        this.a = kind;
        this.b = target;
    }
}

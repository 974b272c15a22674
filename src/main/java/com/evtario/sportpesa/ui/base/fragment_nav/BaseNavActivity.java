package com.evtario.sportpesa.ui.base.fragment_nav;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import app.common.nav.ActivityHost;
import app.common.nav.FragmentNavigator;
import app.live.view.ActivityMainBinding;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivityMVVM;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity that hosts the app's screens: bottom tabs, one stack of screens per tab (the navigator),
 * and the acts the screens ask of it: show a screen, go back, go back to the tab's first screen, select a
 * tab, open a section of the main screen, refresh the profile.
 */
public abstract class BaseNavActivity extends CommonBaseActivityMVVM<BaseViewModel> implements ActivityHost {

    /** Flag of the navigation that follows an expired session. */
    public static final int NAV_FLAG = 1;

    /** The tabs in the order they were first visited. */
    public static final class TabHistory {
        public final List<Integer> visited = new ArrayList<>();
    }

    public ActivityMainBinding binding;
    public FragmentNavigator navigator;
    public TabHistory tabHistory = new TabHistory();
    public TabLayout tabLayout;
    public boolean newBadgeVisible;

    /** Shows a screen on top of the current tab's stack. */
    public void showFragment(Fragment fragment) {
        navigator.pushFragment(fragment);
    }

    /** Goes back one screen; at a tab's first screen, back to the first tab, then out of the app. */
    public void navigateBack() {
        if (navigator != null && navigator.popFragments(1)) {
            return;
        }
        if (tabLayout != null && tabLayout.getSelectedTabPosition() > 0) {
            selectTab(0);
            return;
        }
        finish();
    }

    /** Goes back {@code depth} screens in the current tab. */
    public void popBackStack(int depth) {
        navigator.popFragments(depth);
    }

    /** Goes back to the current tab's first screen. */
    public void popToRoot() {
        navigator.clearStack();
    }

    /** Selects a bottom tab; its listener then shows the tab's screens (onTabChanged). */
    public void selectTab(int index) {
        if (tabLayout == null || index < 0 || index >= tabLayout.getTabCount()) {
            return;
        }
        TabLayout.Tab tab = tabLayout.getTabAt(index);
        if (tab.isSelected()) {
            onTabChanged(index);
        } else {
            tab.select();
        }
    }

    /** Shows the top screen of the tab at the given position. */
    public void onTabChanged(int position) {
        navigator.switchTab(position);
    }

    /** Updates the tabs after a selection; the main screen refreshes its toolbar here. */
    public void refreshTabs() {
    }

    /** The icon of a tab: the "new" variant while the new-badge shows, the plain one otherwise. */
    public void updateTabIcon(TabLayout.Tab tab, int newIconRes, int iconRes) {
        tab.setIcon(newBadgeVisible ? newIconRes : iconRes);
    }

    public void setNewBadgeVisible(boolean visible) {
        newBadgeVisible = visible;
    }

    /** Opens a section of the main screen (a tab by name, e.g. "Live", "Jackpot", "Casino") with an optional game. */
    public abstract void openSection(int position, String section, String gameId);

    /** Reloads the user's profile and balance after a change. */
    public abstract void refreshProfile();

    /**
     * A result of a screen the activity started for one of its screens (the payment SDK's card screen is started from
     * the activity, request code 4199): every shown screen, and the screens inside one still shown, gets it; each checks the code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        dispatchResult(getSupportFragmentManager().getFragments(), requestCode, resultCode, data);
    }

    private static void dispatchResult(List<Fragment> fragments, int requestCode, int resultCode, android.content.Intent data) {
        for (Fragment f : fragments) {
            if (f.isAdded()) {
                f.onActivityResult(requestCode, resultCode, data);
                if (f.isAdded()) { // a screen the result replaced (its success screen shown now) has no screens inside any more
                    dispatchResult(f.getChildFragmentManager().getFragments(), requestCode, resultCode, data);
                }
            }
        }
    }

    /** The screens' own back actions (requireActivity().onBackPressed()) go back one screen, as the back key does. */
    @Override
    public void onBackPressed() {
        if (navigator != null) {
            navigateBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && navigator != null) {
            navigateBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

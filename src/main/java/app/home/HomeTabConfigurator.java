/*
 * Supplies tab titles for a TabLayoutMediator on the home fragment: the tab at position i gets the
 * i-th entry of the fragment's pager adapter titles. Both type values run identical code.
 */
package app.home;

import app.mvvm.PageFragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.evtario.sportpesa.ui.home.HomeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class HomeTabConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    public final int type;
    public final HomeFragment fragment;

    public HomeTabConfigurator(HomeFragment homeFragment, int type) {
        this.type = type;
        this.fragment = homeFragment;
    }

    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        switch (this.type) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                PageFragmentStateAdapter pageFragmentStateAdapter = homeFragment.pagerAdapter;
                Intrinsics.checkNotNull(pageFragmentStateAdapter);
                // pagerAdapter must already be set and titles must hold at least i + 1 entries
                // when the mediator configures tabs, otherwise the null check or the list lookup
                // throws.
                tab.setText((String) pageFragmentStateAdapter.titles.get(i));
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                PageFragmentStateAdapter pagerAdapter = homeFragment.pagerAdapter;
                Intrinsics.checkNotNull(pagerAdapter);
                tab.setText((String) pagerAdapter.titles.get(i));
                return;
            }
        }
    }
}

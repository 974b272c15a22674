package app.funds.ui;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding of the funds screen (fragment_funds): its root frame, toolbar, tab layout, header title and
 * view pager.
 */
public final class FundsScreenBinding {

    public final FrameLayout root;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final TextView labelView;
    public final ViewPager viewPager;

    public FundsScreenBinding(FrameLayout root, Toolbar toolbar, TabLayout tabLayout, TextView labelView, ViewPager viewPager) {
        this.root = root;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.labelView = labelView;
        this.viewPager = viewPager;
    }
}

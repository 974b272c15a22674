package app.binding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of the home screen (fragment_home): the horizontal sports list, the tabs and the pager
 * they drive. HomeFragment builds it once the views are found.
 */
public final class SportsListBinding {
    public final FrameLayout root;
    public final RecyclerView sportsList;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public SportsListBinding(FrameLayout root, RecyclerView sportsList, TabLayout tabLayout, ViewPager2 viewPager) {
        this.root = root;
        this.sportsList = sportsList;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public FrameLayout getRoot() {
        return root;
    }
}

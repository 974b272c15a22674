package app.mvvm;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseFragmentMVVM;
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provides pages to a ViewPager2
 */
public final class PageFragmentStateAdapter extends FragmentStateAdapter {

    /**
     * Page count and positions come from this list; titles grow only through addFragmentWithTitle,
     * so the two lists can differ in length.
     */
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    public PageFragmentStateAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNull(fragmentManager);
        Intrinsics.checkNotNull(lifecycle);
    }

    public final void addFragment(CommonBaseFragmentMVVM fragment) {
        fragments.add(fragment);
    }

    public final void addFragmentWithTitle(BaseRViewFragmentMVVM fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance itself; a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return (Fragment) fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }
}

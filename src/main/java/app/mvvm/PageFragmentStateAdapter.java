package app.mvvm;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

/**
 * The ViewPager2 pages of a screen: the fragments in the order added and, for tabbed screens, a
 * title per page (titles grow only through addFragmentWithTitle).
 */
public final class PageFragmentStateAdapter extends FragmentStateAdapter {
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();

    public PageFragmentStateAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public final void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    public final void addFragmentWithTitle(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return fragments.size();
    }
}

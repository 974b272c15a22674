/*
 * Caps how far the fragments of a FragmentStateAdapter may advance. The fragment at the
 * ViewPager2's current item may reach RESUMED and shows its menu, and every other added fragment
 * is held at STARTED with its menu hidden. updateFragmentMaxLifecycle needs d set first and f to
 * be a PageFragmentStateAdapter, or the cast fails. It reads f's map c and records the applied
 * item in e, so an unforced repeat for the same item returns early. d_2 of kind 0 calls it with
 * true on data changes, and the static a finds the ViewPager2 around a RecyclerView.
 */
package androidx.viewpager2.adapter;

import android.view.ViewParent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;

import collection.LongArrayMap;
import rx.RxHelper;
import app.mvvm.PageFragmentStateAdapter;

public final class FragmentMaxLifecycleEnforcer {
    public final FragmentStateAdapter f;
    public d_2 b;
    public LifecycleEventObserver c;
    public c_2 a;
    /**
     * Current items are never negative, so the starting -1 can never match and the first update
     * gets past the same-item check.
     */
    public long e = -1L;
    public ViewPager2 d;

    public FragmentMaxLifecycleEnforcer(FragmentStateAdapter adapter) {
        f = adapter;
    }

    /**
     * A parent that is not a ViewPager2, including a null parent, ends in IllegalStateException.
     */
    public static ViewPager2 a(RecyclerView recyclerView) {
        ViewParent parent;
        parent = recyclerView.getParent();
        if (parent instanceof ViewPager2)
            return (ViewPager2) parent;
        throw new IllegalStateException("Expected ViewPager2 instance. Got: " + parent);
    }

    public final void updateFragmentMaxLifecycle(boolean forceUpdate) {
        FragmentStateAdapter adapter = f;
        if (adapter.b.L())
            return;
        // 0 is ViewPager2's idle state, so no caps change while a drag or settle is in progress.
        if (d.getScrollState() != 0)
            return;
        LongArrayMap fragments = adapter.c;
        if (fragments.size() == 0)
            return;
        ArrayList list = ((PageFragmentStateAdapter) adapter).fragments;
        if (list.size() == 0)
            return;
        int currentItem = d.getCurrentItem();
        if (currentItem >= list.size())
            return;
        // The map is keyed by the position itself, e.g. current item 2 is looked up under key 2L.
        long itemId = currentItem;
        // With forceUpdate true the caps are applied again even for the same item.
        if (itemId == e && !forceUpdate)
            return;
        Fragment toResume = null;
        Fragment selectedFragment = (Fragment) fragments.get(itemId, null);
        if (selectedFragment == null || !selectedFragment.isAdded())
            return;
        // e changes only after the selected fragment is found and added, so a call that returns
        // early is not remembered and the next call tries again.
        e = itemId;
        FragmentManager tx = adapter.b;
        androidx.fragment.app.FragmentTransaction transaction = RxHelper.beginTransaction(tx, tx);
        for (int i = 0; i < fragments.size(); i++) {
            long fragmentItemId = fragments.keyAt(i);
            Fragment fragment = (Fragment) fragments.valueAt(i);
            if (!fragment.isAdded())
                continue;
            if (fragmentItemId != e) {
                transaction.setMaxLifecycle(fragment, Lifecycle.State.STARTED);
            } else {
                toResume = fragment;
            }
            fragment.setMenuVisibility(fragmentItemId == e);
        }
        // RESUMED is queued after the loop, so every other fragment's STARTED cap precedes it in
        // the transaction.
        if (toResume != null) {
            transaction.setMaxLifecycle(toResume, Lifecycle.State.RESUMED);
        }
        // The commit runs synchronously and only if something was queued; the menu visibility
        // calls above do not depend on it.
        if (!transaction.isEmpty()) {
            transaction.commitNow();
        }
    }
}

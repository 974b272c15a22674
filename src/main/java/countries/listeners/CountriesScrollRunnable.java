/*
 * Runs deferred view work for the countries fragment, with the branch picked by the kind given at
 * construction. Kind 0 scrolls the list to the fragment's pendingScrollPosition and clears it.
 * Every other kind asks the odds filter value view to lay itself out again.
 */
package countries.listeners;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import app.common.format.DeferredViewAction;
import app.live.view.ActivityMainBinding;
import app.live.view.OddsFilterBinding;
import app.live.view.RecyclerViewBinding;

import com.evtario.sportpesa.ui.home.countries.CountriesFragment;
import com.evtario.sportpesa.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CountriesScrollRunnable implements Runnable {
    public final int kind;
    public final CountriesFragment fragment;

    public CountriesScrollRunnable(CountriesFragment countriesFragment, int i) {
        this.kind = i;
        this.fragment = countriesFragment;
    }

    @Override
    public final void run() {
        int i = this.kind;
        CountriesFragment countriesFragment = this.fragment;
        switch (i) {
            case 0:
                // Scrolls to the pending position, collapsing the app bar when it is the last item.
                Intrinsics.checkNotNullParameter(countriesFragment, "this$0");
                // Nothing happens when the fragment is detached, and pendingScrollPosition then
                // keeps its value.
                if (countriesFragment.isAdded() && countriesFragment.getActivity() != null) {
                    RecyclerView recyclerView = countriesFragment.recyclerView;
                    if (recyclerView != null) {
                        Adapter adapter = recyclerView.getAdapter();
                        // The position must be within the adapter: with 10 items, 9 is the last
                        // item and collapses the app bar, while 10 skips the scroll but the
                        // position is still reset.
                        if (adapter != null && adapter.getItemCount() > countriesFragment.pendingScrollPosition) {
                            if (adapter.getItemCount() - 1 == countriesFragment.pendingScrollPosition) {
                                FragmentActivity activity = countriesFragment.getActivity();
                                MainActivity mainActivity = null;
                                if (activity instanceof MainActivity) {
                                    mainActivity = (MainActivity) activity;
                                }
                                if (mainActivity != null) {
                                    ActivityMainBinding activityMainBinding = mainActivity.binding;
                                    Intrinsics.checkNotNull(activityMainBinding);
                                    // Collapses the app bar with animation.
                                    activityMainBinding.appBarLayout.setExpanded(false, true);
                                }
                            }
                            recyclerView = countriesFragment.recyclerView;
                            Intrinsics.checkNotNull(recyclerView);
                            int i2 = countriesFragment.pendingScrollPosition;
                            LayoutManager layoutManager = recyclerView.getLayoutManager();
                            if (layoutManager instanceof LinearLayoutManager) {
                                // The height is read before scrolling, for the centring offset: a
                                // height of 1000 and an item height of 200 give offset 400, so the
                                // item's middle sits at 500.
                                int height = recyclerView.getHeight();
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                                View r = linearLayoutManager.findViewByPosition(i2);
                                // An item not yet laid out is first scrolled into view, then a
                                // DeferredViewAction is posted with the layout manager, position
                                // and list height.
                                if (r == null) {
                                    recyclerView.scrollToPosition(i2);
                                    recyclerView.post(new DeferredViewAction((LinearLayoutManager) layoutManager, i2, height, 0));
                                } else {
                                    // Centers the item vertically in the list.
                                    linearLayoutManager.scrollToPositionWithOffset(i2, (height / 2) - (r.getHeight() / 2));
                                }
                            }
                        }
                        // Reset to 0 whenever the recycler view exists, even if no scroll
                        // happened, so an old position is not used again.
                        countriesFragment.pendingScrollPosition = 0;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(countriesFragment, "this$0");
                RecyclerViewBinding binding = countriesFragment.binding;
                Intrinsics.checkNotNull(binding);
                ((OddsFilterBinding) binding.third).oddsFilterValue.requestLayout();
                return;
        }
    }
}

/*
 * Runnable posted for the upcoming fragment. Type 0 scrolls the list to the position saved by
 * UpcomingCallbacks.onRangeSelected and then clears it; any other type re-lays out the odds filter
 * value view. Both need the fragment's views to exist, since the checkNotNull calls throw
 * otherwise.
 */
package upcoming.callbacks;

import android.view.View;

import app.binding.UpcomingBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.format.DeferredViewAction;
import app.live.view.ActivityMainBinding;
import app.live.view.OddsFilterBinding;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;
import com.evtario.sportpesa.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UpcomingScrollTask implements Runnable {
    public final int type;
    public final UpcomingFragment fragment;

    public UpcomingScrollTask(UpcomingFragment upcomingFragment, int i) {
        this.type = i;
        this.fragment = upcomingFragment;
    }

    @Override
    public final void run() {
        int i = this.type;
        UpcomingFragment upcomingFragment2 = this.fragment;
        switch (i) {
            case 0:
                // Scrolls the saved position to the middle of the list.
                Intrinsics.checkNotNullParameter(upcomingFragment2, "this$0");
                RecyclerView recyclerView = upcomingFragment2.recyclerView;
                Intrinsics.checkNotNull(recyclerView);
                RecyclerView.Adapter adapter = recyclerView.getAdapter();
                Intrinsics.checkNotNull(adapter);
                // When the saved position is the last item, for example position 9 of 10, the main
                // activity's app bar is collapsed with animation; the host activity must be a
                // MainActivity for the cast.
                if (adapter.getItemCount() - 1 == upcomingFragment2.scrollPosition) {
                    BaseNavActivity activity = (MainActivity) upcomingFragment2.getActivity();
                    Intrinsics.checkNotNull(activity);
                    ActivityMainBinding mainBinding = activity.binding;
                    Intrinsics.checkNotNull(mainBinding);
                    mainBinding.appBarLayout.setExpanded(false, true);
                }
                RecyclerView recyclerView2 = upcomingFragment2.recyclerView;
                Intrinsics.checkNotNull(recyclerView2);
                int i2 = upcomingFragment2.scrollPosition;
                RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
                // Other layout managers get no scroll, but the saved position is still reset
                // below.
                if (layoutManager instanceof LinearLayoutManager) {
                    int height = recyclerView2.getHeight();
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    View itemView = linearLayoutManager.findViewByPosition(i2);
                    // If the row is not laid out yet its height cannot be read, so the list first
                    // jumps to it and posts a DeferredViewAction with the layout manager, position
                    // and list height to run after that.
                    if (itemView == null) {
                        recyclerView2.scrollToPosition(i2);
                        recyclerView2.post(new DeferredViewAction((LinearLayoutManager) layoutManager, i2, height, 0));
                    } else {
                        // The offset puts the row's middle at the list's middle: a list height of
                        // 1000 and a row height of 200 give 500 - 100 = 400, with integer division
                        // rounding each half down.
                        linearLayoutManager.scrollToPositionWithOffset(i2, (height / 2) - (itemView.getHeight() / 2));
                    }
                }
                // Cleared so that a later run without a new selection scrolls to the first row.
                upcomingFragment2.scrollPosition = 0;
                return;
            default:
                Intrinsics.checkNotNullParameter(upcomingFragment2, "this$0");
                UpcomingBinding draveNorDetailsBinding = upcomingFragment2.binding;
                Intrinsics.checkNotNull(draveNorDetailsBinding);
                draveNorDetailsBinding.oddsFilter.oddsFilterValue.requestLayout();
                return;
        }
    }
}

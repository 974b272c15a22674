/*
 * Runs scrolling and layout work for a MatchesFragment as a Runnable. Kind 0 scrolls the list to
 * the fragment's pendingScrollPosition, centres the target row when it is already laid out, and
 * collapses the app bar when the target is the last row. Any other kind asks binding.second to lay
 * itself out again.
 */
package app.common.interfaces;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.common.format.DeferredViewAction;
import app.live.view.ActivityMainBinding;
import app.live.view.RecyclerViewBinding;
import android.widget.FrameLayout;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.matches.MatchesFragment;
import com.evtario.sportpesa.ui.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MatchesScrollTask implements Runnable {
    public final int kind;
    public final MatchesFragment fragment;

    public MatchesScrollTask(MatchesFragment matchesFragment, int i) {
        this.kind = i;
        this.fragment = matchesFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                MatchesFragment matchesFragment = this.fragment;
                Intrinsics.checkNotNullParameter(matchesFragment, "this$0");
                // Nothing runs while the fragment is detached, and pendingScrollPosition is kept
                // for a later run. Once the RecyclerView exists, the position is reset to 0 even
                // when the adapter has too few rows to reach it.
                if (matchesFragment.isAdded() && matchesFragment.getActivity() != null) {
                    RecyclerView recyclerView = matchesFragment.recyclerView;
                    if (recyclerView != null) {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        // A target at or beyond the item count is skipped. With 10 items, position
                        // 10 is ignored, while position 9, the last row, also collapses the app
                        // bar with animation.
                        if (adapter != null && adapter.getItemCount() > matchesFragment.pendingScrollPosition) {
                            if (adapter.getItemCount() - 1 == matchesFragment.pendingScrollPosition) {
                                FragmentActivity activity = matchesFragment.getActivity();
                                BaseNavActivity baseNavActivity = activity instanceof MainActivity ? (MainActivity) activity : null;
                                if (baseNavActivity != null) {
                                    ActivityMainBinding activityMainBinding = baseNavActivity.binding;
                                    Intrinsics.checkNotNull(activityMainBinding);
                                    activityMainBinding.appBarLayout.setExpanded(false, true);
                                }
                            }
                            RecyclerView recyclerView2 = matchesFragment.recyclerView;
                            Intrinsics.checkNotNull(recyclerView2);
                            int i4 = matchesFragment.pendingScrollPosition;
                            RecyclerView.LayoutManager layoutManager = recyclerView2.getLayoutManager();
                            if (layoutManager instanceof LinearLayoutManager) {
                                int height = recyclerView2.getHeight();
                                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                                View r = linearLayoutManager.findViewByPosition(i4);
                                // A row not yet laid out has no view to measure. The list
                                // therefore jumps there first, then posts DeferredViewAction with
                                // the manager, the position and the list height read now.
                                if (r == null) {
                                    recyclerView2.scrollToPosition(i4);
                                    recyclerView2.post(new DeferredViewAction((LinearLayoutManager) layoutManager, i4, height, 0));
                                } else {
                                    // The offset centres the row: a 1000-pixel list and a
                                    // 200-pixel row give 500 - 100 = 400 from the top.
                                    linearLayoutManager.scrollToPositionWithOffset(i4, (height / 2) - (r.getHeight() / 2));
                                }
                            }
                        }
                        matchesFragment.pendingScrollPosition = 0;
                    }
                }
                return;
            default:
                MatchesFragment matchesFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(matchesFragment2, "this$0");
                // Kind 1, and every other non-zero kind, only requests a new layout pass; binding
                // must be set.
                RecyclerViewBinding fragmentMatchesBinding = matchesFragment2.binding;
                Intrinsics.checkNotNull(fragmentMatchesBinding);
                ((FrameLayout) fragmentMatchesBinding.second).requestLayout();
                return;
        }
    }
}

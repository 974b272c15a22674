/*
 * Runnable for the home fragment's sports RecyclerView that does one of two scroll jobs, picked by
 * the type given at construction. Type 0 jumps straight to the sport whose id matches the
 * fragment's sportId. Any other type smooth-scrolls to the position equal to the list size, then
 * stores a new refresh task on the fragment and posts it 700 ms later on the same RecyclerView.
 * The list is not scrolled when the binding or its RecyclerView is null.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SportsListBinding;
import app.tasks3.TaskRunnable;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.ui.home.HomeFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeScrollRunnable implements Runnable {
    public final int type;
    public final HomeFragment fragment;
    public final List sports;

    public HomeScrollRunnable(HomeFragment homeFragment, List<Sport> list, int i2) {
        this.type = i2;
        this.fragment = homeFragment;
        this.sports = list;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                SportsListBinding binding = homeFragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.sportsList;
                    if (recyclerView != null) {
                        // The selected id is read when run executes, not when the runnable was
                        // built, so a later change to sportId is honoured.
                        long selectedId = homeFragment.sportId;
                        List list = this.sports;
                        int size = list.size();
                        // Position of the selected sport, the first one if it is not in the list
                        int position = 0;
                        // Linear search that stops at the first match; e.g. ids [3, 7, 9] with
                        // sportId 7 give position 1, while sportId 5 gives 0.
                        for (int index = 0; index < size; index++) {
                            if (((Sport) list.get(index)).getId() == selectedId) {
                                position = index;
                                break;
                            }
                        }
                        recyclerView.scrollToPosition(position);
                        return;
                    }
                }
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                SportsListBinding binding = homeFragment.binding;
                if (binding != null) {
                    RecyclerView recyclerView = binding.sportsList;
                    if (recyclerView != null) {
                        // The target position is the size of the list held here, e.g. 4 for four
                        // sports.
                        recyclerView.smoothScrollToPosition(this.sports.size());
                    }
                }
                // The task is stored on the fragment before posting, so the fragment keeps it even
                // when there is no view to post it on.
                TaskRunnable runnable = homeFragment.refreshRunnable = new TaskRunnable(homeFragment, 18);

                SportsListBinding binding2 = homeFragment.binding;
                if (binding2 != null) {
                    View recyclerView = binding2.sportsList;
                    if (recyclerView != null) {
                        // The refresh task is posted 700 ms from now, while the smooth scroll
                        // started above may still be running.
                        recyclerView.postDelayed(runnable, 700L);
                    }
                }
                return;
            }
        }
    }
}

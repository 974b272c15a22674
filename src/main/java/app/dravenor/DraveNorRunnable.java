/*
 * Deferred work for the bet history screen, chosen by caseId and run later, for example through a
 * view post. Case 0 makes the parent layout and the net deposit icon clickable and enabled again.
 * Any other caseId refreshes the filter views, then the tabs, then the pages, against the
 * fragment's current state. DraveNorObserver posts caseId 1 when the pager is set up on tab 0.
 */
package app.dravenor;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

import withdrawal.WithdrawMethodHolder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred tasks of the bet history screen; {@code caseId} picks the task.
 */
public final class DraveNorRunnable implements Runnable {
    /**
     * Only 0 is a named case; every other value runs the refresh.
     */
    public final int caseId;
    public final DraveNorFragment fragment;

    public DraveNorRunnable(DraveNorFragment draveNorFragment, int i) {
        this.caseId = i;
        this.fragment = draveNorFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseId;
        DraveNorFragment draveNorFragment = this.fragment;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(draveNorFragment, "this$0");
                WithdrawMethodHolder binding = draveNorFragment.binding;
                // The binding must still exist when the task runs; after it is cleared the null
                // check throws.
                Intrinsics.checkNotNull(binding);
                ((LinearLayout) binding.parentLayout).setClickable(true);
                ((LinearLayout) binding.parentLayout).setEnabled(true);
                ((ImageView) binding.netDepositIcon).setClickable(true);
                ((ImageView) binding.netDepositIcon).setEnabled(true);
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(draveNorFragment, "this$0");
                // Filter views come first, so the tabs and pages are rebuilt with the current
                // filter.
                draveNorFragment.updateFilterViews();
                draveNorFragment.updateTabs();
                draveNorFragment.updatePages();
                return;
        }
    }
}

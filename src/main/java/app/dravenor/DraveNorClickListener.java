/*
 * Click handler for the bet history screen's toolbar, chosen by caseId. Case 0 performs the
 * activity's back press. Case 1 and every other value open the filter dialog.
 */
package app.dravenor;

import android.view.View;

import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handlers of the bet history screen; {@code caseId} picks the action.
 */
public final class DraveNorClickListener implements View.OnClickListener {
    /**
     * Any value other than 0 opens the filter dialog.
     */
    public final int caseId;
    public final DraveNorFragment fragment;

    public DraveNorClickListener(DraveNorFragment draveNorFragment, int i) {
        this.caseId = i;
        this.fragment = draveNorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseId;
        DraveNorFragment draveNorFragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(draveNorFragment, "this$0");
                // Delegates to the hosting activity's back handling rather than popping a fragment
                // directly.
                draveNorFragment.requireActivity().onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(draveNorFragment, "this$0");
                draveNorFragment.openFilterDialog();
                return;
            default:
                Intrinsics.checkNotNullParameter(draveNorFragment, "this$0");
                draveNorFragment.openFilterDialog();
                return;
        }
    }
}

/*
 * Click handler for the bet detail fragment. Action type 0 performs a back press on the host
 * activity, and every other value forwards the clicked view to the fragment's onActionClick.
 */
package app.dravenor.observers;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsFragment;

public final class DraveNorClickListener implements View.OnClickListener {

    public final int actionType;
    public final DraveNorDetailsFragment fragment;

    public DraveNorClickListener(DraveNorDetailsFragment fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (this.actionType != 0) {
            DraveNorDetailsFragment fragment = this.fragment;
            fragment.onActionClick(view);
            return;
        }

        Fragment fragment = this.fragment;
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        fragment.requireActivity().onBackPressed();
    }
}

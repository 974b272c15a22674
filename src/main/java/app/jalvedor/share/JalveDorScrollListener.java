/*
 * Endless-scroll hook for the dialog's list that never loads pages and instead asks the dialog to
 * refresh its bonus view when onLoadMore reports a new position.
 */
package app.jalvedor.share;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.common.paging.EndlessScrollListener;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

public final class JalveDorScrollListener extends EndlessScrollListener {
    public final JalveDorDialog dialog;
    public int lastPosition;

    public JalveDorScrollListener(LinearLayoutManager linearLayoutManager, JalveDorDialog jalveDorDialog) {
        this.dialog = jalveDorDialog;
        this.loading = true;
        this.layoutManager = linearLayoutManager;
        this.lastPosition = -1;
    }

    @Override
    public final void loadNextPage() {
    }

    @Override
    public final void onLoadMore(int i, int i2) {
        // lastPosition starts at -1, so the first call refreshes unless i is -1, and repeated
        // calls with the same i are skipped.
        if (this.lastPosition != i) {
            this.dialog.updateBonusView();
            this.lastPosition = i;
        }
    }
}

/*
 * Forwards a click on any of the share dialog's options to onShareOptionClick, passing along the
 * clicked view. Every caseId, including unlisted ones, makes the same call. Any distinction
 * between options therefore has to come from the view itself.
 */
package app.obnetro;

import android.view.View;

import com.evtario.sportpesa.ui.jalvedor.jalvedor_share.JalveDorShareDialog;

public final class JalveDorShareClickListener implements View.OnClickListener {

    /**
     * Stored, but every branch below makes an identical call, so the value does not change
     * behaviour.
     */
    public final int caseId;
    public final JalveDorShareDialog dialog;

    public JalveDorShareClickListener(JalveDorShareDialog dialog, int caseId) {
        this.caseId = caseId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        final JalveDorShareDialog b = dialog;
        switch (caseId) {
            case 0:
                b.onShareOptionClick(view);
                break;
            case 1:
                b.onShareOptionClick(view);
                break;
            case 2:
                b.onShareOptionClick(view);
                break;
            case 3:
                b.onShareOptionClick(view);
                break;
            case 4:
                b.onShareOptionClick(view);
                break;
            default:
                b.onShareOptionClick(view);
                break;
        }
    }
}

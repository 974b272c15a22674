/*
 * Handles clicks on the new-game promotion dialog; the type set at construction picks whether the
 * click only dismisses the dialog or also opens the promoted section.
 */
package casino;

import android.view.View;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.new_game_promo.CasinoNewGameDialog;

public final class CasinoDialogClickListener implements View.OnClickListener {

    public final int type;

    public final CasinoNewGameDialog dialog;

    public CasinoDialogClickListener(CasinoNewGameDialog casinoNewGameDialog, int type) {
        this.type = type;
        this.dialog = casinoNewGameDialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        CasinoNewGameDialog casinoNewGameDialog = this.dialog;
        // Types 0 and 1 only dismiss the dialog; any other type also opens the promoted game.
        switch (type) {
            case 0:
                casinoNewGameDialog.dismiss();
                return;
            case 1:
                casinoNewGameDialog.dismiss();
                return;
            default:
                casinoNewGameDialog.dismiss();
                String str = casinoNewGameDialog.aid;
                // With a null aid the dialog is only dismissed and nothing is opened.
                if (str != null) {
                    // The cast requires the dialog's host to be a BaseNavActivity; another host
                    // type throws ClassCastException.
                    BaseNavActivity activity = (BaseNavActivity) casinoNewGameDialog.getActivity();
                    activity.openSection(0, "Casino", str);
                    return;
                }
                return;
        }
    }
}

package app.dialog;

import android.app.Dialog;
import android.view.View;

/**
 * Closes its dialog when the button it is set on is clicked. The kind tells the caller apart (0
 * the jackpot prizes dialog, 1 the bet spinner summary); both close the dialog the same way.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogDismissListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}

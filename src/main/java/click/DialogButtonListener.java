package click;

import android.app.Dialog;
import android.view.View;

import app.auth.key.AppInjector;
import app.dialog.DialogChoiceCallback;
import authres.AuthIds;

/**
 * The yes and no buttons of the auth yes/no dialog (kind 15). Either button closes the dialog;
 * the owner's choice callback (the AppInjector's secondary value) then hears which one it was.
 */
public final class DialogButtonListener implements View.OnClickListener {
    public final int kind;
    public final Dialog dialog;
    public final Object owner;

    public DialogButtonListener(int kind, Dialog dialog, Object owner) {
        this.kind = kind;
        this.dialog = dialog;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // With no callback set, the click only closes the dialog.
        DialogChoiceCallback callback = (DialogChoiceCallback) ((AppInjector) owner).secondary;
        if (callback == null) {
            return;
        }
        if (view.getId() == AuthIds.btn_yes) {
            callback.onYes();
        } else if (view.getId() == AuthIds.btn_no) {
            callback.onNo();
        }
    }
}

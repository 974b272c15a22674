/*
 * Click listener that passes the clicked view to UnverifiedDialog.onButtonClick. Both kind
 * branches run the same steps, so the kind value does not change what a click does.
 */
package app.jalvedor.share;

import android.view.View;

import com.evtario.sportpesa.ui.jalvedor.UnverifiedDialog;

import kotlin.jvm.internal.Intrinsics;

public final class UnverifiedDialogClickListener implements View.OnClickListener {

    public final int kind;

    public final UnverifiedDialog owner;

    public UnverifiedDialogClickListener(UnverifiedDialog unverifiedDialog, int i) {
        kind = i;
        owner = unverifiedDialog;
    }

    @Override
    public final void onClick(View view) {
        // Any kind, including values other than 0, reaches the same onButtonClick call.
        int i = this.kind;
        UnverifiedDialog unverifiedDialog;
        switch (i) {
            case 0:
                unverifiedDialog = this.owner;
                Intrinsics.checkNotNullParameter(unverifiedDialog, "this$0");
                // Both the dialog and the view are checked before forwarding, so onButtonClick
                // never gets a null view from here.
                Intrinsics.checkNotNullParameter(view, "v");
                unverifiedDialog.onButtonClick(view);
                return;
            default:
                unverifiedDialog = this.owner;
                Intrinsics.checkNotNullParameter(unverifiedDialog, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                unverifiedDialog.onButtonClick(view);
                return;
        }
    }
}

/*
 * Sends a click on a dialog view to a JalveDorDialog method picked by a type number fixed at
 * construction. onClick reads only the two final fields and keeps no other state, so one instance
 * can be attached to several views that share a type. Each branch checks its inputs with Kotlin
 * null checks before calling into the dialog.
 */
package app.jalvedor.share;

import android.view.View;

import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener class shared by several JalveDorDialog views. Type 0 calls obtainBet with the
 * dialog's errorsLabel and both flags false. Every other value, including unknown ones, passes the
 * clicked view to handleClick.
 */
public final class JalveDorDialogClickListener implements View.OnClickListener {
    public final int type;
    public final JalveDorDialog dialog;

    /**
     * Stores the dialog and type without checking them, so a null dialog fails only later, in
     * onClick.
     */
    public JalveDorDialogClickListener(JalveDorDialog jalveDorDialog, int i) {
        this.type = i;
        this.dialog = jalveDorDialog;
    }

    @Override
    public final void onClick(View view) {
        // These labels appear only in the exception message when a Kotlin null check below fails.
        String str = "this$0";
        String str2 = "view";
        JalveDorDialog jalveDorDialog;
        switch (this.type) {
            case 0:
                jalveDorDialog = this.dialog;
                // Throws NullPointerException labelled this$0 if the listener was built with a
                // null dialog, before any dialog method runs.
                Intrinsics.checkNotNullParameter(jalveDorDialog, str);
                // The clicked view is neither checked nor used here, so type 0 also works when
                // onClick gets a null view.
                jalveDorDialog.obtainBet(jalveDorDialog.errorsLabel, false, false);
                return;
            case 1:
                jalveDorDialog = this.dialog;
                Intrinsics.checkNotNullParameter(jalveDorDialog, str);
                // Unlike type 0, these branches reject a null view with an exception labelled view
                // before handleClick runs.
                Intrinsics.checkNotNullParameter(view, str2);
                jalveDorDialog.handleClick(view);
                return;
            case 2:
                jalveDorDialog = this.dialog;
                Intrinsics.checkNotNullParameter(jalveDorDialog, str);
                Intrinsics.checkNotNullParameter(view, str2);
                jalveDorDialog.handleClick(view);
                return;
            case 3:
                jalveDorDialog = this.dialog;
                Intrinsics.checkNotNullParameter(jalveDorDialog, str);
                Intrinsics.checkNotNullParameter(view, str2);
                jalveDorDialog.handleClick(view);
                return;
            case 4:
                jalveDorDialog = this.dialog;
                Intrinsics.checkNotNullParameter(jalveDorDialog, str);
                Intrinsics.checkNotNullParameter(view, str2);
                jalveDorDialog.handleClick(view);
                return;
            case 5:
                jalveDorDialog = this.dialog;
                Intrinsics.checkNotNullParameter(jalveDorDialog, str);
                Intrinsics.checkNotNullParameter(view, str2);
                jalveDorDialog.handleClick(view);
                return;
            // Negative values and values above 5 come here and act exactly like types 1 to 5.
            default:
                jalveDorDialog = this.dialog;
                Intrinsics.checkNotNullParameter(jalveDorDialog, str);
                Intrinsics.checkNotNullParameter(view, str2);
                jalveDorDialog.handleClick(view);
                return;
        }
    }
}

/*
 * Closes the dialog whose button was clicked. Every variant value runs the same null check on the
 * dialog and then dismisses it, and the clicked button index is ignored.
 */
package app.garrobex;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int variant;

    /**
     * The variant only picks a switch branch, and no value changes the behavior: any int,
     * including values outside 0 to 5, ends in the default branch, which does the same as the
     * others.
     */
    public DismissClickListener(int i) {
        this.variant = i;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // In every branch, checkNotNullParameter throws before dismiss is reached when the dialog
        // passed in is null.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                return;
        }
    }
}

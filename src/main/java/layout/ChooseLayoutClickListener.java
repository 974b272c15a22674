/*
 * Routes clicks in the choose-layout dialog to the dialog, with the kind number fixed at
 * construction choosing the handler. Kinds 0 and 1 both call onConfirmClick. Kinds 2, 3 and 4, and
 * any other value, call onOptionClick. Each handler gets the clicked view.
 */
package layout;

import android.view.View;

import com.evtario.sportpesa.ui.settings.change_layout.ChooseLayoutDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ChooseLayoutClickListener implements View.OnClickListener {

    public final int kind;
    public final ChooseLayoutDialog dialog;

    public ChooseLayoutClickListener(ChooseLayoutDialog chooseLayoutDialog, int kind) {
        this.kind = kind;
        this.dialog = chooseLayoutDialog;
    }

    @Override
    public final void onClick(View view) {
        // The handlers receive only the view, never kind, so kinds that share a handler cannot be
        // told apart by kind inside the dialog.
        switch (this.kind) {
            case 0: {
                ChooseLayoutDialog chooseLayoutDialog = this.dialog;
                // These checks throw before the dialog runs if the dialog or the view is null.
                Intrinsics.checkNotNullParameter(chooseLayoutDialog, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                chooseLayoutDialog.onConfirmClick(view);
                return;
            }
            case 1: {
                ChooseLayoutDialog chooseLayoutDialog = this.dialog;
                Intrinsics.checkNotNullParameter(chooseLayoutDialog, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                chooseLayoutDialog.onConfirmClick(view);
                return;
            }
            case 2: {
                ChooseLayoutDialog chooseLayoutDialog = this.dialog;
                Intrinsics.checkNotNullParameter(chooseLayoutDialog, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                // An unknown kind also lands on onOptionClick through default, so an out-of-range
                // kind still acts as an option click.
                chooseLayoutDialog.onOptionClick(view);
                return;
            }
            case 3: {
                ChooseLayoutDialog chooseLayoutDialog = this.dialog;
                Intrinsics.checkNotNullParameter(chooseLayoutDialog, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                chooseLayoutDialog.onOptionClick(view);
                return;
            }
            case 4: {
                ChooseLayoutDialog chooseLayoutDialog = this.dialog;
                Intrinsics.checkNotNullParameter(chooseLayoutDialog, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                chooseLayoutDialog.onOptionClick(view);
                return;
            }
            default: {
                ChooseLayoutDialog chooseLayoutDialog = this.dialog;
                Intrinsics.checkNotNullParameter(chooseLayoutDialog, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                chooseLayoutDialog.onOptionClick(view);
                return;
            }
        }
    }
}

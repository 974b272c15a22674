/*
 * Callback that takes a Boolean for the choose-layout dialog. Kind 0 passes the Boolean to
 * selectLayout. Any other kind restarts MainActivity with the dialog's type as the intent action,
 * then dismisses the dialog.
 */
package layout;

import android.content.Context;
import android.content.Intent;

import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.settings.change_layout.ChooseLayoutDialog;

import java.math.BigDecimal;

import app.common.format.Decimals;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChooseLayoutRestartAction extends Lambda implements Function1 {

    public final int kind;
    public final ChooseLayoutDialog dialog;

    public ChooseLayoutRestartAction(ChooseLayoutDialog chooseLayoutDialog, int kind) {
        super(1);
        this.kind = kind;
        this.dialog = chooseLayoutDialog;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Kind 0 forwards the Boolean unchanged and leaves the choice to selectLayout.
                this.dialog.selectLayout((Boolean) value);
                return Unit.INSTANCE;
            default:
                Boolean checked = (Boolean) value;
                this.dialog.getClass();
                int densityMargin = MainActivity.densityMargin;
                Context context = this.dialog.getContext();
                BigDecimal zero = Decimals.ZERO;
                // The SC_OPEN extra comes from the dialog type through AppUtils.isScOpen, so the
                // restarted activity receives both the type and this flag.
                boolean scOpen = AppUtils.isScOpen(this.dialog.type);
                // Restart MainActivity in a fresh task with the chosen layout as action
                Intent intent = new Intent(context, MainActivity.class).setFlags(268533760);
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(\n                \u2026FLAG_ACTIVITY_CLEAR_TASK)");
                intent.putExtra("SC_OPEN", scOpen);
                // setAction returns the same intent, so the started intent carries the flags, the
                // SC_OPEN extra and the type as its action.
                this.dialog.startActivity(intent.setAction(this.dialog.type));
                this.dialog.dismissDialog();
                return Unit.INSTANCE;
        }
    }
}

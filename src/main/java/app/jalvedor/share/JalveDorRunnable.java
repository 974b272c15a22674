/*
 * Carries out one deferred change to a JalveDorDialog's views or adapter, chosen by a type number
 * fixed at construction. run reads the dialog's binding or adapter when it executes, not when the
 * task is built, so it acts on whatever the dialog holds at that moment. Each branch asserts that
 * what it reads is non-null, and throws if the binding or adapter is null by then.
 */
package app.jalvedor.share;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import app.live.view.SettingsScreenBinding;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Deferred UI tasks on a JalveDorDialog, chosen by type. 0 re-enables the second button, 2
 * refreshes the last adapter item, and 1 and any other value hide secondRow.
 */
public final class JalveDorRunnable implements Runnable {
    public final int type;
    public final JalveDorDialog dialog;

    public JalveDorRunnable(JalveDorDialog jalveDorDialog, int i) {
        this.type = i;
        this.dialog = jalveDorDialog;
    }

    @Override
    public final void run() {
        String str = "this$0";
        JalveDorDialog jalveDorDialog = this.dialog;
        SettingsScreenBinding settingsScreenBinding;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(jalveDorDialog, str);
                settingsScreenBinding = jalveDorDialog.binding;
                Intrinsics.checkNotNull(settingsScreenBinding);
                // Alpha 1 makes the toggle fully opaque, and setting clickable afterwards lets it
                // respond to taps again.
                settingsScreenBinding.secondToggle.setAlpha(1.0f);
                settingsScreenBinding = jalveDorDialog.binding;
                Intrinsics.checkNotNull(settingsScreenBinding);
                settingsScreenBinding.secondToggle.setClickable(true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(jalveDorDialog, str);
                settingsScreenBinding = jalveDorDialog.binding;
                Intrinsics.checkNotNull(settingsScreenBinding);
                // containerTwo can be null in the binding, in which case this branch changes
                // nothing.
                if (settingsScreenBinding.containerTwo != null) {
                    settingsScreenBinding = jalveDorDialog.binding;
                    Intrinsics.checkNotNull(settingsScreenBinding);
                    settingsScreenBinding.containerTwo.setVisibility(View.GONE);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(jalveDorDialog, str);
                // Same field read twice: once as a plain RecyclerView adapter to notify, once as
                // JalveDorAdapter to get the count.
                RecyclerView.Adapter<?> adapter = jalveDorDialog.jalveDorAdapter;
                Intrinsics.checkNotNull(adapter);
                JalveDorAdapter jalveDorAdapter = jalveDorDialog.jalveDorAdapter;
                Intrinsics.checkNotNull(jalveDorAdapter);
                // The last position is the count minus one, e.g. 5 items notify position 4; with
                // an empty adapter the position passed is -1.
                adapter.notifyItemChanged(jalveDorAdapter.getItemCount() - 1);
                return;
            // Negative values and values above 2 come here and behave exactly like type 1.
            default:
                Intrinsics.checkNotNullParameter(jalveDorDialog, str);
                settingsScreenBinding = jalveDorDialog.binding;
                Intrinsics.checkNotNull(settingsScreenBinding);
                if (settingsScreenBinding.containerTwo != null) {
                    settingsScreenBinding = jalveDorDialog.binding;
                    Intrinsics.checkNotNull(settingsScreenBinding);
                    settingsScreenBinding.containerTwo.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}

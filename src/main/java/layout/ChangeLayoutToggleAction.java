/*
 * Callback that takes a Boolean for the change-layout fragment. Kind 0 starts the activity built
 * by getStartIntent from the fragment's context. Every other kind switches the two layout options,
 * so that exactly one is checked and shown at full opacity.
 */
package layout;

import android.widget.ImageView;
import android.widget.RadioButton;

import com.evtario.sportpesa.ui.main.MainActivity;
import com.evtario.sportpesa.ui.settings.change_layout.ChangeLayoutFragment;

import bindings.PendingWithdrawBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeLayoutToggleAction extends Lambda implements Function1 {

    public final int kind;
    public final ChangeLayoutFragment fragment;

    public ChangeLayoutToggleAction(ChangeLayoutFragment changeLayoutFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = changeLayoutFragment;
    }

    @Override
    public final Object invoke(Object value) {
        ChangeLayoutFragment changeLayoutFragment = this.fragment;
        // Only the non-zero kinds read the Boolean, using it to choose which option becomes
        // selected.
        switch (this.kind) {
            case 0: {
                Boolean checked = (Boolean) value;
                changeLayoutFragment.getClass();
                int densityMargin = MainActivity.densityMargin;
                changeLayoutFragment.startActivity(app.util.StringUtils.getStartIntent(changeLayoutFragment.getContext()));
                return Unit.INSTANCE;
            }
            default:
                // Check the chosen option, uncheck the other one and dim the other option's image
                if ((Boolean) value) {
                    // True picks the first option: the first radio is checked and the second
                    // unchecked, the second image is dimmed to 0.4 and the first restored to 1.0.
                    // After either branch, one option is checked and opaque and the other is
                    // unchecked and dimmed.
                    PendingWithdrawBinding binding = changeLayoutFragment.binding;
                    // A null binding throws here, before any view is touched.
                    Intrinsics.checkNotNull(binding);
                    ((RadioButton) binding.firstOption).setChecked(true);
                    PendingWithdrawBinding binding2 = changeLayoutFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((RadioButton) binding2.secondOption).setChecked(false);
                    PendingWithdrawBinding binding3 = changeLayoutFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((ImageView) binding3.secondImage).setAlpha(0.4F);
                    ((ImageView) binding3.firstImage).setAlpha(1.0F);
                } else {
                    // This mirrors the true branch: the second option is checked and opaque, and
                    // the first is unchecked and dimmed to 0.4.
                    PendingWithdrawBinding binding = changeLayoutFragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((RadioButton) binding.firstOption).setChecked(false);
                    PendingWithdrawBinding binding2 = changeLayoutFragment.binding;
                    Intrinsics.checkNotNull(binding2);
                    ((RadioButton) binding2.secondOption).setChecked(true);
                    PendingWithdrawBinding binding3 = changeLayoutFragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((ImageView) binding3.firstImage).setAlpha(0.4F);
                    ((ImageView) binding3.secondImage).setAlpha(1.0F);
                }
                // Unit is returned because the action serves as a Kotlin Function1.
                return Unit.INSTANCE;
        }
    }
}

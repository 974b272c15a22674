/*
 * Click listener that makes three radio buttons in the fragment's binding behave as one exclusive
 * group: the option fixed at construction is checked and the other two are unchecked. It reads
 * fragment.binding at click time, so the binding must be non-null then or the click throws.
 */
package app.ui.verifyid;

import android.view.View;
import android.widget.RadioButton;

import com.evtario.sportpesa.authmodule.ui.verifyid.VerifyIDFragment;

import bindings.PendingWithdrawBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin equivalent of:
 *
 * view.setOnClickListener {
 *     binding!!.firstOption.isChecked = true
 *     binding!!.secondOption.isChecked = false
 *     binding!!.thirdOption.isChecked = false
 * }
 *
 */
public final class VerifyIdRadioClickListener implements View.OnClickListener {

    /**
     * 0 selects the first button, 1 the second, and any other value the third.
     */
    public final int option;
    public final VerifyIDFragment fragment;

    public VerifyIdRadioClickListener(VerifyIDFragment fragment, int option) {
        this.option = option;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Each branch sets all three buttons, so no earlier checked state survives a click.
        switch (this.option) {
            case 0:
                // The binding is reread and null-checked before each button, rather than captured
                // once.
                PendingWithdrawBinding binding11 = fragment.binding;
                Intrinsics.checkNotNull(binding11);
                ((RadioButton)binding11.firstOption).setChecked(true);
                PendingWithdrawBinding binding12 = fragment.binding;
                Intrinsics.checkNotNull(binding12);
                ((RadioButton)binding12.secondOption).setChecked(false);
                PendingWithdrawBinding binding13 = fragment.binding;
                Intrinsics.checkNotNull(binding13);
                ((RadioButton)binding13.thirdOption).setChecked(false);
                // Without this break, case 0 would fall into case 1 and end with the second button
                // checked.
                break;

            case 1:
                PendingWithdrawBinding binding21 = fragment.binding;
                Intrinsics.checkNotNull(binding21);
                ((RadioButton)binding21.firstOption).setChecked(false);
                PendingWithdrawBinding binding22 = fragment.binding;
                Intrinsics.checkNotNull(binding22);
                ((RadioButton)binding22.secondOption).setChecked(true);
                PendingWithdrawBinding binding23 = fragment.binding;
                Intrinsics.checkNotNull(binding23);
                ((RadioButton)binding23.thirdOption).setChecked(false);
                break;

            // Default covers every option except 0 and 1, for example 2 or -1, and checks only the
            // third button.
            default:
                PendingWithdrawBinding binding31 = fragment.binding;
                Intrinsics.checkNotNull(binding31);
                ((RadioButton)binding31.firstOption).setChecked(false);
                PendingWithdrawBinding binding32 = fragment.binding;
                Intrinsics.checkNotNull(binding32);
                ((RadioButton)binding32.secondOption).setChecked(false);
                PendingWithdrawBinding binding33 = fragment.binding;
                Intrinsics.checkNotNull(binding33);
                ((RadioButton)binding33.thirdOption).setChecked(true);

        }
    }
}

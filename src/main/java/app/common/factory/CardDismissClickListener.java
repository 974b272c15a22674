/*
 * A click listener that hides one of two cards in a registration binding, chosen by the variant
 * fixed at construction. Variant 0 hides the themeHolder card and any other value hides the
 * stateHolder container, both set to GONE so they stop taking layout space.
 */
package app.common.factory;

import android.view.View;

import app.binding.RegistrationBinding;
import com.google.android.material.card.MaterialCardView;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;

public final class CardDismissClickListener implements View.OnClickListener {
    public final int variant;
    public final RegistrationBinding binding;

    public CardDismissClickListener(RegistrationBinding registrationBinding, int i) {
        this.variant = i;
        this.binding = registrationBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RegistrationBinding registrationBinding = this.binding;
        // Only 0 selects the first branch; 1, -1 or any other int falls through to the default and
        // hides the stateHolder container.
        switch (this.variant) {
            case 0:
                int i = RegistrationIoMActivity.initialMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationBinding, "$this_with");
                ((MaterialCardView) registrationBinding.themeHolder.card).setVisibility(View.GONE);
                return;
            default:
                int i2 = RegistrationIoMActivity.initialMode;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationBinding, "$this_with");
                ((MaterialCardView) registrationBinding.stateHolder.container).setVisibility(View.GONE);
                return;
        }
    }
}

/*
 * Reacts to a registration check box being ticked: once it is checked, it tints that box with the
 * accent colour and hides the warning text tied to it. The variant picks the pair: 0 for
 * acceptCheckBox with titleText, and any other value for termsCheckBox2 with captionText.
 * RegistrationFormClickListener installs variant 0 on acceptCheckBox right after tinting that box
 * with the disruptive colour and showing titleText, so this listener reverses that marking once
 * the user ticks the box.
 */
package app.common.factory;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.CompoundButton;

import app.binding.RegistrationBinding;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;

import app.resources2.ColorResources;

public final class RegistrationCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int variant;
    public final RegistrationBinding binding;
    public final RegistrationIoMActivity activity;

    public RegistrationCheckChangeListener(int i, RegistrationBinding registrationBinding, RegistrationIoMActivity registrationIoMActivity) {
        this.variant = i;
        this.binding = registrationBinding;
        this.activity = registrationIoMActivity;
    }

    private final void onAcceptCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = RegistrationIoMActivity.initialMode;
        RegistrationBinding registrationBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationBinding, "$this_with");
        RegistrationIoMActivity registrationIoMActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationIoMActivity, "this$0");
        // Unchecking does nothing, so the box keeps the accent tint and the text stays hidden
        // until a failed submit marks it again.
        if (z) {
            ColorStateList tintList = androidx.core.content.ContextCompat.getColorStateList(registrationIoMActivity, ColorResources.accent);
            registrationBinding.acceptCheckBox.setButtonTintList(tintList);
            registrationBinding.titleText.setVisibility(View.GONE);
        }
    }

    private final void onTermsCheckedChanged(CompoundButton compoundButton, boolean z) {
        int i = RegistrationIoMActivity.initialMode;
        RegistrationBinding registrationBinding = this.binding;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationBinding, "$this_with");
        RegistrationIoMActivity registrationIoMActivity = this.activity;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registrationIoMActivity, "this$0");
        // Same rule as the accept case: only a checked state restores the accent tint and hides
        // captionText.
        if (z) {
            ColorStateList tintList = androidx.core.content.ContextCompat.getColorStateList(registrationIoMActivity, ColorResources.accent);
            registrationBinding.termsCheckBox2.setButtonTintList(tintList);
            registrationBinding.captionText.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // Variant 0 selects the accept box; every other value, negative ones included, goes to the
        // terms box.
        switch (this.variant) {
            case 0:
                onAcceptCheckedChanged(compoundButton, z);
                return;
            default:
                onTermsCheckedChanged(compoundButton, z);
                return;
        }
    }
}

/*
 * Clears a field's error message on the verify-account fragment as soon as its text changes, then
 * refreshes that field's state; classId selects the ID field for 0, the phone field for 1 and the
 * code field for any other value. Only afterTextChanged changes anything; the other two callbacks
 * just require a non-null character sequence.
 */
package app.authmodule.verifyaccount;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.binding.VerifyAccountBinding;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyAccountTextWatcher implements TextWatcher {
    // Selects which field this watcher clears the error of.
    public final int classId;
    public final VerifyAccountZAFragment fragment;

    /**
     * The fragment and its binding must be non-null whenever text changes, since afterTextChanged
     * dereferences both and throws otherwise.
     */
    public VerifyAccountTextWatcher(VerifyAccountZAFragment verifyAccountZAFragment, int i) {
        this.classId = i;
        this.fragment = verifyAccountZAFragment;
    }

    /**
     * Runs after each edit, so typing a single character is enough to remove an error shown by
     * earlier validation.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(editable, "editable");
                VerifyAccountZAFragment verifyAccountZAFragment = this.fragment;
                VerifyAccountBinding verifyAccountBinding = verifyAccountZAFragment.binding;
                Intrinsics.checkNotNull(verifyAccountBinding);
                // GONE removes the error view from the layout rather than just hiding it, and the
                // text is emptied as well so no stale message shows if the view is made visible
                // again.
                verifyAccountBinding.idErrorText.setVisibility(View.GONE);
                VerifyAccountBinding verifyAccountBinding2 = verifyAccountZAFragment.binding;
                Intrinsics.checkNotNull(verifyAccountBinding2);
                verifyAccountBinding2.idErrorText.setText("");
                // The state refresh comes after clearing, so updateIdFieldState sees the emptied,
                // hidden error text.
                verifyAccountZAFragment.updateIdFieldState();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(editable, "editable");
                VerifyAccountZAFragment verifyAccountZAFragment2 = this.fragment;
                VerifyAccountBinding verifyAccountBinding3 = verifyAccountZAFragment2.binding;
                Intrinsics.checkNotNull(verifyAccountBinding3);
                verifyAccountBinding3.phoneErrorText.setVisibility(View.GONE);
                VerifyAccountBinding verifyAccountBinding4 = verifyAccountZAFragment2.binding;
                Intrinsics.checkNotNull(verifyAccountBinding4);
                verifyAccountBinding4.phoneErrorText.setText("");
                // Clears the phone error in the same way, then refreshes the phone field.
                verifyAccountZAFragment2.updatePhoneFieldState();
                return;
            default:
                Intrinsics.checkNotNullParameter(editable, "editable");
                VerifyAccountZAFragment verifyAccountZAFragment3 = this.fragment;
                VerifyAccountBinding verifyAccountBinding5 = verifyAccountZAFragment3.binding;
                Intrinsics.checkNotNull(verifyAccountBinding5);
                verifyAccountBinding5.codeErrorText.setVisibility(View.GONE);
                VerifyAccountBinding verifyAccountBinding6 = verifyAccountZAFragment3.binding;
                Intrinsics.checkNotNull(verifyAccountBinding6);
                verifyAccountBinding6.codeErrorText.setText("");
                // Any classId other than 0 or 1 reaches this code-field path.
                verifyAccountZAFragment3.updateCodeFieldState();
                return;
        }
    }

    /**
     * Only checks that the sequence is non-null; the start, count and after values are not used.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }

    /**
     * Like beforeTextChanged, it only checks for null and does nothing else.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.classId) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }
}

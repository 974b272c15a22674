/*
 * Clears a field's error as soon as its text changes. Type 0 hides and empties the phone error,
 * then refreshes the code input's state; any other type does the same for the code error and
 * refreshes the phone input's state. It undoes what VerifyAccountStateHandler shows for PHONE and
 * CODE_CONFIRM errors, so an error stays only until the user edits that field. The before and
 * during callbacks only check that their argument is non-null and do nothing else.
 */
package authmodule.verify.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import app.binding.TeltaLorBinding;

import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyAccountTextWatcher implements TextWatcher {
    // Selects which input field this watcher is attached to.
    public final int type;
    public final VerifyAccountFragment fragment;

    public VerifyAccountTextWatcher(VerifyAccountFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                VerifyAccountFragment fragment = this.fragment;
                TeltaLorBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.phoneErrorText).setVisibility(View.GONE);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.phoneErrorText).setText("");
                fragment.updateCodeInputState();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(editable, "editable");
                VerifyAccountFragment fragment = this.fragment;
                TeltaLorBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.codeErrorText).setVisibility(View.GONE);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.codeErrorText).setText("");
                fragment.updatePhoneInputState();
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
            default:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                return;
        }
    }
}

/*
 * Refreshes the verify-account inputs when focus moves on the field this listener watches. Type 0
 * refreshes the code input's state and any other type refreshes the phone input's state, the same
 * pairing VerifyAccountTextWatcher uses.
 */
package authmodule.verify.listeners;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.verifyaccount.VerifyAccountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class VerifyAccountFocusListener implements View.OnFocusChangeListener {
    // Selects which input field this listener is attached to.
    public final int type;
    public final VerifyAccountFragment fragment;

    public VerifyAccountFocusListener(VerifyAccountFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * hasFocus is not consulted, so both gaining and losing focus trigger the update.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (type) {
            case 0: {
                VerifyAccountFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.updateCodeInputState();
                return;
            }
            default: {
                VerifyAccountFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.updatePhoneInputState();
                return;
            }
        }
    }
}

/*
 * A one-argument Kotlin function object that does one of two jobs for an
 * IdentificationNumberFragment, chosen by kind. With kind 0 it takes a FieldError and routes it by
 * key: "LIVE_CHAT" passes the message to the live-chat button, and "ID_NUMBER" focuses the input,
 * shows the error label with the resource string and refreshes the input state; any other key does
 * nothing. Any other kind treats the argument as a Boolean focus flag and passes it, with the
 * input's current text, to the fragment's AuthView if there is one. Both branches return Unit.
 */
package app.authmodule.identification;

import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.identificationnumber.IdentificationNumberFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.account.editaccount.FieldError;

import app.auth.contract.AuthView;

import bindings.PendingWithdrawBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentificationNumberCallback extends Lambda implements Function1 {
    // 0: error state callback, otherwise focus change callback
    public final int kind;

    public final IdentificationNumberFragment fragment;

    public IdentificationNumberCallback(IdentificationNumberFragment fragment, int i) {
        // Arity 1 tells the Kotlin runtime this lambda takes exactly one argument.
        super(1);
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg0) {
        switch (this.kind) {
            case 0:
                FieldError errorState = (FieldError) arg0;
                // Fails with an exception on a null error state before its key is read; a null key
                // only falls through both comparisons.
                Intrinsics.checkNotNullParameter(errorState, "errorState");
                String key = errorState.key;
                boolean compare = Intrinsics.areEqual(key, "LIVE_CHAT");
                IdentificationNumberFragment fragment = this.fragment;
                if (compare) {
                    String msg = errorState.message;
                    // A LIVE_CHAT error must carry text; a null message throws here instead of
                    // reaching the button.
                    Intrinsics.checkNotNull(msg);
                    fragment.updateLiveChatButton(msg);
                } else if (Intrinsics.areEqual(key, "ID_NUMBER")) {
                    // An ID_NUMBER error carries a string resource id rather than text, and it
                    // must be non-null.
                    Integer msgId = errorState.messageResId;
                    Intrinsics.checkNotNull(msgId);
                    int resId = msgId.intValue();
                    fragment.focusInput();
                    PendingWithdrawBinding popupWithdrawForBankBinding = fragment.binding;
                    // The binding is null once the fragment's view is gone, and checkNotNull then
                    // throws.
                    Intrinsics.checkNotNull(popupWithdrawForBankBinding);
                    ((TextView) popupWithdrawForBankBinding.errorLabel).setVisibility(View.VISIBLE);
                    PendingWithdrawBinding popupWithdrawForBankBinding2 = fragment.binding;
                    Intrinsics.checkNotNull(popupWithdrawForBankBinding2);
                    ((TextView) popupWithdrawForBankBinding2.errorLabel).setText(fragment.getString(resId));
                    fragment.updateInputState();
                }
                return Unit.INSTANCE;
            default:
                // A non-Boolean argument throws ClassCastException here.
                boolean gotFocus = ((Boolean) arg0).booleanValue();
                IdentificationNumberFragment fragment1 = this.fragment;
                PendingWithdrawBinding popupWithdrawForBankBinding3 = fragment1.binding;
                Intrinsics.checkNotNull(popupWithdrawForBankBinding3);
                String text = ((SettingsEditText) popupWithdrawForBankBinding3.input).getTxt();
                AuthView authView = fragment1.getAuthView();
                // With no AuthView the focus change is dropped, although the text has already been
                // read.
                if (authView != null) {
                    authView.setFieldSelected(text, gotFocus);
                }
                return Unit.INSTANCE;
        }
    }
}

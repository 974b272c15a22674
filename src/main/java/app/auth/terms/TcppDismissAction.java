/*
 * A one-argument Kotlin lambda that dismisses the terms-and-privacy dialog. It ignores its
 * argument, and both branches return Unit. Mode 0 also reports acceptance: to the fragment's
 * acceptListener when one is set, and otherwise as an app-wide broadcast whose only content is the
 * TERMS_ACCEPTED_ACTION action. Any other mode only dismisses.
 */
package app.auth.terms;

import android.content.Intent;

import com.evtario.sportpesa.authmodule.ui.tcpp.TCPPDialogFragment;

import app.events.EventNames;

import authmodule.listeners.UiEventListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TcppDismissAction extends Lambda implements Function1 {
    public final int mode;
    public final TCPPDialogFragment fragment;

    public TcppDismissAction(TCPPDialogFragment fragment, int mode) {
        // The arity of 1 matches the Function1 contract that invoke implements.
        super(1);
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0:
                {
                    TCPPDialogFragment fragment = this.fragment;
                    // Dismissal is skipped when the fragment is not visible, but the acceptance
                    // below is still reported in that case.
                    if (fragment.isVisible()) {
                        fragment.dismissInternal(false, false);
                    }
                    // Exactly one of the listener call or the broadcast runs. The broadcast path
                    // goes through requireActivity, which throws IllegalStateException if the
                    // fragment is not attached to an activity.
                    UiEventListener listener = fragment.acceptListener;
                    if (listener != null) {
                        listener.onTermsAccepted();
                    } else {
                        // nobody is listening directly, so announce the acceptance app-wide
                        fragment.requireActivity().sendBroadcast(new Intent().setAction(EventNames.TERMS_ACCEPTED_ACTION));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    TCPPDialogFragment fragment = this.fragment;
                    if (fragment.isVisible()) {
                        fragment.dismissInternal(false, false);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

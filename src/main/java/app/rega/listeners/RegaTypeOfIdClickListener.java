/*
 * One click listener class serves several views of RegaTypeOfIdFragment, and the action code given
 * at construction decides what a click does.
 */
package app.rega.listeners;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.regatype.RegaTypeOfIdFragment;

import app.auth.contract.AuthView;

import kotlin.jvm.internal.Intrinsics;

public final class RegaTypeOfIdClickListener implements View.OnClickListener {

    public final int action;
    public final RegaTypeOfIdFragment fragment;

    public RegaTypeOfIdClickListener(RegaTypeOfIdFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Action 0 passes the fragment's isZaIdSelected flag to listener.setLoading and does
        // nothing while the listener is null. Action 1 and any other value both forward the
        // clicked view to onOptionClicked.
        switch (action) {
            case 0: {
                RegaTypeOfIdFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                AuthView listener = fragment.listener;
                if (listener != null) {
                    listener.setLoading(fragment.isZaIdSelected);
                }
                return;
            }
            case 1: {
                RegaTypeOfIdFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The clicked view is checked for null before it is handed on.
                Intrinsics.checkNotNullParameter(view, "view");
                fragment.onOptionClicked(view);
                return;
            }
            default: {
                RegaTypeOfIdFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                fragment.onOptionClicked(view);
                return;
            }
        }
    }
}

/*
 * Clickable text span for links inside the registration terms text, with its action chosen by the
 * kind given at construction. Kinds 0 to 2 call onBack on the fragment's AuthView listener. Kind 3
 * opens the terms and conditions, and any other kind calls showSuccess.
 */
package app.rega;

import android.text.style.ClickableSpan;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;

import app.auth.contract.AuthView;

import kotlin.jvm.internal.Intrinsics;

public final class LinkSpan extends ClickableSpan {

    /**
     * Action selector: 0 to 2 go back, 3 opens the terms, and any other value shows success.
     */
    public final int kind;

    public final RegaTCFragment fragment;

    public LinkSpan(RegaTCFragment regaTCFragment, int i) {
        this.kind = i;
        this.fragment = regaTCFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "textView");
                // Cancelling pending input events keeps the host view from also treating this tap
                // as an ordinary click after the span has acted.
                view.cancelPendingInputEvents();
                AuthView authView = this.fragment.listener;
                // The span relies on the fragment still having a listener; if listener is null,
                // tapping the link throws.
                Intrinsics.checkNotNull(authView);
                authView.onBack();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "textView");
                view.cancelPendingInputEvents();
                AuthView authView2 = this.fragment.listener;
                Intrinsics.checkNotNull(authView2);
                authView2.onBack();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "textView");
                view.cancelPendingInputEvents();
                AuthView authView3 = this.fragment.listener;
                Intrinsics.checkNotNull(authView3);
                authView3.onBack();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "textView");
                view.cancelPendingInputEvents();
                AuthView authView4 = this.fragment.listener;
                Intrinsics.checkNotNull(authView4);
                authView4.openTermsAndConditions();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "textView");
                view.cancelPendingInputEvents();
                AuthView authView5 = this.fragment.listener;
                Intrinsics.checkNotNull(authView5);
                authView5.showSuccess();
                return;
        }
    }
}

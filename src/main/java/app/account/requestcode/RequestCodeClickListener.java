/*
 * Click listener for the request-code fragment, with its behaviour chosen by the kind set at
 * construction. Kinds 0 and 1 call updateSubmitState. Kind 2 and any other value pass the clicked
 * view to handleClick. Every branch first checks that the fragment is non-null.
 */
package app.account.requestcode;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.requestcode.RequestCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RequestCodeClickListener implements View.OnClickListener {
    public final int kind;
    public final RequestCodeFragment fragment;

    public RequestCodeClickListener(RequestCodeFragment requestCodeFragment, int i) {
        this.kind = i;
        this.fragment = requestCodeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RequestCodeFragment requestCodeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(requestCodeFragment, "this$0");
                // Kinds 0 and 1 ignore the clicked view and only refresh the submit state.
                requestCodeFragment.updateSubmitState();
                return;
            case 1:
                RequestCodeFragment requestCodeFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(requestCodeFragment2, "this$0");
                requestCodeFragment2.updateSubmitState();
                return;
            case 2:
                RequestCodeFragment requestCodeFragment3 = this.fragment;
                Intrinsics.checkNotNullParameter(requestCodeFragment3, "this$0");
                // A null view throws before handleClick runs, so handleClick always gets the view
                // that was clicked.
                Intrinsics.checkNotNullParameter(view, "view");
                requestCodeFragment3.handleClick(view);
                return;
            default:
                RequestCodeFragment requestCodeFragment4 = this.fragment;
                Intrinsics.checkNotNullParameter(requestCodeFragment4, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                requestCodeFragment4.handleClick(view);
                return;
        }
    }
}

/*
 * Click listener that forwards every click on its view to the dialog fragment's onButtonClick,
 * passing the clicked view along.
 */
package app.common.livedata;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RequestCodeClickListener implements View.OnClickListener {
    public final int mode;
    public final RequestCodeDialogFragment fragment;

    /**
     * Takes the fragment first and the mode second, the reverse of FunctionObserver's constructor.
     */
    public RequestCodeClickListener(RequestCodeDialogFragment requestCodeDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = requestCodeDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                RequestCodeDialogFragment requestCodeDialogFragment = this.fragment;
                // checkNotNullParameter throws if the stored fragment or the delivered view is
                // null, before onButtonClick runs. Both branches are identical, so mode does not
                // affect the outcome.
                Intrinsics.checkNotNullParameter(requestCodeDialogFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                requestCodeDialogFragment.onButtonClick(view);
                return;
            default:
                RequestCodeDialogFragment requestCodeDialogFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(requestCodeDialogFragment2, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                requestCodeDialogFragment2.onButtonClick(view);
                return;
        }
    }
}

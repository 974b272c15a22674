/*
 * Focus listener that asks the dialog fragment to redraw one of its input fields whenever focus
 * changes: mode 0 refreshes the ID number field, and any other mode refreshes the phone field.
 */
package app.common.livedata;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.requestcode.RequestCodeDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RequestCodeFocusListener implements View.OnFocusChangeListener {
    public final int mode;
    public final RequestCodeDialogFragment fragment;

    public RequestCodeFocusListener(RequestCodeDialogFragment requestCodeDialogFragment, int mode) {
        this.mode = mode;
        this.fragment = requestCodeDialogFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.mode) {
            case 0:
                RequestCodeDialogFragment requestCodeDialogFragment = this.fragment;
                // Throws before the refresh if the fragment reference is null.
                Intrinsics.checkNotNullParameter(requestCodeDialogFragment, "this$0");
                requestCodeDialogFragment.refreshIdNumberField();
                return;
            default:
                RequestCodeDialogFragment requestCodeDialogFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(requestCodeDialogFragment2, "this$0");
                requestCodeDialogFragment2.refreshPhoneField();
                return;
        }
    }
}

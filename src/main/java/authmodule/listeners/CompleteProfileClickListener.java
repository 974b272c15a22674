/*
 * Forwards every click to the dialog fragment's own onClick along with the clicked view, so the
 * fragment tells the views apart by the View it receives. All three type branches do the same
 * thing, so the type value never changes the outcome.
 */
package authmodule.listeners;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CompleteProfileClickListener implements View.OnClickListener {
    // Selects which view this listener is attached to; all forward to the fragment.
    public final int type;
    public final CompleteProfileDialogFragment fragment;

    public CompleteProfileClickListener(CompleteProfileDialogFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                CompleteProfileDialogFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The view must be non-null, because the fragment dispatches on it; a null view
                // fails this check before the fragment is reached.
                Intrinsics.checkNotNullParameter(view, "v");
                fragment.onClick(view);
                return;
            }
            case 1: {
                CompleteProfileDialogFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                fragment.onClick(view);
                return;
            }
            default: {
                CompleteProfileDialogFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                fragment.onClick(view);
                return;
            }
        }
    }
}

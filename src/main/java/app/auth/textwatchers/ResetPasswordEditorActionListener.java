package app.auth.textwatchers;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Editor-action listener tied to the step-2 reset fragment. Both variants react to the IME action
 * id. Both return true only when they handled the event, which consumes it.
 */
public final class ResetPasswordEditorActionListener implements TextView.OnEditorActionListener {
    // Selects which of the merged listener behaviours this instance runs
    public final int variant;
    public final ResetPasswordStep2Fragment fragment;

    public ResetPasswordEditorActionListener(ResetPasswordStep2Fragment resetPasswordStep2Fragment, int i) {
        this.variant = i;
        this.fragment = resetPasswordStep2Fragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView v, int i, KeyEvent keyEvent) {
        boolean z;
        int i2 = this.variant;
        ResetPasswordStep2Fragment resetPasswordStep2Fragment = this.fragment;
        switch (i2) {
            case 0:
                Intrinsics.checkNotNullParameter(resetPasswordStep2Fragment, "this$0");
                // 6 is EditorInfo.IME_ACTION_DONE. The KeyEvent is not read, as the soft
                // keyboard's Done sends none.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    resetPasswordStep2Fragment.onKeyboardDone();
                    z = true;
                } else {
                    z = false;
                }
                return z;
            default:
                Intrinsics.checkNotNullParameter(resetPasswordStep2Fragment, "this$0");
                // 6 is EditorInfo.IME_ACTION_DONE. Any other action id returns false and is left
                // to the default handling.
                if (i == EditorInfo.IME_ACTION_DONE) {
                    resetPasswordStep2Fragment.onSubmit();
                    return true;
                }
                return false;
        }
    }
}

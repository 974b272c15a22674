/*
 * Returns the step-2 reset screen to its form view by showing formLayout and hiding resultLayout,
 * the reverse of the swap made when a code is sent. Both variants do the same thing, so the
 * variant value does not change the outcome.
 */
package app.auth.textwatchers;

import android.view.View;
import android.widget.RelativeLayout;

import app.binding.ResetPasswordStep2Binding;

import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordVisibilityRunnable implements Runnable {
    // Selects which of the merged runnable behaviours this instance runs
    public final int variant;
    public final ResetPasswordStep2Fragment fragment;

    /**
     * The fragment is held until run, and its binding must still be set at that time or
     * checkNotNull throws.
     */
    public ResetPasswordVisibilityRunnable(ResetPasswordStep2Fragment resetPasswordStep2Fragment, int i) {
        this.variant = i;
        this.fragment = resetPasswordStep2Fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        ResetPasswordStep2Fragment resetPasswordStep2Fragment = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(resetPasswordStep2Fragment, "this$0");
                ResetPasswordStep2Binding screenBinding = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding);
                // Only visibility changes here; field contents and errors stay as they were.
                screenBinding.formLayout.setVisibility(View.VISIBLE);
                ResetPasswordStep2Binding screenBinding2 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding2);
                screenBinding2.resultLayout.setVisibility(View.GONE);
                return;
            // Any variant other than 0 runs this identical path.
            default:
                Intrinsics.checkNotNullParameter(resetPasswordStep2Fragment, "this$0");
                ResetPasswordStep2Binding screenBinding3 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding3);
                screenBinding3.formLayout.setVisibility(View.VISIBLE);
                ResetPasswordStep2Binding screenBinding4 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding4);
                screenBinding4.resultLayout.setVisibility(View.GONE);
                return;
        }
    }
}

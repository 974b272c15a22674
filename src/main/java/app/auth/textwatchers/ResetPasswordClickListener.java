/*
 * Routes clicks on the step-2 reset-password screen to its fragment, with the variant choosing the
 * action. Variant 0 submits the form and 1 retries the reset request; 2 and any other value toggle
 * visibility for the password or repeat-password field. Every branch except 0 reads the fragment's
 * binding and throws if it is null, so the listener must only fire while the view exists.
 */
package app.auth.textwatchers;

import android.view.View;
import android.widget.ImageView;

import app.binding.ResetPasswordStep2Binding;
import app.ui.binding.JalvedorErrorBinding;

import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1ViewModel;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordClickListener implements View.OnClickListener {
    // Selects which of the merged listener behaviours this instance runs
    public final int variant;
    public final ResetPasswordStep2Fragment fragment;

    public ResetPasswordClickListener(ResetPasswordStep2Fragment resetPasswordStep2Fragment, int i) {
        this.variant = i;
        this.fragment = resetPasswordStep2Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        ResetPasswordStep2Fragment resetPasswordStep2Fragment = this.fragment;
        switch (i) {
            case 0:
                // Kotlin null check on the captured fragment; it throws rather than calling
                // through null.
                Intrinsics.checkNotNullParameter(resetPasswordStep2Fragment, "this$0");
                resetPasswordStep2Fragment.onSubmit();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(resetPasswordStep2Fragment, "this$0");
                // The customer-care panel and the error view are hidden first, so the retry starts
                // from the form state.
                ResetPasswordStep2Binding screenBinding = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding);
                screenBinding.customerCareLayout.setVisibility(View.GONE);
                ResetPasswordStep2Binding screenBinding2 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding2);
                screenBinding2.errorView.rootView.setVisibility(View.GONE);
                ResetPasswordStep1ViewModel resetPasswordStep1ViewModel = resetPasswordStep2Fragment.resetViewModel;
                Intrinsics.checkNotNull(resetPasswordStep1ViewModel);
                ResetPasswordStep2Binding screenBinding3 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding3);
                // Sends the phone field's text, an empty second value and the fragment's stored
                // requestToken; the leading true is passed unchanged.
                resetPasswordStep1ViewModel.submitReset(true, screenBinding3.phoneInput.getText(), "", resetPasswordStep2Fragment.requestToken);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(resetPasswordStep2Fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                ResetPasswordStep2Binding screenBinding4 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding4);
                // The clicked view is cast to ImageView, so this variant must be attached to an
                // ImageView or the cast throws.
                resetPasswordStep2Fragment.togglePasswordVisibility(screenBinding4.passwordInput.getEditText(), (ImageView) view);
                return;
            // Same as case 2 but for repeatPasswordInput; every variant value above 2 or below 0
            // lands here.
            default:
                Intrinsics.checkNotNullParameter(resetPasswordStep2Fragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                ResetPasswordStep2Binding screenBinding5 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding5);
                resetPasswordStep2Fragment.togglePasswordVisibility(screenBinding5.repeatPasswordInput.getEditText(), (ImageView) view);
                return;
        }
    }
}

/*
 * Handles two click actions on the first reset-password step, and the action code given at
 * construction picks the branch. Action 0 reaches the hosting ResetPasswordActivity through the
 * fragment's listener. It wipes the second step's input and view model state, tells that step it
 * is shown, and moves the pager to index 1. Any other action hides the keyboard and the error
 * panel. It then reads the username, the pin and, only in the South Africa flavor, the ID number
 * from the form, and hands them to the step-1 view model's submitReset.
 */
package app.resetpassword;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.binding.ResetPasswordBinding;

import app.binding.JalveDorBonusBinding;
import app.binding.ResetPasswordStep2Binding;
import reset.ResetActivityListener;
import app.config2.AppFlavor;

import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1Fragment;
import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1ViewModel;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2ViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import kotlin.jvm.internal.Intrinsics;

public final class ResetStep1ClickListener implements View.OnClickListener {
    public final ResetPasswordStep1Fragment fragment;
    public final int action;

    public ResetStep1ClickListener(ResetPasswordStep1Fragment resetPasswordStep1Fragment,int i){
        this.action = i; this.fragment = resetPasswordStep1Fragment;
    }
    @Override
    public final void onClick(View v) {
        if(action==0) {
            ResetPasswordStep1Fragment resetPasswordStep1Fragment = this.fragment;
            Intrinsics.checkNotNullParameter(resetPasswordStep1Fragment, "this$0");
            ResetActivityListener resetPasswordListener = resetPasswordStep1Fragment.listener;
            Intrinsics.checkNotNull(resetPasswordListener);
            // The cast requires the listener to be the ResetPasswordActivity itself. Any other
            // implementation of ResetActivityListener throws ClassCastException here.
            ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) resetPasswordListener;
            ResetPasswordStep2Fragment resetPasswordStep2Fragment = resetPasswordActivity.step2Fragment;
            // step2Fragment must be set on the activity before this click. When it is null, the
            // else branch throws UninitializedPropertyAccessException naming resetPwdStep2Frgm.
            if (resetPasswordStep2Fragment != null) {
                // clear the second step before moving to it
                ResetPasswordStep2Binding screenBinding = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding);
                screenBinding.scrollView.setText("");
                ResetPasswordStep2Binding screenBinding2 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding2);
                screenBinding2.amountView.setVisibility(View.VISIBLE);
                ResetPasswordStep2Binding screenBinding3 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding3);
                screenBinding3.webView.setVisibility(View.GONE);
                ResetPasswordStep2ViewModel resetPasswordStep2ViewModel = resetPasswordStep2Fragment.viewModel;
                if (resetPasswordStep2ViewModel != null) {
                    // Clearing resetParams and setting messageLiveData to 6 resets the step-2 view
                    // model, so its observers see fresh state rather than a previous attempt's.
                    resetPasswordStep2ViewModel.resetParams = null;
                    resetPasswordStep2ViewModel.messageLiveData.setValue(6);
                }
                resetPasswordStep2Fragment.resetInputState();
                ResetPasswordStep2Fragment resetPasswordStep2Fragment2 = resetPasswordActivity.step2Fragment;
                if (resetPasswordStep2Fragment2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("resetPwdStep2Frgm");
                    throw null;
                }
                // onStepShown runs before the page change, so step 2 is prepared before the user
                // can see it.
                resetPasswordStep2Fragment2.onStepShown();
                ResetPasswordBinding pagerBinding = resetPasswordActivity.binding;
                Intrinsics.checkNotNull(pagerBinding);
                // setCurrentItem(1) moves the pager to its second page, which is how the user
                // advances to the next step.
                pagerBinding.vpResetPass.setCurrentItem(1);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("resetPwdStep2Frgm");
                throw null;
            }
        }else {
            ResetPasswordStep1Fragment accountClosureStep1Fragment = this.fragment;
            Intrinsics.checkNotNullParameter(accountClosureStep1Fragment, "this$0");
            // The keyboard is hidden and the old error panel is cleared first, so a previous
            // attempt's error does not stay visible while this one runs.
            accountClosureStep1Fragment.hideKeyboard();
            JalveDorBonusBinding jalveDorBonusBinding = accountClosureStep1Fragment.binding;
            Intrinsics.checkNotNull(jalveDorBonusBinding);
            ((LinearLayout) jalveDorBonusBinding.errorContainer).setVisibility(View.GONE);
            ResetPasswordStep1ViewModel resetPasswordStep1ViewModel = accountClosureStep1Fragment.viewModel;
            // Without a view model nothing is submitted, although the keyboard and the error panel
            // have already been reset.
            if (resetPasswordStep1ViewModel != null) {
                JalveDorBonusBinding jalveDorBonusBinding2 = accountClosureStep1Fragment.binding;
                Intrinsics.checkNotNull(jalveDorBonusBinding2);
                String text = ((SportsBooksEditText) jalveDorBonusBinding2.usernameField).getText();
                JalveDorBonusBinding jalveDorBonusBinding3 = accountClosureStep1Fragment.binding;
                Intrinsics.checkNotNull(jalveDorBonusBinding3);
                String text2 = ((SportsBooksEditText) jalveDorBonusBinding3.pinField).getText();
                // Outside the South Africa flavor the ID argument is the empty string, never null.
                // The idNumberField is not read at all in that case.
                String text3 = "";
                if (AppFlavor.isSouthAfrica()) {
                    JalveDorBonusBinding jalveDorBonusBinding4 = accountClosureStep1Fragment.binding;
                    Intrinsics.checkNotNull(jalveDorBonusBinding4);
                    text3 = ((SportsBooksEditText) jalveDorBonusBinding4.idNumberField).getText();
                }

                resetPasswordStep1ViewModel.submitReset(false, text, text2, text3);
            }
        }

    }


}

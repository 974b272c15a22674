/*
 * Routes clicks on the code-confirm screen to its fragment, with an int kind fixed at construction
 * choosing the action. Kinds 0 and 1 both pass the clicked view to the fragment's text-view
 * handler, and any other kind starts a verification-code request. That request either goes through
 * a non-dismissible RequestCodeFragment dialog, seeded with the ID number and phone typed into the
 * registration form, or goes straight to RequestCodeViewModel.requestCode with the same two
 * values.
 */
package hf;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment;
import com.evtario.sportpesa.authmodule.ui.requestcode.RequestCodeFragment;
import com.evtario.sportpesa.authmodule.ui.requestcode.RequestCodeViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.dispatch2.MultiTargetAdapter;

import app.betting.ui.ActivityRegistrationBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CodeConfirmClickListener implements View.OnClickListener {
    /**
     * Set once by the creator; 0 and 1 act alike, and every other value takes the default branch.
     */
    public final int kind;
    public final CodeConfirmFragment fragment;

    public CodeConfirmClickListener(CodeConfirmFragment codeConfirmFragment, int i) {
        this.kind = i;
        this.fragment = codeConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        CodeConfirmFragment codeConfirmFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(codeConfirmFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // The cast assumes the listener is attached only to TextViews; any other View
                // throws ClassCastException here.
                codeConfirmFragment.onTextViewClick((TextView) view);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(codeConfirmFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                codeConfirmFragment.onTextViewClick((TextView) view);
                return;
            default:
                Intrinsics.checkNotNullParameter(codeConfirmFragment, "this$0");
                // Opens the request-code dialog; otherwise the code is requested directly below
                if (codeConfirmFragment.codeRequestOption == null) {
                    // The dialog is reached only when no request option is set and both fields
                    // pass validation; a null binding makes checkNotNull throw rather than skip
                    // the step.
                    ActivityRegistrationBinding activityRegistrationBinding = codeConfirmFragment.binding;
                    Intrinsics.checkNotNull(activityRegistrationBinding);
                    if (((SettingsEditText) activityRegistrationBinding.idNumberField).isValid) {
                        activityRegistrationBinding = codeConfirmFragment.binding;
                        Intrinsics.checkNotNull(activityRegistrationBinding);
                        if (((SettingsEditText) activityRegistrationBinding.phoneField).isValid) {
                            activityRegistrationBinding = codeConfirmFragment.binding;
                            Intrinsics.checkNotNull(activityRegistrationBinding);
                            String idNumber = ((SettingsEditText) activityRegistrationBinding.idNumberField).getTxt();
                            activityRegistrationBinding = codeConfirmFragment.binding;
                            Intrinsics.checkNotNull(activityRegistrationBinding);
                            String phone = ((SettingsEditText) activityRegistrationBinding.phoneField).getTxt();
                            RequestCodeFragment requestCodeFragment = new RequestCodeFragment();
                            Bundle bundle = new Bundle();
                            // The two form values go to the dialog under the keys "id" and
                            // "content".
                            bundle.putString("id", idNumber);
                            bundle.putString("content", phone);
                            requestCodeFragment.setArguments(bundle);
                            if (requestCodeFragment.isAdded()) {
                                return;
                            }
                            // Configured before showDialog, so the dialog opens non-dismissible
                            // and already holds a result listener tied to this fragment.
                            requestCodeFragment.setDismissible(false);
                            requestCodeFragment.resultListener = new MultiTargetAdapter(codeConfirmFragment, 7);
                            requestCodeFragment.showDialog(codeConfirmFragment.getChildFragmentManager(), "");
                            return;
                        }
                    }
                }
                // Reached when a request option is set or either field is invalid; the current
                // text of both fields is sent as is, without the validity checks above.
                RequestCodeViewModel requestCodeViewModel = codeConfirmFragment.requestCodeViewModel;
                Intrinsics.checkNotNull(requestCodeViewModel);
                ActivityRegistrationBinding activityRegistrationBinding2 = codeConfirmFragment.binding;
                Intrinsics.checkNotNull(activityRegistrationBinding2);
                String idNumber2 = ((SettingsEditText) activityRegistrationBinding2.idNumberField).getTxt();
                activityRegistrationBinding2 = codeConfirmFragment.binding;
                Intrinsics.checkNotNull(activityRegistrationBinding2);
                requestCodeViewModel.requestCode(idNumber2, ((SettingsEditText) activityRegistrationBinding2.phoneField).getTxt());
                return;
        }
    }
}

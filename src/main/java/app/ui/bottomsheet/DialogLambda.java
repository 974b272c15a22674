/*
 * Adapts a BaseBottomDialogFragmentMVVM to a one-argument Kotlin function whose behaviour is
 * chosen by an integer kind fixed at construction. Kind 1 takes a Boolean and shows or hides the
 * progress wheel in the fragment's progress binding. Kind 2 takes a UserTokenExpiredException and
 * opens the session-expired dialog. Kind 3 ignores its argument and starts
 * TemporalyShutdownActivity, and every other kind treats the argument as a number passed to
 * showErrorToast. Every branch returns Unit.INSTANCE, so callers get no value back.
 */
package app.ui.bottomsheet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.commonmodule.data.network.exceptions.UserTokenExpiredException;
import com.evtario.sportpesa.commonmodule.ui.TemporalyShutdownActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.ui.base.BaseBottomDialogFragmentMVVM;

import actions.NavAction;

import bindings.ProgressBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dialogs.DialogHelper;

public final class DialogLambda
extends Lambda
implements Function1 {
    /**
     * Selects the branch in invoke; it never changes after construction, so one instance always
     * behaves the same way.
     */
    public final int kind;
    public final BaseBottomDialogFragmentMVVM fragment;

    public DialogLambda(BaseBottomDialogFragmentMVVM baseBottomDialogFragmentMVVM, int kind) {
        // Passes 1 to Lambda as the function's arity, matching the single parameter of invoke.
        super(1);
        this.kind = kind;
        this.fragment = baseBottomDialogFragmentMVVM;
    }

    public final Object invoke(Object object) {
        BaseBottomDialogFragmentMVVM fragment = this.fragment;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            default: {
                // The argument must be a Number here, or the cast throws ClassCastException; its
                // int value goes to the toast.
                fragment.showErrorToast(((Number) object).intValue());
                return unit;
            }
            case 3: {
                Context context = fragment.getContext();
                // starts the shutdown screen in a new task, clearing the old one
                Intent intent = new Intent(context, TemporalyShutdownActivity.class).setFlags(268533760);
                // Throws if the Intent is null; the string is only the text of that failure
                // message.
                Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, Temporal\u2026AR_TASK\n                )");
                fragment.startActivity(intent);
                return unit;
            }
            case 2: {
                UserTokenExpiredException exception = (UserTokenExpiredException) object;
                Intrinsics.checkNotNullParameter(exception, "e");
                boolean accountBlocked = exception.isAccountBlocked();
                String description = exception.getDescription();
                String pageTypeAction = exception.getPageTypeAction();
                Fragment owner = this.fragment;
                Context context = owner.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // showSessionExpiredDialog receives the description directly, so a null
                // description throws here before any dialog is built.
                Intrinsics.checkNotNull(description);
                // NavAction gets the fragment, the blocked flag, the description and the page type
                // action, with 2 as its own kind, and is handed to the dialog.
                DialogHelper.showSessionExpiredDialog(context, accountBlocked, description, new NavAction(owner, accountBlocked, description, pageTypeAction, 2));
                return unit;
            }
            case 1: {
                // Unboxing throws NullPointerException if a null Boolean arrives.
                boolean visible = (Boolean) object;
                ProgressBinding binding = fragment.bindingProgress;
                // bindingProgress must be set before a kind-1 call, otherwise this check throws.
                Intrinsics.checkNotNull(binding);
                // false uses GONE, so the hidden wheel takes no layout space.
                int visibility = visible ? View.VISIBLE : View.GONE;
                binding.progressWheel.setVisibility(visibility);
                return unit;
            }
            // Case 0 has no body and leaves the switch, reaching the same showErrorToast call as
            // the default branch.
            case 0: 
        }
        fragment.showErrorToast(((Number) object).intValue());
        return unit;
    }
}

/*
 * Single-argument Kotlin function object whose kind, fixed at construction, picks what invoke does
 * with the fragment. It can update the live-chat button from a field error, open the
 * blocked-account screen, toast a string resource id, or finish the hosting activity. The
 * argument's required type depends on kind.
 */
package app.ui.verifyid;

import android.content.Context;
import android.content.Intent;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.authmodule.ui.verifyid.VerifyIDFragment;

import app.account.editaccount.FieldError;

import app.betting.ui.GcmHelper;

import app.messaging.FcmBetUtils;

import app.resources3.StringIds2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the fragment's callbacks; the kind selects which one.
 */
public final class VerifyIdEventHandler extends Lambda implements Function1 {
    public final int kind;

    public final VerifyIDFragment fragment;

    public VerifyIdEventHandler(VerifyIDFragment fragment, int kind) {
        // Arity 1 matches Function1.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object p1) {
        // Completing branches return Unit.INSTANCE, Kotlin's no-result value.
        Unit obj = Unit.INSTANCE;

        switch (this.kind) {

            case 0:
                FieldError fieldError = (FieldError)p1;
                // areEqual is null-safe; any key other than LIVE_CHAT leaves the button untouched.
                if (Intrinsics.areEqual(fieldError.key, "LIVE_CHAT")) {
                    String message = fieldError.message;
                    // Throws if a LIVE_CHAT error has no message, instead of passing null on.
                    Intrinsics.checkNotNull(message);
                    fragment.updateLiveChatButton(message);
                }
                return obj;

            case 1:
                fragment.getClass();
                int initialFlag = BlockedAccountActivity.initialFlag;
                Context requireContext = fragment.getContext();
                String createBlockedAccountIntent = fragment.getString(StringIds2.account_blocked);

                String string = fragment.getString(StringIds2.account_blocked_text);
                // The title and body strings come from resources, and the resulting intent is
                // started at once.
                Intent intent = FcmBetUtils.createBlockedAccountIntent(requireContext, createBlockedAccountIntent, string);

                fragment.startActivity(intent);
                return obj;

            case 2:
                // Accepts any boxed Number; for example, an Integer resource id is resolved by
                // getString before the short toast.
                int intValue = ((Number) p1).intValue();
                Context context = fragment.getContext();
                String string2 = fragment.getString(intValue);
                GcmHelper.showShortToast(context, string2);
                return obj;

            case 3:
                RegistrationParams registrationParams = (RegistrationParams) p1;
                registrationParams.getUsr();
                registrationParams.getPwd();
                fragment.getClass();

                Intrinsics.checkNotNull(null);
                throw null;

            default:
                Boolean validationSuccessful = (Boolean) p1;
                // requireActivity throws if the fragment is not attached to an activity.
                fragment.requireActivity().finish();
                return obj;
        }
    }
}

/*
 * Turns three verification outcomes of VerifyIDZAFragment into screen changes. Each branch builds
 * an intent and calls startActivity on the fragment. The kind chosen at construction fixes the
 * argument type invoke expects: a username String, a Boolean, or an AuthorizedState. A wrong type
 * fails on the cast.
 */
package app.auth.verify;

import android.content.Context;

import app.messaging.FcmBetUtils;
import app.util.AppUtils;
import app.resources3.StringIds2;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyid.VerifyIDZAFragment;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Navigation callbacks of {@link VerifyIDZAFragment}: kind 0 opens the start-playing screen for a
 * username, kind 1 opens the blocked-account screen, any other kind opens the start-playing screen
 * for an authorized user.
 */
public final class VerifyIdNavigationLambda extends Lambda implements Function1 {
    /**
     * Fixed per instance; 0 and 1 pick their branches, and any other value takes the
     * authorized-state branch.
     */
    public final int kind;
    public final VerifyIDZAFragment fragment;

    public VerifyIdNavigationLambda(VerifyIDZAFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Stays true; it is used only as the last argument of the authorized-state intent.
        boolean flag = true;
        Unit unit = Unit.INSTANCE;
        VerifyIDZAFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                String username = (String) obj;
                fragment.getClass();
                int code = StartPlayingActivity.DEFAULT_CODE;
                // The username from the argument is passed with true as the last argument of the
                // start-playing intent.
                fragment.startActivity(AppUtils.createStartPlayingIntent(fragment.getContext(), username, true));
                return unit;
            }
            case 1: {
                // The Boolean argument is not read; any emission opens the blocked-account screen
                // with the localized title and text.
                Boolean blocked = (Boolean) obj;
                fragment.getClass();
                int code = BlockedAccountActivity.initialFlag;
                fragment.startActivity(FcmBetUtils.createBlockedAccountIntent(fragment.getContext(), fragment.getString(StringIds2.account_blocked), fragment.getString(StringIds2.account_blocked_text)));
                return unit;
            }
            default: {
                AuthorizedState state = (AuthorizedState) obj;
                // A null state throws here, before any navigation.
                Intrinsics.checkNotNullParameter(state, "authorizedState");
                fragment.getClass();
                int code = StartPlayingActivity.DEFAULT_CODE;
                Context context = fragment.getContext();
                RegistrationParams params = fragment.registrationParams;
                // Registration params must already be set on the fragment, else checkNotNull
                // throws.
                Intrinsics.checkNotNull(params);
                // The last argument is true only when the state carries no password. A null
                // password gives true; any password gives false.
                fragment.startActivity(AppUtils.createStartPlayingIntent(context, params.getUsr(), state.password != null ? false : flag));
                return unit;
            }
        }
    }
}

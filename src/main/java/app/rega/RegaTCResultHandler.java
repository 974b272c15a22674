/*
 * Single-argument function object that the registration terms fragment uses as a result callback,
 * with kind choosing how the emitted value is handled. Depending on kind, it shows an age error
 * toast, updates the live chat button, or logs in with the newly registered credentials. Other
 * kinds open the start playing screen or hand registration parameters back to the fragment. Every
 * branch returns Unit and casts its argument to the type that branch expects.
 */
package app.rega;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState;
import com.evtario.sportpesa.authmodule.ui.rega.tc.RegaTCFragment;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;

import app.util.AppUtils;

import kotlin.Unit;

import app.account.editaccount.FieldError;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.resources3.StringIds2;

public final class RegaTCResultHandler extends Lambda implements Function1 {

    public final int kind;

    public final RegaTCFragment fragment;

    public RegaTCResultHandler(RegaTCFragment regaTCFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = regaTCFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        RegaTCFragment regaTCFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                Context context = regaTCFragment.getContext();
                int i2 = StringIds2.err_id_number_age;
                // The toast appears only while the fragment has a context; once it is detached,
                // the event is dropped silently.
                if (context != null) {
                    // If creating or centring the toast throws, a plain toast with the same
                    // message is shown instead.
                    try {
                        Toast makeText = Toast.makeText(context, i2, Toast.LENGTH_LONG);
                        makeText.setGravity(Gravity.CENTER, 0, 0);
                        makeText.show();
                    } catch (Exception unused) {
                        Toast.makeText(context, i2, Toast.LENGTH_LONG).show();
                    }
                }
                return unit;
            case 1:
                FieldError fieldError = (FieldError) obj;
                // Only errors keyed LIVE_CHAT are acted on, and their message is passed to
                // updateLiveChatButton; a null message throws.
                if (Intrinsics.areEqual("LIVE_CHAT", fieldError.key)) {
                    String str = fieldError.message;
                    Intrinsics.checkNotNull(str);
                    regaTCFragment.updateLiveChatButton(str);
                }
                return unit;
            case 2:
                RegistrationParams registrationParams = (RegistrationParams) obj;
                String usr = registrationParams.getUsr();
                String pwd = registrationParams.getPwd();
                LoginViewModel loginViewModel = regaTCFragment.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel);
                // Username and password are set on the login view model before login is called,
                // because login takes no credentials as arguments.
                loginViewModel.setUsername(usr);
                LoginViewModel loginViewModel2 = regaTCFragment.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel2);
                loginViewModel2.setPassword(pwd);
                LoginViewModel loginViewModel3 = regaTCFragment.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel3);
                // Starts a password login straight after registration, using the credentials set
                // just above.
                loginViewModel3.login((Boolean) null, "password", true);
                return unit;
            case 3:
                Boolean bool2 = (Boolean) obj;
                int defaultCode = StartPlayingActivity.DEFAULT_CODE;
                // This branch and the default one both open the start playing screen for the
                // fragment's stored username with the flag false, and the emitted value is
                // ignored.
                regaTCFragment.startActivity(AppUtils.createStartPlayingIntent(regaTCFragment.getContext(), regaTCFragment.username, false));
                return unit;
            case 4:
                // The fragment itself sends the registration parameters on.
                regaTCFragment.dispatchRegistration((RegistrationParams) obj);
                return unit;
            default:
                AuthorizedState authorizedState = (AuthorizedState) obj;
                int defaultCode2 = StartPlayingActivity.DEFAULT_CODE;
                regaTCFragment.startActivity(AppUtils.createStartPlayingIntent(regaTCFragment.getContext(), regaTCFragment.username, false));
                return unit;
        }
    }
}

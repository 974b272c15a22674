/*
 * Turns three kinds of observed values from the verify-account view model into actions on its
 * fragment, with classId, fixed at construction, picking the action. One path hands the
 * registration parameters and an option list to the fragment's auth listener. A second copies the
 * stored username and password into the login view model and starts a login. A third fills the
 * help phone and support email texts from the country config. Each path reads registrationParams
 * or verifyApi from the shared view model at call time, and each returns Unit.INSTANCE because the
 * callback yields no result.
 */
package app.authmodule.verifyaccount;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAViewModel;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import app.auth.contract.AuthView;
import app.binding.VerifyAccountBinding;
import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyAccountDataHandler extends Lambda implements Function1 {
    // Selects which observer callback this instance performs.
    public final int classId;
    public final VerifyAccountZAFragment fragment;
    public final VerifyAccountZAViewModel viewModel;

    /**
     * super(1) gives the function an arity of one argument; classId 0 and 1 pick the first two
     * paths and any other value picks the help-text path.
     */
    public VerifyAccountDataHandler(VerifyAccountZAFragment verifyAccountZAFragment, VerifyAccountZAViewModel verifyAccountZAViewModel, int i) {
        super(1);
        this.classId = i;
        this.fragment = verifyAccountZAFragment;
        this.viewModel = verifyAccountZAViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The list is forwarded unchanged as the submit options, together with whatever
                // params the view model holds at this moment, which may be null.
                List it = (List) obj;
                VerifyAccountZAFragment verifyAccountZAFragment = this.fragment;
                RegistrationParams params = this.viewModel.registrationParams;
                AuthView authView = verifyAccountZAFragment.getAuthListener();
                // Throws when the fragment has no auth listener, so this path works only while one
                // is attached.
                Intrinsics.checkNotNull(authView);
                authView.submitWithOptions(params, it);
                return Unit.INSTANCE;
            case 1:
                // The Boolean is not read; its arrival alone triggers the login.
                Boolean bool = (Boolean) obj;
                VerifyAccountZAViewModel verifyAccountZAViewModel = this.viewModel;
                RegistrationParams registrationParams = verifyAccountZAViewModel.registrationParams;
                // When no registration params exist yet, both username and password stay null and
                // are still written into the login view model.
                String usr = registrationParams != null ? registrationParams.getUsr() : null;
                RegistrationParams registrationParams2 = verifyAccountZAViewModel.registrationParams;
                String pwd = registrationParams2 != null ? registrationParams2.getPwd() : null;
                VerifyAccountZAFragment verifyAccountZAFragment2 = this.fragment;
                LoginViewModel loginViewModel = verifyAccountZAFragment2.getLoginViewModel();
                Intrinsics.checkNotNull(loginViewModel);
                loginViewModel.setUsername(usr);
                LoginViewModel loginViewModel2 = verifyAccountZAFragment2.getLoginViewModel();
                Intrinsics.checkNotNull(loginViewModel2);
                loginViewModel2.setPassword(pwd);
                LoginViewModel loginViewModel3 = verifyAccountZAFragment2.getLoginViewModel();
                Intrinsics.checkNotNull(loginViewModel3);
                // The login view model is fetched again for each step, so all three calls act on
                // whatever instance the fragment returns at that moment; login gets a null first
                // argument, the literal "password" and true.
                loginViewModel3.login(null, "password", true);
                return Unit.INSTANCE;
            default:
                // As in the login path, the Boolean only triggers the refresh and its value is
                // ignored.
                Boolean bool2 = (Boolean) obj;
                VerifyAccountZAViewModel verifyAccountZAViewModel2 = this.viewModel;
                AppConfigProvider appConfigProvider = verifyAccountZAViewModel2.verifyApi;
                String str = null;
                // A null provider or a null config leaves the help number null, and the email
                // lookup below follows the same rule; the provider is cast to SessionPreferences
                // to reach the config.
                AppConfigResponse countryConfig = appConfigProvider != null ? ((SessionPreferences) appConfigProvider).getCountryConfig() : null;
                String number1_help = countryConfig != null ? countryConfig.getNumber1_help() : null;
                AppConfigProvider appConfigProvider2 = verifyAccountZAViewModel2.verifyApi;
                if (appConfigProvider2 != null) {
                    AppConfigResponse countryConfig2 = ((SessionPreferences) appConfigProvider2).getCountryConfig();
                    if (countryConfig2 != null) {
                        str = countryConfig2.getEmail_support();
                    }
                }
                VerifyAccountZAFragment verifyAccountZAFragment3 = this.fragment;
                VerifyAccountBinding verifyAccountBinding = verifyAccountZAFragment3.binding;
                // Throws if the fragment's binding is null, before either text is set.
                Intrinsics.checkNotNull(verifyAccountBinding);
                verifyAccountBinding.helpPhoneText.setText(number1_help);
                VerifyAccountBinding verifyAccountBinding2 = verifyAccountZAFragment3.binding;
                Intrinsics.checkNotNull(verifyAccountBinding2);
                verifyAccountBinding2.helpEmailText.setText(str);
                return Unit.INSTANCE;
        }
    }
}

/*
 * Reacts to values pushed to AccountFragment by updating its bindings, showing a toast, logging
 * in, finishing the activity or starting screens. The values can be field errors, booleans,
 * registration params or an authorized state. Each branch casts the argument without a check, so
 * its runtime type must match the instance's kind. The branches read the fragment's binding,
 * errorBinding, viewModel, loginViewModel and listener, so the branch in use needs those fields
 * set before the callback fires.
 */
package app.account.listeners;

import app.account.editaccount.FieldError;
import app.resources3.StringIds2;
import app.ui.binding.JalvedorErrorBinding;
import app.binding.GlobalSearchBinding;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.account.AccountFragment;
import com.evtario.sportpesa.authmodule.ui.account.AccountViewModel;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import intents.SuccessScreenIntents;
import kotlin.jvm.internal.Lambda;

/**
 * A one-argument callback for AccountFragment. The kind selects what the argument is and how it is
 * handled, and every branch returns Unit.INSTANCE.
 */
public final class AccountErrorHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 5 have their own branch, and any other value
     * treats the argument as an AuthorizedState.
     */
    public final int kind;
    public final AccountFragment fragment;

    public AccountErrorHandler(AccountFragment accountFragment, int i) {
        // Passes arity 1 to Kotlin's Lambda base, matching the single argument of Function1.
        super(1);
        this.kind = i;
        this.fragment = accountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A FieldError with a null key is ignored, and so is a key that matches none of
                // the cases below.
                FieldError fieldError = (FieldError) obj;
                String key = fieldError.key;
                if (key != null) {
                    AccountFragment accountFragment = this.fragment;
                    // This is the string-switch form: each case constant is the String hash code
                    // of one key, and the equals call guards against another key that has the same
                    // hash.
                    switch (key.hashCode()) {
                        case -1885190128:
                            if (key.equals("CALROTRO")) {
                                // For field keys messageResId must be non-null, since intValue is
                                // called on it; the resolved string becomes the error shown on
                                // that input field.
                                Integer messageResId = fieldError.messageResId;
                                GlobalSearchBinding binding = accountFragment.binding;
                                binding.calrotroField.setError(accountFragment.getString(messageResId.intValue()));
                                break;
                            }
                            break;
                        case -470331701:
                            if (key.equals("LIVE_CHAT")) {
                                // LIVE_CHAT carries raw text rather than a resource id, and that
                                // text is handed to the fragment to update its live chat button.
                                String message = fieldError.message;
                                accountFragment.updateLiveChatButton(message);
                                break;
                            }
                            break;
                        case 2614219:
                            if (key.equals("USER")) {
                                Integer messageResId2 = fieldError.messageResId;
                                GlobalSearchBinding binding2 = accountFragment.binding;
                                binding2.userField.setError(accountFragment.getString(messageResId2.intValue()));
                                break;
                            }
                            break;
                        case 179265261:
                            if (key.equals("ID_NUMBER")) {
                                Integer messageResId3 = fieldError.messageResId;
                                GlobalSearchBinding binding3 = accountFragment.binding;
                                binding3.idNumberField.setError(accountFragment.getString(messageResId3.intValue()));
                                break;
                            }
                            break;
                        case 1669100192:
                            if (key.equals("CONFIRM")) {
                                Integer messageResId4 = fieldError.messageResId;
                                GlobalSearchBinding binding4 = accountFragment.binding;
                                binding4.confirmField.setError(accountFragment.getString(messageResId4.intValue()));
                                break;
                            }
                            break;
                        case 1999612571:
                            if (key.equals("PASSWORD")) {
                                Integer messageResId5 = fieldError.messageResId;
                                JalvedorErrorBinding errorBinding = accountFragment.errorBinding;
                                // A PASSWORD error goes to the separate error panel, not a field.
                                // The title is made visible with a fixed review message, the
                                // description takes the error's resource id, and then the panel
                                // root is made visible.
                                errorBinding.titleText.setVisibility(View.VISIBLE);
                                JalvedorErrorBinding errorBinding2 = accountFragment.errorBinding;
                                String string = accountFragment.getString(StringIds2.please_review_the_following_err);
                                errorBinding2.titleText.setText(string);
                                JalvedorErrorBinding errorBinding3 = accountFragment.errorBinding;
                                errorBinding3.descriptionText.setText(messageResId5.intValue());
                                JalvedorErrorBinding errorBinding4 = accountFragment.errorBinding;
                                errorBinding4.rootView.setVisibility(View.VISIBLE);
                                break;
                            }
                            break;
                    }
                }
                // Every FieldError, whether or not its key matched, ends here.
                return Unit.INSTANCE;
            case 1:
                Boolean bool = (Boolean) obj;
                // getContext returns null once the fragment is detached, and in that case no toast
                // is shown.
                Context context = this.fragment.getContext();
                if (context != null) {
                    try {
                        // A centered toast is tried first; if creating, positioning or showing it
                        // throws, a plain toast with the same text is shown at the default
                        // position.
                        Toast makeText = Toast.makeText(context, StringIds2.err_id_number_age, Toast.LENGTH_LONG);
                        makeText.setGravity(Gravity.CENTER, 0, 0);
                        makeText.show();
                    } catch (Exception e) {
                        Toast.makeText(context, StringIds2.err_id_number_age, Toast.LENGTH_LONG).show();
                    }
                }
                return Unit.INSTANCE;
            case 2:
                Boolean bool2 = (Boolean) obj;
                AccountFragment accountFragment2 = this.fragment;
                // The user and password collected in the AccountViewModel's registration params
                // are handed to the login view model, so registration continues into a login with
                // the same credentials. viewModel must be an AccountViewModel, and
                // registrationParams must be non-null.
                BaseViewModel viewModel = accountFragment2.viewModel;
                RegistrationParams registrationParams = ((AccountViewModel) viewModel).registrationParams;
                String usr = registrationParams.getUsr();
                AccountFragment accountFragment3 = this.fragment;
                BaseViewModel viewModel2 = accountFragment3.viewModel;
                RegistrationParams registrationParams2 = ((AccountViewModel) viewModel2).registrationParams;
                String pwd = registrationParams2.getPwd();
                LoginViewModel loginViewModel = this.fragment.loginViewModel;
                loginViewModel.setUsername(usr);
                LoginViewModel loginViewModel2 = this.fragment.loginViewModel;
                loginViewModel2.setPassword(pwd);
                LoginViewModel loginViewModel3 = this.fragment.loginViewModel;
                loginViewModel3.login(null, "password", true);
                return Unit.INSTANCE;
            case 3:
                Boolean bool3 = (Boolean) obj;
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                this.fragment.requireActivity().finish();
                return Unit.INSTANCE;
            case 4:
                // The received params go unchanged to the registration activity's confirm page;
                // the fragment's listener must be a RegistrationActivity.
                RegistrationParams confirmParams = (RegistrationParams) obj;
                AccountFragment accountFragment4 = this.fragment;
                ((RegistrationActivity) accountFragment4.listener).showConfirmPage(confirmParams);
                return Unit.INSTANCE;
            case 5:
                // Unboxing throws NullPointerException if a null Boolean is passed.
                boolean show = ((Boolean) obj).booleanValue();
                // Both layouts get the same visibility. For example, show = false makes
                // primaryLayout and secondaryLayout GONE, and show = true makes both VISIBLE.
                int i = View.VISIBLE;
                GlobalSearchBinding binding5 = this.fragment.binding;
                binding5.primaryLayout.setVisibility(show ? View.VISIBLE : View.GONE);
                GlobalSearchBinding binding6 = this.fragment.binding;
                LinearLayout linearLayout = binding6.secondaryLayout;
                if (!show) {
                    i = View.GONE;
                }
                linearLayout.setVisibility(i);
                return Unit.INSTANCE;
            default:
                // The state is only cast, not read; any authorized state starts the success screen
                // with the registration title and a start message.
                AuthorizedState state = (AuthorizedState) obj;
                AccountFragment accountFragment5 = this.fragment;
                accountFragment5.startActivity(SuccessScreenIntents.create(accountFragment5.getContext(), StringIds2.title_register, StringIds2.now_u_can_start));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Turns values given to a one-argument Kotlin function into UI changes on CodeConfirmFragment,
 * with a kind chosen at construction picking the branch. Kinds 0 and 1 take a FieldError and route
 * it by key to a field error, an error panel or the customer-care block. Kind 2 fills the
 * ID-verification page and moves the registration pager to it. Kinds 3 to 6 show a toast, log in,
 * finish the activity or open the success screen, and any other kind fills in support contact
 * details.
 */
package hf;

import app.util.AppUtils;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.preferences.AppConfigProvider;
import app.preferences.SessionPreferences;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;
import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmFragment;
import com.evtario.sportpesa.authmodule.ui.codeconfirm.CodeConfirmViewModel;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;
import com.evtario.sportpesa.authmodule.ui.verifyid.VerifyIDFragment;
import com.evtario.sportpesa.authmodule.ui.verifyid.VerifyIDViewModel;
import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import callbacks.ActivityHost;

import kotlin.Unit;

import app.account.editaccount.FieldError;

import app.betting.ui.ActivityRegistrationBinding;
import app.betting.ui.GcmHelper;

import java.util.List;

import bindings.PendingWithdrawBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.JalvedorErrorBinding;

import app.resources3.StringIds2;

public final class CodeConfirmStateHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke and with it the type obj is cast to; a value of another type
     * throws ClassCastException.
     */
    public final int kind;
    public final CodeConfirmFragment fragment;

    public CodeConfirmStateHandler(CodeConfirmFragment codeConfirmFragment, int i) {
        // Arity 1 marks this Lambda as taking one argument, matching Function1.
        super(1);
        this.kind = i;
        this.fragment = codeConfirmFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this same Unit, since a Kotlin function with no result still hands
        // back Unit.
        Unit unit = Unit.INSTANCE;
        CodeConfirmFragment codeConfirmFragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Unlike kind 1, nothing checks obj for null first, so a null value fails with
                // NullPointerException when key is read.
                FieldError fieldError = (FieldError) obj;
                String str = fieldError.key;
                // A null key, or any key not matched below, leaves the UI unchanged.
                if (str != null) {
                    // Switching on hashCode and then confirming with equals is the usual
                    // string-switch pattern: each case label is the hash of the string tested
                    // inside it, and equals guards against another key with the same hash.
                    switch (str.hashCode()) {
                        case -1072594354:
                            if (str.equals("CODE_CONFIRM")) {
                                // Field-level keys need messageResId; a null id makes checkNotNull
                                // throw instead of showing an empty error.
                                Intrinsics.checkNotNull(fieldError.messageResId);
                                int intValue = fieldError.messageResId.intValue();
                                // The binding is null-checked on every read, so a null binding
                                // throws instead of silently dropping the error.
                                ActivityRegistrationBinding activityRegistrationBinding = codeConfirmFragment.binding;
                                Intrinsics.checkNotNull(activityRegistrationBinding);
                                ((SettingsEditText) activityRegistrationBinding.codeField).setError(codeConfirmFragment.getString(intValue));
                                break;
                            }
                            break;
                        case -470331701:
                            if (str.equals("LIVE_CHAT")) {
                                Intrinsics.checkNotNull(fieldError.message);
                                // LIVE_CHAT carries its text in message rather than a resource id,
                                // and that text goes to the fragment's live-chat button.
                                codeConfirmFragment.updateLiveChatButton(fieldError.message);
                                break;
                            }
                            break;
                        case 76105038:
                            if (str.equals("PHONE")) {
                                Intrinsics.checkNotNull(fieldError.messageResId);
                                int intValue = fieldError.messageResId.intValue();
                                ActivityRegistrationBinding activityRegistrationBinding = codeConfirmFragment.binding;
                                Intrinsics.checkNotNull(activityRegistrationBinding);
                                ((SettingsEditText) activityRegistrationBinding.phoneField).setError(codeConfirmFragment.getString(intValue));
                                break;
                            }
                            break;
                        case 179265261:
                            if (str.equals("ID_NUMBER")) {
                                Intrinsics.checkNotNull(fieldError.messageResId);
                                int intValue = fieldError.messageResId.intValue();
                                ActivityRegistrationBinding activityRegistrationBinding = codeConfirmFragment.binding;
                                Intrinsics.checkNotNull(activityRegistrationBinding);
                                ((SettingsEditText) activityRegistrationBinding.idNumberField).setError(codeConfirmFragment.getString(intValue));
                                break;
                            }
                            break;
                        case 966971577:
                            if (str.equals("REGISTRATION")) {
                                Intrinsics.checkNotNull(fieldError.message);
                                String string2;
                                String string3;
                                JalvedorErrorBinding jalvedorErrorBinding;
                                // A non-empty server message becomes the description, while an
                                // empty one falls back to the err_phone_id_not_match_desc string;
                                // the title is the same phone/ID mismatch title on both paths.
                                if (fieldError.message.length() > 0) {
                                    jalvedorErrorBinding = codeConfirmFragment.errorBinding;
                                    Intrinsics.checkNotNull(jalvedorErrorBinding);
                                    string2 = codeConfirmFragment.getString(StringIds2.err_phone_id_not_match_title);
                                    jalvedorErrorBinding.titleText.setText(string2);
                                    jalvedorErrorBinding = codeConfirmFragment.errorBinding;
                                    Intrinsics.checkNotNull(jalvedorErrorBinding);
                                    jalvedorErrorBinding.descriptionText.setText(fieldError.message);
                                    jalvedorErrorBinding = codeConfirmFragment.errorBinding;
                                    Intrinsics.checkNotNull(jalvedorErrorBinding);
                                    // 0 is View.VISIBLE, so the error panel appears once its title
                                    // and description are set.
                                    jalvedorErrorBinding.rootView.setVisibility(0);
                                    break;
                                }
                                jalvedorErrorBinding = codeConfirmFragment.errorBinding;
                                Intrinsics.checkNotNull(jalvedorErrorBinding);
                                string2 = codeConfirmFragment.getString(StringIds2.err_phone_id_not_match_title);
                                jalvedorErrorBinding.titleText.setText(string2);
                                jalvedorErrorBinding = codeConfirmFragment.errorBinding;
                                Intrinsics.checkNotNull(jalvedorErrorBinding);
                                string3 = codeConfirmFragment.getString(StringIds2.err_phone_id_not_match_desc);
                                jalvedorErrorBinding.descriptionText.setText(string3);
                                jalvedorErrorBinding = codeConfirmFragment.errorBinding;
                                Intrinsics.checkNotNull(jalvedorErrorBinding);
                                jalvedorErrorBinding.rootView.setVisibility(0);
                                break;
                            }
                            break;
                        case 1001649874:
                            if (str.equals("CUSTOMER_CARE")) {
                                // Shows the customer-care block with the message as its text; a
                                // null message leaves that TextView empty.
                                ActivityRegistrationBinding activityRegistrationBinding = codeConfirmFragment.binding;
                                Intrinsics.checkNotNull(activityRegistrationBinding);
                                ((LinearLayout) activityRegistrationBinding.customerCareLayout).setVisibility(0);
                                activityRegistrationBinding = codeConfirmFragment.binding;
                                Intrinsics.checkNotNull(activityRegistrationBinding);
                                ((TextView) activityRegistrationBinding.customerCareText).setText(fieldError.message);
                                break;
                            }
                            break;
                    }
                }
                return unit;
            case 1:
                FieldError fieldError2 = (FieldError) obj;
                // This branch rejects a null value up front, and it also handles a DEFAULT key
                // that kind 0 ignores.
                Intrinsics.checkNotNullParameter(fieldError2, "errorState");
                String str2 = fieldError2.key;
                if (str2 != null) {
                    String string4;
                    switch (str2.hashCode()) {
                        case -2032180703:
                            if (str2.equals("DEFAULT")) {
                                // DEFAULT shows the generic registration error title with the raw
                                // message as the description.
                                JalvedorErrorBinding jalvedorErrorBinding2 = codeConfirmFragment.errorBinding;
                                Intrinsics.checkNotNull(jalvedorErrorBinding2);
                                string4 = codeConfirmFragment.getString(StringIds2.rega_err_title);
                                jalvedorErrorBinding2.titleText.setText(string4);
                                jalvedorErrorBinding2 = codeConfirmFragment.errorBinding;
                                Intrinsics.checkNotNull(jalvedorErrorBinding2);
                                jalvedorErrorBinding2.descriptionText.setText(fieldError2.message);
                                jalvedorErrorBinding2 = codeConfirmFragment.errorBinding;
                                Intrinsics.checkNotNull(jalvedorErrorBinding2);
                                jalvedorErrorBinding2.rootView.setVisibility(0);
                                break;
                            }
                            break;
                        case -1072594354:
                            if (str2.equals("CODE_CONFIRM")) {
                                Intrinsics.checkNotNull(fieldError2.messageResId);
                                int intValue2 = fieldError2.messageResId.intValue();
                                ActivityRegistrationBinding activityRegistrationBinding2 = codeConfirmFragment.binding;
                                Intrinsics.checkNotNull(activityRegistrationBinding2);
                                ((SettingsEditText) activityRegistrationBinding2.codeField).setError(codeConfirmFragment.getString(intValue2));
                                break;
                            }
                            break;
                        case 76105038:
                            if (str2.equals("PHONE")) {
                                Intrinsics.checkNotNull(fieldError2.messageResId);
                                int intValue2 = fieldError2.messageResId.intValue();
                                ActivityRegistrationBinding activityRegistrationBinding2 = codeConfirmFragment.binding;
                                Intrinsics.checkNotNull(activityRegistrationBinding2);
                                ((SettingsEditText) activityRegistrationBinding2.phoneField).setError(codeConfirmFragment.getString(intValue2));
                                break;
                            }
                            break;
                        case 179265261:
                            if (str2.equals("ID_NUMBER")) {
                                Intrinsics.checkNotNull(fieldError2.messageResId);
                                int intValue2 = fieldError2.messageResId.intValue();
                                ActivityRegistrationBinding activityRegistrationBinding2 = codeConfirmFragment.binding;
                                Intrinsics.checkNotNull(activityRegistrationBinding2);
                                ((SettingsEditText) activityRegistrationBinding2.idNumberField).setError(codeConfirmFragment.getString(intValue2));
                                break;
                            }
                            break;
                        case 1001649874:
                            if (str2.equals("CUSTOMER_CARE")) {
                                // Unlike kind 0, other error views are hidden first and the
                                // customer-care text is left as it was; only the layout is made
                                // visible.
                                codeConfirmFragment.hideErrorViews();
                                ActivityRegistrationBinding activityRegistrationBinding2 = codeConfirmFragment.binding;
                                Intrinsics.checkNotNull(activityRegistrationBinding2);
                                ((LinearLayout) activityRegistrationBinding2.customerCareLayout).setVisibility(0);
                                break;
                            }
                            break;
                    }
                }
                return unit;
            case 2:
                // The list holds the lines for the three text views on the ID-verification page;
                // fewer than three entries throws IndexOutOfBoundsException from list.get.
                List<CharSequence> list = (List) obj;
                // The registration params are read from this fragment's view model before
                // switching pages; a null view model throws.
                BaseViewModel baseViewModel = codeConfirmFragment.viewModel;
                Intrinsics.checkNotNull(baseViewModel);
                RegistrationParams registrationParams = ((CodeConfirmViewModel) baseViewModel).registrationParams;
                // The fragment's listener must be the RegistrationActivity; any other host throws
                // ClassCastException.
                ActivityHost activityHost = codeConfirmFragment.listener;
                Intrinsics.checkNotNull(activityHost);
                RegistrationActivity registrationActivity = (RegistrationActivity) activityHost;
                VerifyIDFragment verifyIDFragment = registrationActivity.verifyIdFragment;
                // Reading the verify-ID fragment before the activity assigns it throws, so this
                // branch needs the activity to have set up its pages first.
                if (verifyIDFragment == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("verifyIdFrgm");
                    throw null;
                }
                // A null list skips filling the page and copying the params, but the pager still
                // moves on below.
                if (list != null) {
                    PendingWithdrawBinding pendingWithdrawBinding = verifyIDFragment.binding;
                    Intrinsics.checkNotNull(pendingWithdrawBinding);
                    ((TextView) pendingWithdrawBinding.firstLine).setText(list.get(0));
                    pendingWithdrawBinding = verifyIDFragment.binding;
                    Intrinsics.checkNotNull(pendingWithdrawBinding);
                    ((TextView) pendingWithdrawBinding.secondLine).setText(list.get(1));
                    PendingWithdrawBinding pendingWithdrawBinding2 = verifyIDFragment.binding;
                    Intrinsics.checkNotNull(pendingWithdrawBinding2);
                    ((TextView) pendingWithdrawBinding2.thirdLine).setText(list.get(2));
                    // The current registration params are handed to the verify-ID view model; this
                    // step is skipped if that view model is still null.
                    BaseViewModel baseViewModel2 = verifyIDFragment.viewModel;
                    VerifyIDViewModel verifyIDViewModel = (VerifyIDViewModel) baseViewModel2;
                    if (verifyIDViewModel != null) {
                        verifyIDViewModel.registrationParams = registrationParams;
                    }
                }
                ActivityRegistrationBinding activityRegistrationBinding3 = registrationActivity.binding;
                Intrinsics.checkNotNull(activityRegistrationBinding3);
                ((ViewPagerNonSwipeable) activityRegistrationBinding3.viewPager).setCurrentItem(2);
                return unit;
            case 3:
                // obj is a string resource id, resolved through the fragment before the short
                // toast is shown.
                GcmHelper.showShortToast(codeConfirmFragment.getContext(), codeConfirmFragment.getString(((Number) obj).intValue()));
                return unit;
            case 4:
                RegistrationParams registrationParams2 = (RegistrationParams) obj;
                // Logs in straight after registration with the username and password carried by
                // the params; loginViewModel is re-read and null-checked before each call, so a
                // null one throws.
                String usr = registrationParams2.getUsr();
                String pwd = registrationParams2.getPwd();
                LoginViewModel loginViewModel = codeConfirmFragment.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel);
                loginViewModel.setUsername(usr);
                loginViewModel = codeConfirmFragment.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel);
                loginViewModel.setPassword(pwd);
                loginViewModel = codeConfirmFragment.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel);
                loginViewModel.login(null, "password", true);
                return unit;
            case 5:
                Boolean bool = (Boolean) obj;
                // Finishes the host activity whatever the Boolean holds, including false.
                codeConfirmFragment.requireActivity().finish();
                return unit;
            case 6:
                AuthorizedState authorizedState = (AuthorizedState) obj;
                codeConfirmFragment.getClass();
                int initialFlag = SuccessfullySetActivity.initialFlag;
                Context context = codeConfirmFragment.getContext();
                int i = StringIds2.title_register;
                int i2 = StringIds2.now_u_can_start;
                // Opens the success screen built from the title_register title and the
                // now_u_can_start message.
                codeConfirmFragment.startActivity(AppUtils.createSuccessIntent(context, i, i2));
                return unit;
            default:
                Boolean bool2 = (Boolean) obj;
                CodeConfirmViewModel codeConfirmViewModel = (CodeConfirmViewModel) codeConfirmFragment.viewModel;
                // Without a view model nothing is updated; otherwise both texts are set, even when
                // their values are missing.
                if (codeConfirmViewModel != null) {
                    String help;
                    String email_support = null;
                    AppConfigProvider appConfigProvider = codeConfirmViewModel.preferencesStore;
                    AppConfigResponse countryConfig;
                    // The help number and the support email each come from the country config,
                    // which is fetched and null-checked separately for each; either value falls
                    // back to null when the preferences store or the config is absent.
                    if (appConfigProvider != null && (countryConfig = ((SessionPreferences) appConfigProvider).getCountryConfig()) != null) {
                        help = countryConfig.getNumber1_help();
                    } else {
                        help = null;
                    }
                    appConfigProvider = codeConfirmViewModel.preferencesStore;
                    if (appConfigProvider != null) {
                        AppConfigResponse countryConfig2 = ((SessionPreferences) appConfigProvider).getCountryConfig();
                        if (countryConfig2 != null) {
                            email_support = countryConfig2.getEmail_support();
                        }
                    }
                    ActivityRegistrationBinding activityRegistrationBinding4 = codeConfirmFragment.binding;
                    Intrinsics.checkNotNull(activityRegistrationBinding4);
                    ((TextView) activityRegistrationBinding4.numberHelpText).setText(help);
                    activityRegistrationBinding4 = codeConfirmFragment.binding;
                    Intrinsics.checkNotNull(activityRegistrationBinding4);
                    ((TextView) activityRegistrationBinding4.emailSupportText).setText(email_support);
                }
                return unit;
        }
    }
}

/*
 * Reacts to events from the step-2 reset-password flow as a one-argument Kotlin function, with the
 * variant choosing how obj is cast and used. invoke always returns Unit, and a payload of the
 * wrong type throws ClassCastException. Variants 0 and 10 route a FieldError by its key, 1 starts
 * a login, 2 and 3 set expiry text, 4 and 5 open other activities, and 6 shows a terms dialog.
 * Variants 7 to 9 swap visible panels, and 11, 12 and the default show errors. Most branches
 * dereference the fragment's binding or view models and throw if they are null.
 */
package app.auth.textwatchers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.SuccessfullyResetActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.authmodule.ui.tc.BradeVikFragment;
import com.evtario.sportpesa.authmodule.ui.tcpp.TCPPDialogFragment;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.APIException;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import app.account.editaccount.FieldError;
import app.binding.ResetPasswordStep2Binding;
import app.common.format.LocaleSnackbarHelper;
import app.resources3.StringIds2;
import app.util.StringUtils;
import authstate.TcContent;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResetPasswordEventHandler extends Lambda implements Function1 {
    // Selects which of the merged callbacks this instance runs
    public final int variant;
    /**
     * Every branch acts on this fragment; it is fixed at construction.
     */
    public final ResetPasswordStep2Fragment fragment;

    public ResetPasswordEventHandler(ResetPasswordStep2Fragment resetPasswordStep2Fragment, int i) {
        // The arity of 1 tells the Kotlin Lambda base that this is a one-argument function.
        super(1);
        this.variant = i;
        this.fragment = resetPasswordStep2Fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch returns this same Unit value.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ResetPasswordStep2Fragment resetPasswordStep2Fragment = this.fragment;
        switch (this.variant) {
            case 0:
                FieldError it = (FieldError) obj;
                // A null key skips all handling, and a key matching none of the listed strings is
                // ignored without error.
                String str = it.key;
                if (str != null) {
                    // The switch narrows by the key's hashCode and each case then confirms with
                    // equals, so a different key that shares a hash cannot trigger the wrong
                    // branch.
                    switch (str.hashCode()) {
                        case -2032180703:
                            if (str.equals("DEFAULT")) {
                                // The message is passed on even when null; among these keys only
                                // LIVE_CHAT requires it to be set.
                                String str2 = it.message;
                                resetPasswordStep2Fragment.showErrorMessage(str2);
                                break;
                            }
                            break;
                        case -1072594354:
                            if (str.equals("CODE_CONFIRM")) {
                                Integer num = it.messageResId;
                                // Keys that use messageResId need it to be non-null, and
                                // checkNotNull throws a NullPointerException otherwise.
                                Intrinsics.checkNotNull(num);
                                int intValue = num.intValue();
                                ResetPasswordStep2Binding screenBinding = resetPasswordStep2Fragment.binding;
                                Intrinsics.checkNotNull(screenBinding);
                                String string = resetPasswordStep2Fragment.getString(intValue);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(errorRes)");
                                // The resolved string becomes the code field's error; the false
                                // flag is passed through to setError unchanged.
                                screenBinding.codeInput.setError(string, false);
                                break;
                            }
                            break;
                        case -470331701:
                            // Only variant 0 handles LIVE_CHAT; variant 10 ignores that key.
                            if (str.equals("LIVE_CHAT")) {
                                String str3 = it.message;
                                Intrinsics.checkNotNull(str3);
                                resetPasswordStep2Fragment.openLiveChat(str3);
                                break;
                            }
                            break;
                        case 76105038:
                            if (str.equals("PHONE")) {
                                Integer num2 = it.messageResId;
                                Intrinsics.checkNotNull(num2);
                                int intValue2 = num2.intValue();
                                ResetPasswordStep2Binding screenBinding2 = resetPasswordStep2Fragment.binding;
                                Intrinsics.checkNotNull(screenBinding2);
                                String string2 = resetPasswordStep2Fragment.getString(intValue2);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(errorRes)");
                                screenBinding2.phoneInput.setError(string2, false);
                                break;
                            }
                            break;
                        case 1001649874:
                            if (str.equals("CUSTOMER_CARE")) {
                                ResetPasswordStep2Binding screenBinding3 = resetPasswordStep2Fragment.binding;
                                Intrinsics.checkNotNull(screenBinding3);
                                // Shows the customer-care panel and hides the form, the same swap
                                // that variant 7 makes.
                                screenBinding3.customerCareLayout.setVisibility(View.VISIBLE);
                                ResetPasswordStep2Binding screenBinding4 = resetPasswordStep2Fragment.binding;
                                Intrinsics.checkNotNull(screenBinding4);
                                screenBinding4.formLayout.setVisibility(View.GONE);
                                break;
                            }
                            break;
                        case 1669100192:
                            if (str.equals("CONFIRM")) {
                                Integer num3 = it.messageResId;
                                Intrinsics.checkNotNull(num3);
                                int intValue3 = num3.intValue();
                                // CONFIRM passes the raw resource id rather than a resolved
                                // string.
                                resetPasswordStep2Fragment.showConfirmError(intValue3);
                                break;
                            }
                            break;
                        case 1717286065:
                            if (str.equals("DEFAULT_INT")) {
                                Integer num4 = it.messageResId;
                                Intrinsics.checkNotNull(num4);
                                int intValue4 = num4.intValue();
                                // DEFAULT_INT carries a resource id, while DEFAULT carries a ready
                                // message string.
                                resetPasswordStep2Fragment.showError(intValue4);
                                break;
                            }
                            break;
                    }
                }
                return unit;
            case 1:
                ResetPasswordParams it2 = (ResetPasswordParams) obj;
                // Both values are set on the same view model, and login is called only after that.
                String userName = it2.getUsr();
                String password = it2.getPwd();
                LoginViewModel loginViewModel = resetPasswordStep2Fragment.loginViewModel;
                // loginViewModel must already be assigned; each of the three accesses rechecks it.
                Intrinsics.checkNotNull(loginViewModel);
                loginViewModel.setUsername(userName);
                LoginViewModel loginViewModel2 = resetPasswordStep2Fragment.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel2);
                loginViewModel2.setPassword(password);
                LoginViewModel loginViewModel3 = resetPasswordStep2Fragment.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel3);
                loginViewModel3.login(null, "password", true);
                return unit;
            case 2:
                int intValue5 = ((Number) obj).intValue();
                ResetPasswordStep2Binding screenBinding5 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding5);
                // The singular string is used only for exactly 1. A value of 1 gives
                // expires_within_x_minute with 1, 5 gives expires_within_x_minutes with 5, and 0
                // also takes the plural. The count is the format argument.
                String string3 = resetPasswordStep2Fragment.getString(intValue5 == 1 ? StringIds2.expires_within_x_minute : StringIds2.expires_within_x_minutes, Integer.valueOf(intValue5));
                screenBinding5.expiryText.setText(string3);
                return unit;
            case 3:
                int intValue6 = ((Number) obj).intValue();
                ResetPasswordStep2Binding screenBinding6 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding6);
                // Same rule in hours: 1 uses expires_within_x_hour and 2 uses
                // expires_within_x_hours.
                String string4 = resetPasswordStep2Fragment.getString(intValue6 == 1 ? StringIds2.expires_within_x_hour : StringIds2.expires_within_x_hours, Integer.valueOf(intValue6));
                screenBinding6.expiryText.setText(string4);
                return unit;
            case 4:
                Boolean bool = (Boolean) obj;
                resetPasswordStep2Fragment.getClass();
                int companion = ResetPasswordActivity.INITIAL_VALUE;
                Context context = resetPasswordStep2Fragment.getContext();
                // The Boolean payload is not read. Any value, false included, starts
                // ResetPasswordActivity with no extras.
                resetPasswordStep2Fragment.startActivity(new Intent(context, ResetPasswordActivity.class));
                return unit;
            case 5:
                AuthorizedState it3 = (AuthorizedState) obj;
                resetPasswordStep2Fragment.getClass();
                int companion2 = SuccessfullyResetActivity.INITIAL_VALUE;
                Context context2 = resetPasswordStep2Fragment.getContext();
                // The AuthorizedState is not read; the activity gets only a "title" extra holding
                // the reset_pwd_title string.
                String string5 = resetPasswordStep2Fragment.getString(StringIds2.reset_pwd_title);
                Intent intent = new Intent(context2, SuccessfullyResetActivity.class);
                intent.putExtra("title", string5);
                resetPasswordStep2Fragment.startActivity(intent);
                return unit;
            case 6:
                TcContent tcContent = (TcContent) obj;
                // Throws if the terms state is null, before any field is read.
                Intrinsics.checkNotNullParameter(tcContent, "termsAndConditionState");
                boolean z = tcContent.active;
                String str4 = tcContent.footer;
                String str5 = tcContent.subtitle;
                String str6 = tcContent.content;
                // When active is true, TCPPDialogFragment is shown and also gets the title under
                // "content2". Otherwise BradeVikFragment gets the same content, "tc" and "pp"
                // arguments without the title.
                if (z) {
                    resetPasswordStep2Fragment.getClass();
                    TCPPDialogFragment tCPPDialogFragment = new TCPPDialogFragment();
                    Bundle bundle = StringUtils.bundleOf("content", str6);
                    bundle.putString("content2", tcContent.title);
                    // The subtitle is stored under "tc" and the footer under "pp".
                    bundle.putString("tc", str5);
                    bundle.putString("pp", str4);
                    tCPPDialogFragment.setArguments(bundle);
                    tCPPDialogFragment.setCancelable(true);
                    // requireFragmentManager throws IllegalStateException if the fragment is not
                    // attached; the dialog is shown with an empty tag.
                    tCPPDialogFragment.show(resetPasswordStep2Fragment.requireFragmentManager(), "");
                } else {
                    resetPasswordStep2Fragment.getClass();
                    BradeVikFragment bradeVikFragment = new BradeVikFragment();
                    Bundle bundle2 = StringUtils.bundleOf("content", str6);
                    bundle2.putString("tc", str5);
                    bundle2.putString("pp", str4);
                    bradeVikFragment.setArguments(bundle2);
                    bradeVikFragment.setCancelable(true);
                    bradeVikFragment.show(resetPasswordStep2Fragment.requireFragmentManager(), "");
                }
                return unit;
            case 7:
                Boolean bool2 = (Boolean) obj;
                ResetPasswordStep2Binding screenBinding7 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding7);
                // The payload is ignored; this is the same panel swap as the CUSTOMER_CARE error
                // key.
                screenBinding7.customerCareLayout.setVisibility(View.VISIBLE);
                ResetPasswordStep2Binding screenBinding8 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding8);
                screenBinding8.formLayout.setVisibility(View.GONE);
                return unit;
            case 8:
                Boolean bool3 = (Boolean) obj;
                ResetPasswordStep2Binding screenBinding9 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding9);
                // The form is hidden and the result shown before onCodeSent runs.
                // ResetPasswordVisibilityRunnable performs the reverse swap.
                screenBinding9.formLayout.setVisibility(View.GONE);
                ResetPasswordStep2Binding screenBinding10 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding10);
                screenBinding10.resultLayout.setVisibility(View.VISIBLE);
                resetPasswordStep2Fragment.onCodeSent();
                return unit;
            case 9:
                // Does the same as variant 8; the ResetPasswordParams payload is cast but not
                // otherwise used.
                ResetPasswordParams params = (ResetPasswordParams) obj;
                ResetPasswordStep2Binding screenBinding11 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding11);
                screenBinding11.formLayout.setVisibility(View.GONE);
                ResetPasswordStep2Binding screenBinding12 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding12);
                screenBinding12.resultLayout.setVisibility(View.VISIBLE);
                resetPasswordStep2Fragment.onCodeSent();
                return unit;
            case 10:
                FieldError errorState = (FieldError) obj;
                // Unlike variant 0, the FieldError itself is null-checked here, and LIVE_CHAT has
                // no case, so that key does nothing.
                Intrinsics.checkNotNullParameter(errorState, "errorState");
                String str7 = errorState.key;
                if (str7 != null) {
                    switch (str7.hashCode()) {
                        case -2032180703:
                            if (str7.equals("DEFAULT")) {
                                // Each key below is handled as the matching key in variant 0.
                                resetPasswordStep2Fragment.showErrorMessage(errorState.message);
                                break;
                            }
                            break;
                        case -1072594354:
                            if (str7.equals("CODE_CONFIRM")) {
                                Integer num5 = errorState.messageResId;
                                Intrinsics.checkNotNull(num5);
                                int intValue7 = num5.intValue();
                                ResetPasswordStep2Binding screenBinding13 = resetPasswordStep2Fragment.binding;
                                Intrinsics.checkNotNull(screenBinding13);
                                String string6 = resetPasswordStep2Fragment.getString(intValue7);
                                Intrinsics.checkNotNullExpressionValue(string6, "getString(errorRes)");
                                screenBinding13.codeInput.setError(string6, false);
                                break;
                            }
                            break;
                        case 76105038:
                            if (str7.equals("PHONE")) {
                                Integer num6 = errorState.messageResId;
                                Intrinsics.checkNotNull(num6);
                                int intValue8 = num6.intValue();
                                ResetPasswordStep2Binding screenBinding14 = resetPasswordStep2Fragment.binding;
                                Intrinsics.checkNotNull(screenBinding14);
                                String string7 = resetPasswordStep2Fragment.getString(intValue8);
                                Intrinsics.checkNotNullExpressionValue(string7, "getString(errorRes)");
                                screenBinding14.phoneInput.setError(string7, false);
                                break;
                            }
                            break;
                        case 1001649874:
                            if (str7.equals("CUSTOMER_CARE")) {
                                ResetPasswordStep2Binding screenBinding15 = resetPasswordStep2Fragment.binding;
                                Intrinsics.checkNotNull(screenBinding15);
                                screenBinding15.customerCareLayout.setVisibility(View.VISIBLE);
                                ResetPasswordStep2Binding screenBinding16 = resetPasswordStep2Fragment.binding;
                                Intrinsics.checkNotNull(screenBinding16);
                                screenBinding16.formLayout.setVisibility(View.GONE);
                                break;
                            }
                            break;
                        case 1669100192:
                            if (str7.equals("CONFIRM")) {
                                Integer num7 = errorState.messageResId;
                                Intrinsics.checkNotNull(num7);
                                int intValue9 = num7.intValue();
                                resetPasswordStep2Fragment.showConfirmError(intValue9);
                                break;
                            }
                            break;
                        case 1717286065:
                            if (str7.equals("DEFAULT_INT")) {
                                Integer num8 = errorState.messageResId;
                                Intrinsics.checkNotNull(num8);
                                int intValue10 = num8.intValue();
                                resetPasswordStep2Fragment.showError(intValue10);
                                break;
                            }
                            break;
                    }
                }
                return unit;
            case 11:
                APIException it4 = (APIException) obj;
                Intrinsics.checkNotNull(it4);
                // Only the description is shown, in a snackbar on the fragment's rootView; a null
                // exception throws before that.
                String description = it4.getDescription();
                it4.getReturnCode();
                LocaleSnackbarHelper.INSTANCE.showSnackbarMessage(resetPasswordStep2Fragment.rootView, description);
                return unit;
            case 12:
                int intValue11 = ((Number) obj).intValue();
                // The raw resource id goes to showError, as with the DEFAULT_INT key.
                resetPasswordStep2Fragment.showError(intValue11);
                return unit;
            default:
                // Reached for variants above 12 or below 0. The resource id becomes the phone
                // field's error, as with the PHONE key.
                int intValue12 = ((Number) obj).intValue();
                ResetPasswordStep2Binding screenBinding17 = resetPasswordStep2Fragment.binding;
                Intrinsics.checkNotNull(screenBinding17);
                String string8 = resetPasswordStep2Fragment.getString(intValue12);
                Intrinsics.checkNotNullExpressionValue(string8, "getString(errorRes)");
                screenBinding17.phoneInput.setError(string8, false);
                return unit;
        }
    }
}

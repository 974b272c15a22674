/*
 * Maps verify-account state updates onto the fragment's views and navigation, with classId, fixed
 * at construction, choosing one of five callbacks. Two callbacks take a FieldError and dispatch on
 * its key: one shows field errors, banners, snackbars and the live-chat button, and the other
 * handles DEFAULT, PHONE, ID_NUMBER and CUSTOMER_CARE. Two more start the start-playing activity,
 * one for a given string and one for the registered username after authorization. The last starts
 * the resend countdown. The view-touching paths read the fragment's binding at call time and
 * require it to be non-null.
 */
package app.authmodule.verifyaccount;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.account.editaccount.FieldError;
import app.binding.VerifyAccountBinding;
import app.common.format.LocaleSnackbarHelper;
import app.common.format.SnackbarActionListener;
import app.resources2.StringResources;
import app.resources3.StringIds2;
import app.ui.binding.JalvedorErrorBinding;
import app.util.AppUtils;

import com.google.android.material.snackbar.Snackbar;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.verifyaccount_za.VerifyAccountZAFragment;
import com.evtario.sportpesa.authmodule.ui.startplaying.StartPlayingActivity;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VerifyAccountStateHandler extends Lambda implements Function1 {
    // Selects which observer callback this instance performs.
    public final int classId;
    public final VerifyAccountZAFragment fragment;

    /**
     * classId 0 and 2 expect FieldError values, 1 a String, 3 a Boolean and any other value an
     * AuthorizedState; a value of the wrong type fails its cast inside invoke.
     */
    public VerifyAccountStateHandler(VerifyAccountZAFragment verifyAccountZAFragment, int i) {
        super(1);
        this.classId = i;
        this.fragment = verifyAccountZAFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        final VerifyAccountZAFragment verifyAccountZAFragment;
        Unit unit = Unit.INSTANCE;
        int i = this.classId;
        VerifyAccountZAFragment verifyAccountZAFragment2 = this.fragment;
        switch (i) {
            case 0:
                FieldError fieldError = (FieldError) obj;
                verifyAccountZAFragment = verifyAccountZAFragment2;
                String str = fieldError.key;
                if (str != null) {
                    // The case constants are the String.hashCode values of the keys, and each case
                    // still confirms with equals, so an unknown key that shares a hash breaks out
                    // without acting; a key that matches no case does nothing.
                    switch (str.hashCode()) {
                        case -1072594354:
                            if (!str.equals("CODE_CONFIRM")) {
                                break;
                            } else {
                                // CODE_CONFIRM, PHONE and PASSPORT_ZA_ID errors must carry
                                // messageResId, because a null id throws here before any view
                                // changes.
                                Integer num = fieldError.messageResId;
                                Intrinsics.checkNotNull(num);
                                int intValue = num.intValue();
                                VerifyAccountBinding verifyAccountBinding = verifyAccountZAFragment.binding;
                                Intrinsics.checkNotNull(verifyAccountBinding);
                                // Focus moves to the code field first, and updateCodeFieldState
                                // runs after the error text and its visibility are set, so it sees
                                // the values just assigned.
                                verifyAccountZAFragment.focusAndShowKeyboard(verifyAccountBinding.codeField);
                                VerifyAccountBinding verifyAccountBinding2 = verifyAccountZAFragment.binding;
                                Intrinsics.checkNotNull(verifyAccountBinding2);
                                verifyAccountBinding2.codeErrorText.setVisibility(View.VISIBLE);
                                VerifyAccountBinding verifyAccountBinding3 = verifyAccountZAFragment.binding;
                                Intrinsics.checkNotNull(verifyAccountBinding3);
                                verifyAccountBinding3.codeErrorText.setText(verifyAccountZAFragment.getString(intValue));
                                verifyAccountZAFragment.updateCodeFieldState();
                                break;
                            }
                        case -470331701:
                            if (!str.equals("LIVE_CHAT")) {
                                break;
                            } else {
                                // The message must be non-null and is passed to
                                // updateLiveChatButton as it is.
                                String str2 = fieldError.message;
                                Intrinsics.checkNotNull(str2);
                                verifyAccountZAFragment.updateLiveChatButton(str2);
                                break;
                            }
                        case 2511437:
                            if (!str.equals("REGA")) {
                                break;
                            } else {
                                String message = fieldError.message;
                                Intrinsics.checkNotNull(message);
                                VerifyAccountBinding verifyAccountBinding4 = verifyAccountZAFragment.binding;
                                Intrinsics.checkNotNull(verifyAccountBinding4);
                                // The banner title is always the fixed phone and ID mismatch
                                // string; only the description comes from the message, and the
                                // root view is made visible after both are filled.
                                verifyAccountBinding4.regaErrorBinding.titleText.setText(verifyAccountZAFragment.getString(StringIds2.err_phone_id_not_match_title));
                                VerifyAccountBinding verifyAccountBinding5 = verifyAccountZAFragment.binding;
                                Intrinsics.checkNotNull(verifyAccountBinding5);
                                verifyAccountBinding5.regaErrorBinding.descriptionText.setText(message);
                                VerifyAccountBinding verifyAccountBinding6 = verifyAccountZAFragment.binding;
                                Intrinsics.checkNotNull(verifyAccountBinding6);
                                verifyAccountBinding6.regaErrorBinding.rootView.setVisibility(View.VISIBLE);
                                break;
                            }
                        case 76105038:
                            if (!str.equals("PHONE")) {
                                break;
                            } else {
                                Integer num2 = fieldError.messageResId;
                                Intrinsics.checkNotNull(num2);
                                // Phone errors go entirely to showPhoneError with the resource id.
                                verifyAccountZAFragment.showPhoneError(num2.intValue());
                                break;
                            }
                        case 966971577:
                            if (!str.equals("REGISTRATION")) {
                                break;
                            } else {
                                String str3 = fieldError.message;
                                Intrinsics.checkNotNull(str3);
                                // General registration failures appear as a snackbar on
                                // parentLayout showing the message text.
                                LocaleSnackbarHelper.INSTANCE.showSnackbarMessage(verifyAccountZAFragment.parentLayout, str3);
                                break;
                            }
                        case 1001649874:
                            if (!str.equals("CUSTOMER_CARE")) {
                                break;
                            } else {
                                String str4 = fieldError.message;
                                Intrinsics.checkNotNull(str4);
                                VerifyAccountBinding verifyAccountBinding7 = verifyAccountZAFragment.binding;
                                Intrinsics.checkNotNull(verifyAccountBinding7);
                                // The customer-care layout is shown with the message as its text;
                                // unlike the CUSTOMER_CARE path of the second FieldError callback,
                                // the code-sent views are left as they are.
                                verifyAccountBinding7.customerCareLayout.setVisibility(View.VISIBLE);
                                VerifyAccountBinding verifyAccountBinding8 = verifyAccountZAFragment.binding;
                                Intrinsics.checkNotNull(verifyAccountBinding8);
                                verifyAccountBinding8.customerCareText.setText(str4);
                                break;
                            }
                        case 1245660870:
                            if (!str.equals("PASSPORT_ZA_ID")) {
                                break;
                            } else {
                                Integer num3 = fieldError.messageResId;
                                Intrinsics.checkNotNull(num3);
                                int intValue2 = num3.intValue();
                                VerifyAccountBinding verifyAccountBinding9 = verifyAccountZAFragment.binding;
                                Intrinsics.checkNotNull(verifyAccountBinding9);
                                // Does the same as CODE_CONFIRM, but for the ID field: focus, show
                                // the error text from the resource id, then refresh the ID field
                                // state.
                                verifyAccountZAFragment.focusAndShowKeyboard(verifyAccountBinding9.idField);
                                VerifyAccountBinding verifyAccountBinding10 = verifyAccountZAFragment.binding;
                                Intrinsics.checkNotNull(verifyAccountBinding10);
                                verifyAccountBinding10.idErrorText.setVisibility(View.VISIBLE);
                                VerifyAccountBinding verifyAccountBinding11 = verifyAccountZAFragment.binding;
                                Intrinsics.checkNotNull(verifyAccountBinding11);
                                verifyAccountBinding11.idErrorText.setText(verifyAccountZAFragment.getString(intValue2));
                                verifyAccountZAFragment.updateIdFieldState();
                                break;
                            }
                        case 1814277089:
                            if (!str.equals("MAX_ATTEMPTS")) {
                                break;
                            } else {
                                String str5 = fieldError.message;
                                Intrinsics.checkNotNull(str5);
                                FrameLayout frameLayout = verifyAccountZAFragment.parentLayout;
                                // Without a parentLayout, no snackbar is shown and this error is
                                // dropped.
                                if (frameLayout != null) {
                                    // LENGTH_INDEFINITE keeps the snackbar on screen until it is
                                    // acted on, and it gets a dismiss-labelled action whose
                                    // listener holds this same snackbar.
                                    final Snackbar createSnackbar = LocaleSnackbarHelper.createSnackbar(LocaleSnackbarHelper.INSTANCE, frameLayout, str5, Snackbar.LENGTH_INDEFINITE);
                                    createSnackbar.setAction(StringResources.action_dismiss, new SnackbarActionListener(createSnackbar, 0));
                                    createSnackbar.show();
                                    break;
                                }
                            }
                            break;
                    }
                }
                return unit;
            case 1:
                // The received string becomes the second argument of the start-playing intent,
                // with true as the third; the authorized path at the end uses the same intent
                // builder.
                String it = (String) obj;
                verifyAccountZAFragment = verifyAccountZAFragment2;
                verifyAccountZAFragment.getClass();
                int i2 = StartPlayingActivity.DEFAULT_CODE;
                verifyAccountZAFragment.startActivity(AppUtils.createStartPlayingIntent(verifyAccountZAFragment.getContext(), it, true));
                return unit;
            case 2:
                FieldError errorState = (FieldError) obj;
                verifyAccountZAFragment = verifyAccountZAFragment2;
                // Throws if the FieldError itself is null; a null key inside it only skips all
                // handling.
                Intrinsics.checkNotNullParameter(errorState, "errorState");
                String str6 = errorState.key;
                if (str6 != null) {
                    // Compares hash codes first and confirms with equals for DEFAULT, PHONE,
                    // ID_NUMBER and CUSTOMER_CARE; any other key is ignored.
                    int hashCode = str6.hashCode();
                    if (hashCode != -2032180703) {
                        if (hashCode != 76105038) {
                            if (hashCode != 179265261) {
                                if (hashCode == 1001649874 && str6.equals("CUSTOMER_CARE")) {
                                    // Here CUSTOMER_CARE hides the code-sent views and reveals the
                                    // customer-care layout without setting its text, so whatever
                                    // text it already holds stays.
                                    verifyAccountZAFragment.hideCodeSentViews();
                                    VerifyAccountBinding verifyAccountBinding12 = verifyAccountZAFragment.binding;
                                    Intrinsics.checkNotNull(verifyAccountBinding12);
                                    verifyAccountBinding12.customerCareLayout.setVisibility(View.VISIBLE);
                                }
                            } else if (str6.equals("ID_NUMBER")) {
                                // ID_NUMBER needs messageResId, just like PASSPORT_ZA_ID in the
                                // first callback, and gives the same focus, error text and state
                                // refresh on the ID field.
                                Integer num4 = errorState.messageResId;
                                Intrinsics.checkNotNull(num4);
                                int intValue3 = num4.intValue();
                                VerifyAccountBinding verifyAccountBinding13 = verifyAccountZAFragment.binding;
                                Intrinsics.checkNotNull(verifyAccountBinding13);
                                verifyAccountZAFragment.focusAndShowKeyboard(verifyAccountBinding13.idField);
                                VerifyAccountBinding verifyAccountBinding14 = verifyAccountZAFragment.binding;
                                Intrinsics.checkNotNull(verifyAccountBinding14);
                                verifyAccountBinding14.idErrorText.setVisibility(View.VISIBLE);
                                VerifyAccountBinding verifyAccountBinding15 = verifyAccountZAFragment.binding;
                                Intrinsics.checkNotNull(verifyAccountBinding15);
                                verifyAccountBinding15.idErrorText.setText(verifyAccountZAFragment.getString(intValue3));
                                verifyAccountZAFragment.updateIdFieldState();
                            }
                        } else if (str6.equals("PHONE")) {
                            Integer num5 = errorState.messageResId;
                            Intrinsics.checkNotNull(num5);
                            verifyAccountZAFragment.showPhoneError(num5.intValue());
                        }
                    } else if (str6.equals("DEFAULT")) {
                        VerifyAccountBinding verifyAccountBinding16 = verifyAccountZAFragment.binding;
                        Intrinsics.checkNotNull(verifyAccountBinding16);
                        // DEFAULT uses the generic registration error title, and its description
                        // is set from message with no null check, while REGA requires a non-null
                        // message.
                        verifyAccountBinding16.regaErrorBinding.titleText.setText(verifyAccountZAFragment.getString(StringIds2.rega_err_title));
                        VerifyAccountBinding verifyAccountBinding17 = verifyAccountZAFragment.binding;
                        Intrinsics.checkNotNull(verifyAccountBinding17);
                        verifyAccountBinding17.regaErrorBinding.descriptionText.setText(errorState.message);
                        VerifyAccountBinding verifyAccountBinding18 = verifyAccountZAFragment.binding;
                        Intrinsics.checkNotNull(verifyAccountBinding18);
                        verifyAccountBinding18.regaErrorBinding.rootView.setVisibility(View.VISIBLE);
                    }
                }
                return unit;
            case 3:
                Boolean bool = (Boolean) obj;
                verifyAccountZAFragment = verifyAccountZAFragment2;
                // The Boolean is not read; every emission calls showResendCountdown.
                verifyAccountZAFragment.showResendCountdown();
                return unit;
            default:
                verifyAccountZAFragment = verifyAccountZAFragment2;
                AuthorizedState authorizedState = (AuthorizedState) obj;
                // Throws if the AuthorizedState is null.
                Intrinsics.checkNotNullParameter(authorizedState, "authorizedState");
                verifyAccountZAFragment.getClass();
                int i3 = StartPlayingActivity.DEFAULT_CODE;
                Context context = verifyAccountZAFragment.getContext();
                RegistrationParams registrationParams = verifyAccountZAFragment.getRegistrationParams();
                // The fragment must hold registration params, since the intent's username is read
                // from them.
                Intrinsics.checkNotNull(registrationParams);
                // The third argument is true only when the state has no password: a state with a
                // null password gives true, and one with any password string gives false.
                verifyAccountZAFragment.startActivity(AppUtils.createStartPlayingIntent(context, registrationParams.getUsr(), authorizedState.password == null));
                return unit;
        }
    }
}

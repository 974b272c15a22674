/*
 * Reacts to values emitted for the first reset password step, with the constructor's kind choosing
 * one of five reactions: kind 0 turns a FieldError into a field error, a live chat update or an
 * error dialog, kind 1 marks the username field invalid, kind 2 lays out the form for the current
 * app flavor, kind 3 fills the second step and pages the host activity to it, and any other kind
 * opens the success screen. Every branch works on the fragment held at construction and re-reads
 * its binding before each view change, so a null check fails if the fragment's view is gone. Each
 * call returns Unit, because a Kotlin one-argument function must return a value.
 */
package app.resetpassword;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.binding.ResetPasswordBinding;

import app.binding.JalveDorBonusBinding;
import app.binding.ResetPasswordStep2Binding;
import reset.ResetActivityListener;
import app.config2.AppFlavor;
import app.common.format.Decimals;
import app.resources2.StringResources;
import app.resources3.StringIds2;
import app.util.StringUtils;
import app.account.editaccount.FieldError;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.SuccessfullyResetActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.step1.ResetPasswordStep1Fragment;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.authmodule.ui.reset_password.step2.ResetPasswordStep2ViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Observer callbacks of the first reset password step; kind selects which one. */
public final class ResetPasswordStateHandler extends Lambda implements Function1 {
    /**
     * Fixed per instance. Values 0 to 3 pick a branch of invoke, and any other value falls to the
     * success-screen default.
     */
    public final int kind;
    public final ResetPasswordStep1Fragment fragment;

    /**
     * super(1) records an arity of one for the Kotlin Lambda base class.
     */
    public ResetPasswordStateHandler(ResetPasswordStep1Fragment resetPasswordStep1Fragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = resetPasswordStep1Fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int visible = View.VISIBLE;
        Unit unit = Unit.INSTANCE;
        ResetPasswordStep1Fragment fragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // A value that is not a FieldError fails this cast with a ClassCastException.
                FieldError fieldError = (FieldError) obj;
                String key = fieldError.key;
                // A null key matches nothing, so the error is ignored and Unit is returned.
                if (key != null) {
                    int hashCode = key.hashCode();
                    Integer code = fieldError.code;
                    Integer messageRes = fieldError.messageResId;
                    // Switching on the hash code and then calling equals jumps straight to a key
                    // while still rejecting other strings that share its hash. For example, "PIN"
                    // hashes to 80*961 + 73*31 + 78 = 79221. Keys not listed here are ignored.
                    switch (hashCode) {
                        case -2032180703: {
                            if (key.equals("DEFAULT")) {
                                // DEFAULT needs both code and messageResId to be set. The DEFAULT
                                // error that ViewModelSubscriber builds for return code 79 carries
                                // a title string id in code and a description id in messageResId,
                                // and showError receives them in that order.
                                Intrinsics.checkNotNull(code);
                                int codeValue = code.intValue();
                                Intrinsics.checkNotNull(messageRes);
                                ResetPasswordStep1Fragment.showError(fragment, codeValue, messageRes);
                            }
                            break;
                        }
                        case -470331701: {
                            if (key.equals("LIVE_CHAT")) {
                                String message = fieldError.message;
                                Intrinsics.checkNotNull(message);
                                // LIVE_CHAT needs message to be non-null, and its text goes to the
                                // fragment's live chat button.
                                fragment.updateLiveChatButton(message);
                            }
                            break;
                        }
                        case 79221: {
                            if (key.equals("PIN")) {
                                JalveDorBonusBinding binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                // PIN ignores messageResId and always shows the fixed empty-input
                                // message on the pin field.
                                String string = fragment.getString(StringResources.err_input_empty);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(com.evtario.spo…R.string.err_input_empty)");
                                ((SportsBooksEditText) binding.pinField).setError(string, false);
                            }
                            break;
                        }
                        case 76105038: {
                            if (key.equals("PHONE")) {
                                // PHONE and ID_NUMBER both need messageResId, and each shows the
                                // string it points to on its own field.
                                Intrinsics.checkNotNull(messageRes);
                                int errorRes = messageRes.intValue();
                                JalveDorBonusBinding binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                String string = fragment.getString(errorRes);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(errorRes)");
                                ((SportsBooksEditText) binding.usernameField).setError(string, false);
                            }
                            break;
                        }
                        case 179265261: {
                            if (key.equals("ID_NUMBER")) {
                                Intrinsics.checkNotNull(messageRes);
                                int errorRes = messageRes.intValue();
                                JalveDorBonusBinding binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                String string = fragment.getString(errorRes);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(errorRes)");
                                ((SportsBooksEditText) binding.idNumberField).setError(string, false);
                            }
                            break;
                        }
                        case 1001649874: {
                            // CUSTOMER_CARE is handled exactly like DEFAULT.
                            if (key.equals("CUSTOMER_CARE")) {
                                Intrinsics.checkNotNull(code);
                                int codeValue = code.intValue();
                                Intrinsics.checkNotNull(messageRes);
                                ResetPasswordStep1Fragment.showError(fragment, codeValue, messageRes);
                            }
                            break;
                        }
                        default:
                            break;
                    }
                }
                return unit;
            }
            case 1: {
                // The emitted Boolean is not read, so any emission shows the invalid username
                // message.
                Boolean value = (Boolean) obj;
                int errorRes = StringIds2.err_phone_as_username_invalid;
                JalveDorBonusBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                String string = fragment.getString(errorRes);
                Intrinsics.checkNotNullExpressionValue(string, "getString(errorRes)");
                ((SportsBooksEditText) binding.usernameField).setError(string, false);
                return unit;
            }
            case 2: {
                // Unboxing throws on a null Boolean. The flag hides the or label and, on Tanzania,
                // switches the form to the link texts.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                BigDecimal zero = Decimals.ZERO;
                JalveDorBonusBinding binding;
                // The title and subtitle are replaced with pageId and pageContent, and the error
                // container is shown, only when pageId is non-empty. Otherwise they keep their
                // layout values.
                if (StringUtils.isNotEmpty(fragment.pageId)) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((TextView) binding.titleView).setText(fragment.pageId);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((TextView) binding.subtitleView).setText(fragment.pageContent);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((LinearLayout) binding.errorContainer).setVisibility(View.VISIBLE);
                }
                // Example for the or label: South Africa with the flag false hides it, another
                // flavor with the flag false shows it, and any flavor with the flag true hides it.
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.orLabel).setVisibility((AppFlavor.isSouthAfrica() || booleanValue) ? View.GONE : visible);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((SportsBooksEditText) binding.pinField).setVisibility(AppFlavor.isIom() ? visible : View.GONE);
                // The id number field is shown only on the South Africa flavor.
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                ((SportsBooksEditText) binding.idNumberField).setVisibility(AppFlavor.isSouthAfrica() ? visible : View.GONE);
                // Iom takes the username as free text with a username-or-phone hint, while every
                // other flavor gets a numeric keyboard.
                if (AppFlavor.isIom()) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((SportsBooksEditText) binding.usernameField).setHint(StringIds2.label_username_or_phone_number);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((SportsBooksEditText) binding.usernameField).setInputType(InputType.TYPE_CLASS_TEXT);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((SportsBooksEditText) binding.pinField).setVisibility(View.GONE);
                } else {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((SportsBooksEditText) binding.usernameField).setInputType(InputType.TYPE_CLASS_NUMBER);
                }
                // This runs after the general setup, so its orLabel change wins. On Tanzania with
                // the flag true, the submit button and the link show the link texts and the label
                // is hidden.
                if (AppFlavor.isTanzania() && booleanValue) {
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((Button) binding.submitButton).setText(StringIds2.send_me_the_link);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((TextView) binding.linkView).setText(StringIds2.new_password_link);
                    binding = fragment.binding;
                    Intrinsics.checkNotNull(binding);
                    ((TextView) binding.orLabel).setVisibility(View.GONE);
                }
                return unit;
            }
            case 3: {
                // Null params are allowed, and they mean the second step is opened blank.
                ResetPasswordParams resetPasswordParams = (ResetPasswordParams) obj;
                ResetActivityListener resetPasswordHost = fragment.listener;
                Intrinsics.checkNotNull(resetPasswordHost);
                // The host listener must be non-null and a ResetPasswordActivity, otherwise the
                // check or the cast throws.
                ResetPasswordActivity resetPasswordActivity = (ResetPasswordActivity) resetPasswordHost;
                // Proceeds when params exist or the flavor is not South Africa. On South Africa a
                // null value does nothing and the screen stays on step one.
                if (resetPasswordParams != null || !AppFlavor.isSouthAfrica()) {
                    ResetPasswordStep2Fragment resetPasswordStep2Fragment = resetPasswordActivity.step2Fragment;
                    // The activity's step-two fragment is a lateinit property, and reaching it
                    // while unset throws UninitializedPropertyAccessException.
                    if (resetPasswordStep2Fragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resetPwdStep2Frgm");
                        throw null;
                    }
                    ResetPasswordStep2Binding screenBinding;
                    // With params, the web view is shown and the scroll view text is set to the
                    // user name, which must be non-null. On South Africa zaId is copied only when
                    // non-empty, so an earlier value survives an empty one.
                    if (resetPasswordParams != null) {
                        screenBinding = resetPasswordStep2Fragment.binding;
                        Intrinsics.checkNotNull(screenBinding);
                        screenBinding.webView.setVisibility(View.VISIBLE);
                        screenBinding = resetPasswordStep2Fragment.binding;
                        Intrinsics.checkNotNull(screenBinding);
                        String usr = resetPasswordParams.getUsr();
                        Intrinsics.checkNotNull(usr);
                        screenBinding.scrollView.setText(usr);
                        if (AppFlavor.isSouthAfrica()) {
                            BigDecimal zero = Decimals.ZERO;
                            if (StringUtils.isNotEmpty(resetPasswordParams.getZaID())) {
                                resetPasswordStep2Fragment.zaId = resetPasswordParams.getZaID();
                            }
                        }
                    } else {
                        // Without params the step is cleared: the text is emptied and the web view
                        // and amount view are hidden.
                        screenBinding = resetPasswordStep2Fragment.binding;
                        Intrinsics.checkNotNull(screenBinding);
                        screenBinding.scrollView.setText("");
                        screenBinding = resetPasswordStep2Fragment.binding;
                        Intrinsics.checkNotNull(screenBinding);
                        screenBinding.webView.setVisibility(View.GONE);
                        screenBinding = resetPasswordStep2Fragment.binding;
                        Intrinsics.checkNotNull(screenBinding);
                        screenBinding.amountView.setVisibility(View.GONE);
                    }
                    // The form is prepared first, then the params and message are stored on the
                    // view model, and only then is the UI refreshed.
                    resetPasswordStep2Fragment.prepareForm();
                    ResetPasswordStep2ViewModel resetPasswordStep2ViewModel = resetPasswordStep2Fragment.viewModel;
                    // A null view model skips storing the params and the message, but the UI
                    // refresh and the page change below still happen.
                    if (resetPasswordStep2ViewModel != null) {
                        resetPasswordStep2ViewModel.resetParams = resetPasswordParams;
                        resetPasswordStep2ViewModel.messageLiveData.setValue(6);
                    }
                    resetPasswordStep2Fragment.updateUi();
                    // The property is read and checked again before the step is told it is shown.
                    ResetPasswordStep2Fragment shownStep2Fragment = resetPasswordActivity.step2Fragment;
                    if (shownStep2Fragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("resetPwdStep2Frgm");
                        throw null;
                    }
                    shownStep2Fragment.onStepShown();
                    ResetPasswordBinding activityBinding = resetPasswordActivity.binding;
                    Intrinsics.checkNotNull(activityBinding);
                    // Page index 1 is the second step in the activity's view pager.
                    activityBinding.vpResetPass.setCurrentItem(1);
                }
                return unit;
            }
            default: {
                // The Boolean is not read, so each emission starts SuccessfullyResetActivity with
                // the fragment's title as the title extra.
                Boolean value = (Boolean) obj;
                int screenId = SuccessfullyResetActivity.INITIAL_VALUE;
                Intent intent = new Intent(fragment.getContext(), SuccessfullyResetActivity.class);
                intent.putExtra("title", fragment.title);
                fragment.startActivity(intent);
                return unit;
            }
        }
    }
}

/*
 * Reacts to the pattern dialog's LiveData states, one instance per stream, with type choosing how
 * each value is handled. Error states either close the dialog with a toast or switch the pattern
 * view to a failed look. A setup result closes the dialog and shows a success message through the
 * biometric helper. A drawn pattern starts a pattern login, and a finished login opens the login
 * screen again. Other streams show a toast from a resource id, open one of two terms dialogs, or
 * start pattern setup from an authorized state. Every case works on the fragment captured at
 * construction and returns Unit.
 */
package app.auth.pattern;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.biometric.AlertDialogBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.account.editaccount.FieldError;
import app.betting.ui.GcmHelper;
import app.preferences.SecurePreferences;
import app.resources2.ColorResources;
import app.resources2.StringResources;
import app.resources3.StringIds2;
import authmodule.listeners.UiEventListener;
import app.util.StringUtils;
import androidx.core.content.ContextCompat;
import com.andrognito.patternlockview.PatternLockView;
import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternViewModel;
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState;
import com.evtario.sportpesa.authmodule.ui.tc.BradeVikFragment;
import com.evtario.sportpesa.authmodule.ui.tcpp.TCPPDialogFragment;
import app.util.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import authstate.TcContent;
import withdrawal.WithdrawMethodHolder;

/**
 * Extending Lambda and implementing both Function1 and Observer lets one object be passed as a
 * one-argument Kotlin function or registered on LiveData.
 */
public final class PatternDialogStateObserver extends Lambda implements Function1, Observer {
    public final PatternDialogFragment fragment;
    public final int type;

    public PatternDialogStateObserver(PatternDialogFragment fragment, int type) {
        // super(1) gives the Lambda an arity of one argument, matching invoke.
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    /** Delivered as a LiveData observer: the state goes to invoke. */
    @Override
    public void onChanged(Object obj) {
        invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch returns this shared Unit, which is the result Function1 callers receive.
        Unit unit = Unit.INSTANCE;
        PatternDialogFragment dialog = fragment;
        int i = type;
        switch (i) {
            case 0:
                FieldError fieldError = (FieldError) obj;
                Intrinsics.checkNotNullParameter(fieldError, "errorState");
                String key = fieldError.key;
                // The key picks the reaction. "AUTH" closes the dialog, "PATTERN" keeps it open
                // showing the failure, and any other key changes nothing.
                boolean isAuthError = Intrinsics.areEqual(key, "AUTH");
                Integer num = fieldError.messageResId;
                if (isAuthError) {
                    // Both handled keys need messageResId. A null id throws here, before any UI
                    // change.
                    Intrinsics.checkNotNull(num);
                    int intValue = num;
                    UiEventListener uiEventListener = dialog.activityCallback;
                    Intrinsics.checkNotNull(uiEventListener);
                    // Loading is switched off before the dialog closes. activityCallback must
                    // already be attached, or checkNotNull throws.
                    uiEventListener.setLoading(false);
                    Context context = dialog.getContext();
                    // Without a context the toast is skipped, but the dialog is still dismissed.
                    if (context != null) {
                        Toast.makeText(context, intValue, Toast.LENGTH_SHORT).show();
                    }
                    dialog.dismiss();
                } else if (Intrinsics.areEqual(key, "PATTERN")) {
                    Intrinsics.checkNotNull(num);
                    int messageRes = num;
                    // Without a context the whole failure styling is skipped, since requireContext
                    // below would throw.
                    if (dialog.getContext() != null) {
                        WithdrawMethodHolder withDrawMethodHolder = dialog.binding;
                        Intrinsics.checkNotNull(withDrawMethodHolder);
                        Context requireContext = dialog.requireContext();
                        int colorRes = ColorResources.fingerprint_pattern_icon_failed;
                        int color = ContextCompat.getColor(requireContext, colorRes);
                        ((ImageView) withDrawMethodHolder.netDepositIcon).setColorFilter(color);
                        WithdrawMethodHolder withDrawMethodHolder2 = dialog.binding;
                        Intrinsics.checkNotNull(withDrawMethodHolder2);
                        ((Button) withDrawMethodHolder2.cardContainer).setVisibility(View.GONE);
                        WithdrawMethodHolder withDrawMethodHolder3 = dialog.binding;
                        Intrinsics.checkNotNull(withDrawMethodHolder3);
                        ((PatternLockView) withDrawMethodHolder3.verifiedIcon).setViewMode(2);
                        // patternType sets the label of the parentLayout button. A value of 2
                        // shows the enter-password text, 1 shows cancel, and any other value
                        // leaves the label as it was.
                        int patternType = dialog.patternType;
                        if (patternType == 2) {
                            WithdrawMethodHolder withDrawMethodHolder4 = dialog.binding;
                            Intrinsics.checkNotNull(withDrawMethodHolder4);
                            String string = dialog.getString(StringIds2.enter_pwd);
                            ((Button) withDrawMethodHolder4.parentLayout).setText(string);
                        } else if (patternType == 1) {
                            WithdrawMethodHolder withDrawMethodHolder5 = dialog.binding;
                            Intrinsics.checkNotNull(withDrawMethodHolder5);
                            String string2 = dialog.getString(StringResources.label_cancel);
                            ((Button) withDrawMethodHolder5.parentLayout).setText(string2);
                        }
                        // The heading becomes the try-again text and the body shows the message
                        // from messageResId.
                        WithdrawMethodHolder withDrawMethodHolder6 = dialog.binding;
                        Intrinsics.checkNotNull(withDrawMethodHolder6);
                        String string3 = dialog.getString(StringIds2.try_again);
                        ((TextView) withDrawMethodHolder6.netDepositText).setText(string3);
                        WithdrawMethodHolder withDrawMethodHolder7 = dialog.binding;
                        Intrinsics.checkNotNull(withDrawMethodHolder7);
                        ((TextView) withDrawMethodHolder7.withdrawalMethodText).setText(dialog.getString(messageRes));
                    }
                }
                return unit;
            case 1:
                Boolean result = (Boolean) obj;
                // The emitted Boolean is not inspected. Any value sets dismissResult, resets the
                // view mode to 0, closes the dialog and shows the pattern-enabled success message.
                dialog.dismissResult = true;
                WithdrawMethodHolder withDrawMethodHolder8 = dialog.binding;
                Intrinsics.checkNotNull(withDrawMethodHolder8);
                ((PatternLockView) withDrawMethodHolder8.verifiedIcon).setViewMode(0);
                dialog.dismiss();
                AlertDialogBuilder biometricHelper = dialog.biometricHelper;
                Intrinsics.checkNotNull(biometricHelper);
                // biometricHelper must be set. Otherwise checkNotNull throws after the dialog has
                // already been dismissed.
                biometricHelper.setTitleAndMessage(StringIds2.label_success, StringIds2.login_with_pattern_enabled);
                return unit;
            case 2:
                // The drawn pattern string becomes the login password, paired with the username
                // stored for pattern login.
                String pattern = (String) obj;
                LoginViewModel loginViewModel = dialog.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel);
                PatternViewModel patternViewModel = dialog.viewModel;
                String username = null;
                // If the pattern view model or its storage is missing, the username stays null and
                // null is still passed to setUsername.
                SecurePreferences securePreferences = patternViewModel != null ? patternViewModel.storage : null;
                if (securePreferences != null) {
                    username = securePreferences.getPtnUsername();
                }
                loginViewModel.setUsername(username);
                LoginViewModel loginViewModel2 = dialog.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel2);
                loginViewModel2.setPassword(pattern);
                LoginViewModel loginViewModel3 = dialog.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel3);
                // Login starts only after the username and password are set, with "pattern" as the
                // second argument.
                loginViewModel3.login(null, "pattern", false);
                return unit;
            case 3:
                Boolean loginResult = (Boolean) obj;
                // The emitted Boolean is not inspected here either. The dialog closes and a login
                // intent built from the context and objectId is started.
                dialog.dismiss();
                int defaultIndex = LoginActivity.defaultIndex;
                Intent intent = StringUtils.createLoginIntent(dialog.getContext(), dialog.objectId);
                dialog.startActivity(intent);
                return unit;
            case 4:
                // The value must be a Number that holds a string resource id. It is resolved with
                // getString and shown as a short toast.
                GcmHelper.showShortToast(dialog.getContext(), dialog.getString(((Number) obj).intValue()));
                return unit;
            case 5:
                TcContent tcContent = (TcContent) obj;
                Intrinsics.checkNotNullParameter(tcContent, "termsAndConditionState");
                boolean active = tcContent.active;
                String footer = tcContent.footer;
                String subtitle = tcContent.subtitle;
                String content = tcContent.content;
                // active picks TCPPDialogFragment, which additionally receives the title under
                // "content2". Otherwise BradeVikFragment gets "content", "tc" and "pp" only.
                if (active) {
                    dialog.getClass();
                    TCPPDialogFragment tcppDialogFragment = new TCPPDialogFragment();
                    Bundle args = StringUtils.bundleOf("content", content);
                    args.putString("content2", tcContent.title);
                    args.putString("tc", subtitle);
                    args.putString("pp", footer);
                    tcppDialogFragment.setArguments(args);
                    tcppDialogFragment.setCancelable(true);
                    // The dialog is not shown when the fragment has no fragment manager, because
                    // requireFragmentManager would throw.
                    if (dialog.getFragmentManager() != null) {
                        tcppDialogFragment.show(dialog.requireFragmentManager(), "");
                    }
                } else {
                    dialog.getClass();
                    BradeVikFragment bradeVikFragment = new BradeVikFragment();
                    Bundle args = StringUtils.bundleOf("content", content, "tc", subtitle);
                    args.putString("pp", footer);
                    bradeVikFragment.setArguments(args);
                    bradeVikFragment.setCancelable(true);
                    // Same guard as the other branch: without a fragment manager the fragment is
                    // built but never shown.
                    if (dialog.getFragmentManager() != null) {
                        bradeVikFragment.show(dialog.requireFragmentManager(), "");
                    }
                }
                return unit;
            default:
                AuthorizedState authorizedState = (AuthorizedState) obj;
                Intrinsics.checkNotNullParameter(authorizedState, "authorizedState");
                boolean isFingerprintEnabled = authorizedState.fingerprintEnabled;
                int cancelRes = StringResources.label_cancel;
                // With fingerprint enabled the dialog moves into pattern setup. The password goes
                // to the pattern view model if one exists, the cardNameText section is hidden, the
                // button reads cancel, and the confirm-pattern prompt appears.
                if (isFingerprintEnabled) {
                    PatternViewModel patternViewModel2 = dialog.viewModel;
                    if (patternViewModel2 != null) {
                        patternViewModel2.password = authorizedState.password;
                    }
                    WithdrawMethodHolder withDrawMethodHolder9 = dialog.binding;
                    Intrinsics.checkNotNull(withDrawMethodHolder9);
                    ((ConstraintLayout) withDrawMethodHolder9.cardNameText).setVisibility(View.GONE);
                    WithdrawMethodHolder withDrawMethodHolder10 = dialog.binding;
                    Intrinsics.checkNotNull(withDrawMethodHolder10);
                    String string4 = dialog.getString(cancelRes);
                    ((Button) withDrawMethodHolder10.parentLayout).setText(string4);
                    dialog.showPatternPrompt(StringIds2.confirm_your_pattern, StringIds2.draw_your_pattern_configure);
                } else {
                    // Dismissing only while visible avoids closing a dialog that is not showing.
                    // The message for objectId is shown either way, and activityCallback must be
                    // attached.
                    if (dialog.isVisible()) {
                        dialog.dismiss();
                    }
                    UiEventListener uiEventListener2 = dialog.activityCallback;
                    Intrinsics.checkNotNull(uiEventListener2);
                    uiEventListener2.showMessage(dialog.objectId);
                }
                return unit;
        }
    }
}

/*
 * Dispatches callbacks for the fingerprint dialog: one Function1 class whose $r8$classId, fixed at
 * construction, chooses which of five behaviours invoke runs against the owning
 * FingerprintDialogFragment. Id 0 reacts to a FieldError by restyling the dialog or closing it, id
 * 1 marks fingerprint enabling as successful, id 2 feeds a password into LoginViewModel and starts
 * a fingerprint login, and id 3 opens a terms dialog. Any other id applies an AuthorizedState.
 * Every branch reads or writes the fragment's binding, view models or listeners, so these must be
 * set before the callback fires; the Intrinsics checks throw otherwise, and each branch returns
 * Unit.INSTANCE.
 */
package app.fingerprint.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.biometric.AlertDialogBuilder;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.account.editaccount.FieldError;
import app.preferences.SecurePreferences;
import app.resources2.ColorResources;
import app.resources2.StringResources;
import app.resources3.StringIds2;
import authstate.TcContent;
import authmodule.listeners.UiEventListener;
import com.evtario.sportpesa.authmodule.ui.login.LoginViewModel;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerPrintViewModel;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState;
import com.evtario.sportpesa.authmodule.ui.tc.BradeVikFragment;
import com.evtario.sportpesa.authmodule.ui.tcpp.TCPPDialogFragment;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import withdrawal.WithdrawMethodHolder;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import app.util.StringUtils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Holds only the id and the fragment, so a given instance always runs the same branch; each kind
 * of callback needs its own instance.
 */
public final class FingerprintStateHandler extends Lambda implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ FingerprintDialogFragment this$0;

    /**
     * super(1) gives the Lambda an arity of one. Ids 0 to 3 select the named branches, and any
     * other value lands in the default AuthorizedState branch.
     */
    public /* synthetic */ FingerprintStateHandler(FingerprintDialogFragment fingerPrintDialogFragment, int i) {
        super(1);
        this.$r8$classId = i;
        this.this$0 = fingerPrintDialogFragment;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                FieldError errorState = (FieldError) obj;
                // A null FieldError throws here. A null key skips all handling and still returns
                // Unit.
                Intrinsics.checkNotNullParameter(errorState, "errorState");
                String str = errorState.key;
                if (str != null) {
                    // The key's hash picks a branch and equals then confirms it, so a key that
                    // only shares a hash with a known one does nothing. Unknown keys also do
                    // nothing.
                    int iHashCode = str.hashCode();
                    FingerprintDialogFragment fingerPrintDialogFragment = this.this$0;
                    if (iHashCode != -253537957) {
                        Integer num = errorState.messageResId;
                        if (iHashCode != 2020776) {
                            if (iHashCode == 777026756 && str.equals("FINGERPRINT")) {
                                // messageResId must be non-null here or this throws, before any
                                // view is touched.
                                Intrinsics.checkNotNull(num);
                                // The failure tint needs a Context, so a detached fragment skips
                                // recolouring the icon but still updates the buttons and texts
                                // below.
                                if (fingerPrintDialogFragment.getContext() != null) {
                                    WithdrawMethodHolder withdrawMethodHolder = fingerPrintDialogFragment.binding;
                                    Intrinsics.checkNotNull(withdrawMethodHolder);
                                    int color = ContextCompat.getColor(fingerPrintDialogFragment.requireContext(), ColorResources.fingerprint_pattern_icon_failed);
                                    ((ImageView) withdrawMethodHolder.netDepositIcon).setColorFilter(color);
                                }
                                WithdrawMethodHolder withdrawMethodHolder2 = fingerPrintDialogFragment.binding;
                                Intrinsics.checkNotNull(withdrawMethodHolder2);
                                ((Button) withdrawMethodHolder2.cardContainer).setVisibility(View.GONE);
                                // A dialogType of 2 labels the parentLayout button with the
                                // enter-password text and 1 labels it with cancel; any other value
                                // leaves its label as it was.
                                int i = fingerPrintDialogFragment.dialogType;
                                if (i == 2) {
                                    WithdrawMethodHolder withdrawMethodHolder3 = fingerPrintDialogFragment.binding;
                                    Intrinsics.checkNotNull(withdrawMethodHolder3);
                                    String string = fingerPrintDialogFragment.getString(StringIds2.enter_pwd);
                                    ((Button) withdrawMethodHolder3.parentLayout).setText(string);
                                } else if (i == 1) {
                                    WithdrawMethodHolder withdrawMethodHolder4 = fingerPrintDialogFragment.binding;
                                    Intrinsics.checkNotNull(withdrawMethodHolder4);
                                    String string2 = fingerPrintDialogFragment.getString(StringResources.label_cancel);
                                    ((Button) withdrawMethodHolder4.parentLayout).setText(string2);
                                }
                                // Title and hint are reset together so the dialog asks the user to
                                // touch the sensor again.
                                WithdrawMethodHolder withdrawMethodHolder5 = fingerPrintDialogFragment.binding;
                                Intrinsics.checkNotNull(withdrawMethodHolder5);
                                String string3 = fingerPrintDialogFragment.getString(StringIds2.try_again);
                                ((TextView) withdrawMethodHolder5.netDepositText).setText(string3);
                                WithdrawMethodHolder withdrawMethodHolder6 = fingerPrintDialogFragment.binding;
                                Intrinsics.checkNotNull(withdrawMethodHolder6);
                                String string4 = fingerPrintDialogFragment.getString(StringIds2.touch_fingerprint_sensor_on_your_device);
                                ((TextView) withdrawMethodHolder6.withdrawalMethodText).setText(string4);
                            }
                        } else if (str.equals("AUTH")) {
                            // An AUTH error ends the loading state first. authListener must be set
                            // or this throws.
                            UiEventListener uiEventListener = fingerPrintDialogFragment.authListener;
                            Intrinsics.checkNotNull(uiEventListener);
                            uiEventListener.setLoading(false);
                            FragmentActivity activity = fingerPrintDialogFragment.getActivity();
                            // messageResId is unboxed even when activity is null, so a null id
                            // throws either way; the toast shows it as a string resource.
                            Intrinsics.checkNotNull(num);
                            int iIntValue = num.intValue();
                            if (activity != null) {
                                Toast.makeText(activity, iIntValue, Toast.LENGTH_SHORT).show();
                            }
                            // The dialog closes after every AUTH error, whether or not a toast was
                            // shown.
                            fingerPrintDialogFragment.dismiss();
                        }
                    } else if (str.equals("TOO_MANY_ATTEMPTS")) {
                        fingerPrintDialogFragment.showTooManyAttempts();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Boolean it = (Boolean) obj;
                FingerprintDialogFragment fingerPrintDialogFragment2 = this.this$0;
                // succeeded is set before dismiss, so it is already true when the dismissal runs.
                // biometricHelper then shows the success title with the fingerprint-enabled
                // message.
                fingerPrintDialogFragment2.succeeded = true;
                fingerPrintDialogFragment2.dismiss();
                AlertDialogBuilder alertDialogBuilder = fingerPrintDialogFragment2.biometricHelper;
                Intrinsics.checkNotNull(alertDialogBuilder);
                alertDialogBuilder.setTitleAndMessage(StringIds2.label_success, StringIds2.login_with_fingerprint_enabled);
                return Unit.INSTANCE;
            case 2:
                String password = (String) obj;
                FingerprintDialogFragment fingerPrintDialogFragment3 = this.this$0;
                // The username comes from secure storage rather than from the caller and is set to
                // null when storage is null. The password is the value passed in.
                LoginViewModel loginViewModel = fingerPrintDialogFragment3.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel);
                BaseViewModel baseViewModel = fingerPrintDialogFragment3.viewModel;
                Intrinsics.checkNotNull(baseViewModel);
                SecurePreferences securePreferences = ((FingerPrintViewModel) baseViewModel).storage;
                loginViewModel.setUsername(securePreferences != null ? securePreferences.getFingerprintUsername() : null);
                LoginViewModel loginViewModel2 = fingerPrintDialogFragment3.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel2);
                loginViewModel2.setPassword(password);
                LoginViewModel loginViewModel3 = fingerPrintDialogFragment3.loginViewModel;
                Intrinsics.checkNotNull(loginViewModel3);
                // Called after both setters, so the view model already holds the stored username
                // and the given password when the "fingerprint" login starts.
                loginViewModel3.login2(null, "fingerprint", false);
                return Unit.INSTANCE;
            case 3:
                TcContent termsAndConditionState = (TcContent) obj;
                Intrinsics.checkNotNullParameter(termsAndConditionState, "termsAndConditionState");
                // active chooses between the two terms dialogs. Both receive content under
                // "content", subtitle under "tc" and footer under "pp".
                boolean z3 = termsAndConditionState.active;
                String str2 = termsAndConditionState.footer;
                String str3 = termsAndConditionState.subtitle;
                String str4 = termsAndConditionState.content;
                Fragment fragment = this.this$0;
                if (z3) {
                    fragment.getClass();
                    TCPPDialogFragment tCPPDialogFragment = new TCPPDialogFragment();
                    Bundle bundle = StringUtils.bundleOf("content", str4);
                    // Only the active dialog also gets the title, under "content2".
                    bundle.putString("content2", termsAndConditionState.title);
                    bundle.putString("tc", str3);
                    bundle.putString("pp", str2);
                    tCPPDialogFragment.setArguments(bundle);
                    tCPPDialogFragment.setCancelable(true);
                    // Shown only when the fragment has a FragmentManager, so a detached fragment
                    // drops the dialog without error.
                    if (fragment.getFragmentManager() != null) {
                        tCPPDialogFragment.show(fragment.requireFragmentManager(), "");
                    }
                } else {
                    fragment.getClass();
                    // The inactive case uses BradeVikFragment with the same keys except
                    // "content2", also cancelable.
                    BradeVikFragment bradeVikFragment = new BradeVikFragment();
                    Bundle bundle = StringUtils.bundleOf("content", str4, "tc", str3);
                    bundle.putString("pp", str2);
                    bradeVikFragment.setArguments(bundle);
                    bradeVikFragment.setCancelable(true);
                    if (fragment.getFragmentManager() != null) {
                        bradeVikFragment.show(fragment.requireFragmentManager(), "");
                    }
                }
                return Unit.INSTANCE;
            default:
                AuthorizedState authorizedState = (AuthorizedState) obj;
                Intrinsics.checkNotNullParameter(authorizedState, "authorizedState");
                boolean z4 = authorizedState.fingerprintEnabled;
                FingerprintDialogFragment fingerPrintDialogFragment4 = this.this$0;
                // When fingerprint is enabled, the password is kept in FingerPrintViewModel,
                // cardNameText is hidden, the button becomes cancel and the sensor scan starts.
                if (z4) {
                    BaseViewModel baseViewModel2 = fingerPrintDialogFragment4.viewModel;
                    Intrinsics.checkNotNull(baseViewModel2);
                    ((FingerPrintViewModel) baseViewModel2).password = authorizedState.password;
                    WithdrawMethodHolder withdrawMethodHolder7 = fingerPrintDialogFragment4.binding;
                    Intrinsics.checkNotNull(withdrawMethodHolder7);
                    ((ConstraintLayout) withdrawMethodHolder7.cardNameText).setVisibility(View.GONE);
                    WithdrawMethodHolder withdrawMethodHolder8 = fingerPrintDialogFragment4.binding;
                    Intrinsics.checkNotNull(withdrawMethodHolder8);
                    String string5 = fingerPrintDialogFragment4.getString(StringResources.label_cancel);
                    ((Button) withdrawMethodHolder8.parentLayout).setText(string5);
                    // startFingerprintAuth runs only on API 23 (M) and above. On older devices the
                    // dialog is reconfigured but no scan starts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        fingerPrintDialogFragment4.startFingerprintAuth(1);
                    }
                } else {
                    // Otherwise the dialog is dismissed only if it is showing, while authListener
                    // is always told of the unauthorized result with the fragment's objectKey.
                    if (fingerPrintDialogFragment4.isVisible()) {
                        fingerPrintDialogFragment4.dismiss();
                    }
                    UiEventListener uiEventListener2 = fingerPrintDialogFragment4.authListener;
                    Intrinsics.checkNotNull(uiEventListener2);
                    uiEventListener2.notifyUnauthorized(fingerPrintDialogFragment4.objectKey);
                }
                return Unit.INSTANCE;
        }
    }
}

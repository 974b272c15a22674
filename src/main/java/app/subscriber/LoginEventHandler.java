/*
 * A one-argument Kotlin function that applies an observed login-screen value to LoginActivity,
 * with type choosing how the value is read and what it changes. By type it shows error or
 * self-exclusion messages, opens password reset or fills saved credentials. It can also show a
 * terms dialog, set a field error, toggle the submit and pattern buttons, or build the
 * blocked-user message with a clickable support email. On successful authorisation it broadcasts
 * the result inside the app and closes the screen. The argument is cast without a type check, so a
 * value of the wrong class throws ClassCastException.
 */
package app.subscriber;

import android.content.Intent;
import android.view.View;
import login.Credentials;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.ImageButton;
import android.widget.TextView;

import authstate.TcContent;
import authstate.VisibilityFlags;
import app.binding.ScreenBinding;
import app.config2.AppFlavor;
import app.events.EventNames;
import app.common.format.Decimals;
import app.resources3.DrawableIds;
import app.resources3.StringIds2;
import app.util.StringUtils;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.authmodule.ui.login.state.AuthorizedState;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.authmodule.ui.tc.BradeVikFragment;
import com.evtario.sportpesa.authmodule.ui.tcpp.TCPPDialogFragment;
import com.evtario.sportpesa.commonmodule.data.network.exceptions.PasswordException;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

import java.math.BigDecimal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.parceler.Parcels;

public final class LoginEventHandler extends Lambda implements Function1 {
    public final LoginActivity activity;
    /**
     * Must match the class of the values this instance receives; see the casts in each case.
     */
    public final int type;

    public LoginEventHandler(LoginActivity activity, int type) {
        // Arity 1 for Kotlin's Lambda base, matching Function1.invoke.
        super(1);
        this.activity = activity;
        this.type = type;
    }

    @Override
    public Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        LoginActivity activity = this.activity;

        switch (type) {
            case 0: {
                Integer num = (Integer) o;
                Intrinsics.checkNotNullExpressionValue(num, "error");
                // The integer is turned into text by the activity and shown with the second flag
                // false; type 9 passes true.
                String errorMessage = activity.getErrorMessage(num);
                activity.showLinkMessage(errorMessage, false);
                return unit;
            }
            case 1: {
                PasswordException error = (PasswordException) o;
                Intrinsics.checkNotNullParameter(error, "t");
                // The error title travels as "id" and the message as "content"; getErrorMessage
                // gives a string resource id, so it is resolved to text before going into the
                // bundle.
                Intent intent = new Intent(activity, ResetPasswordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id", error.getErrorTitle());
                bundle.putString("content", activity.getString(error.getErrorMessage()));
                intent.putExtras(bundle);
                activity.startActivity(intent);
                return unit;
            }
            case 2: {
                Credentials jalveDorDialogRef = (Credentials) o;
                BigDecimal stake = Decimals.ZERO;
                String lastLoginString = jalveDorDialogRef.primary;

                String usernameLocal = jalveDorDialogRef.secondary;
                // Fills the form only when primary is non-empty. If filling with (primary,
                // secondary) throws, it retries with secondary in the first slot and an empty
                // second value.
                if (StringUtils.isNotEmpty(lastLoginString)) {
                    try {
                        activity.fillCredentials(jalveDorDialogRef.primary, usernameLocal);
                    } catch (Exception e) {
                        e.printStackTrace();
                        activity.fillCredentials(usernameLocal, "");
                    }
                }
                return unit;
            }
            case 3: {
                // The value is not used.
                ((Number) o).intValue();
                // The cast above still throws ClassCastException if the value is not a Number;
                // nothing on screen changes.
                activity.getClass();
                return unit;
            }
            case 4: {
                TcContent tcContent = (TcContent) o;
                int index = LoginActivity.defaultIndex;
                // Mapping used below: footer becomes "pp" and subtitle becomes "tc".
                String tcPp = tcContent.footer;
                String tc = tcContent.subtitle;
                String content = tcContent.content;

                // active chooses TCPPDialogFragment, which also receives title as "content2";
                // otherwise BradeVikFragment gets only content, tc and pp. Either dialog can be
                // cancelled and is shown with an empty tag.
                if (tcContent.active) {
                    activity.getClass();
                    TCPPDialogFragment tcppDialog = new TCPPDialogFragment();
                    Bundle tcppArgs = StringUtils.bundleOf("content", content);
                    tcppArgs.putString("content2", tcContent.title);
                    tcppArgs.putString("tc", tc);
                    tcppArgs.putString("pp", tcPp);
                    tcppDialog.setArguments(tcppArgs);
                    tcppDialog.setCancelable(true);
                    tcppDialog.show(activity.getSupportFragmentManager(), "");
                } else {
                    activity.getClass();
                    BradeVikFragment bradeVik = new BradeVikFragment();
                    Bundle tcArgs = StringUtils.bundleOf("content", content, "tc", tc);
                    tcArgs.putString("pp", tcPp);
                    bradeVik.setArguments(tcArgs);
                    bradeVik.setCancelable(true);
                    bradeVik.show(activity.getSupportFragmentManager(), "");
                }
                return unit;
            }
            case 5: {
                // The value is a string resource id, resolved and set as the error on the
                // viewGroupD field.
                int errorRes = ((Number) o).intValue();
                ScreenBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                String string = activity.getString(errorRes);
                Intrinsics.checkNotNullExpressionValue(string, "getString(errorRes)");
                ((SportsBooksEditText) binding.viewGroupD).setError(string, false);
                return unit;
            }
            case 6: {
                AuthorizedState authorizedState = (AuthorizedState) o;
                Intrinsics.checkNotNullExpressionValue(authorizedState, "authorizedState");
                activity.getClass();
                Intent intent = new Intent();
                // Parceler wraps the state so it fits in the intent, "link" carries the activity's
                // actionExtra, and setPackage keeps the broadcast inside this app.
                intent.putExtra("object", Parcels.wrap(authorizedState));
                intent.putExtra("link", activity.actionExtra);
                intent.setAction(EventNames.afterLogin);
                intent.setPackage(activity.getPackageName());
                activity.sendBroadcast(intent);
                // the main screen takes over (its afterLogin receiver): the login screen closes
                activity.finish();
                return unit;
            }
            case 7: {
                // Unboxing throws NullPointerException on a null value; the flag sets both enabled
                // and clickable on submitButton.
                boolean booleanValue = (Boolean) o;
                int index = LoginActivity.defaultIndex;
                ScreenBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                binding.submitButton.setEnabled(booleanValue);
                ScreenBinding clickBinding = activity.binding;
                Intrinsics.checkNotNull(clickBinding);
                clickBinding.submitButton.setClickable(booleanValue);
                return unit;
            }
            case 8: {
                VisibilityFlags visibilityFlags = (VisibilityFlags) o;
                boolean enabled = visibilityFlags.enabled;
                int index = LoginActivity.defaultIndex;
                activity.getClass();
                // Example: enabled=true and selected=true shows the button with its current icon.
                // enabled=false and required=true sets the pattern icon, using the Finix variant
                // when AppFlavor.isFinix(), and shows the button. With neither, the button is
                // GONE.
                if (enabled && visibilityFlags.selected) {
                    ScreenBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ImageButton) binding.rootView).setVisibility(View.VISIBLE);
                } else if (visibilityFlags.required) {
                    ScreenBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    int iconResId = AppFlavor.isFinix() ? DrawableIds.ic_pattern_finix : DrawableIds.ic_pattern;
                    ((ImageButton) binding.rootView).setImageResource(iconResId);
                    ScreenBinding shownBinding = activity.binding;
                    Intrinsics.checkNotNull(shownBinding);
                    ((ImageButton) shownBinding.rootView).setVisibility(View.VISIBLE);
                } else {
                    ScreenBinding binding = activity.binding;
                    Intrinsics.checkNotNull(binding);
                    ((ImageButton) binding.rootView).setVisibility(View.GONE);
                }
                return unit;
            }
            case 9: {
                Boolean bool = (Boolean) o;
                // The Boolean is ignored; every event shows the self-excluded message with the
                // second flag true.
                activity.showLinkMessage(activity.getString(StringIds2.user_self_excluded), true);
                return unit;
            }
            default: {
                Boolean value = (Boolean) o;
                int index = LoginActivity.defaultIndex;
                activity.getClass();
                SupportEmailSpan supportEmailSpan = new SupportEmailSpan();
                ScreenBinding binding = activity.binding;
                Intrinsics.checkNotNull(binding);
                ((TextView) binding.wrapperD).setVisibility(View.GONE);
                // Message layout is userBlockedMessage, then ccEmailMessage, then
                // userBlocked2Message; only the middle part gets spans.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(activity.userBlockedMessage);
                spannableStringBuilder.append(activity.ccEmailMessage);
                spannableStringBuilder.append(activity.userBlocked2Message);
                String message = activity.userBlockedMessage;
                Intrinsics.checkNotNull(message);
                // Span bounds follow from the first part. Example: a 17-character first part and a
                // 20-character email give spans from 17 to 37. Both strings must be non-null or
                // checkNotNull throws.
                int start = message.length();
                String link = activity.ccEmailMessage;
                Intrinsics.checkNotNull(link);
                int end = start + link.length();
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                // does not join the span. The email part is made clickable, underlined and drawn
                // in errorColor.
                spannableStringBuilder.setSpan(supportEmailSpan, start, end, 33);
                spannableStringBuilder.setSpan(new UnderlineSpan(), start, end, 33);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(activity.errorColor), start, end, 33);
                ScreenBinding textBinding = activity.binding;
                Intrinsics.checkNotNull(textBinding);
                textBinding.textViewL.setText(spannableStringBuilder);
                ScreenBinding movementBinding = activity.binding;
                Intrinsics.checkNotNull(movementBinding);
                // LinkMovementMethod routes taps to the ClickableSpan; without it the email part
                // does not respond.
                movementBinding.textViewL.setMovementMethod(LinkMovementMethod.getInstance());
                ScreenBinding formBinding = activity.binding;
                Intrinsics.checkNotNull(formBinding);
                // wrapperD was hidden above, and layoutB is now made visible.
                formBinding.layoutB.setVisibility(View.VISIBLE);
                return unit;
            }
        }
    }
}

/*
 * Reacts to three observed states of the complete-profile dialog as a one-argument Kotlin function
 * that returns Unit. Type 0 takes a ProfileWithToken and shows only the name and birth-date inputs
 * the profile still lacks. Type 1 gives feedback for a save: a toast, an analytics event and a
 * delayed task. Any other type takes a FieldError and puts its message on the matching input.
 * Every branch that touches views reads fragment.binding again and requires it non-null, so the
 * handler must run only while the fragment's view exists.
 */
package authmodule.listeners;

import android.os.Handler;
import android.view.View;

import app.binding.CompleteProfileBinding;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.CompleteProfileDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.account.editaccount.FieldError;
import app.account.editaccount.ProfileWithToken;

import app.betting.ui.GcmHelper;

import app.common.format.Decimals;

import app.live.odds.TaskDispatcher;

import app.resources2.StringResources;

import app.resources3.StringIds2;

import app.util.StringUtils;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompleteProfileStateHandler extends Lambda implements Function1 {
    // Selects which observed state this handler reacts to.
    public final int type;
    public final CompleteProfileDialogFragment fragment;

    public CompleteProfileStateHandler(CompleteProfileDialogFragment fragment, int type) {
        super(1);
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        CompleteProfileDialogFragment fragment = this.fragment;
        switch (type) {
            case 0: {
                ProfileWithToken state = (ProfileWithToken) object;
                Intrinsics.checkNotNullParameter(state, "ui");
                fragment.getClass();
                UserProfile userProfile = state.profile;
                Intrinsics.checkNotNullParameter(userProfile, "u");
                BigDecimal zero = Decimals.ZERO;
                boolean hasFirstName = StringUtils.isNotEmpty(userProfile.getFName());
                boolean hasLastName = StringUtils.isNotEmpty(userProfile.getLName());
                // A stored birth date equal to the literal text "Invalid date" counts as missing,
                // just like an empty one, so its input is shown again.
                boolean hasDob = StringUtils.isNotEmpty(userProfile.getDob()) && !Intrinsics.areEqual(userProfile.getDob(), "Invalid date");
                CompleteProfileBinding binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                // A field that is already filled is hidden with GONE, so it takes no layout space.
                // For example, a profile with first and last names but no date leaves only etDob
                // visible.
                int visibility = hasFirstName ? View.GONE : View.VISIBLE;
                binding.etFirstName.setVisibility(visibility);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                visibility = hasLastName ? View.GONE : View.VISIBLE;
                binding.etLastName.setVisibility(visibility);
                binding = fragment.binding;
                Intrinsics.checkNotNull(binding);
                visibility = hasDob ? View.GONE : View.VISIBLE;
                binding.etDob.setVisibility(visibility);
                return unit;
            }
            case 1: {
                // The Boolean is cast but its value is not tested, so any emission, true or false,
                // runs the save feedback below.
                Boolean saved = (Boolean) object;
                GcmHelper.showShortToast(fragment.getContext(), fragment.getString(StringIds2.msg_profile_saved));
                UiEventListener listener = fragment.getListener();
                Intrinsics.checkNotNull(listener);
                listener.trackEvent("pt_transfer_chips");
                // The task is stored on the fragment and posted 100 ms later on a new Handler kept
                // in fragment.handler. new Handler() binds to the calling thread's Looper, so this
                // branch must run on a thread that has one, such as the main thread.
                fragment.setRunnable(new TaskDispatcher(fragment, 13)); (fragment.handler = new Handler()).postDelayed(fragment.getRunnable(), 100L);
                return unit;
            }
            default: {
                FieldError errorState = (FieldError) object;
                Intrinsics.checkNotNullParameter(errorState, "errorState");
                String key = errorState.key;
                if (key != null) {
                    // This is a string switch compiled to hashes: the hash picks a candidate and
                    // equals confirms it. A null key or any key other than DOB, NAME or LAST_NAME
                    // changes nothing.
                    int hashCode = key.hashCode();
                    Integer messageResId = errorState.messageResId;
                    if (hashCode != 67863) {
                        if (hashCode != 2388619) {
                            if (hashCode == 534302356 && key.equals("LAST_NAME")) {
                                // For LAST_NAME, and for NAME below, messageResId must be a real
                                // string resource id; a null id fails the check.
                                Intrinsics.checkNotNull(messageResId);
                                int resId = messageResId;
                                CompleteProfileBinding binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                binding.etLastName.setError(fragment.getString(resId));
                            }
                        } else if (key.equals("NAME")) {
                            Intrinsics.checkNotNull(messageResId);
                            int resId = messageResId;
                            CompleteProfileBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            binding.etFirstName.setError(fragment.getString(resId));
                        }
                    } else if (key.equals("DOB")) {
                        // For DOB, messageResId is compared as a code, not looked up. A value of
                        // -1 shows the empty-input error and 1 shows the over-18 error. Null or
                        // any other value leaves etDob unchanged.
                        if (messageResId == null || messageResId.intValue() != -1) {
                            if (messageResId != null && messageResId.intValue() == 1) {
                                CompleteProfileBinding binding = fragment.binding;
                                Intrinsics.checkNotNull(binding);
                                String message = fragment.getString(StringIds2.err_be_over_18_years_old);
                                binding.etDob.setError(message);
                            }
                        } else {
                            CompleteProfileBinding binding = fragment.binding;
                            Intrinsics.checkNotNull(binding);
                            String message = fragment.getString(StringResources.err_input_empty);
                            binding.etDob.setError(message);
                        }
                    }
                }
                return unit;
            }
        }
    }
}

/*
 * Holds the fragment's reactions to incoming values in one Kotlin function object, and kind picks
 * which branch invoke runs. Each branch takes one value, or ignores it, and then fills the
 * fragment's binding views, shows a toast or dialog, or navigates back through the activity
 * callback. Kind 0 fills the form from a profile, kind 1 draws the avatar block, kinds 2 and 5
 * show the same unchanged-data toast, kind 3 confirms a save and leaves, and kind 4 leaves or
 * warns first. Any other kind maps a field error onto one input.
 */
package app.account.editaccount;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.biometric.AlertDialogBuilder;

import app.binding.AvatarLayoutBinding;
import app.common.format.Decimals;
import app.dispatch3.ActionDispatcher;
import app.resources2.StringResources;
import app.resources3.StringIds2;
import app.ui.listeners2.UserProfileSelection;
import app.util.StringUtils;
import app.betting.ui.GcmHelper;

import avatar.AvatarImageLoader;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/* Observer callbacks of EditAccountKeFragment; kind selects which one runs. */
public final class EditAccountKeLambda extends Lambda implements Function1 {
    /**
     * Set once in the constructor, and invoke switches on it. Every value outside 0 to 5 falls
     * into the field-error branch, which casts its argument to FieldError.
     */
    public final int kind;
    /**
     * Most branches dereference this fragment's binding, dialog helper or activity callback
     * without a null check, so those must be set when invoke runs.
     */
    public final EditAccountKeFragment fragment;

    /**
     * Passing 1 to the Lambda base records an arity of one, matching Function1.invoke.
     */
    public EditAccountKeLambda(EditAccountKeFragment editAccountKeFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = editAccountKeFragment;
    }

    /**
     * Branches that read p0 cast it to the type their kind expects, so a value of another type
     * throws ClassCastException. Kinds 2, 3 and 5 never look at p0. Every branch returns Unit.
     */
    @Override
    public final Object invoke(Object p0) {
        Unit unit = Unit.INSTANCE;
        EditAccountKeFragment editAccountKeFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                ProfileWithToken profileWithToken = (ProfileWithToken) p0;
                UserProfile userProfile = profileWithToken.profile;
                editAccountKeFragment.getClass();
                // Throws if the profile in the pair is null, before the user id or any field is
                // changed.
                Intrinsics.checkNotNullParameter(userProfile, "p");
                // The token is stored on the fragment first, and the user-id field is then filled
                // from that stored value, so the two match.
                editAccountKeFragment.userId = profileWithToken.token;
                editAccountKeFragment.binding.etUserId.setText(editAccountKeFragment.userId);
                editAccountKeFragment.binding.etFirstName.setText(userProfile.getFName());
                editAccountKeFragment.binding.etMiddleName.setText(userProfile.getMName());
                editAccountKeFragment.binding.etLastName.setText(userProfile.getLName());
                editAccountKeFragment.binding.etIdNumber.setText(userProfile.getIdNumber());
                editAccountKeFragment.binding.etDob.setText(userProfile.getDob());
                editAccountKeFragment.binding.etOccupation.setText(userProfile.getOccupation());
                editAccountKeFragment.binding.etStreetName.setText(userProfile.getStreetName());
                editAccountKeFragment.binding.etStreetNumber.setText(userProfile.getStreetNumber());
                editAccountKeFragment.binding.etBlock.setText(userProfile.getAddressBlock());
                editAccountKeFragment.binding.etCity.setText(userProfile.getCity());
                editAccountKeFragment.binding.etCounty.setText(userProfile.getCounty());
                editAccountKeFragment.binding.etSubCounty.setText(userProfile.getSubCounty());
                editAccountKeFragment.binding.etPostalAddress.setText(userProfile.getPostalAddress());
                editAccountKeFragment.binding.etPostalCode.setText(userProfile.getPostalCode());
                editAccountKeFragment.binding.etEmail.setText(userProfile.getMail());
                editAccountKeFragment.binding.etPhone1.setText(userProfile.getPhone1());
                editAccountKeFragment.binding.etPhone2.setText(userProfile.getPhone2());
                return unit;
            }
            case 1: {
                UserProfileSelection userProfileSelection = (UserProfileSelection) p0;
                UserProfile profile = userProfileSelection.profile;
                // Only Boolean.TRUE counts as selected, so null or false hides the edit indicator.
                final boolean selected = Intrinsics.areEqual(userProfileSelection.selected, Boolean.TRUE);
                String[] avatars = userProfileSelection.avatars;
                // The array needs at least two entries; a shorter one throws
                // ArrayIndexOutOfBoundsException here.
                final String avatarId = avatars[0];
                final String fallbackAvatarId = avatars[1];
                editAccountKeFragment.binding.incCreateEditAvatar.editAvatarIndicator.setVisibility(selected ? View.VISIBLE : View.GONE);
                TextView avatarTitle = editAccountKeFragment.binding.incCreateEditAvatar.tvCreateEditAvatar;
                BigDecimal defaultAmount = Decimals.DEFAULT;
                // Uses the edit label when StringUtils.isNotEmpty accepts avatarId and the create
                // label otherwise.
                avatarTitle.setText(editAccountKeFragment.getString(StringUtils.isNotEmpty(avatarId) ? StringIds2.edit_avatar : StringIds2.create_avatar));
                // Throws when the fallback id is null, before the image view is read or the loader
                // runs.
                Intrinsics.checkNotNull(fallbackAvatarId);
                final ImageView imageView = editAccountKeFragment.binding.incCreateEditAvatar.imgAvatar;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding!!.incCreateEditAvatar.imgAvatar");
                AvatarImageLoader.loadAvatar(profile, avatarId, fallbackAvatarId, imageView);
                return unit;
            }
            case 2: {
                Context context = editAccountKeFragment.getContext();
                int youDidntChange = StringIds2.you_didnt_change;
                // getContext is null once the fragment is detached, and the toast is then skipped
                // without error.
                if (context != null) {
                    Toast.makeText(context, youDidntChange, Toast.LENGTH_SHORT).show();
                }
                return unit;
            }
            case 3: {
                // Shows the saved message, then goes back. activityCallback is cast to
                // BaseNavActivity, so a callback of another type throws ClassCastException.
                GcmHelper.showShortToast(editAccountKeFragment.getContext(), editAccountKeFragment.getString(StringIds2.msg_profile_saved));
                ((BaseNavActivity) editAccountKeFragment.activityCallback).navigateBack();
                return unit;
            }
            case 4: {
                // p0 is read as a Boolean. Only TRUE leaves at once; false or null opens the
                // yes/no warning about losing changes instead.
                if (Intrinsics.areEqual((Boolean) p0, Boolean.TRUE)) {
                    ((BaseNavActivity) editAccountKeFragment.activityCallback).navigateBack();
                } else {
                    AlertDialogBuilder dialog = editAccountKeFragment.dialogHelper;
                    dialog.show(editAccountKeFragment.getString(StringIds2.warn_close_without_saving), editAccountKeFragment.getString(StringIds2.warn_lose_changes), editAccountKeFragment.getString(StringResources.label_yes), editAccountKeFragment.getString(StringResources.label_no), true, false);
                    AlertDialogBuilder dialogForListener = editAccountKeFragment.dialogHelper;
                    // The listener is assigned after show is called. The helper gets an
                    // ActionDispatcher of kind 10 bound to this fragment.
                    dialogForListener.listener = new ActionDispatcher(editAccountKeFragment, 10);
                }
                return unit;
            }
            case 5: {
                Context context = editAccountKeFragment.getContext();
                int youDidntChange = StringIds2.you_didnt_change;
                if (context != null) {
                    Toast.makeText(context, youDidntChange, Toast.LENGTH_SHORT).show();
                }
                return unit;
            }
            default: {
                // error is passed as a string resource id to getString. A null error or a null
                // field name leaves every input unchanged.
                FieldError fieldError = (FieldError) p0;
                Number error = fieldError.error;
                if (error != null) {
                    int errorResId = error.intValue();
                    String field = fieldError.field;
                    if (field != null) {
                        // Names are matched exactly, and an unknown name reaches default and sets
                        // nothing. SUB_COUNTRY goes to the sub-county input and COUNTRY to the
                        // county input.
                        switch (field) {
                            case "SUB_COUNTRY":
                                editAccountKeFragment.binding.etSubCounty.setError(editAccountKeFragment.getString(errorResId));
                                break;
                            case "MIDDLE_NAME":
                                editAccountKeFragment.binding.etMiddleName.setError(editAccountKeFragment.getString(errorResId));
                                break;
                            case "STREET_NUMBER":
                                editAccountKeFragment.binding.etStreetNumber.setError(editAccountKeFragment.getString(errorResId));
                                break;
                            case "VILLAGE_STREET":
                                editAccountKeFragment.binding.etStreetName.setError(editAccountKeFragment.getString(errorResId));
                                break;
                            case "DOB": {
                                // for the date of birth the error is a code: -1 empty, 1 under age
                                Integer dobError = fieldError.error;
                                // Codes other than -1 and 1 set no error, so for example 0 leaves
                                // the date field as it was.
                                if (dobError != null && dobError.intValue() == -1) {
                                    editAccountKeFragment.binding.etDob.setError(editAccountKeFragment.getString(StringResources.err_input_empty));
                                } else if (dobError != null && dobError.intValue() == 1) {
                                    editAccountKeFragment.binding.etDob.setError(editAccountKeFragment.getString(StringIds2.err_be_over_18_years_old));
                                }
                                break;
                            }
                            case "CITY":
                                editAccountKeFragment.binding.etCity.setError(editAccountKeFragment.getString(errorResId));
                                break;
                            case "NAME":
                                editAccountKeFragment.binding.etFirstName.setError(editAccountKeFragment.getString(errorResId));
                                break;
                            case "BLOCK":
                                editAccountKeFragment.binding.etBlock.setError(editAccountKeFragment.getString(errorResId));
                                break;
                            case "EMAIL":
                                // The email input ignores errorResId and always gets the fixed
                                // incorrect-email message.
                                editAccountKeFragment.binding.etEmail.setError(editAccountKeFragment.getString(StringIds2.err_email_is_not_correct));
                                break;
                            case "POSTAL_ADDRESS":
                                editAccountKeFragment.binding.etPostalAddress.setError(editAccountKeFragment.getString(errorResId));
                                break;
                            case "POSTAL_CODE":
                                editAccountKeFragment.binding.etPostalCode.setError(editAccountKeFragment.getString(errorResId));
                                break;
                            case "ID_NUMBER":
                                editAccountKeFragment.binding.etIdNumber.setError(editAccountKeFragment.getString(errorResId));
                                break;
                            case "LAST_NAME":
                                editAccountKeFragment.binding.etLastName.setError(editAccountKeFragment.getString(errorResId));
                                break;
                            case "COUNTRY":
                                editAccountKeFragment.binding.etCounty.setError(editAccountKeFragment.getString(errorResId));
                                break;
                            case "OCCUPATION":
                                editAccountKeFragment.binding.etOccupation.setError(editAccountKeFragment.getString(errorResId));
                                break;
                            default:
                                break;
                        }
                    }
                }
                return unit;
            }
        }
    }
}

/*
 * Serves five callbacks on the avatar edit fragment, chosen by kind: 0 fills the avatar choices
 * from a UserProfileSelection, 1 resets the screen to the first-name avatar type, 2 and 3 show or
 * hide the delete button and the toolbar's primary icon from a Boolean, and any other value calls
 * onProfileSaved. Each kind casts its argument to the type it expects and returns Unit.INSTANCE.
 */
package app.ui.listeners2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import app.binding.MarketBinding;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarViewModel;

import kotlin.Unit;

import app.auth.key.AppInjector;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditAvatarLambda extends Lambda implements Function1 {
    public final int kind;
    public final EditAvatarFragment fragment;

    public EditAvatarLambda(EditAvatarFragment editAvatarFragment, int kind) {
        // Arity 1, matching the single argument of Function1.
        super(1);
        this.kind = kind;
        this.fragment = editAvatarFragment;
    }

    @Override // tp.Function1
    public final Object invoke(Object obj) {
        boolean visible;
        switch (this.kind) {
            case 0:
                // names must hold at least two entries, or the index reads below throw.
                UserProfileSelection userProfileSelection = (UserProfileSelection) obj;
                UserProfile userProfile = userProfileSelection.profile;
                String[] names = userProfileSelection.names;
                String firstName = names[0];
                String secondName = names[1];
                this.fragment.populateAvatars(userProfile, userProfileSelection.username, firstName, secondName);
                return Unit.INSTANCE;
            case 1:
                // The Boolean is not consulted, so any emission resets the selection to the
                // first-name type.
                Boolean value = (Boolean) obj;
                EditAvatarFragment editAvatarFragment = this.fragment;
                MarketBinding marketBinding = editAvatarFragment.binding;
                Intrinsics.checkNotNull(marketBinding);
                ((RadioButton) marketBinding.rbFirstName).setChecked(true);
                UserProfile currentProfile = editAvatarFragment.profile;
                String avatarClr = editAvatarFragment.avatarClr;
                String selectedAvatar = editAvatarFragment.selectedAvatar;
                editAvatarFragment.populateAvatars(currentProfile, avatarClr, "ava_first", selectedAvatar);
                // Read after populateAvatars, and the view model hears of the change only when an
                // avatar is already chosen.
                String currentAvatar = editAvatarFragment.selectedAvatar;
                if (currentAvatar != null) {
                    EditAvatarViewModel editAvatarViewModel = editAvatarFragment.viewModel;
                    if (editAvatarViewModel != null) {
                        editAvatarViewModel.updateAvatarChanged("ava_first", currentAvatar);
                    }
                }
                editAvatarFragment.avatarType = "ava_first";
                return Unit.INSTANCE;
            case 2:
                // Null and FALSE both hide the button.
                if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
                    visible = true;
                } else {
                    visible = false;
                }
                MarketBinding buttonBinding = this.fragment.binding;
                Intrinsics.checkNotNull(buttonBinding);
                Button button = (Button) buttonBinding.btnDeleteAvatar;
                // GONE rather than INVISIBLE, so the hidden button takes no layout space.
                int buttonVisibility = View.GONE;
                if (visible) {
                    buttonVisibility = View.VISIBLE;
                }
                button.setVisibility(buttonVisibility);
                return Unit.INSTANCE;
            case 3:
                // Same rule for the toolbar icon: only TRUE shows it.
                boolean shown = Intrinsics.areEqual((Boolean) obj, Boolean.TRUE);
                MarketBinding iconBinding = this.fragment.binding;
                Intrinsics.checkNotNull(iconBinding);
                AppInjector appInjector = (AppInjector) iconBinding.incToolbar;
                int iconVisibility = View.GONE;
                if (shown) {
                    iconVisibility = View.VISIBLE;
                }
                ((ImageView) appInjector.primary).setVisibility(iconVisibility);
                return Unit.INSTANCE;
            default:
                // The value is ignored, and every emission triggers onProfileSaved.
                Boolean saved = (Boolean) obj;
                this.fragment.onProfileSaved();
                return Unit.INSTANCE;
        }
    }
}

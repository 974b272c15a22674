/*
 * Reacts to radio selection changes on two screens. On the avatar screen, a tap on one of three
 * buttons re-renders the avatar choices with the matching type, reports any current selection to
 * the view model and records the type on the fragment. On the settings dialog, every change stores
 * whether the binding's radioButton is the checked one as the odds-change preference.
 */
package app.ui.listeners2;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.binding.TeltaLorBinding;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.editavatar.EditAvatarViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.jalvedor.jalvedor_settings.JalveDorSettingsDialog;
import com.evtario.sportpesa.ui.jalvedor.jalvedor_settings.JalveDorSettingsViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.data.preferences.AppPreferences;

import app.resources3.ViewIds;

/**
 * The kind value picks the handler. 0 serves the avatar type group of an EditAvatarFragment, and
 * any other value serves the odds-change choice of a JalveDorSettingsDialog. The fragment's class
 * must match the kind, or the cast fails.
 */
public final class RadioCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    /**
     * Typed as Fragment so one class can serve both screens; each branch casts it on every call.
     */
    public final Fragment fragment;

    public RadioCheckListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (this.kind) {
            case 0:
                EditAvatarFragment editAvatarFragment = (EditAvatarFragment) this.fragment;
                Intrinsics.checkNotNullParameter(editAvatarFragment, "this$0");
                Intrinsics.checkNotNullParameter(radioGroup, "group");
                // Looked up in the group so its pressed state can be tested.
                RadioButton radioButton = (RadioButton) radioGroup.findViewById(checkedId);
                // isPressed passes only for user taps. Changes made from code, such as the
                // setChecked in EditAvatarLambda, leave the button unpressed and are ignored here.
                if (radioButton.isChecked() && radioButton.isPressed()) {
                    // Each branch runs the same three steps with its own type: populate the
                    // choices with the new type, report the existing selection, then store the
                    // type on the fragment.
                    if (checkedId == ViewIds.rb_first_name) {
                        UserProfile firstProfile = editAvatarFragment.profile;
                        String firstClr = editAvatarFragment.avatarClr;
                        String firstAvatar = editAvatarFragment.selectedAvatar;
                        editAvatarFragment.populateAvatars(firstProfile, firstClr, "ava_first", firstAvatar);
                        String firstSelected = editAvatarFragment.selectedAvatar;
                        // The view model is told only when an avatar was already chosen; with none
                        // chosen, only the previews change.
                        if (firstSelected != null) {
                            EditAvatarViewModel editAvatarViewModel = editAvatarFragment.viewModel;
                            if (editAvatarViewModel != null) {
                                editAvatarViewModel.updateAvatarChanged("ava_first", firstSelected);
                            }
                        }
                        editAvatarFragment.avatarType = "ava_first";
                        return;
                    } else if (checkedId == ViewIds.rb_second_name) {
                        UserProfile secondProfile = editAvatarFragment.profile;
                        String secondClr = editAvatarFragment.avatarClr;
                        String secondAvatar = editAvatarFragment.selectedAvatar;
                        editAvatarFragment.populateAvatars(secondProfile, secondClr, "ava_second", secondAvatar);
                        String secondSelected = editAvatarFragment.selectedAvatar;
                        if (secondSelected != null) {
                            EditAvatarViewModel editAvatarViewModel2 = editAvatarFragment.viewModel;
                            if (editAvatarViewModel2 != null) {
                                editAvatarViewModel2.updateAvatarChanged("ava_second", secondSelected);
                            }
                        }
                        editAvatarFragment.avatarType = "ava_second";
                        return;
                    } else if (checkedId == ViewIds.rb_first_and_second) {
                        UserProfile bothProfile = editAvatarFragment.profile;
                        String bothClr = editAvatarFragment.avatarClr;
                        String bothAvatar = editAvatarFragment.selectedAvatar;
                        editAvatarFragment.populateAvatars(bothProfile, bothClr, "ava_fs", bothAvatar);
                        String bothSelected = editAvatarFragment.selectedAvatar;
                        if (bothSelected != null) {
                            EditAvatarViewModel editAvatarViewModel3 = editAvatarFragment.viewModel;
                            if (editAvatarViewModel3 != null) {
                                editAvatarViewModel3.updateAvatarChanged("ava_fs", bothSelected);
                            }
                        }
                        editAvatarFragment.avatarType = "ava_fs";
                        return;
                    } else {
                        // Any other button id in the group is ignored.
                        return;
                    }
                } else {
                    return;
                }
            default:
                JalveDorSettingsDialog jalveDorSettingsDialog = (JalveDorSettingsDialog) this.fragment;
                Intrinsics.checkNotNullParameter(jalveDorSettingsDialog, "this$0");
                BaseViewModel baseViewModel = jalveDorSettingsDialog.viewModel;
                Intrinsics.checkNotNull(baseViewModel);
                // The cast requires the dialog's view model to be a JalveDorSettingsViewModel.
                JalveDorSettingsViewModel jalveDorSettingsViewModel = (JalveDorSettingsViewModel) baseViewModel;
                TeltaLorBinding teltaLorBinding = jalveDorSettingsDialog.binding;
                Intrinsics.checkNotNull(teltaLorBinding);
                // True only when the binding's radioButton is the checked one; checking any other
                // button in the group stores false.
                boolean checked = checkedId == ((RadioButton) teltaLorBinding.radioButton).getId();
                AppPreferences appPreferences = jalveDorSettingsViewModel.preferences;
                Intrinsics.checkNotNull(appPreferences);
                // Written on every change with no press check, so checking a button from code also
                // updates the preference.
                appPreferences.setOddsChange(checked);
                return;
        }
    }
}

/*
 * Click handlers for the Kenya edit-account screen, each instance running the branch chosen by its
 * constructor index. Index 0 hides the keyboard, reads seventeen text fields, and compares each
 * with the matching value in the view model's stored profile. It writes the result of that
 * comparison to the view model's phoneErrorState. Every other index passes the click on to the
 * fragment's own onClick, so those views share one handler there. Index 0 does nothing when the
 * fragment has no view model or the view model has no profile.
 */
package app.account.editaccount;

import android.view.View;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeViewModel;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.binding.EditAccountKeBinding;

import kotlin.jvm.internal.Intrinsics;

public final class EditAccountKeClickListener implements View.OnClickListener {
    /**
     * Value 0 selects the save comparison. Any other value forwards the click to the fragment.
     */
    public final int caseIndex;
    public final EditAccountKeFragment fragment;

    public EditAccountKeClickListener(EditAccountKeFragment editAccountKeFragment, int i) {
        this.caseIndex = i;
        this.fragment = editAccountKeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditAccountKeFragment editAccountKeFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(editAccountKeFragment, "this$0");
                // The keyboard is hidden before the null checks, so it closes even when nothing
                // else happens.
                editAccountKeFragment.hideKeyboard();
                EditAccountKeViewModel editAccountKeViewModel = editAccountKeFragment.viewModel;
                // A missing view model makes the click a no-op, apart from hiding the keyboard.
                if (editAccountKeViewModel != null) {
                    EditAccountKeBinding editAccountKeBinding = editAccountKeFragment.binding;
                    // The binding must be non-null for all seventeen reads, so this branch must
                    // only run while the fragment's view exists.
                    Intrinsics.checkNotNull(editAccountKeBinding);
                    String txt = editAccountKeBinding.etName.getTxt();
                    EditAccountKeBinding editAccountKeBinding2 = editAccountKeFragment.binding;
                    Intrinsics.checkNotNull(editAccountKeBinding2);
                    String txt2 = editAccountKeBinding2.etMiddleName.getTxt();
                    EditAccountKeBinding editAccountKeBinding3 = editAccountKeFragment.binding;
                    Intrinsics.checkNotNull(editAccountKeBinding3);
                    String txt3 = editAccountKeBinding3.etLastName.getTxt();
                    EditAccountKeBinding editAccountKeBinding4 = editAccountKeFragment.binding;
                    Intrinsics.checkNotNull(editAccountKeBinding4);
                    // The ID number field is compared with getIdNumber below. The order of reads
                    // here matches the order of comparisons.
                    String txt4 = editAccountKeBinding4.etIdNumber.getTxt();
                    EditAccountKeBinding editAccountKeBinding5 = editAccountKeFragment.binding;
                    Intrinsics.checkNotNull(editAccountKeBinding5);
                    String txt5 = editAccountKeBinding5.etDob.getTxt();
                    EditAccountKeBinding editAccountKeBinding6 = editAccountKeFragment.binding;
                    Intrinsics.checkNotNull(editAccountKeBinding6);
                    String txt6 = editAccountKeBinding6.etOccupation.getTxt();
                    EditAccountKeBinding editAccountKeBinding7 = editAccountKeFragment.binding;
                    Intrinsics.checkNotNull(editAccountKeBinding7);
                    // The village and street field is compared with the profile's street name, and
                    // the block field further down with its address block.
                    String txt7 = editAccountKeBinding7.etVillageStreet.getTxt();
                    EditAccountKeBinding editAccountKeBinding8 = editAccountKeFragment.binding;
                    Intrinsics.checkNotNull(editAccountKeBinding8);
                    String txt8 = editAccountKeBinding8.etStreetNumber.getTxt();
                    EditAccountKeBinding editAccountKeBinding9 = editAccountKeFragment.binding;
                    Intrinsics.checkNotNull(editAccountKeBinding9);
                    String txt9 = editAccountKeBinding9.etBlock.getTxt();
                    EditAccountKeBinding editAccountKeBinding10 = editAccountKeFragment.binding;
                    Intrinsics.checkNotNull(editAccountKeBinding10);
                    String txt10 = editAccountKeBinding10.etCity.getTxt();
                    EditAccountKeBinding editAccountKeBinding11 = editAccountKeFragment.binding;
                    Intrinsics.checkNotNull(editAccountKeBinding11);
                    String txt11 = editAccountKeBinding11.etCounty.getTxt();
                    EditAccountKeBinding editAccountKeBinding12 = editAccountKeFragment.binding;
                    Intrinsics.checkNotNull(editAccountKeBinding12);
                    String txt12 = editAccountKeBinding12.etSubCounty.getTxt();
                    EditAccountKeBinding editAccountKeBinding13 = editAccountKeFragment.binding;
                    Intrinsics.checkNotNull(editAccountKeBinding13);
                    String txt13 = editAccountKeBinding13.etPostalAddress.getTxt();
                    EditAccountKeBinding editAccountKeBinding14 = editAccountKeFragment.binding;
                    Intrinsics.checkNotNull(editAccountKeBinding14);
                    String txt14 = editAccountKeBinding14.etPostalCode.getTxt();
                    EditAccountKeBinding editAccountKeBinding15 = editAccountKeFragment.binding;
                    Intrinsics.checkNotNull(editAccountKeBinding15);
                    String txt15 = editAccountKeBinding15.etEmail.getTxt();
                    EditAccountKeBinding editAccountKeBinding16 = editAccountKeFragment.binding;
                    Intrinsics.checkNotNull(editAccountKeBinding16);
                    // The two alternative mobile fields are compared with the profile's phone1 and
                    // phone2.
                    String txt16 = editAccountKeBinding16.etAlternativeMobile1.getTxt();
                    EditAccountKeBinding editAccountKeBinding17 = editAccountKeFragment.binding;
                    Intrinsics.checkNotNull(editAccountKeBinding17);
                    String txt17 = editAccountKeBinding17.etAlternativeMobile2.getTxt();
                    // These checks throw if any field returned null, so getTxt must always give a
                    // string, even an empty one, for this branch to finish.
                    Intrinsics.checkNotNullParameter(txt, "name");
                    Intrinsics.checkNotNullParameter(txt2, "middleName");
                    Intrinsics.checkNotNullParameter(txt3, "lastName");
                    Intrinsics.checkNotNullParameter(txt4, "idNumber");
                    Intrinsics.checkNotNullParameter(txt5, "dob");
                    Intrinsics.checkNotNullParameter(txt6, "occupation");
                    Intrinsics.checkNotNullParameter(txt7, "villageStreet");
                    Intrinsics.checkNotNullParameter(txt8, "streetNumber");
                    Intrinsics.checkNotNullParameter(txt9, "block");
                    Intrinsics.checkNotNullParameter(txt10, "city");
                    Intrinsics.checkNotNullParameter(txt11, "county");
                    Intrinsics.checkNotNullParameter(txt12, "subCounty");
                    Intrinsics.checkNotNullParameter(txt13, "postalAddress");
                    Intrinsics.checkNotNullParameter(txt14, "postalCode");
                    Intrinsics.checkNotNullParameter(txt15, "email");
                    Intrinsics.checkNotNullParameter(txt16, "alternativeMobile1");
                    Intrinsics.checkNotNullParameter(txt17, "alternativeMobile2");
                    UserProfile userProfile = editAccountKeViewModel.userProfile;
                    // With no stored profile there is nothing to compare against, so the click
                    // ends without touching phoneErrorState.
                    if (userProfile != null) {
                        // z means "something changed". It starts true and is cleared only when all
                        // seventeen comparisons match.
                        boolean z = true;
                        // areEqual treats two nulls as equal and null as different from any
                        // string. For example, a stored null middle name against an empty field ""
                        // counts as a change, so z stays true.
                        if (Intrinsics.areEqual(userProfile.getFName(), txt)) {
                            UserProfile userProfile2 = editAccountKeViewModel.userProfile;
                            Intrinsics.checkNotNull(userProfile2);
                            // Each level re-reads the profile and asserts it is non-null before
                            // comparing the next field. The first mismatch skips every later
                            // comparison.
                            if (Intrinsics.areEqual(userProfile2.getMName(), txt2)) {
                                UserProfile userProfile3 = editAccountKeViewModel.userProfile;
                                Intrinsics.checkNotNull(userProfile3);
                                if (Intrinsics.areEqual(userProfile3.getLName(), txt3)) {
                                    UserProfile userProfile4 = editAccountKeViewModel.userProfile;
                                    Intrinsics.checkNotNull(userProfile4);
                                    if (Intrinsics.areEqual(userProfile4.getIdNumber(), txt4)) {
                                        UserProfile userProfile5 = editAccountKeViewModel.userProfile;
                                        Intrinsics.checkNotNull(userProfile5);
                                        if (Intrinsics.areEqual(userProfile5.getDob(), txt5)) {
                                            UserProfile userProfile6 = editAccountKeViewModel.userProfile;
                                            Intrinsics.checkNotNull(userProfile6);
                                            if (Intrinsics.areEqual(userProfile6.getOccupation(), txt6)) {
                                                UserProfile userProfile7 = editAccountKeViewModel.userProfile;
                                                Intrinsics.checkNotNull(userProfile7);
                                                // The village and street text is compared with the
                                                // street name, not with a village value.
                                                if (Intrinsics.areEqual(userProfile7.getStreetName(), txt7)) {
                                                    UserProfile userProfile8 = editAccountKeViewModel.userProfile;
                                                    Intrinsics.checkNotNull(userProfile8);
                                                    if (Intrinsics.areEqual(userProfile8.getStreetNumber(), txt8)) {
                                                        UserProfile userProfile9 = editAccountKeViewModel.userProfile;
                                                        Intrinsics.checkNotNull(userProfile9);
                                                        if (Intrinsics.areEqual(userProfile9.getAddressBlock(), txt9)) {
                                                            UserProfile userProfile10 = editAccountKeViewModel.userProfile;
                                                            Intrinsics.checkNotNull(userProfile10);
                                                            if (Intrinsics.areEqual(userProfile10.getCity(), txt10)) {
                                                                UserProfile userProfile11 = editAccountKeViewModel.userProfile;
                                                                Intrinsics.checkNotNull(userProfile11);
                                                                // County and sub-county are compared as plain text,
                                                                // with no name mapping like the Brazil handling on
                                                                // the other edit screen.
                                                                if (Intrinsics.areEqual(userProfile11.getCounty(), txt11)) {
                                                                    UserProfile userProfile12 = editAccountKeViewModel.userProfile;
                                                                    Intrinsics.checkNotNull(userProfile12);
                                                                    if (Intrinsics.areEqual(userProfile12.getSubCounty(), txt12)) {
                                                                        UserProfile userProfile13 = editAccountKeViewModel.userProfile;
                                                                        Intrinsics.checkNotNull(userProfile13);
                                                                        if (Intrinsics.areEqual(userProfile13.getPostalAddress(), txt13)) {
                                                                            UserProfile userProfile14 = editAccountKeViewModel.userProfile;
                                                                            Intrinsics.checkNotNull(userProfile14);
                                                                            if (Intrinsics.areEqual(userProfile14.getPostalCode(), txt14)) {
                                                                                UserProfile userProfile15 = editAccountKeViewModel.userProfile;
                                                                                Intrinsics.checkNotNull(userProfile15);
                                                                                if (Intrinsics.areEqual(userProfile15.getMail(), txt15)) {
                                                                                    UserProfile userProfile16 = editAccountKeViewModel.userProfile;
                                                                                    Intrinsics.checkNotNull(userProfile16);
                                                                                    // Alternative mobile 1 is matched against phone1
                                                                                    // and, next, alternative mobile 2 against phone2,
                                                                                    // not against the main phone number.
                                                                                    if (Intrinsics.areEqual(userProfile16.getPhone1(), txt16)) {
                                                                                        UserProfile userProfile17 = editAccountKeViewModel.userProfile;
                                                                                        Intrinsics.checkNotNull(userProfile17);
                                                                                        // Reaching this point means every earlier field
                                                                                        // matched. This last comparison alone decides
                                                                                        // whether z becomes false.
                                                                                        if (Intrinsics.areEqual(userProfile17.getPhone2(), txt17)) {
                                                                                            z = false;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // The value written is !z. It is true when no field differs from the
                        // stored profile and false when at least one does. setValue writes at
                        // once, so this must run on the main thread, as click handlers do.
                        editAccountKeViewModel.phoneErrorState.setValue(Boolean.valueOf(!z));
                        return;
                    }
                    return;
                }
                return;
            case 1:
                // Indices 1 to 5 and the default all do the same thing: they forward the clicked
                // view so that the fragment's onClick can tell views apart, for example by their
                // ids.
                Intrinsics.checkNotNullParameter(editAccountKeFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // Any logic for these clicks lives in the fragment. This listener only checks that
                // neither argument is null.
                editAccountKeFragment.onClick(view);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(editAccountKeFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                editAccountKeFragment.onClick(view);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(editAccountKeFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                editAccountKeFragment.onClick(view);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(editAccountKeFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                editAccountKeFragment.onClick(view);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(editAccountKeFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                editAccountKeFragment.onClick(view);
                return;
            default:
                Intrinsics.checkNotNullParameter(editAccountKeFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                editAccountKeFragment.onClick(view);
                return;
        }
    }
}

/*
 * Reacts to values that EditAccountFragment feeds it, with the kind given at construction choosing
 * one of six behaviours: fill and lock the profile form, show the avatar block, toast that nothing
 * changed, confirm a save and refresh the host's profile, leave or warn before leaving, or mark a
 * form field with a validation error. The form, avatar and error branches write through the
 * fragment's binding, which must be non-null whenever they run. Kind 0 also sets fragment state
 * (userId, idNumber, title, selected province, country and nationality) and reads part of it
 * straight back. Each call returns Unit.
 */
package app.account.editaccount;

import androidx.biometric.AlertDialogBuilder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import app.account.loggedmenu.LabelValue;
import app.binding.AvatarLayoutBinding;
import app.binding.JalveDorViews;
import app.betting.ui.GcmHelper;
import app.common.format.IdNumberValidator;
import app.common.nav.ActivityHost;
import app.config2.AppFlavor;
import app.dispatch3.ActionDispatcher;
import app.resources2.StringResources;
import app.resources3.StringIds2;
import app.ui.listeners2.UserProfileSelection;
import app.util.StringUtils;

import avatar.AvatarImageLoader;

import text.StringUtils3;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.regex.Pattern;

public final class EditAccountObserver extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke: 0 fills the form from a ProfileWithToken, 1 shows the avatar
     * block, 2 and 5 toast that nothing changed, 3 reports a save, 4 handles leaving, and any
     * other value applies a FieldError.
     */
    public final int kind;
    public final EditAccountFragment fragment;

    public EditAccountObserver(EditAccountFragment editAccountFragment, int i) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument that invoke takes.
        super(1);
        this.kind = i;
        this.fragment = editAccountFragment;
    }

    /**
     * The type of p1 depends on kind, and a value of the wrong type fails the cast at the top of
     * its branch. Every branch returns Unit.INSTANCE, including the early exits.
     */
    @Override // tp.Function1
    public final Object invoke(Object p1) {
        int i;
        Unit unit = Unit.INSTANCE;
        final EditAccountFragment editAccountFragment = this.fragment;
        switch (this.kind) {
            case 0:
                ProfileWithToken pt = (ProfileWithToken) p1;
                final UserProfile prof = pt.profile;
                String uname = pt.username;
                Intrinsics.checkNotNullParameter(prof, "prof");
                Intrinsics.checkNotNullParameter(uname, "username");
                // Show the number in local form instead of with the "27" country prefix
                if (AppFlavor.isSouthAfrica() && StringUtils3.startsWith(uname, "27", false)) {
                    // The startsWith check above guarantees that the first match of "27" is the
                    // prefix, so replaceFirst turns "27123456" into "0123456". A number without
                    // the prefix is left as it is.
                    Pattern pattern = Pattern.compile("27");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(pattern)");
                    uname = pattern.matcher(uname).replaceFirst("0");
                    Intrinsics.checkNotNullExpressionValue(uname, "nativePattern.matcher(in…replaceFirst(replacement)");
                }
                // userId keeps the rewritten number and is what etPhone shows, while idNumber is
                // stored exactly as the profile returns it.
                editAccountFragment.userId = uname;
                editAccountFragment.idNumber = prof.getIdNumber();
                JalveDorViews jalveDorViews = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews);
                jalveDorViews.etPhone.setText(editAccountFragment.userId);
                JalveDorViews jalveDorViews2 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews2);
                jalveDorViews2.etName.setText(prof.getFName());
                JalveDorViews jalveDorViews3 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews3);
                jalveDorViews3.etMiddleName.setText(prof.getMName());
                JalveDorViews jalveDorViews4 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews4);
                jalveDorViews4.etLastName.setText(prof.getLName());
                JalveDorViews jalveDorViews5 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews5);
                jalveDorViews5.etDob.setText(prof.getDob());
                JalveDorViews jalveDorViews6 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews6);
                jalveDorViews6.etEmail.setText(prof.getEmail());
                JalveDorViews jalveDorViews7 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews7);
                jalveDorViews7.etCity.setText(prof.getCity());
                // Address, ID, province, country, nationality and title are filled only in the
                // South Africa flavor; in other flavors those views keep whatever they already
                // held.
                if (AppFlavor.isSouthAfrica()) {
                    JalveDorViews jalveDorViews8 = editAccountFragment.binding;
                    Intrinsics.checkNotNull(jalveDorViews8);
                    jalveDorViews8.etAddress.setText(prof.getAddress());
                    JalveDorViews jalveDorViews9 = editAccountFragment.binding;
                    Intrinsics.checkNotNull(jalveDorViews9);
                    jalveDorViews9.etIdOrPassport.setText(prof.getIdNumber());
                    // Each selectByCode call is followed by a read of its matching field (1 then
                    // selectedProvince, 0 then selectedCountry, 2 then selectedNationality), so
                    // the pairs must keep this order. Province and country are asserted non-null
                    // and throw if still unset, while a null nationality shows empty text.
                    editAccountFragment.selectByCode(1, prof.getProvince());
                    JalveDorViews jalveDorViews10 = editAccountFragment.binding;
                    Intrinsics.checkNotNull(jalveDorViews10);
                    LabelValue labelValue = editAccountFragment.selectedProvince;
                    Intrinsics.checkNotNull(labelValue);
                    jalveDorViews10.etProvince.setText(labelValue.value);
                    editAccountFragment.selectByCode(0, prof.getResidenceCountry());
                    JalveDorViews jalveDorViews11 = editAccountFragment.binding;
                    Intrinsics.checkNotNull(jalveDorViews11);
                    LabelValue labelValue2 = editAccountFragment.selectedCountry;
                    Intrinsics.checkNotNull(labelValue2);
                    jalveDorViews11.etCountryRes.setText(labelValue2.value);
                    editAccountFragment.selectByCode(2, prof.getNationality());
                    JalveDorViews jalveDorViews12 = editAccountFragment.binding;
                    Intrinsics.checkNotNull(jalveDorViews12);
                    LabelValue labelValue3 = editAccountFragment.selectedNationality;
                    jalveDorViews12.etNationality.setText(labelValue3 != null ? labelValue3.value : "");
                    JalveDorViews jalveDorViews13 = editAccountFragment.binding;
                    Intrinsics.checkNotNull(jalveDorViews13);
                    // Titles are matched ignoring case. A title equal to the mr string checks
                    // rbMr, and "MRS" or "mrs" checks rbMrs. Any other title unchecks both, and
                    // the raw title is kept on the fragment.
                    boolean isMr = StringUtils3.equals(prof.getTitle(), editAccountFragment.getString(StringIds2.mr), true);
                    jalveDorViews13.rbMr.setChecked(isMr);
                    JalveDorViews jalveDorViews14 = editAccountFragment.binding;
                    Intrinsics.checkNotNull(jalveDorViews14);
                    boolean isMrs = StringUtils3.equals(prof.getTitle(), "Mrs", true);
                    jalveDorViews14.rbMrs.setChecked(isMrs);
                    editAccountFragment.title = prof.getTitle();
                }
                // A valid ID number locks the personal details
                boolean editable;
                if (AppFlavor.isSouthAfrica()) {
                    // In the South Africa flavor the ID must be non-null or the assertion throws.
                    // If IdNumberValidator accepts it, editable becomes false; every other flavor
                    // leaves the fields editable.
                    String profIdNumber = prof.getIdNumber();
                    Intrinsics.checkNotNull(profIdNumber);
                    editable = !IdNumberValidator.isValid(profIdNumber);
                } else {
                    editable = true;
                }
                // Each lockable field pairs setEnabled with its pen icon: editable shows the icon
                // (VISIBLE) and locked removes it from layout (GONE). The ID, nationality, names
                // and date of birth follow this pattern, while the title radios only lose
                // clickability.
                JalveDorViews jalveDorViews15 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews15);
                jalveDorViews15.etIdOrPassport.setEnabled(editable);
                JalveDorViews jalveDorViews16 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews16);
                jalveDorViews16.imgPenIdNumber.setVisibility(editable ? View.VISIBLE : View.GONE);
                JalveDorViews jalveDorViews17 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews17);
                jalveDorViews17.etNationality.setEnabled(editable);
                JalveDorViews jalveDorViews18 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews18);
                jalveDorViews18.imgPenNationality.setVisibility(editable ? View.VISIBLE : View.GONE);
                JalveDorViews jalveDorViews19 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews19);
                jalveDorViews19.etName.setEnabled(editable);
                JalveDorViews jalveDorViews20 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews20);
                jalveDorViews20.imgPenName.setVisibility(editable ? View.VISIBLE : View.GONE);
                JalveDorViews jalveDorViews21 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews21);
                jalveDorViews21.etMiddleName.setEnabled(editable);
                JalveDorViews jalveDorViews22 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews22);
                jalveDorViews22.imgPenMiddleName.setVisibility(editable ? View.VISIBLE : View.GONE);
                JalveDorViews jalveDorViews23 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews23);
                jalveDorViews23.etLastName.setEnabled(editable);
                JalveDorViews jalveDorViews24 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews24);
                jalveDorViews24.imgPenLastName.setVisibility(editable ? View.VISIBLE : View.GONE);
                JalveDorViews jalveDorViews25 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews25);
                jalveDorViews25.etDob.setEnabled(editable);
                JalveDorViews jalveDorViews26 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews26);
                jalveDorViews26.imgPenDob.setVisibility(editable ? View.VISIBLE : View.GONE);
                JalveDorViews jalveDorViews27 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews27);
                jalveDorViews27.rbMr.setClickable(editable);
                JalveDorViews jalveDorViews28 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews28);
                jalveDorViews28.rbMrs.setClickable(editable);
                JalveDorViews jalveDorViews29 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews29);
                boolean provinceSelectable;
                // The province picker opens only in South Africa, and only depending on the
                // selected country's label checked against AppFlavor.countryCode(). It reads
                // selectedCountry, which the selectByCode(0, ...) call above set.
                if (AppFlavor.isSouthAfrica()) {
                    LabelValue labelValue4 = editAccountFragment.selectedCountry;
                    Intrinsics.checkNotNull(labelValue4);
                    provinceSelectable = StringUtils3.equals(labelValue4.label, AppFlavor.countryCode(), true);
                } else {
                    provinceSelectable = false;
                }
                jalveDorViews29.etProvince.setClickable(provinceSelectable);
                // The pen icon repeats the province click condition, with 0 being View.VISIBLE and
                // 8 View.GONE. A selectedCountry label equal to countryCode, ignoring case, gives
                // 0; any other label, or a non-South-Africa flavor, gives 8.
                JalveDorViews jalveDorViews30 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews30);
                boolean z3 = AppFlavor.isSouthAfrica();
                if (z3) {
                    LabelValue labelValue5 = editAccountFragment.selectedCountry;
                    Intrinsics.checkNotNull(labelValue5);
                    if (StringUtils3.equals(labelValue5.label, AppFlavor.countryCode(), true)) {
                        i = 0;
                    } else {
                        i = 8;
                    }
                } else {
                    i = 8;
                }
                jalveDorViews30.imgPenProvince.setVisibility(i);
                return unit;
            case 1:
                UserProfileSelection pair = (UserProfileSelection) p1;
                UserProfile prof2 = pair.profile;
                // Comparing with Boolean.TRUE treats a null canEditAvatar as false, which hides
                // the avatar container.
                boolean container = Intrinsics.areEqual(pair.canEditAvatar, Boolean.TRUE);
                String[] names = pair.avatarData;
                // avatarData must hold at least two entries. Index 1 must be non-null or the later
                // assertion throws, while index 0 may be empty.
                final String mail = names[0];
                final String extra = names[1];
                JalveDorViews jalveDorViews31 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews31);
                jalveDorViews31.incEditAvatar.avatarContainer.setVisibility(container ? View.VISIBLE : View.GONE);
                JalveDorViews jalveDorViews32 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews32);
                TextView textView = jalveDorViews32.incEditAvatar.tvEditAvatar;
                int textRes;
                // The label depends on whether StringUtils.isNotEmpty accepts avatarData[0]: if it
                // does, edit_avatar is shown, otherwise create_avatar.
                if (StringUtils.isNotEmpty(mail)) {
                    textRes = StringIds2.edit_avatar;
                } else {
                    textRes = StringIds2.create_avatar;
                }
                textView.setText(editAccountFragment.getString(textRes));
                Intrinsics.checkNotNull(extra);
                JalveDorViews jalveDorViews33 = editAccountFragment.binding;
                Intrinsics.checkNotNull(jalveDorViews33);
                ImageView imageView7 = jalveDorViews33.incEditAvatar.imgAvatar;
                Intrinsics.checkNotNullExpressionValue(imageView7, "binding!!.incEditAvatar.imgAvatar");
                // The loader receives the profile, both avatarData entries and the avatar image
                // view; the view is asserted non-null just before the call.
                AvatarImageLoader.load(prof2, mail, extra, imageView7);
                return unit;
            case 2:
                Boolean it = (Boolean) p1;
                // The Boolean value is ignored, and the toast is skipped when the fragment has no
                // context, as happens when it is not attached.
                Context context = editAccountFragment.getContext();
                if (context == null) {
                    return unit;
                }
                Toast.makeText(context, StringIds2.you_didnt_change, Toast.LENGTH_SHORT).show();
                return unit;
            case 3:
                Boolean bool = (Boolean) p1;
                // activityCallback must be non-null and a BaseNavActivity, otherwise the assertion
                // or cast throws after the toast is already showing. refreshProfile runs once for
                // each value this branch receives.
                GcmHelper.showShortToast(editAccountFragment.getContext(), editAccountFragment.getString(StringIds2.msg_profile_saved));
                ActivityHost activityHost = editAccountFragment.activityCallback;
                Intrinsics.checkNotNull(activityHost);
                BaseNavActivity baseNavActivity = (BaseNavActivity) activityHost;
                baseNavActivity.refreshProfile();
                return unit;
            case 4:
                Boolean it2 = (Boolean) p1;
                // true leaves the screen through the activity's back handling; false keeps the
                // screen and asks for confirmation instead.
                if (it2.booleanValue()) {
                    editAccountFragment.requireActivity().onBackPressed();
                    return unit;
                }
                AlertDialogBuilder alertDialogBuilder = editAccountFragment.helper;
                Intrinsics.checkNotNull(alertDialogBuilder);
                // The dialog uses the fragment's warning, yes and no strings. Its listener is
                // assigned after show, to an ActionDispatcher built for this fragment with kind 9.
                alertDialogBuilder.show(editAccountFragment.closeWithoutSavingWarning, editAccountFragment.loseChangesWarning, editAccountFragment.yesLabel, editAccountFragment.noLabel, true, false);
                AlertDialogBuilder alertDialogBuilder2 = editAccountFragment.helper;
                Intrinsics.checkNotNull(alertDialogBuilder2);
                alertDialogBuilder2.listener = new ActionDispatcher(editAccountFragment, 9);
                return unit;
            case 5:
                Boolean it3 = (Boolean) p1;
                Context context2 = editAccountFragment.getContext();
                if (context2 == null) {
                    return unit;
                }
                // Same as kind 2: the value is ignored and the toast needs an attached context.
                Toast.makeText(context2, StringIds2.you_didnt_change, Toast.LENGTH_SHORT).show();
                return unit;
            default:
                FieldError fieldError = (FieldError) p1;
                String fieldName = fieldError.field;
                final Integer errorRes = fieldError.error;
                // A FieldError with no field name is dropped, and a name matching no case below
                // also ends with no view changed.
                if (fieldName == null) {
                    return unit;
                }
                // The hash picks a candidate and equals confirms it, so an unrelated name sharing
                // a hash reaches break without touching any view.
                switch (fieldName.hashCode()) {
                    case -1691381003:
                        if (fieldName.equals("MIDDLE_NAME")) {
                            // For MIDDLE_NAME, ADDRESS, CITY, NAME, ID_NUMBER and LAST_NAME, the
                            // error is a string resource id shown on the field. It must be
                            // non-null, or the assertion throws before the view is touched.
                            Intrinsics.checkNotNull(errorRes);
                            int intValue = errorRes.intValue();
                            JalveDorViews jalveDorViews34 = editAccountFragment.binding;
                            Intrinsics.checkNotNull(jalveDorViews34);
                            jalveDorViews34.etMiddleName.setError(editAccountFragment.getString(intValue));
                            break;
                        }
                        break;
                    case -429709356:
                        if (fieldName.equals("ADDRESS")) {
                            Intrinsics.checkNotNull(errorRes);
                            int intValue2 = errorRes.intValue();
                            JalveDorViews jalveDorViews35 = editAccountFragment.binding;
                            Intrinsics.checkNotNull(jalveDorViews35);
                            jalveDorViews35.etAddress.setError(editAccountFragment.getString(intValue2));
                            break;
                        }
                        break;
                    case 67863:
                        if (fieldName.equals("DOB")) {
                            // DOB carries a code rather than a resource id: -1 shows the
                            // empty-input message and 1 the over-18 message. Null or any other
                            // value leaves etDob unchanged.
                            if (errorRes != null && errorRes.intValue() == -1) {
                                JalveDorViews jalveDorViews36 = editAccountFragment.binding;
                                Intrinsics.checkNotNull(jalveDorViews36);
                                jalveDorViews36.etDob.setError(editAccountFragment.getString(StringResources.err_input_empty));
                                break;
                            } else if (errorRes != null && errorRes.intValue() == 1) {
                                JalveDorViews jalveDorViews37 = editAccountFragment.binding;
                                Intrinsics.checkNotNull(jalveDorViews37);
                                jalveDorViews37.etDob.setError(editAccountFragment.getString(StringIds2.err_be_over_18_years_old));
                                break;
                            }
                        }
                        break;
                    case 2068843:
                        if (fieldName.equals("CITY")) {
                            Intrinsics.checkNotNull(errorRes);
                            int intValue3 = errorRes.intValue();
                            JalveDorViews jalveDorViews38 = editAccountFragment.binding;
                            Intrinsics.checkNotNull(jalveDorViews38);
                            jalveDorViews38.etCity.setError(editAccountFragment.getString(intValue3));
                            break;
                        }
                        break;
                    case 2388619:
                        if (fieldName.equals("NAME")) {
                            Intrinsics.checkNotNull(errorRes);
                            int intValue4 = errorRes.intValue();
                            JalveDorViews jalveDorViews39 = editAccountFragment.binding;
                            Intrinsics.checkNotNull(jalveDorViews39);
                            jalveDorViews39.etName.setError(editAccountFragment.getString(intValue4));
                            break;
                        }
                        break;
                    case 66081660:
                        if (fieldName.equals("EMAIL")) {
                            // EMAIL ignores the error value, even null, and always shows the
                            // incorrect-email message.
                            JalveDorViews jalveDorViews40 = editAccountFragment.binding;
                            Intrinsics.checkNotNull(jalveDorViews40);
                            jalveDorViews40.etEmail.setError(editAccountFragment.getString(StringIds2.err_email_is_not_correct));
                            break;
                        }
                        break;
                    case 179265261:
                        if (fieldName.equals("ID_NUMBER")) {
                            Intrinsics.checkNotNull(errorRes);
                            int intValue5 = errorRes.intValue();
                            JalveDorViews jalveDorViews41 = editAccountFragment.binding;
                            Intrinsics.checkNotNull(jalveDorViews41);
                            jalveDorViews41.etIdOrPassport.setError(editAccountFragment.getString(intValue5));
                            break;
                        }
                        break;
                    case 534302356:
                        if (fieldName.equals("LAST_NAME")) {
                            Intrinsics.checkNotNull(errorRes);
                            int intValue6 = errorRes.intValue();
                            JalveDorViews jalveDorViews42 = editAccountFragment.binding;
                            Intrinsics.checkNotNull(jalveDorViews42);
                            jalveDorViews42.etLastName.setError(editAccountFragment.getString(intValue6));
                            break;
                        }
                        break;
                }
                return unit;
        }
    }
}

/*
 * Callbacks that push edit-account data and events into a fragment's views. Each instance runs one
 * branch, chosen by the index given at construction. Index 0 fills the form from a profile, and
 * index 1 sets up the avatar block. Indices 2 and 3 show toasts, and 3 also asks the host activity
 * to reload the profile. Index 4 either leaves the screen or warns about unsaved changes, and any
 * other index sets an error on the email field. Most branches read the fragment's binding through
 * checkNotNull, so they must only run while the fragment's view exists.
 */
package app.account.editaccount;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.biometric.AlertDialogBuilder;

import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountIomFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import avatar.AvatarImageLoader;
import app.binding.AvatarLayoutBinding;
import databinding.FragmentEditAccountIomBinding;
import app.common.format.Decimals;
import app.common.nav.ActivityHost;
import app.util.StringUtils;
import app.util.support.DispatchHolder;
import app.resources3.StringIds2;
import app.dravenor.ContextHolder;
import app.betting.ui.GcmHelper;
import app.ui.listeners2.UserProfileSelection;

import java.math.BigDecimal;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditAccountIomUiUpdater extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke: 0 to 4 as listed in the switch, and any other value goes to
     * the email-error branch.
     */
    public final int caseIndex;
    public final EditAccountIomFragment fragment;

    public EditAccountIomUiUpdater(EditAccountIomFragment editAccountIomFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.fragment = editAccountIomFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean z;
        int hidden = View.GONE;
        Unit unit = Unit.INSTANCE;
        EditAccountIomFragment editAccountIomFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                UserProfile userProfile = ((UserProfileSelection) obj).profile;
                editAccountIomFragment.getClass();
                Intrinsics.checkNotNullParameter(userProfile, "p");
                // The phone number is kept as the fragment's account id, separately from being
                // shown in the phone field below.
                editAccountIomFragment.accountId = userProfile.getPhone();
                FragmentEditAccountIomBinding draveNorDetailsViews = editAccountIomFragment.binding;
                Intrinsics.checkNotNull(draveNorDetailsViews);
                draveNorDetailsViews.etUsername.setText(userProfile.getUsername());
                FragmentEditAccountIomBinding draveNorDetailsViews2 = editAccountIomFragment.binding;
                Intrinsics.checkNotNull(draveNorDetailsViews2);
                draveNorDetailsViews2.etFirstName.setText(userProfile.getFName());
                FragmentEditAccountIomBinding draveNorDetailsViews3 = editAccountIomFragment.binding;
                Intrinsics.checkNotNull(draveNorDetailsViews3);
                draveNorDetailsViews3.etLastName.setText(userProfile.getLName());
                FragmentEditAccountIomBinding draveNorDetailsViews4 = editAccountIomFragment.binding;
                Intrinsics.checkNotNull(draveNorDetailsViews4);
                draveNorDetailsViews4.etDob.setText(userProfile.getDob());
                FragmentEditAccountIomBinding draveNorDetailsViews5 = editAccountIomFragment.binding;
                Intrinsics.checkNotNull(draveNorDetailsViews5);
                draveNorDetailsViews5.etEmail.setText(userProfile.getMail());
                FragmentEditAccountIomBinding draveNorDetailsViews6 = editAccountIomFragment.binding;
                Intrinsics.checkNotNull(draveNorDetailsViews6);
                draveNorDetailsViews6.etPhone.setText(userProfile.getPhone());
                FragmentEditAccountIomBinding draveNorDetailsViews7 = editAccountIomFragment.binding;
                Intrinsics.checkNotNull(draveNorDetailsViews7);
                draveNorDetailsViews7.etAddress.setText(userProfile.getAddress());
                FragmentEditAccountIomBinding draveNorDetailsViews8 = editAccountIomFragment.binding;
                Intrinsics.checkNotNull(draveNorDetailsViews8);
                draveNorDetailsViews8.etCity.setText(userProfile.getCity());
                FragmentEditAccountIomBinding draveNorDetailsViews9 = editAccountIomFragment.binding;
                Intrinsics.checkNotNull(draveNorDetailsViews9);
                draveNorDetailsViews9.etPostalCode.setText(userProfile.getPostalCode());
                // The profile holds a country code. It is matched against Locale.getCountry, so it
                // needs the same form, for example "CL".
                String country = userProfile.getCountry();
                Locale[] availableLocales = Locale.getAvailableLocales();
                Intrinsics.checkNotNullExpressionValue(availableLocales, "locales");
                // If no locale matches, both names stay empty. The country field is then blank,
                // the document row is left alone, and the county is shown without Brazil's name
                // lookup.
                String str = "";
                String englishName = "";
                // The loop keeps going after a hit, so the last matching locale's name wins.
                // getDisplayCountry uses the device's default language, so the switch below
                // matches the English name taken alongside it.
                for (Locale locale : availableLocales) {
                    if (Intrinsics.areEqual(locale.getCountry(), country)) {
                        str = locale.getDisplayCountry();
                        Intrinsics.checkNotNullExpressionValue(str, "loc.displayCountry");
                        englishName = locale.getDisplayCountry(Locale.ENGLISH);
                    }
                }
                FragmentEditAccountIomBinding draveNorDetailsViews10 = editAccountIomFragment.binding;
                Intrinsics.checkNotNull(draveNorDetailsViews10);
                draveNorDetailsViews10.etCountry.setText(str);
                // These countries show the document id row.
                switch (englishName) {
                    case "Mexico":
                    case "México":
                    case "Argentina":
                    case "Peru":
                    case "Perú":
                    case "Chile":
                    case "Uruguay":
                    case "Brasil":
                    case "Brazil":
                        z = true;
                        break;
                    default:
                        z = false;
                        break;
                }
                // For other countries this branch changes nothing, so the document row keeps
                // whatever visibility it already had.
                if (z) {
                    FragmentEditAccountIomBinding draveNorDetailsViews11 = editAccountIomFragment.binding;
                    Intrinsics.checkNotNull(draveNorDetailsViews11);
                    draveNorDetailsViews11.documentContainer.setVisibility(View.VISIBLE);
                    FragmentEditAccountIomBinding draveNorDetailsViews12 = editAccountIomFragment.binding;
                    Intrinsics.checkNotNull(draveNorDetailsViews12);
                    draveNorDetailsViews12.documentDivider.view.setVisibility(View.VISIBLE);
                    // Only Chile's ids are reformatted. Other document countries show the stored
                    // id unchanged.
                    if (Intrinsics.areEqual(englishName, "Chile")) {
                        FragmentEditAccountIomBinding draveNorDetailsViews13 = editAccountIomFragment.binding;
                        Intrinsics.checkNotNull(draveNorDetailsViews13);
                        // A null document id for Chile is shown as an empty field.
                        String documentId = userProfile.getDocumentId();
                        if (documentId == null) documentId = "";
                        // A 9-character document id is shown as XX.XXX.XXX-X.
                        if (documentId.length() == 9) {
                            // Worked example: "123456789" splits into "12", "345" and "678", and
                            // the last character '9' follows the dash, giving "12.345.678-9". Ids
                            // of any other length, including empty, are shown unchanged.
                            String substring = documentId.substring(0, 2);
                            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
                            String substring2 = documentId.substring(2, 5);
                            Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String…ing(startIndex, endIndex)");
                            String substring3 = documentId.substring(5, 8);
                            Intrinsics.checkNotNullExpressionValue(substring3, "this as java.lang.String…ing(startIndex, endIndex)");
                            char charAt = documentId.charAt(8);
                            StringBuilder sb = new StringBuilder();
                            sb.append(substring).append(".").append(substring2).append(".").append(substring3);
                            documentId = w1_2.appendAndBuild(sb, "-", charAt);
                        }
                        draveNorDetailsViews13.etDocumentId.setText(documentId);
                    } else {
                        FragmentEditAccountIomBinding draveNorDetailsViews14 = editAccountIomFragment.binding;
                        Intrinsics.checkNotNull(draveNorDetailsViews14);
                        // Unlike the Chile branch, a null id is passed straight to setText here.
                        draveNorDetailsViews14.etDocumentId.setText(userProfile.getDocumentId());
                    }
                }
                // A null county is shown as an empty field, for every country and not just
                // Brazil.
                String county = userProfile.getCounty();
                if (county == null) county = "";
                if (Intrinsics.areEqual(englishName, "Brazil")) {
                    // A Brazilian county code is replaced by its mapped name when one exists.
                    String str3 = AvatarImageLoader.getBrazilStateNames().get(county);
                    BigDecimal bigDecimal = Decimals.ZERO;
                    county = StringUtils.isNotEmpty(str3) ? str3 : county;
                }
                FragmentEditAccountIomBinding draveNorDetailsViews15 = editAccountIomFragment.binding;
                Intrinsics.checkNotNull(draveNorDetailsViews15);
                draveNorDetailsViews15.etCounty.setText(county);
                return unit;
            case 1:
                UserProfileSelection userProfileSelection = (UserProfileSelection) obj;
                UserProfile userProfile2 = userProfileSelection.profile;
                // Only an explicit TRUE shows the edit indicator. FALSE or null hides it with
                // GONE, so it takes no layout space.
                boolean c = Intrinsics.areEqual(userProfileSelection.selected, Boolean.TRUE);
                String[] strArr = userProfileSelection.names;
                // The names array must have at least two entries, or this throws
                // ArrayIndexOutOfBoundsException. Entry 0 picks the action label and is passed to
                // the avatar loader with entry 1.
                String str4 = strArr[0];
                String str5 = strArr[1];
                FragmentEditAccountIomBinding draveNorDetailsViews16 = editAccountIomFragment.binding;
                Intrinsics.checkNotNull(draveNorDetailsViews16);
                draveNorDetailsViews16.iCreateEditAvatar.editIndicator.setVisibility(c ? View.VISIBLE : hidden);
                FragmentEditAccountIomBinding draveNorDetailsViews17 = editAccountIomFragment.binding;
                Intrinsics.checkNotNull(draveNorDetailsViews17);
                TextView textView = draveNorDetailsViews17.iCreateEditAvatar.tvAvatarAction;
                BigDecimal bigDecimal2 = Decimals.ZERO;
                // A non-empty first entry means an avatar exists, so the label offers editing. An
                // empty or null entry offers creation.
                textView.setText(StringUtils.isNotEmpty(str4) ? editAccountIomFragment.getString(StringIds2.edit_avatar) : editAccountIomFragment.getString(StringIds2.create_avatar));
                String str6 = str5;
                // The second entry must be non-null, or checkNotNull throws before the image is
                // loaded.
                Intrinsics.checkNotNull(str6);
                FragmentEditAccountIomBinding draveNorDetailsViews18 = editAccountIomFragment.binding;
                Intrinsics.checkNotNull(draveNorDetailsViews18);
                ImageView imageView = draveNorDetailsViews18.iCreateEditAvatar.imgAvatar;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding!!.iCreateEditAvatar.imgAvatar");
                AvatarImageLoader.loadAvatar(userProfile2, str4, str6, imageView);
                return unit;
            case 2:
                Context context = editAccountIomFragment.getContext();
                int you_didnt_change = StringIds2.you_didnt_change;
                // getContext is null when the fragment is detached. In that case no toast is shown
                // and the branch still returns normally.
                if (context != null) {
                    Toast.makeText(context, you_didnt_change, Toast.LENGTH_SHORT).show();
                }
                return unit;
            case 3:
                GcmHelper.showShortToast(editAccountIomFragment.getContext(), editAccountIomFragment.getString(StringIds2.msg_profile_saved));
                ActivityHost activityHost = editAccountIomFragment.activityCallback;
                Intrinsics.checkNotNull(activityHost);
                ((BaseNavActivity) activityHost).refreshProfile();
                return unit;
            case 4:
                // TRUE leaves the screen at once. FALSE opens the yes/no warning about losing
                // changes, using texts held by the fragment.
                if (((Boolean) obj).booleanValue()) {
                    editAccountIomFragment.requireActivity().onBackPressed();
                } else {
                    AlertDialogBuilder alertDialogBuilder = editAccountIomFragment.helper;
                    Intrinsics.checkNotNull(alertDialogBuilder);
                    alertDialogBuilder.show(editAccountIomFragment.warnCloseTitle, editAccountIomFragment.warnLoseChangesText, editAccountIomFragment.yesLabel, editAccountIomFragment.noLabel, true, false);
                    AlertDialogBuilder alertDialogBuilder2 = editAccountIomFragment.helper;
                    Intrinsics.checkNotNull(alertDialogBuilder2);
                    // The listener is attached after show, so the dialog helper must read it when
                    // a button is pressed, not when it opens.
                    alertDialogBuilder2.listener = new ContextHolder(editAccountIomFragment, 4);
                }
                return unit;
            default:
                // The error must carry a message resource id, or checkNotNull throws. The resolved
                // text goes only on the email field, whichever field produced the error.
                Integer num = ((FieldError) obj).messageResId;
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                FragmentEditAccountIomBinding draveNorDetailsViews19 = editAccountIomFragment.binding;
                Intrinsics.checkNotNull(draveNorDetailsViews19);
                draveNorDetailsViews19.etEmail.setError(editAccountIomFragment.getString(intValue));
                return unit;
        }
    }
}

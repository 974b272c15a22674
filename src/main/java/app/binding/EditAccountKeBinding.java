/*
 * Looks up every view of the edit account screen once, at bind, and exposes them as final fields,
 * failing fast when a required view is absent. The constructor resolves each id through find,
 * nests the avatar block's own binding, then points the et-prefixed fields at views already found,
 * so each aliased pair is one view and needs no second lookup.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.iom.R;

/**
 * Views of the Kenya edit account screen (fragment_edit_account_ke). Its handlers read the fields
 * under other names too (etName and etFirstName are name, etPhone1 is alternativeMobile1, ...): these
 * are the same views.
 */
public final class EditAccountKeBinding {

    /** The screen's toolbar: the navigation bar and its save icon. */
    public static final class ToolbarViews {
        /**
         * The Toolbar found under toolbar and the ImageView under img_save; the constructor is
         * package-private, so only code in app.binding can build it.
         */
        public final Toolbar secondary;
        public final ImageView primary;

        ToolbarViews(Toolbar secondary, ImageView primary) {
            this.secondary = secondary;
            this.primary = primary;
        }
    }

    /**
     * The view given to bind, kept as is; its type is not checked.
     */
    public final View root;
    public final ToolbarViews toolbar;
    /**
     * avatarLayout and incCreateEditAvatar are one AvatarLayoutBinding object.
     */
    public final AvatarLayoutBinding avatarLayout;
    public final AvatarLayoutBinding incCreateEditAvatar;
    public final LinearLayout llChangePwd;
    public final RelativeLayout rlDob;
    public final SettingsEditText name;
    public final SettingsEditText middleName;
    public final SettingsEditText lastName;
    public final SettingsEditText idNumber;
    public final SettingsEditText dob;
    public final SettingsEditText occupation;
    public final SettingsEditText villageStreet;
    public final SettingsEditText streetNumber;
    public final SettingsEditText block;
    public final SettingsEditText city;
    public final SettingsEditText county;
    public final SettingsEditText subCounty;
    public final SettingsEditText postalAddress;
    public final SettingsEditText postalCode;
    public final SettingsEditText email;
    public final SettingsEditText alternativeMobile1;
    public final SettingsEditText alternativeMobile2;
    public final SettingsEditText userId;
    public final SettingsEditText etName;
    public final SettingsEditText etFirstName;
    public final SettingsEditText etMiddleName;
    public final SettingsEditText etLastName;
    public final SettingsEditText etIdNumber;
    public final SettingsEditText etDob;
    public final SettingsEditText etOccupation;
    public final SettingsEditText etVillageStreet;
    public final SettingsEditText etStreetName;
    public final SettingsEditText etStreetNumber;
    public final SettingsEditText etBlock;
    public final SettingsEditText etCity;
    public final SettingsEditText etCounty;
    public final SettingsEditText etSubCounty;
    public final SettingsEditText etPostalAddress;
    public final SettingsEditText etPostalCode;
    public final SettingsEditText etEmail;
    public final SettingsEditText etAlternativeMobile1;
    public final SettingsEditText etPhone1;
    public final SettingsEditText etAlternativeMobile2;
    public final SettingsEditText etPhone2;
    public final SettingsEditText etUserId;

    /**
     * Lookups run top to bottom and the first missing id throws, so a partly filled binding is
     * never returned; the alias assignments read fields set above, so they must stay after the
     * lookups.
     */
    private EditAccountKeBinding(View view) {
        this.root = view;
        this.toolbar = new ToolbarViews(find(view, R.id.toolbar), find(view, R.id.img_save));
        // Finds the included block first, then AvatarLayoutBinding.bind checks its img_avatar,
        // img_edit_avatar and tv_create_edit_avatar, so a missing inner view also throws with its
        // own resource name.
        this.avatarLayout = AvatarLayoutBinding.bind(find(view, R.id.inc_create_edit_avatar));
        this.incCreateEditAvatar = avatarLayout;
        this.llChangePwd = find(view, R.id.ll_change_pwd);
        this.rlDob = find(view, R.id.rl_dob);
        this.name = find(view, R.id.et_name);
        this.middleName = find(view, R.id.et_middle_name);
        this.lastName = find(view, R.id.et_last_name);
        this.idNumber = find(view, R.id.et_id_number);
        this.dob = find(view, R.id.et_dob);
        this.occupation = find(view, R.id.et_occupation);
        this.villageStreet = find(view, R.id.et_village_street);
        this.streetNumber = find(view, R.id.et_street_number);
        this.block = find(view, R.id.et_block);
        this.city = find(view, R.id.et_city);
        this.county = find(view, R.id.et_county);
        this.subCounty = find(view, R.id.et_sub_county);
        this.postalAddress = find(view, R.id.et_postal_address);
        this.postalCode = find(view, R.id.et_postal_code);
        this.email = find(view, R.id.et_email);
        this.alternativeMobile1 = find(view, R.id.et_alternative_mobile1);
        this.alternativeMobile2 = find(view, R.id.et_alternative_mobile2);
        this.userId = find(view, R.id.et_user_id);
        // From here on nothing is looked up: each field copies a view found above.
        this.etName = name;
        // etFirstName is the et_name view, not a separate first name input.
        this.etFirstName = name;
        this.etMiddleName = middleName;
        this.etLastName = lastName;
        this.etIdNumber = idNumber;
        this.etDob = dob;
        this.etOccupation = occupation;
        this.etVillageStreet = villageStreet;
        // etStreetName is the et_village_street view; no street name id is looked up.
        this.etStreetName = villageStreet;
        this.etStreetNumber = streetNumber;
        this.etBlock = block;
        this.etCity = city;
        this.etCounty = county;
        this.etSubCounty = subCounty;
        this.etPostalAddress = postalAddress;
        this.etPostalCode = postalCode;
        this.etEmail = email;
        this.etAlternativeMobile1 = alternativeMobile1;
        // etPhone1 and etPhone2 share the views of alternativeMobile1 and alternativeMobile2.
        this.etPhone1 = alternativeMobile1;
        this.etAlternativeMobile2 = alternativeMobile2;
        this.etPhone2 = alternativeMobile2;
        this.etUserId = userId;
    }

    /**
     * Throws NullPointerException naming the first missing view's resource, for example that of
     * et_email if that id is absent from the layout.
     */
    public static EditAccountKeBinding bind(View view) {
        return new EditAccountKeBinding(view);
    }

    /**
     * The unchecked cast is not checked at runtime inside this method; a view of the wrong class
     * throws ClassCastException at the field assignment in the constructor.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View v = root.findViewById(id);
        // The message carries the name from getResourceName, so a layout missing a view points
        // straight at its id.
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        return (T) v;
    }
}

/*
 * Holds the views of the registration personal details step, passed in one by one through the
 * constructor. Once the views are stored, the constructor fills a second set of fields from them.
 * These second names refer to the same objects, so a check or text change made through either name
 * shows on the same view. etCounty, etReferral, cbBankTransferRestrictions, imgArrowState and
 * llStatesBr get no second name. getRoot returns the layout's root frame.
 */
package databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.utils.MaskedEditText;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Views of the registration personal details step (fragment_rega_personal_dets_iom), looked up by the
 * screen and passed to the constructor. The screen reads several of them under a second name
 * (firstNameInput is etFirstName, privacyCheckBox the receive emails consent, ...): these are the same views.
 */
public final class PersonalDetailsBinding {
    /**
     * Returned by getRoot as a plain View.
     */
    public final FrameLayout root;
    public final CheckBox cbBankTransferRestrictions;
    public final CheckBox cbReceiveEmails;
    public final CheckBox cbTermsConds;
    public final SettingsEditText etCity;
    public final SettingsEditText etCounty;
    public final SettingsEditText etDob;
    public final SettingsEditText etFirstName;
    public final SettingsEditText etLastName;
    public final SettingsEditText etNumberId;
    public final MaskedEditText etNumberIdChile;
    public final SettingsEditText etReferral;
    public final SettingsEditText etResAddress;
    public final ImageView imgArrowState;
    public final LinearLayout llDobErr;
    public final LinearLayout llStatesBr;
    public final Spinner sState;
    public final TextView tvDobErr;
    public final TextView tvFirstnameErr;
    public final TextView tvLastnameErr;
    public final TextView tvNumberIdErr;
    public final TextView tvReferralErr;
    public final TextView tvResAddressErr;
    public final TextView tvStateErr;
    /**
     * The fields from here to the end are aliases set at the end of the constructor. They are not
     * constructor parameters.
     */
    public final CheckBox privacyCheckBox;
    public final CheckBox termsCheckBox;
    public final Spinner stateSpinner;
    public final SettingsEditText firstNameInput;
    public final SettingsEditText lastNameInput;
    public final SettingsEditText idNumberInput;
    public final SettingsEditText addressInput;
    public final SettingsEditText dobInput;
    public final SettingsEditText cityInput;
    public final MaskedEditText maskedIdInput;

    /**
     * The parameters follow the field declaration order. Many share a type (eight
     * SettingsEditText, seven error TextViews), so a caller that mixes up the order still
     * compiles.
     */
    public PersonalDetailsBinding(FrameLayout root,
                                  CheckBox cbBankTransferRestrictions,
                                  CheckBox cbReceiveEmails,
                                  CheckBox cbTermsConds,
                                  SettingsEditText etCity,
                                  SettingsEditText etCounty,
                                  SettingsEditText etDob,
                                  SettingsEditText etFirstName,
                                  SettingsEditText etLastName,
                                  SettingsEditText etNumberId,
                                  MaskedEditText etNumberIdChile,
                                  SettingsEditText etReferral,
                                  SettingsEditText etResAddress,
                                  ImageView imgArrowState,
                                  LinearLayout llDobErr,
                                  LinearLayout llStatesBr,
                                  Spinner sState,
                                  TextView tvDobErr,
                                  TextView tvFirstnameErr,
                                  TextView tvLastnameErr,
                                  TextView tvNumberIdErr,
                                  TextView tvReferralErr,
                                  TextView tvResAddressErr,
                                  TextView tvStateErr) {
        this.root = root;
        this.cbBankTransferRestrictions = cbBankTransferRestrictions;
        this.cbReceiveEmails = cbReceiveEmails;
        this.cbTermsConds = cbTermsConds;
        this.etCity = etCity;
        this.etCounty = etCounty;
        this.etDob = etDob;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etNumberId = etNumberId;
        this.etNumberIdChile = etNumberIdChile;
        this.etReferral = etReferral;
        this.etResAddress = etResAddress;
        this.imgArrowState = imgArrowState;
        this.llDobErr = llDobErr;
        this.llStatesBr = llStatesBr;
        this.sState = sState;
        this.tvDobErr = tvDobErr;
        this.tvFirstnameErr = tvFirstnameErr;
        this.tvLastnameErr = tvLastnameErr;
        this.tvNumberIdErr = tvNumberIdErr;
        this.tvReferralErr = tvReferralErr;
        this.tvResAddressErr = tvResAddressErr;
        this.tvStateErr = tvStateErr;
        // privacyCheckBox is the receive emails checkbox, not the bank transfer restrictions one.
        this.privacyCheckBox = cbReceiveEmails;
        this.termsCheckBox = cbTermsConds;
        this.stateSpinner = sState;
        this.firstNameInput = etFirstName;
        this.lastNameInput = etLastName;
        // idNumberInput is the plain etNumberId field. The masked id field is reached through
        // maskedIdInput instead.
        this.idNumberInput = etNumberId;
        this.addressInput = etResAddress;
        this.dobInput = etDob;
        this.cityInput = etCity;
        this.maskedIdInput = etNumberIdChile;
    }

    /**
     * Returns the stored root without any lookup.
     */
    public View getRoot() {
        return root;
    }
}

/*
 * Two construction paths fill two disjoint groups of fields. The public constructor stores the
 * South Africa step's views and then copies the same references into the alias fields. inflate
 * builds the instance through the private constructor and fills the verify identity group by
 * lookup. root is the only field both paths set, so getRoot works on either. The public fields are
 * not final, so reassigning one after construction changes that name only and leaves its aliases
 * pointing at the old view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.JalvedorErrorBinding;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.iom.R;

/**
 * Views of two screens. The South Africa verify account step (fragment_rega_verify_account_za) looks
 * its views up itself and passes them to the constructor; its handlers read some of them under a second
 * name (codeField is etCode, idErrorText is tvZaIdOrPassportErr, ...). The verify identity screen
 * (fragment_verify_identity) uses {@link #inflate}. Fields of the other screen stay null.
 */
public final class VerifyAccountBinding {
    /**
     * Final and private: on the constructor path it is flVerifyAc, on the inflate path the
     * inflated layout root.
     */
    private final View root;

    // verify account (South Africa)
    public FrameLayout flVerifyAc;
    public Button btnNextStep;
    public ConstraintLayout clInputPhone;
    public ConstraintLayout clRegaCode;
    public ConstraintLayout clZaIdOrPassport;
    public SettingsEditText etCode;
    public SettingsEditText etPhone;
    public SettingsEditText etZaIdOrPassport;
    public LinearLayout llCustomerCareErr;
    public LinearLayout llRegaCodeSent;
    public TextView tvCodeErr;
    public TextView tvCountryCode;
    public TextView tvCustomerCareErr;
    public TextView tvCustomerEmail;
    public TextView tvCustomerPhone;
    public TextView tvForgotRegaCode;
    public TextView tvIdentificationNumber;
    public TextView tvInputHintPhone;
    public TextView tvInputHintRegaCode;
    public TextView tvInputHintZaIdOrPassport;
    public TextView tvPhoneErr;
    public TextView tvRequestRegaCode;
    public TextView tvUWillReceive;
    public TextView tvZaIdOrPassportErr;
    /**
     * Stored as given and also under jalvedorError; both names reach the same binding object.
     */
    public JalvedorErrorBinding regaErrorBinding;
    // the same views under the names the step's handlers use
    public SettingsEditText codeField;
    public SettingsEditText idField;
    public TextView codeErrorText;
    public TextView idErrorText;
    public TextView phoneErrorText;
    public LinearLayout customerCareLayout;
    /**
     * customerCareLayout, customerCareView and errorView all hold llCustomerCareErr, so hiding it
     * through one name hides it for all three.
     */
    public LinearLayout customerCareView;
    public TextView customerCareText;
    public TextView helpPhoneText;
    public TextView helpEmailText;
    // ... and under the names its click listener uses
    public JalvedorErrorBinding jalvedorError;
    public LinearLayout errorView;
    public SettingsEditText phone;
    /**
     * code is the third name for etCode after codeField; idNumber is likewise the third name for
     * etZaIdOrPassport after idField.
     */
    public SettingsEditText code;
    public SettingsEditText idNumber;

    // verify identity
    public Toolbar toolbar;
    public ImageView imgSave;
    public ImageView img1;
    public ImageView img2;
    public ImageView img3;
    public ImageView imgClose1;
    public ImageView imgClose2;
    public ImageView imgClose3;
    public ImageView imgDocIdInfo;
    public ImageView imgDocAddressInfo;
    public LinearLayout llAddFirstImg;
    public LinearLayout llAddSecondImg;
    public LinearLayout llAddAddressImg;
    public TextView tvAddFirstImg;
    public TextView tvAddSecondImg;
    public TextView tvAddAddressImg;
    public TextView tvErrImg1;
    public TextView tvErrImg2;
    public TextView tvErrImg3;
    public LinearLayout llShadow;
    public LinearLayout llUploadMethod;
    public LinearLayout llTakePhoto;
    public LinearLayout llUploadFile;
    public LinearLayout llUploadImage;
    public View firstInfoLayout;
    public View secondInfoLayout;
    public View uploadDisabledLayout;
    public View uploadOptionsLayout;
    public View firstUploadView;
    public View secondUploadView;

    /**
     * Arguments are stored without any null check; a null passed here only surfaces later, when a
     * handler reads the field or one of its aliases.
     */
    public VerifyAccountBinding(FrameLayout flVerifyAc, Button btnNextStep, ConstraintLayout clInputPhone,
                                ConstraintLayout clRegaCode, ConstraintLayout clZaIdOrPassport,
                                SettingsEditText etCode, SettingsEditText etPhone, SettingsEditText etZaIdOrPassport,
                                LinearLayout llCustomerCareErr, LinearLayout llRegaCodeSent,
                                TextView tvCodeErr, TextView tvCountryCode, TextView tvCustomerCareErr,
                                TextView tvCustomerEmail, TextView tvCustomerPhone, TextView tvForgotRegaCode,
                                TextView tvIdentificationNumber, TextView tvInputHintPhone,
                                TextView tvInputHintRegaCode, TextView tvInputHintZaIdOrPassport,
                                TextView tvPhoneErr, TextView tvRequestRegaCode, TextView tvUWillReceive,
                                TextView tvZaIdOrPassportErr, JalvedorErrorBinding regaErrorBinding) {
        // The frame doubles as the root, so getRoot on this path returns the same object as
        // flVerifyAc.
        this.root = flVerifyAc;
        this.flVerifyAc = flVerifyAc;
        this.btnNextStep = btnNextStep;
        this.clInputPhone = clInputPhone;
        this.clRegaCode = clRegaCode;
        this.clZaIdOrPassport = clZaIdOrPassport;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.etZaIdOrPassport = etZaIdOrPassport;
        this.llCustomerCareErr = llCustomerCareErr;
        this.llRegaCodeSent = llRegaCodeSent;
        this.tvCodeErr = tvCodeErr;
        this.tvCountryCode = tvCountryCode;
        this.tvCustomerCareErr = tvCustomerCareErr;
        this.tvCustomerEmail = tvCustomerEmail;
        this.tvCustomerPhone = tvCustomerPhone;
        this.tvForgotRegaCode = tvForgotRegaCode;
        this.tvIdentificationNumber = tvIdentificationNumber;
        this.tvInputHintPhone = tvInputHintPhone;
        this.tvInputHintRegaCode = tvInputHintRegaCode;
        this.tvInputHintZaIdOrPassport = tvInputHintZaIdOrPassport;
        this.tvPhoneErr = tvPhoneErr;
        this.tvRequestRegaCode = tvRequestRegaCode;
        this.tvUWillReceive = tvUWillReceive;
        this.tvZaIdOrPassportErr = tvZaIdOrPassportErr;
        this.regaErrorBinding = regaErrorBinding;
        // Aliases are plain copies of the references just stored; for example, setting an error on
        // idErrorText changes tvZaIdOrPassportErr, since both point at one TextView.
        this.codeField = etCode;
        this.idField = etZaIdOrPassport;
        this.codeErrorText = tvCodeErr;
        this.idErrorText = tvZaIdOrPassportErr;
        this.phoneErrorText = tvPhoneErr;
        this.customerCareLayout = llCustomerCareErr;
        this.customerCareView = llCustomerCareErr;
        this.customerCareText = tvCustomerCareErr;
        this.helpPhoneText = tvCustomerPhone;
        this.helpEmailText = tvCustomerEmail;
        this.jalvedorError = regaErrorBinding;
        this.errorView = llCustomerCareErr;
        this.phone = etPhone;
        this.code = etCode;
        this.idNumber = etZaIdOrPassport;
    }

    /**
     * Sets only root; every other field starts null and is filled by its only caller, inflate.
     */
    private VerifyAccountBinding(View root) {
        this.root = root;
    }

    /**
     * Returns root as set by whichever path built this instance; on the inflate path it is never
     * null, since inflate either returns a view or throws.
     */
    public View getRoot() {
        return root;
    }

    /** The verify identity screen: inflates fragment_verify_identity and looks up its views. */
    public static VerifyAccountBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout is not attached and the layout_
        // attributes of its root are not applied against a parent; the view reaches the screen
        // only once the caller adds getRoot to a hierarchy.
        View view = inflater.inflate(R.layout.fragment_verify_identity, null, false);
        VerifyAccountBinding b = new VerifyAccountBinding(view);
        // Each lookup goes through find, so the first id missing from the layout throws and
        // inflate returns nothing; a partly filled binding never escapes.
        b.toolbar = find(view, R.id.toolbar);
        b.imgSave = find(view, R.id.img_save);
        b.img1 = find(view, R.id.img_1);
        b.img2 = find(view, R.id.img_2);
        b.img3 = find(view, R.id.img_3);
        b.imgClose1 = find(view, R.id.img_close_1);
        b.imgClose2 = find(view, R.id.img_close_2);
        b.imgClose3 = find(view, R.id.img_close_3);
        b.imgDocIdInfo = find(view, R.id.img_doc_id_info);
        b.imgDocAddressInfo = find(view, R.id.img_doc_address_info);
        b.llAddFirstImg = find(view, R.id.ll_add_first_img);
        b.llAddSecondImg = find(view, R.id.ll_add_second_img);
        b.llAddAddressImg = find(view, R.id.ll_add_address_img);
        b.tvAddFirstImg = find(view, R.id.tv_add_first_img);
        b.tvAddSecondImg = find(view, R.id.tv_add_second_img);
        b.tvAddAddressImg = find(view, R.id.tv_add_address_img);
        b.tvErrImg1 = find(view, R.id.tv_err_img_1);
        b.tvErrImg2 = find(view, R.id.tv_err_img_2);
        b.tvErrImg3 = find(view, R.id.tv_err_img_3);
        b.llShadow = find(view, R.id.ll_shadow);
        b.llUploadMethod = find(view, R.id.ll_upload_method);
        b.llTakePhoto = find(view, R.id.ll_take_photo);
        b.llUploadFile = find(view, R.id.ll_upload_file);
        b.llUploadImage = find(view, R.id.ll_upload_image);
        // These three fields are named apart from their ids: ll_doc_id_info, ll_doc_address_info
        // and ll_upload_disabled.
        b.firstInfoLayout = find(view, R.id.ll_doc_id_info);
        b.secondInfoLayout = find(view, R.id.ll_doc_address_info);
        b.uploadDisabledLayout = find(view, R.id.ll_upload_disabled);
        // the upload options fade as one group: the options row and its take-photo and file entries
        b.uploadOptionsLayout = b.llUploadImage;
        // firstUploadView and secondUploadView reuse llTakePhoto and llUploadFile; these copies
        // must come after the lookups above, or they would copy null.
        b.firstUploadView = b.llTakePhoto;
        b.secondUploadView = b.llUploadFile;
        return b;
    }

    /**
     * The cast to T is unchecked: T comes from the assignment target, so a view of another class
     * at that id fails with ClassCastException at the assignment in inflate, not inside find.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // findViewById checks root itself and then its descendants, returning the first match.
        View v = root.findViewById(id);
        if (v == null) {
            // The message carries the full resource name in the form package:id/entry, for example
            // ending in :id/img_save.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        return (T) v;
    }
}

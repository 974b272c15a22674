/*
 * Both factories follow the same steps: build a binding around a root view, look up each id
 * through find, then copy some of the found views into alias fields. find throws at once if a view
 * is missing, so a binding that is returned has every directly looked-up field of its layout set.
 * The alias assignments must come after the lookups they copy, because an alias set earlier would
 * keep null. The fields are public and not final, so any holder can replace a view after binding.
 */
package app.betting.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;
import com.evtario.sportpesa.iom.R;

import livechat.PresenterHolder;

/**
 * Views of the registration screen (activity_registration, through {@link #inflate}) and of its code
 * confirm step (fragment_rega_code_confirm, through {@link #bind}); the fields of the other layout stay
 * null. The handlers read some views under a second name (the step indicator's imgStepOne is imgOval1,
 * the confirm step's phoneField is etPhone, ...): these are the same views.
 */
public final class ActivityRegistrationBinding {
    /**
     * The view the binding was built from: the newly inflated layout in inflate, or the view
     * passed to bind.
     */
    private final View root;

    // registration screen
    public ConstraintLayout ccRegistration;
    public ImageView imgNavIcon;
    public ImageView imgOval1;
    public ImageView imgOval2;
    public ImageView imgOval3;
    public View vLine;
    public View vLine2;
    public TextView tvRegAcc;
    public TextView tvVerifyAccount;
    public TextView tvVerifyIdentity;
    public View llNext;
    public ViewPagerNonSwipeable vpRega;
    public NestedScrollView scrollView;
    public PresenterHolder vLpButton;
    public View imgBack;
    /**
     * These aliases, like the fields above them, are set only by inflate and stay null in a
     * binding made by bind.
     */
    public View imgStepOne;
    public View imgStepTwo;
    public View lineStepOne;
    public View lineStepTwo;
    public View tvStepOne;
    public View tvStepTwo;
    public View viewPager;

    // code confirm step
    public SettingsEditText etPhone;
    public SettingsEditText etUsername;
    public SettingsEditText etIdNumber;
    public SettingsEditText etCode;
    public LinearLayout llIdNumber;
    public View vSeparatorIdNumber;
    public LinearLayout llRegaCodeSent;
    public LinearLayout llCustomerCareErr;
    public TextView tvCustomerCareErr;
    public TextView tvCustomerEmail;
    public TextView tvCustomerPhone;
    public TextView tvForgotRegaCode;
    public TextView tvRequestRegaCode;
    public TextView tvUWillReceive;
    public TextView tvFillRegaCode;
    public TextView tvPrefilledNote;
    /**
     * These aliases are set only by bind, so they are null on the registration screen's binding.
     */
    public View phoneField;
    public View phoneInput;
    public View idNumberField;
    public View idNumberInput;
    public View codeField;
    public View customerCareLayout;
    public View customerCareText;
    public View numberHelpText;
    public View emailSupportText;
    public View codeSentLayout;
    public View hintText;
    public View noteText;

    /**
     * Private, so the only way to get an instance is through inflate or bind, and each binding has
     * a non-null root.
     */
    private ActivityRegistrationBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    /** The registration screen: inflates activity_registration. */
    public static ActivityRegistrationBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout's root comes back unattached and
        // without parent layout params.
        View view = inflater.inflate(R.layout.activity_registration, null, false);
        ActivityRegistrationBinding b = new ActivityRegistrationBinding(view);
        b.ccRegistration = find(view, R.id.cc_registration);
        b.imgNavIcon = find(view, R.id.img_nav_icon);
        b.imgOval1 = find(view, R.id.img_oval_1);
        b.imgOval2 = find(view, R.id.img_oval_2);
        b.imgOval3 = find(view, R.id.img_oval_3);
        b.vLine = find(view, R.id.v_line);
        b.vLine2 = find(view, R.id.v_line_2);
        b.tvRegAcc = find(view, R.id.tv_reg_acc);
        b.tvVerifyAccount = find(view, R.id.tv_verify_account);
        b.tvVerifyIdentity = find(view, R.id.tv_verify_identity);
        b.llNext = find(view, R.id.ll_next);
        b.vpRega = find(view, R.id.vp_rega);
        b.scrollView = find(view, R.id.scrollview);
        // The button's view is looked up first and only then wrapped, so a missing v_lp_button
        // throws before PresenterHolder.bind runs.
        b.vLpButton = PresenterHolder.bind(find(view, R.id.v_lp_button));
        // These copy references rather than views, so imgBack and imgNavIcon point to the same
        // ImageView; a change made through either name shows on screen.
        b.imgBack = b.imgNavIcon;
        b.imgStepOne = b.imgOval1;
        b.imgStepTwo = b.imgOval2;
        b.lineStepOne = b.vLine;
        b.lineStepTwo = b.vLine2;
        b.tvStepOne = b.tvRegAcc;
        b.tvStepTwo = b.tvVerifyAccount;
        b.viewPager = b.vpRega;
        return b;
    }

    /** The code confirm step: the views of an inflated fragment_rega_code_confirm. */
    public static ActivityRegistrationBinding bind(View view) {
        ActivityRegistrationBinding b = new ActivityRegistrationBinding(view);
        b.etPhone = find(view, R.id.et_phone);
        b.etIdNumber = find(view, R.id.et_id_number);
        b.etCode = find(view, R.id.et_code);
        b.llIdNumber = find(view, R.id.ll_id_number);
        b.vSeparatorIdNumber = find(view, R.id.v_separator_id_number);
        b.llRegaCodeSent = find(view, R.id.ll_rega_code_sent);
        b.llCustomerCareErr = find(view, R.id.ll_customer_care_err);
        b.tvCustomerCareErr = find(view, R.id.tv_customer_care_err);
        b.tvCustomerEmail = find(view, R.id.tv_customer_email);
        b.tvCustomerPhone = find(view, R.id.tv_customer_phone);
        b.tvForgotRegaCode = find(view, R.id.tv_forgot_rega_code);
        b.tvRequestRegaCode = find(view, R.id.tv_request_rega_code);
        b.tvUWillReceive = find(view, R.id.tv_u_will_receive);
        b.tvFillRegaCode = find(view, R.id.tv_fill_rega_code);
        b.tvPrefilledNote = find(view, R.id.tv_prefilled_note);
        // etUsername, phoneField and phoneInput all point to the phone field, so code that writes
        // a username and code that writes a phone number write the same input.
        b.etUsername = b.etPhone;
        b.phoneField = b.etPhone;
        b.phoneInput = b.etPhone;
        b.idNumberField = b.etIdNumber;
        b.idNumberInput = b.etIdNumber;
        b.codeField = b.etCode;
        b.customerCareLayout = b.llCustomerCareErr;
        b.customerCareText = b.tvCustomerCareErr;
        b.numberHelpText = b.tvCustomerPhone;
        b.emailSupportText = b.tvCustomerEmail;
        b.codeSentLayout = b.llRegaCodeSent;
        b.hintText = b.tvFillRegaCode;
        b.noteText = b.tvPrefilledNote;
        return b;
    }

    /**
     * Because of erasure the cast is not checked here; if a view has the wrong type, the
     * ClassCastException is raised at the assignment in the calling factory.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            // The message gives the full resource name of the id, in the form package:id/entry,
            // for example ending in id/et_code when et_code is missing.
            throw new NullPointerException("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(id)));
        }
        return (T) v;
    }
}

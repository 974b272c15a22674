package app.live.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evtario.sportpesa.iom.R;

/**
 * Views of the bank-transfer withdraw screen (layout fragment_detailed_withdraw), bound by
 * DetailedWithdrawFragment: amount and account number fields with their titles and error texts,
 * the bank list, fee and limit texts, and the withdraw button.
 */
public final class DetailedWithdrawBinding {
    public final FrameLayout rootView;
    public final Toolbar toolbar;
    public final ScrollView scrollView;
    public final TextView amountTitleText;
    public final EditText amountEdit;
    public final TextView amountErrorText;
    public final TextView minMaxText;
    public final TextView feeText;
    public final TextView feeAppliedText;
    public final TextView bankTitleText;
    public final Spinner banksSpinner;
    public final TextView bankDescriptionText;
    public final TextView accountTitleText;
    public final EditText accountNumberEdit;
    public final TextView accountErrorText;
    /** The mobile number walletdoc pays out to. */
    public final EditText phoneEdit;
    public final TextView associatedDepositText;
    public final TextView faqText;
    public final TextView poweredByText;
    public final Button withdrawButton;
    /** The screen's error message (a failed withdraw request). */
    public final TextView errorText;

    private DetailedWithdrawBinding(View root) {
        rootView = (FrameLayout) root;
        toolbar = find(root, R.id.toolbar);
        scrollView = find(root, R.id.scrollView);
        amountTitleText = find(root, R.id.tv_amount_title);
        amountEdit = find(root, R.id.et_amount);
        amountErrorText = find(root, R.id.tv_amount_err);
        minMaxText = find(root, R.id.tv_min_max);
        feeText = find(root, R.id.tv_fee);
        feeAppliedText = find(root, R.id.tv_fee_applied);
        bankTitleText = find(root, R.id.tv_bank_title);
        banksSpinner = find(root, R.id.sp_banks);
        bankDescriptionText = find(root, R.id.tv_bank);
        accountTitleText = find(root, R.id.tv_account_title);
        accountNumberEdit = find(root, R.id.et_account_number);
        accountErrorText = find(root, R.id.tv_account_number_err);
        phoneEdit = find(root, R.id.et_phone);
        associatedDepositText = find(root, R.id.tv_associated_depo);
        faqText = find(root, R.id.tv_faq);
        poweredByText = find(root, R.id.tv_powered_by);
        withdrawButton = find(root, R.id.btn_withdraw);
        errorText = find(root, R.id.tv_error);
    }

    /** Binds the views of an inflated fragment_detailed_withdraw; a missing view throws, naming its id. */
    public static DetailedWithdrawBinding bind(View root) {
        return new DetailedWithdrawBinding(root);
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}

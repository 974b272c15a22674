package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.binding.JalvedorErrorBinding;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.commonmodule.utils.views.date.SportsBooksEditText;

/**
 * Views of the second reset-password step (fragment_reset_pwd_step2): the code, username or phone,
 * and new-password form, its password rules and strength bar, the "code sent" panel, the customer
 * care panel and the error view. The step's listeners know some views under two names (the
 * strength bar is also controllerHolder, the password field also container, the rules hint also
 * hintView, the repeat field also confirmPasswordInput); both names hold the same view.
 */
public final class ResetPasswordStep2Binding {
    public final FrameLayout rootView;
    public final View formLayout;
    public final View customerCareLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RelativeLayout resultLayout;
    public final TextView resultText;
    public final TextView expiryText;
    public final SportsBooksEditText codeInput;
    public final SportsBooksEditText phoneInput;
    public final SportsBooksEditText passwordInput;
    public final SportsBooksEditText container;
    public final SportsBooksEditText repeatPasswordInput;
    public final SportsBooksEditText confirmPasswordInput;
    /** The username field, filled from the first step's parameters. */
    public final SportsBooksEditText scrollView;
    /** The block holding the username field. */
    public final RelativeLayout webView;
    /** The block holding the phone field. */
    public final View amountView;
    public final LinearLayout rulesLayout;
    public final TextView rulesTitle;
    public final TextView rulesHint;
    public final TextView hintView;
    public final TextView valueView;
    public final ProgressBar strengthProgress;
    public final ProgressBar controllerHolder;
    public final JalvedorErrorBinding errorView;
    public final Button submitButton;
    public final TextView resendButton;
    public final ImageView showPasswordIcon;
    public final ImageView showRepeatPasswordIcon;

    private ResetPasswordStep2Binding(FrameLayout root) {
        this.rootView = root;
        this.formLayout = find(root, R.id.ll_change_pwd);
        this.customerCareLayout = find(root, R.id.ll_customer_care_err);
        this.titleView = find(root, R.id.tv_customer_email);
        this.subtitleView = find(root, R.id.tv_customer_phone);
        this.resultLayout = find(root, R.id.rl_rega_code_sent);
        this.resultText = find(root, R.id.tv_reset_code_sent);
        this.expiryText = find(root, R.id.tv_expires_time);
        this.codeInput = find(root, R.id.et_code);
        this.phoneInput = find(root, R.id.et_phone);
        this.passwordInput = find(root, R.id.et_pwd);
        this.container = this.passwordInput;
        this.repeatPasswordInput = find(root, R.id.et_confirm_pwd);
        this.confirmPasswordInput = this.repeatPasswordInput;
        this.scrollView = find(root, R.id.et_username);
        this.webView = find(root, R.id.ll_user);
        this.amountView = find(root, R.id.cl_input_phone);
        this.rulesLayout = find(root, R.id.ll_pwd_rules);
        this.rulesTitle = find(root, R.id.tv_pwd_instructions);
        this.rulesHint = find(root, R.id.tv_pwd_strength);
        this.hintView = this.rulesHint;
        this.valueView = find(root, R.id.tv_pwd_strength_value);
        this.strengthProgress = find(root, R.id.password_strength_progress_bar);
        this.controllerHolder = this.strengthProgress;
        this.errorView = JalvedorErrorBinding.bind(find(root, R.id.rl_error_container));
        this.submitButton = find(root, R.id.btn_confirm);
        this.resendButton = find(root, R.id.tv_resend_reset_code);
        this.showPasswordIcon = find(root, R.id.img_show_pwd);
        this.showRepeatPasswordIcon = find(root, R.id.img_show_confirm_pwd);
    }

    /** A view the layout must hold; a missing one is named in the exception. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return (T) v;
    }

    public static ResetPasswordStep2Binding bind(View view) {
        return new ResetPasswordStep2Binding((FrameLayout) view);
    }
}

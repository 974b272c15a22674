package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the withdraw confirmation (OTP) screen (fragment_withdraw_confirm) kept by
 * WithdrawOTPCodeFragment: the root, the confirm button, the error container, the OTP input, the
 * toolbar and the error text.
 */
public final class WithdrawConfirmBinding {
    public final FrameLayout root;
    public final Button button;
    public final ConstraintLayout errorContainer;
    public final EditText input;
    public final Toolbar toolbar;
    public final TextView errorText;

    public WithdrawConfirmBinding(FrameLayout root, Button button, ConstraintLayout errorContainer, EditText input, Toolbar toolbar, TextView errorText) {
        this.root = root;
        this.button = button;
        this.errorContainer = errorContainer;
        this.input = input;
        this.toolbar = toolbar;
        this.errorText = errorText;
    }
}

/*
 * Holds the views of the withdraw account check screen, supplied ready-made through the
 * constructor rather than looked up here. There is one final field per view and no aliases.
 */
package databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Views of the withdraw account check screen (layout fragment_withdraw_verify_acc), looked up by
 * WithdrawVerifyAccountFragment.onCreateView and passed to the constructor.
 */
public final class FragmentWithdrawVerifyAccBinding {
    public final FrameLayout root;
    public final Button btnCancel;
    public final Button btnConfirm;
    public final Toolbar toolbar;
    public final TextView tvAccountNumber;
    public final TextView tvAmount;
    public final TextView tvAmountErr;
    public final TextView tvBank;
    public final TextView tvName;

    /**
     * Stores each argument as given, with no lookup or null check, so the caller decides which
     * views fill which field. The argument order must match the parameter list, since several
     * arguments share a type.
     */
    public FragmentWithdrawVerifyAccBinding(FrameLayout root, Button btnCancel, Button btnConfirm,
                                            Toolbar toolbar, TextView tvAccountNumber, TextView tvAmount,
                                            TextView tvAmountErr, TextView tvBank, TextView tvName) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.toolbar = toolbar;
        this.tvAccountNumber = tvAccountNumber;
        this.tvAmount = tvAmount;
        this.tvAmountErr = tvAmountErr;
        this.tvBank = tvBank;
        this.tvName = tvName;
    }
}

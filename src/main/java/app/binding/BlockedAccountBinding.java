package app.binding;

import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the blocked account screen (activity_blocked_account) kept by BlockedAccountActivity:
 * the root, the go-home button, the title and description texts, and the mail and phone links.
 */
public final class BlockedAccountBinding {
    public final ConstraintLayout rootView;
    public final Button btnGoHomePage;
    public final TextView tvAccountBlocked;
    public final TextView tvAccountBlockedDesc;
    public final TextView tvMail;
    public final TextView tvTlf;

    public BlockedAccountBinding(ConstraintLayout rootView, Button btnGoHomePage, TextView tvAccountBlocked, TextView tvAccountBlockedDesc, TextView tvMail, TextView tvTlf) {
        this.rootView = rootView;
        this.btnGoHomePage = btnGoHomePage;
        this.tvAccountBlocked = tvAccountBlocked;
        this.tvAccountBlockedDesc = tvAccountBlockedDesc;
        this.tvMail = tvMail;
        this.tvTlf = tvTlf;
    }
}

/*
 * Holds fixed references to the success screen's seven views, each set once by the constructor and
 * never changed afterwards; getRoot returns the root frame that was passed in.
 */
package app.funds.withdraw;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of the withdraw/deposit success screen (layout fragment_withdraw_success), looked up by
 * WithdrawSuccessFragment.onCreateView.
 */
public final class WithdrawSuccessBinding {
    public final FrameLayout rootView;
    public final Button btnBackToFunds;
    public final Button btnGoToSports;
    public final ImageView imgWithdrawErr;
    public final TextView tvDesc;
    public final TextView tvMeantime;
    public final TextView tvTitle;

    /**
     * Arguments are stored in order with no null checks. The two buttons and the three texts share
     * types, so their order alone decides which field holds which view.
     */
    public WithdrawSuccessBinding(FrameLayout rootView, Button btnBackToFunds, Button btnGoToSports, ImageView imgWithdrawErr, TextView tvDesc, TextView tvMeantime, TextView tvTitle) {
        this.rootView = rootView;
        this.btnBackToFunds = btnBackToFunds;
        this.btnGoToSports = btnGoToSports;
        this.imgWithdrawErr = imgWithdrawErr;
        this.tvDesc = tvDesc;
        this.tvMeantime = tvMeantime;
        this.tvTitle = tvTitle;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}

/*
 * Bundles the bet details screen's views into one object so a screen can keep them together; it
 * only stores the references its caller passes and looks nothing up, so the caller must find each
 * view before construction.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Binding of the bet details screen (fragment_bethistorydetail): its toolbar and the cancel,
 * rebet and share buttons.
 */
public final class BetHistoryDetailsBinding {

    public final FrameLayout root;
    public final LinearLayout llCancelBetBtn;
    public final LinearLayout llRebetBtn;
    public final LinearLayout llShareBtn;
    public final RelativeLayout rlShareOrRebet;
    public final Toolbar tbDraveNorDetails;
    public final TextView tvRebet;
    public final TextView tvShare;

    /**
     * Arguments are stored as given and in this order; a null argument stays null, and no field
     * can be reassigned afterwards.
     */
    public BetHistoryDetailsBinding(FrameLayout root, LinearLayout llCancelBetBtn, LinearLayout llRebetBtn,
            LinearLayout llShareBtn, RelativeLayout rlShareOrRebet, Toolbar tbDraveNorDetails, TextView tvRebet,
            TextView tvShare) {
        this.root = root;
        this.llCancelBetBtn = llCancelBetBtn;
        this.llRebetBtn = llRebetBtn;
        this.llShareBtn = llShareBtn;
        this.rlShareOrRebet = rlShareOrRebet;
        this.tbDraveNorDetails = tbDraveNorDetails;
        this.tvRebet = tvRebet;
        this.tvShare = tvShare;
    }
}

package app.garrobex;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one goal rush error banner row (layout adapter_goal_rush_error), looked up by
 * ErrorBannerViewHolder: the close icon, the error icon, the root, the description and the title.
 */
public final class GoalRushErrorBinding {
    public final ImageView imgClose;
    public final ImageView imgErrorIcon;
    public final LinearLayout rootView;
    public final TextView tvErrorDesc;
    public final TextView tvErrorTitle;

    public GoalRushErrorBinding(ImageView imgClose, ImageView imgErrorIcon, LinearLayout rootView, TextView tvErrorDesc, TextView tvErrorTitle) {
        this.imgClose = imgClose;
        this.imgErrorIcon = imgErrorIcon;
        this.rootView = rootView;
        this.tvErrorDesc = tvErrorDesc;
        this.tvErrorTitle = tvErrorTitle;
    }
}

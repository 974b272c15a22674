package app.funds.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.resources.ViewIds;
import app.util.AppUtils;

/**
 * Views of a section title row of the funds list (layout adapter_divider): the title, the info icon and
 * the net deposit note the withdraw section shows.
 */
public final class DividerBinding {
    public final TextView title;
    public final ImageView icon;
    public final View netDeposit;
    /** The title under the name the favorites list reads it by. */
    public final TextView separator;

    public DividerBinding(TextView title, ImageView icon, View netDeposit) {
        this.title = title;
        this.separator = title;
        this.icon = icon;
        this.netDeposit = netDeposit;
    }

    /** Binds an inflated adapter_divider row; a missing view throws, naming its id. */
    public static DividerBinding bindNetDeposit(View view) {
        TextView title = AppUtils.findViewInChildren(ViewIds.tv_title, view);
        ImageView icon = AppUtils.findViewInChildren(ViewIds.img_net_deposit, view);
        View netDeposit = AppUtils.findViewInChildren(ViewIds.tv_net_deposit, view);
        int missing = title == null ? ViewIds.tv_title : icon == null ? ViewIds.img_net_deposit : netDeposit == null ? ViewIds.tv_net_deposit : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missing)));
        }
        return new DividerBinding(title, icon, netDeposit);
    }
}

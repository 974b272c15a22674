package app.funds.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.iom.R;
import app.util.AppUtils;

/**
 * Views of the empty row of the funds list (the "not available" block, inc_not_available), looked up by
 * SectionViewHolder: its container, icon, title and description.
 */
public final class EmptyRowBinding {
    public final LinearLayout container;
    public final ImageView statusIcon;
    public final TextView title;
    public final TextView balance;

    public EmptyRowBinding(LinearLayout container, ImageView statusIcon, TextView title, TextView balance) {
        this.container = container;
        this.statusIcon = statusIcon;
        this.title = title;
        this.balance = balance;
    }

    /** Binds an inflated inc_not_available block; a missing view throws, naming its id. */
    public static EmptyRowBinding bind(View view) {
        ImageView icon = AppUtils.findViewInChildren(R.id.img_icon, view);
        TextView title = AppUtils.findViewInChildren(R.id.tv_err_title, view);
        TextView description = AppUtils.findViewInChildren(R.id.tv_err_desc, view);
        int missing = icon == null ? R.id.img_icon : title == null ? R.id.tv_err_title : description == null ? R.id.tv_err_desc : 0;
        if (missing != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missing)));
        }
        return new EmptyRowBinding((LinearLayout) view, icon, title, description);
    }
}

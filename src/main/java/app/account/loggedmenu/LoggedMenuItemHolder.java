/*
 * Holds the views of one plain logged-menu row for LoggedMenuAdapter. The constructor looks up the
 * icon, label and separator by id among the row's children. It wraps them in an
 * IncLoggedMenuItemBinding, with the root itself cast to RelativeLayout. The adapter sets menuId
 * after construction.
 */
package app.account.loggedmenu;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.binding.IncLoggedMenuItemBinding;
import app.resources2.DrawableIds;
import app.resources2.ViewIds;
import theme.ThemeUtils;
import app.util.AppUtils;
import app.common.adapters.BaseViewHolder;

public final class LoggedMenuItemHolder extends BaseViewHolder {
    public final LoggedMenuAdapter adapter;
    public final IncLoggedMenuItemBinding binding;
    public int menuId;

    public LoggedMenuItemHolder(LoggedMenuAdapter loggedMenuAdapter, View view) {
        super(view);
        this.adapter = loggedMenuAdapter;
        // Lookups run in the order icon, label, separator. The first one missing throws a
        // NullPointerException naming its resource, so a layout without all three cannot be bound.
        View findViewInChildren = AppUtils.findViewInChildren(ViewIds.img_menu_icon, view);
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewInChildren;
        if (appCompatImageView != null) {
            // The row's root view must be a RelativeLayout, or this cast throws.
            RelativeLayout relativeLayout = (RelativeLayout) view;
            View findViewInChildren2 = AppUtils.findViewInChildren(ViewIds.tv_label, view);
            TextView textView = (TextView) findViewInChildren2;
            if (textView != null) {
                View findViewInChildren3 = AppUtils.findViewInChildren(ViewIds.v_separator, view);
                if (findViewInChildren3 != null) {
                    IncLoggedMenuItemBinding multiBinder = new IncLoggedMenuItemBinding(appCompatImageView, relativeLayout, textView, findViewInChildren3);
                    this.binding = multiBinder;
                    // Loads the bonus label drawable through the theme for the adapter's activity.
                    // The returned value is not stored.
                    ThemeUtils.loadDrawable(loggedMenuAdapter.activity, DrawableIds.bg_bonus_label);
                    return;
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.v_separator)));
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.tv_label)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ViewIds.img_menu_icon)));
    }
}

package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Views of one logged-menu row (inc_logged_menu_item): owner the menu icon, handler the row itself,
 * state the label and extra the separator under the row.
 */
public final class IncLoggedMenuItemBinding {
    public final AppCompatImageView owner;
    public final RelativeLayout handler;
    public final TextView state;
    public final View extra;

    public IncLoggedMenuItemBinding(AppCompatImageView owner, RelativeLayout handler, TextView state, View extra) {
        this.owner = owner;
        this.handler = handler;
        this.state = state;
        this.extra = extra;
    }
}

package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one favourites-settings row (adapter_favorites_settings): the delete icon, the row
 * layout, the team name and the separator below it.
 */
public final class ItemBinding {
    public final ImageView imgDelete;
    public final RelativeLayout layout;
    public final TextView secondView;
    public final View separator;
    public final int kind;

    public ItemBinding(ImageView imgDelete, RelativeLayout layout, TextView secondView, View separator, int kind) {
        this.imgDelete = imgDelete;
        this.layout = layout;
        this.secondView = secondView;
        this.separator = separator;
        this.kind = kind;
    }
}

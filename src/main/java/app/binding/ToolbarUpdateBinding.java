package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.resources3.ViewIds;
import app.util.AppUtils;

/**
 * Views of the toolbar include with a save action (inc_toolbar_update): the save image (primary)
 * and the Toolbar itself (secondary), which is the include's root.
 */
public final class ToolbarUpdateBinding {
    public final ImageView primary;
    public final Toolbar secondary;

    public ToolbarUpdateBinding(ImageView primary, Toolbar secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    /** Binds the include; its root must be a Toolbar holding an img_save view. */
    public static ToolbarUpdateBinding bindView(View view) {
        int id = ViewIds.img_save;
        ImageView imageView = (ImageView) AppUtils.findViewInChildren(id, view);
        if (imageView == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ToolbarUpdateBinding(imageView, (Toolbar) view);
    }
}

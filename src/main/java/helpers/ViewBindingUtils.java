package helpers;

import android.view.View;

import app.util.AppUtils;

/**
 * View lookups of the hand-written bindings.
 */
public final class ViewBindingUtils {

    private ViewBindingUtils() {
    }

    /** The first view with this id below the root's children, or null. */
    public static <T extends View> T findChildViewById(int id, View root) {
        return AppUtils.findChildViewById(id, root);
    }
}

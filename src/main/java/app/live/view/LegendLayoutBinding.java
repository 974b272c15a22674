package app.live.view;

import android.widget.LinearLayout;

/**
 * Keeps only the root LinearLayout; no child views are bound.
 */
public final class LegendLayoutBinding {
    public final LinearLayout rootView;
    /** The same root under the name the date picker's legend reads it by. */
    public final LinearLayout layout;

    public LegendLayoutBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
        this.layout = linearLayout;
    }
}

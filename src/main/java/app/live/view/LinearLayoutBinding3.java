package app.live.view;

import android.widget.LinearLayout;

/**
 * Keeps only the root LinearLayout; no child views are bound.
 */
public final class LinearLayoutBinding3 {
    public final LinearLayout rootView;
    /** The same root, under the name the list rows and separators use. */
    public final LinearLayout layout;

    public LinearLayoutBinding3(LinearLayout linearLayout) {
        this.rootView = linearLayout;
        this.layout = linearLayout;
    }
}

/*
 * Holds a LinearLayout as the root view of an inflated layout binding.
 */
package app.live.view;

import android.widget.LinearLayout;

public final class LinearLayoutBinding {
    public final LinearLayout rootView;

    public LinearLayoutBinding(LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }
}

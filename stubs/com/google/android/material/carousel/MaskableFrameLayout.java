// Stand-in for Material's com.google.android.material.carousel.MaskableFrameLayout (not in Material 1.4.0, the version aapt v1 can link).
package com.google.android.material.carousel;

import android.content.Context;
import android.widget.FrameLayout;

/** A frame layout that clips its children to a mask. */
public class MaskableFrameLayout extends FrameLayout {

    /** Marks the corner transform of the mask's shape. */
    public static final int D = 0;

    public MaskableFrameLayout(Context context) {
        super(context);
    }
}

/*
 * Finds img_tick, tv_label and v_separator under a RelativeLayout root and keeps all three with
 * the root, failing with the first missing id.
 */
package app.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.resources2.ViewIds;
import app.util.AppUtils;

public final class SeparatorBinding {
    public final TextView label;
    public final RelativeLayout rootView;
    public final View separator;
    /**
     * Holds the view found under img_tick; getTickImage returns it.
     */
    public final ImageView v;

    public SeparatorBinding(ImageView imageView, RelativeLayout rootView2, TextView textView, View view) {
        this.v = imageView;
        this.rootView = rootView2;
        this.label = textView;
        this.separator = view;
    }

    /** The row itself. */
    public RelativeLayout getRoot() {
        return rootView;
    }

    /** The tick (sport icon) image at the row's start. */
    public ImageView getTickImage() {
        return v;
    }

    /**
     * Lookups run img_tick, tv_label, v_separator in that order, so if both tv_label and
     * v_separator are missing only tv_label is reported. The root cast happens after img_tick is
     * found, and v_separator is not cast, so any view class is accepted for it.
     */
    public static SeparatorBinding bind(View rootView) {
        int i = ViewIds.img_tick;
        ImageView imageView = (ImageView) AppUtils.findChildViewById(i, rootView);
        if (imageView != null) {
            RelativeLayout relativeLayout = (RelativeLayout) rootView;
            i = ViewIds.tv_label;
            TextView textView = (TextView) AppUtils.findChildViewById(i, rootView);
            if (textView != null) {
                i = ViewIds.v_separator;
                View findChildViewById = AppUtils.findChildViewById(i, rootView);
                if (findChildViewById != null) {
                    return new SeparatorBinding(imageView, relativeLayout, textView, findChildViewById);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}

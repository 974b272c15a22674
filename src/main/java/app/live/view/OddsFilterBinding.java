/*
 * Finds img_close_filter and tv_odds_filter_value under a LinearLayout root and keeps both
 * together with the root.
 */
package app.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.resources2.ViewIds;
import app.util.AppUtils;

public final class OddsFilterBinding {
    public final ImageView closeFilterImage;
    public final LinearLayout root;
    public final TextView oddsFilterValue;

    public OddsFilterBinding(ImageView closeFilterImage2, LinearLayout root2, TextView oddsFilterValue2) {
        this.closeFilterImage = closeFilterImage2;
        this.root = root2;
        this.oddsFilterValue = oddsFilterValue2;
    }

    /**
     * The root is cast only after the close image is found, so a missing image reports its id,
     * while a root of the wrong type with the image present throws ClassCastException before the
     * text view is looked up. i is updated before each lookup so the message names the id that was
     * absent.
     */
    public static OddsFilterBinding bind(View view) {
        int i = ViewIds.img_close_filter;
        ImageView imageView = (ImageView) AppUtils.findChildViewById(i, view);
        if (imageView != null) {
            LinearLayout linearLayout = (LinearLayout) view;
            i = ViewIds.tv_odds_filter_value;
            TextView textView = (TextView) AppUtils.findChildViewById(i, view);
            if (textView != null) {
                return new OddsFilterBinding(imageView, linearLayout, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

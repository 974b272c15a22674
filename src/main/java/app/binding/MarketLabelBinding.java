/*
 * Checks a market label layout by looking up four views under the given root in a fixed order: a
 * lock icon, a decrease icon, an increase icon and a label TextView. It keeps only the label. The
 * first lookup that returns null stops the chain and throws.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AppUtils;

import com.evtario.sportpesa.iom.R;

public final class MarketLabelBinding {
    /**
     * The three icons are looked up only to prove they exist; this label is the only view the
     * binding keeps.
     */
    public final TextView labelView;

    public MarketLabelBinding(TextView labelView) {
        this.labelView = labelView;
    }

    public static MarketLabelBinding bind(View rootView) {
        // i tracks the id of the view checked last, for the error message
        int i = R.id.img_lock;
        ImageView lockIcon = (ImageView) AppUtils.findViewInChildren(R.id.img_lock, rootView);
        if (lockIcon != null) {
            i = R.id.iv_market_decrease;
            ImageView decreaseIcon = (ImageView) AppUtils.findViewInChildren(R.id.iv_market_decrease, rootView);
            if (decreaseIcon != null) {
                i = R.id.iv_market_increase;
                ImageView increaseIcon = (ImageView) AppUtils.findViewInChildren(R.id.iv_market_increase, rootView);
                if (increaseIcon != null) {
                    i = R.id.tv_label;
                    TextView labelView = (TextView) AppUtils.findViewInChildren(R.id.tv_label, rootView);
                    if (labelView != null) {
                        RelativeLayout root = (RelativeLayout) rootView;
                        return new MarketLabelBinding(labelView);
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name. For example, a missing increase
        // icon is reported as iv_market_increase, because i was set to that id just before its
        // lookup.
        String name = rootView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

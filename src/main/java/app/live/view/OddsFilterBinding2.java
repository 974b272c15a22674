/*
 * Checks that a view holds the lock, market-decrease, market-increase and label children, and
 * keeps only the label TextView. A missing child stops binding with an exception that names its
 * resource.
 */
package app.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AppUtils;
import com.evtario.sportpesa.iom.R;

public final class OddsFilterBinding2 {
    public final TextView label;

    public OddsFilterBinding2(TextView textView) {
        this.label = textView;
    }

    public static OddsFilterBinding2 bind(View view) {
        // i always holds the ID being looked up, so the exception reports the first child that is
        // missing. For example, if img_lock is found but iv_market_decrease is not, i is
        // iv_market_decrease.
        int i = R.id.img_lock;
        if (((ImageView) AppUtils.findViewInChildren(R.id.img_lock, view)) != null) {
            i = R.id.iv_market_decrease;
            if (((ImageView) AppUtils.findViewInChildren(R.id.iv_market_decrease, view)) != null) {
                i = R.id.iv_market_increase;
                if (((ImageView) AppUtils.findViewInChildren(R.id.iv_market_increase, view)) != null) {
                    i = R.id.tv_label;
                    TextView textView = (TextView) AppUtils.findViewInChildren(R.id.tv_label, view);
                    if (textView != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        return new OddsFilterBinding2(textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }


}

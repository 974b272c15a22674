/*
 * Checks that img_lock, iv_market_decrease, iv_market_increase and tv_label all exist in a view,
 * then keeps only the label TextView.
 */
package app.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtario.sportpesa.iom.R;

import app.util.AppUtils;

public final class LabelBinding {
    public final TextView label;

    public LabelBinding(TextView textView) {
        this.label = textView;
    }

    /**
     * i tracks the id under test so the exception names the first missing one, for example
     * tv_label when the three images exist but the label does not. The root must also be a
     * RelativeLayout, or the cast throws ClassCastException.
     */
    public static LabelBinding bind(View view) {
        int i = R.id.img_lock;
        if (((ImageView) AppUtils.findChildViewById(R.id.img_lock, view)) != null) {
            i = R.id.iv_market_decrease;
            if (((ImageView) AppUtils.findChildViewById(R.id.iv_market_decrease, view)) != null) {
                i = R.id.iv_market_increase;
                if (((ImageView) AppUtils.findChildViewById(R.id.iv_market_increase, view)) != null) {
                    i = R.id.tv_label;
                    TextView textView = (TextView) AppUtils.findChildViewById(R.id.tv_label, view);
                    if (textView != null) {
                        RelativeLayout relativeLayout = (RelativeLayout) view;
                        return new LabelBinding(textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public LabelBinding(ImageView imageView, TextView textView) {
        this.label = textView;
    }
}

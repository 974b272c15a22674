package databinding;

import android.view.View;
import android.widget.ImageView;

/**
 * The trust screen's views (fragment_trust): its root, the payments image, the toolbar and the two
 * regulator rows (their row holders, which the screen's observer casts to what it binds).
 */
public final class BannerEvent {
    public final View root;
    public final ImageView imgPayments;
    public final View toolbar;
    public final Object financialHolder;
    public final Object nationalGamblingHolder;

    public BannerEvent(View root, ImageView imgPayments, View toolbar, Object financialHolder, Object nationalGamblingHolder) {
        this.root = root;
        this.imgPayments = imgPayments;
        this.toolbar = toolbar;
        this.financialHolder = financialHolder;
        this.nationalGamblingHolder = nationalGamblingHolder;
    }
}

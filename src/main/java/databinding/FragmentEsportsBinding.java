package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import com.evtario.sportpesa.iom.R;

/**
 * Views of the eSports widget screen (layout fragment_esports), inflated by
 * ESportsWidgetFragment.onCreateView: the web view's frame, the not-available placeholder shown
 * instead of it, and the jackpot banner row whose scroller switches banners.
 */
public final class FragmentEsportsBinding {
    public final FrameLayout root;
    public final FrameLayout flWebView;
    public final NotAvailable vNotAvailable;
    public final JpBanner vJpBanner;

    /** The not-available placeholder (inc_not_available_rounded) included as v_not_available. */
    public static final class NotAvailable {
        public final RelativeLayout container;

        NotAvailable(RelativeLayout container) {
            this.container = container;
        }
    }

    /** The jackpot banner row: its horizontal scroller ll_banner. */
    public static final class JpBanner {
        public final HorizontalScrollView llBanner;

        JpBanner(HorizontalScrollView llBanner) {
            this.llBanner = llBanner;
        }
    }

    private FragmentEsportsBinding(FrameLayout root) {
        this.root = root;
        this.flWebView = root.findViewById(R.id.fl_web_view);
        this.vNotAvailable = new NotAvailable((RelativeLayout) root.findViewById(R.id.v_not_available));
        this.vJpBanner = new JpBanner((HorizontalScrollView) root.findViewById(R.id.ll_banner));
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentEsportsBinding bind(View view) {
        return new FragmentEsportsBinding((FrameLayout) view);
    }

    public static FragmentEsportsBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_esports, null, false));
    }
}

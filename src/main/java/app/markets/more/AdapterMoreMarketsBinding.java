package app.markets.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.iom.R;

/**
 * Views of one more-markets row (layout adapter_more_markets), bound by MarketViewHolder: the
 * market header (start mark, help icon, name), the five odds cells v_home_left, v_home, v_draw,
 * v_away and v_away_right (each several names, after the slot the adapter uses it for), the lock
 * marks shown for a market short of selections, and the spacer under the last row.
 */
public final class AdapterMoreMarketsBinding {

    /** One odds cell: its layout with the selection name and odds. */
    public static final class Cell {
        public final LinearLayout layout;
        public final LinearLayout root;
        public final TextView tvLabel;
        public final TextView tvCoefficient;

        Cell(View view) {
            layout = (LinearLayout) view;
            root = layout;
            tvLabel = find(view, R.id.tv_label);
            tvCoefficient = find(view, R.id.tv_coefficient);
        }

        public static Cell bind(View view) {
            return new Cell(view);
        }
    }

    /** A lock mark of a missing selection. */
    public static final class Lock {
        public final View root;

        Lock(View view) {
            root = view;
        }
    }

    public final View rootView;
    public final LinearLayout container;
    public final View titleStart;
    public final ImageView titleIcon;
    public final TextView titleText;
    public final ImageView imgHelpBtn;
    public final View spacerEnd;

    // v_home_left
    public final Cell homeCell;
    public final Cell leftCell;
    // v_home
    public final Cell homeColumn;
    public final Cell homeOverlay;
    // v_draw
    public final Cell awayColumn;
    public final Cell drawCell;
    public final Cell extraCell;
    // v_away
    public final Cell leftColumn;
    public final Cell drawColumn;
    public final Cell rightCell;
    public final Cell awayOverlay;
    // v_away_right
    public final Cell awayEndCell;
    public final Cell awayRight;
    public final Cell endCell;

    public final Lock topLock;
    public final Lock bottomLock;
    public final Lock leftLock;
    public final Lock centerLock;

    private AdapterMoreMarketsBinding(View root) {
        rootView = root;
        container = find(root, R.id.container);
        titleStart = find(root, R.id.v_title_start);
        titleIcon = find(root, R.id.iv_title_icon);
        titleText = find(root, R.id.tv_market_name);
        imgHelpBtn = find(root, R.id.img_help_btn);
        spacerEnd = find(root, R.id.spacer_end);
        homeCell = new Cell(find(root, R.id.v_home_left));
        leftCell = homeCell;
        homeColumn = new Cell(find(root, R.id.v_home));
        homeOverlay = homeColumn;
        awayColumn = new Cell(find(root, R.id.v_draw));
        drawCell = awayColumn;
        extraCell = awayColumn;
        leftColumn = new Cell(find(root, R.id.v_away));
        drawColumn = leftColumn;
        rightCell = leftColumn;
        awayOverlay = leftColumn;
        awayEndCell = new Cell(find(root, R.id.v_away_right));
        awayRight = awayEndCell;
        endCell = awayEndCell;
        topLock = new Lock(find(root, R.id.v_lock_top));
        bottomLock = new Lock(find(root, R.id.v_lock_bottom));
        leftLock = new Lock(find(root, R.id.v_lock_left));
        centerLock = new Lock(find(root, R.id.v_lock_center));
    }

    public static AdapterMoreMarketsBinding bind(View root) {
        return new AdapterMoreMarketsBinding(root);
    }

    public View getRoot() {
        return rootView;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}

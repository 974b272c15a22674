package app.live.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.iom.R;

/**
 * Views of the market selector bottom sheets (layout dialog_select_market): the title, the close
 * icon and the container the market rows are added to.
 */
public final class MarketDialogBinding {
    public final View root;
    public final TextView title;
    public final ImageView closeButton;
    public final LinearLayout container;
    /** The same views as the market rows use them: the back (close) button, the row list, the title. */
    public final ImageView handler;
    public final LinearLayout state;
    public final TextView extra;

    public MarketDialogBinding(View root, TextView title, ImageView closeButton, LinearLayout container) {
        this.root = root;
        this.title = title;
        this.closeButton = closeButton;
        this.container = container;
        this.handler = closeButton;
        this.state = container;
        this.extra = title;
    }

    public static MarketDialogBinding inflateMarketDialog(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.dialog_select_market, null, false);
        return new MarketDialogBinding(root, (TextView) root.findViewById(R.id.tv_title),
                (ImageView) root.findViewById(R.id.img_close), (LinearLayout) root.findViewById(R.id.ll_container));
    }
}

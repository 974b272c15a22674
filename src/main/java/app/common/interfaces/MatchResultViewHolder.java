package app.common.interfaces;

import android.view.View;
import android.widget.TextView;

import app.common.adapters.BaseViewHolder;
import app.globalsearch.ClickHandler;
import app.live.view.FourTextHolder;
import app.util.AppUtils;

import com.evtario.sportpesa.iom.R;

/**
 * Market-selector header row of the prematch single-market list: the labels of the selected
 * market's selections and its name. Tapping the name opens the market sheet (ClickHandler 15).
 */
public final class MatchResultViewHolder extends BaseViewHolder {
    public final SingleMatchesAdapter adapter;
    public final FourTextHolder binding;

    /**
     * The views are looked up in a fixed order; the first missing one is named in the exception.
     */
    public MatchResultViewHolder(SingleMatchesAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        int[] ids = {R.id.tv_away, R.id.tv_draw, R.id.tv_home, R.id.tv_selected_market_name};
        TextView[] views = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = AppUtils.findViewInChildren(ids[i], view);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // Same order as the live header row: away, draw, home, then the market name. The first
        // selection goes to thirdText (home), the second to secondText, the third to firstText.
        this.binding = new FourTextHolder(views[0], views[1], views[2], views[3]);
        this.binding.fourthText.setOnClickListener(new ClickHandler(this, 15));
    }
}

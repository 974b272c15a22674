/*
 * Binds one league row. The constructor finds the close icon and league name views inside the item
 * view, wraps them in a LabelBinding and gives the close icon an ActionClickListener built with
 * this holder and code 16. If either view is missing it throws instead, and leagueItem starts
 * null.
 */
package app.matches.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.iom.R;

import app.clicks.ActionClickListener;
import app.common.adapters.BaseViewHolder;
import app.live.view.LabelBinding;
import app.util.AppUtils;
import countries.listeners.LeagueItem;

public final class LeagueViewHolder extends BaseViewHolder {
    public final LabelBinding binding;

    public LeagueItem leagueItem;

    public LeagueViewHolder(View view) {
        super(view);
        int i = R.id.img_close;
        ImageView imageView = (ImageView) AppUtils.findViewInChildren(R.id.img_close, view);
        if (imageView != null) {
            // The cast requires the row root to be a LinearLayout; any other view type throws
            // ClassCastException.
            LinearLayout linearLayout = (LinearLayout) view;
            i = R.id.tv_league_name;
            TextView textView = (TextView) AppUtils.findViewInChildren(R.id.tv_league_name, view);
            if (textView != null) {
                this.binding = new LabelBinding(imageView, textView);
                imageView.setOnClickListener(new ActionClickListener(this, 16));
                // Returning here skips the throw below, so construction completes only when both
                // views were found.
                return;
            }
        }
        // i holds the id of the first view that could not be found
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

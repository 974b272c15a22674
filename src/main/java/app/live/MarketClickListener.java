/*
 * A click listener that forwards every click to its MarketRowHolder's onClicked. The index does
 * not change the outcome, since both branches make the same call.
 */
package app.live;

import android.view.View;

import comparators.MarketRowHolder;

public final class MarketClickListener implements View.OnClickListener {
    public final MarketRowHolder owner;
    public final int index;

    public MarketClickListener(MarketRowHolder marketRowHolder, int i) {
        this.index = i;
        this.owner = marketRowHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                MarketRowHolder holder = this.owner;
                holder.onClicked();
                break;
            default:
                MarketRowHolder holder2 = this.owner;
                holder2.onClicked();
                break;
        }
    }
}

/*
 * Forwards clicks to a MarketRowHolder's onClicked; kind only records which view was wired, 0 for
 * the state row and 1 for the handler icon.
 */
package comparators;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class MarketRowClickListener implements View.OnClickListener {

    public final int kind;

    public final MarketRowHolder holder;

    public MarketRowClickListener(MarketRowHolder marketRowHolder, int kind) {
        super();
        this.kind = kind;
        this.holder = marketRowHolder;
    }

    @Override
    public final void onClick(View view) {
        // Both kinds, and any other value through default, make the same call, so a click on
        // either view has the same effect.
        switch (kind) {
            case 0:
            default:
                MarketRowHolder rowHolder = this.holder;
                Intrinsics.checkNotNullParameter(rowHolder, "this$0");
                rowHolder.onClicked();
                break;
            case 1:
                MarketRowHolder iconHolder = this.holder;
                Intrinsics.checkNotNullParameter(iconHolder, "this$0");
                iconHolder.onClicked();
                break;
        }
    }
}

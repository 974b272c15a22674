/*
 * Click listener that forwards a tapped view to its OddsFilterViewHolder; kind 0, kind 1 and every
 * other value take the same path, each ending in onFilterClicked with the clicked view.
 */
package app.live;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener
implements View.OnClickListener {
    public final int kind;
    public final OddsFilterViewHolder owner;

    public ItemClickListener(OddsFilterViewHolder oddsFilterViewHolder, int n) {
        this.kind = n;
        this.owner = oddsFilterViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Whatever kind holds, the holder and the clicked view are first checked with Kotlin
        // intrinsics, which throw NullPointerException on null, before onFilterClicked runs.
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                OddsFilterViewHolder oddsFilterViewHolder = this.owner;
                Intrinsics.checkNotNullParameter(oddsFilterViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                oddsFilterViewHolder.onFilterClicked(view);
                return;
            }
            OddsFilterViewHolder oddsFilterViewHolder = this.owner;
            Intrinsics.checkNotNullParameter(oddsFilterViewHolder, "this$0");
            Intrinsics.checkNotNullParameter(view, "v");
            oddsFilterViewHolder.onFilterClicked(view);
            return;
        }
        OddsFilterViewHolder oddsFilterViewHolder = this.owner;
        Intrinsics.checkNotNullParameter(oddsFilterViewHolder, "this$0");
        Intrinsics.checkNotNullParameter(view, "v");
        oddsFilterViewHolder.onFilterClicked(view);
    }
}

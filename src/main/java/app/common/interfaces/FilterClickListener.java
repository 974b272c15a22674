/*
 * Forwards a click on a filter button to the OddFilterViewHolder it was built with.
 * OddFilterViewHolder creates one listener per button, with kinds 0, 1 and 2.
 */
package app.common.interfaces;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FilterClickListener implements View.OnClickListener {
    public final int kind;
    public final OddFilterViewHolder holder;

    public FilterClickListener(OddFilterViewHolder oddFilterViewHolder, int i) {
        this.kind = i;
        this.holder = oddFilterViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every kind runs the same steps, including any value outside 0 and 1. Both holder and
        // view must be non-null, and then the holder's onFilterClick uses the view's ID to work
        // out which button was pressed, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                OddFilterViewHolder oddFilterViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(oddFilterViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                oddFilterViewHolder.onFilterClick(view);
                return;
            case 1:
                OddFilterViewHolder oddFilterViewHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(oddFilterViewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                oddFilterViewHolder2.onFilterClick(view);
                return;
            default:
                OddFilterViewHolder oddFilterViewHolder3 = this.holder;
                Intrinsics.checkNotNullParameter(oddFilterViewHolder3, "this$0");
                Intrinsics.checkNotNullParameter(view, "v");
                oddFilterViewHolder3.onFilterClick(view);
                return;
        }
    }
}

/*
 * Routes clicks from several views to the owning BetSpinnerViewHolder's onClick, passing the
 * clicked view along. Types 0 to 4 and any other value all take the same path, so the type only
 * marks which instance was built where.
 */
package app.jalvedor.share;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class JalveDorClickListener implements View.OnClickListener {
    /**
     * The holder must be non-null, because each click first checks it with checkNotNullParameter,
     * which throws on null.
     */
    public final BetSpinnerViewHolder owner;
    public final int type;

    public JalveDorClickListener(BetSpinnerViewHolder betSpinnerViewHolder, int type) {
        this.type = type;
        this.owner = betSpinnerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                BetSpinnerViewHolder holder = this.owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                // Only the view reaches the holder and the type is not passed on, so any
                // distinction between controls has to come from the view.
                holder.onClick(view);
                return;
            } case 1: {
                BetSpinnerViewHolder holder = this.owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                holder.onClick(view);
                return;
            } case 2: {
                BetSpinnerViewHolder holder = this.owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                holder.onClick(view);
                return;
            } case 3: {
                BetSpinnerViewHolder holder = this.owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                holder.onClick(view);
                return;
            } case 4: {
                BetSpinnerViewHolder holder = this.owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                holder.onClick(view);
                return;
            } default: {
                BetSpinnerViewHolder holder = this.owner;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                holder.onClick(view);
            }
        }
    }
}

/*
 * Click listener that forwards every click to its FundsViewHolder's dispatchClick method. The kind
 * number picks a switch branch, but both branches run the same code, so any kind value behaves the
 * same way.
 */
package app.funds.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final FundsViewHolder owner;

    public ActionClickListener(FundsViewHolder fundsViewHolder, int i) {
        this.kind = i;
        this.owner = fundsViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FundsViewHolder fundsViewHolder = this.owner;
                // The Kotlin runtime check throws if the owning holder is null, before
                // dispatchClick can be reached.
                Intrinsics.checkNotNullParameter(fundsViewHolder, "this$0");
                fundsViewHolder.dispatchClick();
                return;
            default:
                FundsViewHolder fundsViewHolder2 = this.owner;
                Intrinsics.checkNotNullParameter(fundsViewHolder2, "this$0");
                fundsViewHolder2.dispatchClick();
                return;
        }
    }
}

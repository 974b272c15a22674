/*
 * Click listener for a pending-withdraw row. It passes the withdraw_id of the row's
 * PendingWithdraw to the adapter's itemHelper StringCallback. Both kind branches run identical
 * code.
 */
package app.funds.ui;

import android.view.View;

import app.callback.StringCallback;
import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;
import kotlin.jvm.internal.Intrinsics;

public final class PendingWithdrawClickListener implements View.OnClickListener {
    public final int kind;
    public final PendingWithdrawViewHolder owner;

    public PendingWithdrawClickListener(PendingWithdrawViewHolder pendingWithdrawViewHolder, int i) {
        this.kind = i;
        this.owner = pendingWithdrawViewHolder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PendingWithdrawViewHolder pendingWithdrawViewHolder = this.owner;
                Intrinsics.checkNotNullParameter(pendingWithdrawViewHolder, "this$0");
                StringCallback stringCallback = pendingWithdrawViewHolder.adapter.itemHelper;
                // Two preconditions are enforced here by Kotlin not-null checks. The adapter's
                // itemHelper must be set, and the holder's pendingWithdraw field must have been
                // assigned before the row is clicked. If either is null, the click throws instead
                // of being ignored.
                Intrinsics.checkNotNull(stringCallback);
                PendingWithdraw pendingWithdraw = pendingWithdrawViewHolder.pendingWithdraw;
                Intrinsics.checkNotNull(pendingWithdraw);
                // Only the ID string is passed on, so the callback has to obtain any other details
                // of the withdrawal itself.
                stringCallback.accept(pendingWithdraw.getWithdraw_id());
                return;
            default:
                PendingWithdrawViewHolder pendingWithdrawViewHolder2 = this.owner;
                Intrinsics.checkNotNullParameter(pendingWithdrawViewHolder2, "this$0");
                StringCallback stringCallback2 = pendingWithdrawViewHolder2.adapter.itemHelper;
                Intrinsics.checkNotNull(stringCallback2);
                PendingWithdraw pendingWithdraw2 = pendingWithdrawViewHolder2.pendingWithdraw;
                Intrinsics.checkNotNull(pendingWithdraw2);
                stringCallback2.accept(pendingWithdraw2.getWithdraw_id());
                return;
        }
    }
}

package app.jalvedor.share;

import app.callback.StringCallback;
import app.dialog.DialogChoiceCallback;

import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;

/**
 * The answer to the cancel-withdraw question: yes reports the pending withdraw's id to the cancel
 * callback, no leaves the withdraw as it is.
 */
public final class CancelWithdrawConfirm implements DialogChoiceCallback {

    public final StringCallback callback;
    public final PendingWithdraw pendingWithdraw;

    public CancelWithdrawConfirm(StringCallback callback, PendingWithdraw pendingWithdraw) {
        this.callback = callback;
        this.pendingWithdraw = pendingWithdraw;
    }

    @Override
    public void onYes() {
        callback.accept(pendingWithdraw.getWithdraw_id());
    }

    @Override
    public void onNo() {
    }
}

package actions;

import app.funds.quickdeposit.ActionCallback;

/**
 * The dismissal callback of the quick deposit sheet the aviator screen opens (kind 14): the
 * screen needs nothing when the sheet closes, so the action does nothing.
 */
public final class DelayedAction implements ActionCallback {

    public final int kind;

    public DelayedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onAction() {
    }
}

package app.ui.dispatch;

import app.tasks2.SwitchRunnable;

import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawDepositAmountFragment;

/**
 * Shows a status result (a string resource id and its format argument, such as the too-many-
 * attempts notice) on the deposit/withdraw amount screen: kind 3 puts the amount field into its
 * error state with that text.
 */
public final class ResultRunnable implements Runnable {
    public final Object target;
    public final int code;
    public final String message;
    public final int kind;

    public ResultRunnable(Object target, int code, String message, int kind) {
        this.target = target;
        this.code = code;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void run() {
        WithdrawDepositAmountFragment fragment = (WithdrawDepositAmountFragment) target;
        new SwitchRunnable(9, fragment, fragment.getString(code, message)).run();
    }
}

package actions;

import app.mvvm.Retryable;

import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;

/**
 * The transactions screen's empty-state action: the filters and dates are reset and the list is
 * searched again.
 */
public final class ResetActionListener implements Retryable {
    public final TransactionsFragment fragment;
    public final int kind;

    public ResetActionListener(TransactionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRetry() {
        fragment.onResetFiltersClick();
    }
}

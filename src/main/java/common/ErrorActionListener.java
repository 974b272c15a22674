/*
 * Connects the retry action of an error state to the transactions fragment it was built with,
 * calling back into that fragment's loadData every time the user retries.
 */
package common;

import app.mvvm.Retryable;

import com.evtario.sportpesa.transactionsmodule.ui.TransactionsFragment;

/**
 * The transactions screen's error-state action: the list is loaded again.
 */
public final class ErrorActionListener implements Retryable {
    public final TransactionsFragment fragment;
    public final int kind;

    public ErrorActionListener(TransactionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onRetry() {
        fragment.loadData();
    }
}

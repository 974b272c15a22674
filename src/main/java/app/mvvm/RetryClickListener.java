/*
 * A click listener that ErrorStateView attaches to its action text. On click it casts the holder's
 * listener to Retryable and calls onRetry. Kind 0 requires a listener and throws
 * NullPointerException when it is null, while every other kind ignores the click in that case.
 */
package app.mvvm;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener
implements View.OnClickListener {
    public final int kind;
    public final ErrorStateView holder;

    public RetryClickListener(ErrorStateView errorStateView, int n) {
        this.kind = n;
        this.holder = errorStateView;
    }

    @Override
    public final void onClick(View view) {
        ErrorStateView errorStateView;
        Retryable retryable;
        switch (kind) {
            default: {
                errorStateView = this.holder;
                Intrinsics.checkNotNullParameter(errorStateView, "this$0");
                // A listener of any other type fails with ClassCastException on every path.
                if ((retryable = (Retryable)errorStateView.listener) == null) return;
                retryable.onRetry();
                return;
            }
            case 1: {
                errorStateView = this.holder;
                Intrinsics.checkNotNullParameter(errorStateView, "this$0");
                if ((retryable = (Retryable)errorStateView.listener) == null) return;
                retryable.onRetry();
                return;
            }
            case 0: 
        }
        errorStateView = this.holder;
        Intrinsics.checkNotNullParameter(errorStateView, "this$0");
        retryable = (Retryable)errorStateView.listener;
        Intrinsics.checkNotNull(retryable);
        retryable.onRetry();
    }
}

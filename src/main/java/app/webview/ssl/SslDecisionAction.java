/*
 * Turns the answer to a yes/no dialog into a decision on a pending WebView SSL error. Yes lets the
 * load continue past the certificate problem, and no cancels it.
 */
package app.webview.ssl;

import android.webkit.SslErrorHandler;

import app.dialog.DialogChoiceCallback;

public final class SslDecisionAction implements DialogChoiceCallback {
    /**
     * Read by both switches, but every value, 0 or any other, reaches the same handler call.
     */
    public final int mode;
    /**
     * The WebView's pending decision for one SSL error, answered by whichever dialog callback
     * fires.
     */
    public final SslErrorHandler handler;

    public SslDecisionAction(SslErrorHandler sslErrorHandler, int i) {
        this.mode = i;
        this.handler = sslErrorHandler;
    }

    @Override
    public final void onNo() {
        switch (this.mode) {
            case 0:
                this.handler.cancel();
                return;
            default:
                this.handler.cancel();
                return;
        }
    }

    @Override
    public final void onYes() {
        switch (this.mode) {
            case 0:
                this.handler.proceed();
                return;
            default:
                this.handler.proceed();
                return;
        }
    }
}

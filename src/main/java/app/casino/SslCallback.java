/*
 * Turns a yes or no answer from a dialog into a WebView SSL error decision: onYes calls proceed on
 * the stored handler and onNo calls cancel. Every variant runs the same call in each method, so
 * the variant number does not change the outcome.
 */
package app.casino;

import android.webkit.SslErrorHandler;

import app.dialog.DialogChoiceCallback;

public final class SslCallback implements DialogChoiceCallback {

    public final int variant;
    public final SslErrorHandler handler;

    public SslCallback(SslErrorHandler handler, int variant) {
        this.variant = variant;
        this.handler = handler;
    }

    @Override
    public final void onYes() {
        switch (variant) {
            case 0:
                handler.proceed();
                return;
            case 1:
                handler.proceed();
                return;
            default:
                handler.proceed();
                return;
        }
    }

    @Override
    public final void onNo() {
        switch (variant) {
            case 0:
                handler.cancel();
                return;
            case 1:
                handler.cancel();
                return;
            default:
                handler.cancel();
                return;
        }
    }
}

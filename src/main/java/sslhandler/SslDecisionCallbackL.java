package sslhandler;

import android.webkit.SslErrorHandler;

import app.dialog.DialogChoiceCallback;

/** The answer to a web screen's SSL-error question: yes proceeds with the page, no cancels it. */
public final class SslDecisionCallbackL implements DialogChoiceCallback {

    public final int variant;
    public final SslErrorHandler handler;

    public SslDecisionCallbackL(SslErrorHandler handler, int variant) {
        this.variant = variant;
        this.handler = handler;
    }

    @Override
    public final void onYes() {
        handler.proceed();
    }

    @Override
    public final void onNo() {
        handler.cancel();
    }
}

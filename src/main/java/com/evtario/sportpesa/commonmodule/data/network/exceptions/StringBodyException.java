/*
 * Wraps a Retrofit HttpException together with a body string. It extends Throwable directly, so
 * catch (Exception e) blocks do not catch it.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

import retrofit2.HttpException;

public final class StringBodyException extends Throwable {
    private HttpException exception;
    private String strBody;

    public StringBodyException(HttpException httpException, String body) {
        exception = httpException;
        // new String(body) throws NullPointerException on a null body, so construction requires a
        // non-null body.
        strBody = new String(body);
    }

    public HttpException getException() {
        return exception;
    }

    public String getStrBody() {
        return strBody;
    }

    public void setException(HttpException httpException) {
        exception = httpException;
    }

    public void setStrBody(String strBody) {
        this.strBody = strBody;
    }
}

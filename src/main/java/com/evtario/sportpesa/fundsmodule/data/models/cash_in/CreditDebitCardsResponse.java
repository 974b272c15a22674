/*
 * Holds a url, a method, a body and a list of CashInOutHeader, with plain accessors that store and
 * return values unchanged, null included. CreditDebitCardsResponse$$Parcelable reads and writes
 * these fields by name, so renaming any of them breaks parceling.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public final class CreditDebitCardsResponse {
    private String body;
    private List<CashInOutHeader> headers;
    private String method;
    private String url;

    public final String getBody() {
        return body;
    }

    public final List<CashInOutHeader> getHeaders() {
        return headers;
    }

    public final String getMethod() {
        return method;
    }

    public final String getUrl() {
        return url;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setHeaders(List<CashInOutHeader> headers) {
        this.headers = headers;
    }

    public final void setMethod(String method) {
        this.method = method;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}

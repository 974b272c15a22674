package com.evtario.sportpesa.data.params.esports;

import up.i_2;

/**
 * Wraps one detail object, giving the nesting detail, then action and payload.
 */
public final class ESportsJSParams {

    private final ESportsDetailParams detail;

    public ESportsJSParams(ESportsDetailParams detail) {
        i_2.h(detail, "detail");
        this.detail = detail;
    }

    public final ESportsDetailParams getDetail() {
        return this.detail;
    }
}

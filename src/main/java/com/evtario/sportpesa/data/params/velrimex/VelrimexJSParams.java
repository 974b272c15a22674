package com.evtario.sportpesa.data.params.velrimex;

import up.i_2;

/**
 * Wraps one detail object, so the whole structure nests as detail, then action and payload.
 */
public final class VelrimexJSParams {

    private final VelrimexDetailParams detail;

    public VelrimexJSParams(VelrimexDetailParams detail) {
        i_2.h(detail, "detail");
        this.detail = detail;
    }

    public final VelrimexDetailParams getDetail() {
        return this.detail;
    }
}

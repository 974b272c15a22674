/*
 * Wraps one non-null ESportsDetailParams under a detail field, forming the outermost level above
 * the action and payload pair.
 */
package com.evtario.sportpesa.data.params.esports;

import kotlin.jvm.internal.Intrinsics;

public final class ESportsJSParams {

    private final ESportsDetailParams detail;

    public ESportsJSParams(ESportsDetailParams detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.detail = detail;
    }

    public final ESportsDetailParams getDetail() {
        return this.detail;
    }
}

/*
 * Wraps one non-null JP2020DetailParams under a detail field, forming the outermost level above
 * the action and payload pair.
 */
package com.evtario.sportpesa.data.params.jackpot2020;

import kotlin.jvm.internal.Intrinsics;

public final class JP2020JSParams {

    private final JP2020DetailParams detail;

    public JP2020JSParams(JP2020DetailParams detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.detail = detail;
    }

    public final JP2020DetailParams getDetail() {
        return this.detail;
    }
}

/*
 * Wraps one required DetailParams as the top-level request object; the constructor rejects a null
 * detail, and getDetail returns it unchanged.
 */
package com.evtario.sportpesa.gamesmodule.data.params;

import kotlin.jvm.internal.Intrinsics;

public final class CasinoWidgetParams {
    private final DetailParams detail;

    public CasinoWidgetParams(DetailParams detailParams) {
        Intrinsics.checkNotNullParameter(detailParams, "detail");
        this.detail = detailParams;
    }

    public final DetailParams getDetail() {
        return this.detail;
    }
}

/*
 * Wraps one non-null VelrimexDetailParams under a detail field, forming the outer level above the
 * action and payload pair.
 */
package com.evtario.sportpesa.data.params.velrimex;

import kotlin.jvm.internal.Intrinsics;

public final class VelrimexJSParams {

    private final VelrimexDetailParams detail;

    public VelrimexJSParams(VelrimexDetailParams detail) {
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.detail = detail;
    }

    public final VelrimexDetailParams getDetail() {
        return this.detail;
    }
}

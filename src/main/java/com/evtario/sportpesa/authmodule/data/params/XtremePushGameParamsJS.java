/*
 * Immutable pair of a user id and a last casino date, fixed at construction and exposed through no
 * accessors.
 */
package com.evtario.sportpesa.authmodule.data.params;

import kotlin.jvm.internal.Intrinsics;

public final class XtremePushGameParamsJS {


    private final String user_id;
    private final String last_casino_date;

    /**
     * Only last_casino_date is null-checked, so user_id may be null.
     */
    public XtremePushGameParamsJS(String user_id, String last_casino_date) {
        Intrinsics.checkNotNullParameter(last_casino_date, "last_casino_date");
        this.user_id = user_id;
        this.last_casino_date = last_casino_date;
    }
}

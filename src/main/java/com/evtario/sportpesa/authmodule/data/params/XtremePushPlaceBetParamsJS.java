/*
 * Immutable pair of a user id and a last bet date, fixed at construction and exposed through no
 * accessors.
 */
package com.evtario.sportpesa.authmodule.data.params;

import kotlin.jvm.internal.Intrinsics;

public final class XtremePushPlaceBetParamsJS {


    private final String user_id;
    private final String last_bet_date;

    /**
     * Both arguments are null-checked and throw if null, so neither field can hold null.
     */
    public XtremePushPlaceBetParamsJS(String user_id, String last_bet_date) {
        Intrinsics.checkNotNullParameter(user_id, "user_id");
        Intrinsics.checkNotNullParameter(last_bet_date, "last_bet_date");
        this.user_id = user_id;
        this.last_bet_date = last_bet_date;
    }
}

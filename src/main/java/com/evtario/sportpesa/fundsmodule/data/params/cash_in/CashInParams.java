/*
 * Mutable cash-in request holding a token, a transaction amount and a user id, all as strings. The
 * constructor and every setter reject null, so none of the three fields can hold null.
 */
package com.evtario.sportpesa.fundsmodule.data.params.cash_in;

import kotlin.jvm.internal.Intrinsics;

public final class CashInParams {
    private String token;
    private String transaction_amount;
    private String user_id;

    /**
     * A null argument throws from Intrinsics.checkNotNullParameter before any assignment. The
     * order is token, amount, user id, and all three are strings, so swapped arguments still
     * compile.
     */
    public CashInParams(String token, String transaction_amount, String user_id) {
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(transaction_amount, "transaction_amount");
        Intrinsics.checkNotNullParameter(user_id, "user_id");
        this.token = token;
        this.transaction_amount = transaction_amount;
        this.user_id = user_id;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getTransaction_amount() {
        return this.transaction_amount;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    /**
     * Each setter rejects null the same way. The exception names the parameter "<set-?>" rather
     * than the field.
     */
    public final void setToken(String token) {
        Intrinsics.checkNotNullParameter(token, "<set-?>");
        this.token = token;
    }

    public final void setTransaction_amount(String transaction_amount) {
        Intrinsics.checkNotNullParameter(transaction_amount, "<set-?>");
        this.transaction_amount = transaction_amount;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}

/*
 * Mutable request holding an amount, a token and a user id as non-null strings, used for an
 * e-wallet cash-out step. Every write, in the constructor or a setter, checks for null.
 */
package com.evtario.sportpesa.fundsmodule.data.params.cash_out;

import kotlin.jvm.internal.Intrinsics;

public final class OtpFnbEWalletParams {
    private String amount;
    private String token;
    private String user_id;

    /**
     * The order is amount, token, user id, which differs from CashInParams' token-first order. All
     * three are strings, so a mix-up compiles. A null throws before any field is assigned.
     */
    public OtpFnbEWalletParams(String amount, String token, String user_id) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(user_id, "user_id");
        this.amount = amount;
        this.token = token;
        this.user_id = user_id;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    /**
     * Setters repeat the constructor's null check, and the exception names the parameter
     * "<set-?>".
     */
    public final void setAmount(String amount) {
        Intrinsics.checkNotNullParameter(amount, "<set-?>");
        this.amount = amount;
    }

    public final void setToken(String token) {
        Intrinsics.checkNotNullParameter(token, "<set-?>");
        this.token = token;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }
}

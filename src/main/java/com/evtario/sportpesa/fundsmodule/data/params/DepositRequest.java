/*
 * Immutable holder for a deposit request's user name, numeric user id, token and amount, all fixed
 * at construction. The only accessors are getters, and the amount stays a string and is never
 * parsed here.
 */
package com.evtario.sportpesa.fundsmodule.data.params;

import kotlin.jvm.internal.Intrinsics;

public final class DepositRequest {
    private final String usr;

    private final long userId;

    private final String token;

    private final String transactionAmount;

    /**
     * A null usr, token or transactionAmount makes Intrinsics.checkNotNullParameter throw before
     * any field is assigned. userId is a primitive long, so it needs no check and can never be
     * null.
     */
    public DepositRequest(String usr, long userId, String token, String transactionAmount) {
        Intrinsics.checkNotNullParameter(usr, "usr");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(transactionAmount, "transactionAmount");
        this.usr = usr;
        this.userId = userId;
        this.token = token;
        this.transactionAmount = transactionAmount;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getTransactionAmount() {
        return this.transactionAmount;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final String getUsr() {
        return this.usr;
    }
}

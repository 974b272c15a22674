/*
 * Mutable cash-out request that carries a one-time code with the user id, amount, usr and token,
 * all as non-null strings. The constructor's parameter order differs from the field declaration
 * order, so callers must follow the constructor signature.
 */
package com.evtario.sportpesa.fundsmodule.data.params.cash_out;

import kotlin.jvm.internal.Intrinsics;

public final class OtpCodeCashOut {
    private String amount;
    private String otp;
    private String token;
    private String user_id;
    private String usr;

    /**
     * The arguments are user id, amount, otp, usr, token, all plain strings, so a swapped pair
     * compiles silently. The checks run in that order. If both user_id and token are null, the
     * exception names user_id.
     */
    public OtpCodeCashOut(String user_id, String amount, String otp, String usr, String token) {
        Intrinsics.checkNotNullParameter(user_id, "user_id");
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(otp, "otp");
        Intrinsics.checkNotNullParameter(usr, "usr");
        Intrinsics.checkNotNullParameter(token, "token");
        this.user_id = user_id;
        this.amount = amount;
        this.otp = otp;
        this.usr = usr;
        this.token = token;
    }

    public final String getAmount() {
        return this.amount;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public final String getUsr() {
        return this.usr;
    }

    /**
     * Every setter applies the same non-null check as the constructor, so no field can become null
     * after construction. The exception names "<set-?>".
     */
    public final void setAmount(String amount) {
        Intrinsics.checkNotNullParameter(amount, "<set-?>");
        this.amount = amount;
    }

    public final void setOtp(String otp) {
        Intrinsics.checkNotNullParameter(otp, "<set-?>");
        this.otp = otp;
    }

    public final void setToken(String token) {
        Intrinsics.checkNotNullParameter(token, "<set-?>");
        this.token = token;
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }

    public final void setUsr(String usr) {
        Intrinsics.checkNotNullParameter(usr, "<set-?>");
        this.usr = usr;
    }
}

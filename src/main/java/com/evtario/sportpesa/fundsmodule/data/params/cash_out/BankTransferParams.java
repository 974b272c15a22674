/*
 * Mutable bank-transfer cash-out request: account number, amount, bank id and name, plus token,
 * user id and usr. Only the three bank fields are guarded against null. The three identity fields
 * and the primitive amount have no such check.
 */
package com.evtario.sportpesa.fundsmodule.data.params.cash_out;

import kotlin.jvm.internal.Intrinsics;

public final class BankTransferParams {
    private String account_number;
    /**
     * amount is a primitive double, unlike the string amounts in the other request classes. It
     * can't be null, and it defaults to 0.0 only if something bypasses the constructor.
     */
    private double amount;
    private String bank_id;
    private String bank_name;
    private String token;
    private String user_id;
    private String usr;

    /**
     * Only account_number, bank_id and bank_name are checked, in that order, so a null among them
     * throws naming the first one. token, user_id and usr are stored as given, null included.
     */
    public BankTransferParams(String account_number, double amount, String bank_id, String bank_name, String token, String user_id, String usr) {
        Intrinsics.checkNotNullParameter(account_number, "account_number");
        Intrinsics.checkNotNullParameter(bank_id, "bank_id");
        Intrinsics.checkNotNullParameter(bank_name, "bank_name");
        this.account_number = account_number;
        this.amount = amount;
        this.bank_id = bank_id;
        this.bank_name = bank_name;
        this.token = token;
        this.user_id = user_id;
        this.usr = usr;
    }

    public final String getAccount_number() {
        return this.account_number;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final String getBank_id() {
        return this.bank_id;
    }

    public final String getBank_name() {
        return this.bank_name;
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

    public final void setAccount_number(String account_number) {
        Intrinsics.checkNotNullParameter(account_number, "<set-?>");
        this.account_number = account_number;
    }

    public final void setAmount(double amount) {
        this.amount = amount;
    }

    public final void setBank_id(String bank_id) {
        Intrinsics.checkNotNullParameter(bank_id, "<set-?>");
        this.bank_id = bank_id;
    }

    public final void setBank_name(String bank_name) {
        Intrinsics.checkNotNullParameter(bank_name, "<set-?>");
        this.bank_name = bank_name;
    }

    /**
     * The token, user_id and usr setters have no null check and accept null, matching the
     * constructor.
     */
    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public final void setUsr(String usr) {
        this.usr = usr;
    }
}

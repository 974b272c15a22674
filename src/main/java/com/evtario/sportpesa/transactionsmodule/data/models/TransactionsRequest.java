/*
 * Request body for the transaction history call, carrying user, token, a from/to range, a count,
 * an index code and a transaction type. Every field is final and set once in the constructor, so
 * an instance cannot change after it is built.
 */
package com.evtario.sportpesa.transactionsmodule.data.models;

public final class TransactionsRequest {

    private final String usr;
    private final String token;
    private final long from;
    private final long to;
    private final int count;
    private final String indexCode;
    private final int trxType;

    /**
     * No checks are made: null strings and any from/to order are stored exactly as given.
     */
    public TransactionsRequest(
            String usr,
            String token,
            long from,
            long to,
            int count,
            String indexCode,
            int trxType
    ) {
        this.usr = usr;
        this.token = token;
        this.from = from;
        this.to = to;
        this.count = count;
        this.indexCode = indexCode;
        this.trxType = trxType;
    }

    public final String getUsr() {
        return usr;
    }

    public final String getToken() {
        return token;
    }

    public final long getFrom() {
        return from;
    }

    public final long getTo() {
        return to;
    }

    public final int getCount() {
        return count;
    }

    public final String getIndexCode() {
        return indexCode;
    }

    public final int getTrxType() {
        return trxType;
    }
}

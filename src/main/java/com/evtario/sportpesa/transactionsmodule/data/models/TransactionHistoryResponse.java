/*
 * Holds one page of transaction history: the transactions, an index code and a load-more flag. The
 * getters return the fields as stored, so the list and the code can be null.
 */
package com.evtario.sportpesa.transactionsmodule.data.models;

import java.math.BigDecimal;
import java.util.List;

import app.common.format.Decimals;

public final class TransactionHistoryResponse {

    private String indexCode;
    private boolean loadMore;
    private List<TransactionResponse> transactions;

    public final List<TransactionResponse> getTransactions() {
        return transactions;
    }

    public final String getIndexCode() {
        return indexCode;
    }

    public final boolean getLoadMore() {
        BigDecimal defaultValue = Decimals.DEFAULT;
        return loadMore;
    }
}

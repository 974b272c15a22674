/*
 * Read-only holder for a status, a transaction id and a nested ProviderDataInitResponse. There are
 * no setters, and the getters return the fields unchanged, so any of them may be null.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

public final class PaymentInitResponse {
    private ProviderDataInitResponse providerData;
    private String status;
    private String transactionID;

    public final ProviderDataInitResponse getProviderData() {
        return providerData;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTransactionID() {
        return transactionID;
    }
}

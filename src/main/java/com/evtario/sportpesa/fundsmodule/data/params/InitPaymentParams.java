/*
 * Mutable parameter object for starting a payment: provider, amount string, operation, an optional
 * limit id, optional provider data, and a channel id taken from build flags. The constructor
 * computes the channel once from AppFlavor, so later flag changes don't update it. setChannel can
 * still overwrite it.
 */
package com.evtario.sportpesa.fundsmodule.data.params;

import com.evtario.sportpesa.fundsmodule.data.models.ProviderDataInitRequest;

import kotlin.jvm.internal.Intrinsics;

import app.config2.AppFlavor;

public final class InitPaymentParams {
    private String amount;
    private int channel;
    private int operation;
    private int provider;
    private ProviderDataInitRequest providerData;
    /**
     * providerLimitId and providerData have no null checks in the constructor or setters, so both
     * may be null. Only amount is checked.
     */
    private Integer providerLimitId;

    /**
     * The channel is traced as follows. A casino build gets 27 on staging and 24 otherwise. Any
     * other build gets 22 only when it is not staging and environment is not 4. Staging, or
     * environment 4, gives 26.
     */
    public InitPaymentParams(int provider, String amount, int operation, Integer providerLimitId, ProviderDataInitRequest providerData) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        this.provider = provider;
        this.amount = amount;
        this.operation = operation;
        this.providerLimitId = providerLimitId;
        this.providerData = providerData;
        // Payment channel id depends on the current app build
        this.channel = AppFlavor.isCasino() ? AppFlavor.isStaging() ? 27 : 24 : (!AppFlavor.isStaging() && AppFlavor.environment != 4) ? 22 : 26;
    }

    public final String getAmount() {
        return this.amount;
    }

    /**
     * Returns whatever the constructor chose or setChannel last stored.
     */
    public final int getChannel() {
        return this.channel;
    }

    public final int getOperation() {
        return this.operation;
    }

    public final int getProvider() {
        return this.provider;
    }

    public final ProviderDataInitRequest getProviderData() {
        return this.providerData;
    }

    public final Integer getProviderLimitId() {
        return this.providerLimitId;
    }

    public final void setAmount(String amount) {
        Intrinsics.checkNotNullParameter(amount, "<set-?>");
        this.amount = amount;
    }

    public final void setChannel(int channel) {
        this.channel = channel;
    }

    public final void setOperation(int operation) {
        this.operation = operation;
    }

    public final void setProvider(int provider) {
        this.provider = provider;
    }

    public final void setProviderData(ProviderDataInitRequest providerData) {
        this.providerData = providerData;
    }

    public final void setProviderLimitId(Integer providerLimitId) {
        this.providerLimitId = providerLimitId;
    }
}

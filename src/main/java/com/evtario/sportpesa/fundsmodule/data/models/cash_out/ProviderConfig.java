/*
 * Describes one provider: an id and a name read through StringUtils.safeString, and a list of
 * ProviderOperation returned exactly as stored. getOperations may therefore return null, and
 * callers must check for that before iterating.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

import app.common.format.Decimals;

public final class ProviderConfig {
    private List<ProviderOperation> operations;
    private String providerId;
    private String providerName;

    public final List<ProviderOperation> getOperations() {
        return operations;
    }

    public final String getProviderId() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(providerId);
    }

    public final String getProviderName() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(providerName);
    }
}

/*
 * Pairs a payment method name with a provider limit id, both read through StringUtils.safeString.
 * There are no setters and no constructor that takes values.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class PaymentMethodLimit {
    private String methodName;
    private String providerLimitId;

    public final String getMethodName() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(methodName);
    }

    public final String getProviderLimitId() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(providerLimitId);
    }
}

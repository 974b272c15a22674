/*
 * Describes one provider operation: default minimum and maximum amounts, an operation id, and
 * limits for each payment method. The amounts and the id pass through StringUtils.safeDouble and
 * safeInteger, but the limits list is returned raw and may be null.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

import app.common.format.Decimals;

public final class ProviderOperation {
    private Double defaultMaxAmount;
    private Double defaultMinAmount;
    private Integer operationId;
    private List<PaymentMethodLimit> paymentMethodsLimits;

    public final Double getDefaultMaxAmount() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeDouble(defaultMaxAmount);
    }

    public final Double getDefaultMinAmount() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeDouble(defaultMinAmount);
    }

    public final Integer getOperationId() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeInteger(operationId);
    }

    /**
     * Returns the stored list itself rather than a copy, so changes a caller makes to it alter
     * this object's list.
     */
    public final List<PaymentMethodLimit> getPaymentMethodsLimits() {
        return paymentMethodsLimits;
    }
}

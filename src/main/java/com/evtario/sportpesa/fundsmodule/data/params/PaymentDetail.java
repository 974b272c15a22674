/*
 * Wraps a single qr string whose getter passes it through StringUtils.orEmpty instead of returning
 * the raw field.
 */
package com.evtario.sportpesa.fundsmodule.data.params;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class PaymentDetail {
    private String qr;

    public final String getQr() {
        String qr = this.qr;
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.orEmpty(qr);
    }
}

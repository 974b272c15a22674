/*
 * Holds a checkout id and an entity id, each returned through StringUtils.safeString. Only
 * entityId has a setter, and the getter for checkoutId is spelled getCheckOutId, so callers must
 * use that capitalisation.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class ProviderDataInitResponse {
    private String checkoutId;
    private String entityId;

    public final String getCheckOutId() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(checkoutId);
    }

    public final String getEntityId() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(entityId);
    }

    public final void setEntityId(String entityId) {
        this.entityId = entityId;
    }
}

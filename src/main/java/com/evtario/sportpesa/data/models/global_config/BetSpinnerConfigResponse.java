/*
 * Holds one nullable Boolean, isActive, whose getter returns StringUtils.safeBoolean of the field
 * rather than the field itself.
 */
package com.evtario.sportpesa.data.models.global_config;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class BetSpinnerConfigResponse {
    private Boolean isActive;

    public final Boolean isActive() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeBoolean(isActive);
    }
}

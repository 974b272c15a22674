/*
 * Model with a single name field, which getName returns through StringUtils.wrapString; nothing in
 * the class sets it.
 */
package com.evtario.sportpesa.data.models;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class SectionsBySport {
    private String name;

    public final String getName() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.wrapString(this.name);
    }
}

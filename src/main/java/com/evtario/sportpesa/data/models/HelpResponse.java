/*
 * Help payload holding one text field, example, which getContent returns through
 * StringUtils.wrapString.
 */
package com.evtario.sportpesa.data.models;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class HelpResponse {
    private String example;

    public final String getContent() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.wrapString(this.example);
    }
}

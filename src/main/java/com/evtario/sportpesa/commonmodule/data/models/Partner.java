/*
 * Holds an image name and a link; no constructor or setter is declared, and both getters run their
 * field through StringUtils.orEmpty.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class Partner {
    private String image_name;
    private String link;

    public final String getImageName() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.orEmpty(this.image_name);
    }

    public final String getLink() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.orEmpty(this.link);
    }
}

/*
 * Holds an image name and an int multi value. The only constructor copies another Sponsor, taking
 * its image name through getImageName. Only the image name can be changed afterwards, and only to
 * a non-null value.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import kotlin.jvm.internal.Intrinsics;

public final class Sponsor {
    private String image_name;
    private final int multi;

    public Sponsor(Sponsor sponsor) {
        Intrinsics.checkNotNullParameter(sponsor, "sponsor");
        this.image_name = sponsor.getImageName();
        this.multi = sponsor.getMulti();
    }

    public final String getImageName() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.orEmpty(this.image_name);
    }

    public final void setImageName(String imageName) {
        Intrinsics.checkNotNullParameter(imageName, "imageName");
        this.image_name = imageName;
    }

    public final int getMulti() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return this.multi;
    }
}

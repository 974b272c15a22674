/*
 * Currency display settings: a nullable count of decimal places plus the decimal point and
 * thousands separator strings, with plain accessors, marked @Parcel for its wrapper.
 */
package com.evtario.sportpesa.commonmodule.data.models.auth;

import org.parceler.Parcel;

@Parcel
public final class CurrencyFormat {
    /**
     * This field is a boxed Long so an absent value stays null; the wrapper writes a -1 marker for
     * it.
     */
    private Long decimalPlaces;
    private String decimalPoint;
    private String thousandsSeparator;

    public final String getDecimalPoint() {
        return this.decimalPoint;
    }

    public final void setDecimalPoint(String decimalPoint) {
        this.decimalPoint = decimalPoint;
    }

    public final String getThousandsSeparator() {
        return this.thousandsSeparator;
    }

    public final void setThousandsSeparator(String thousandsSeparator) {
        this.thousandsSeparator = thousandsSeparator;
    }

    public final Long getDecimalPlaces() {
        return this.decimalPlaces;
    }

    public final void setDecimalPlaces(Long decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
    }
}

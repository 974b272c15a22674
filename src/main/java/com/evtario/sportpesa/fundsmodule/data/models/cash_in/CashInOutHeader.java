package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

import org.parceler.Parcel;

/**
 * One HTTP header (name and value) that a card or EFT cash-in response asks the payment page request
 * to carry (CreditDebitCardsResponse.headers).
 */
@Parcel
public final class CashInOutHeader {
    public String name;
    public String value;

    public final String getName() {
        return name;
    }

    public final String getValue() {
        return value;
    }
}

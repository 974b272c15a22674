package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public final class PesalinkData {
    private String account;
    private String bank_name;
    private String first_name;
    private String second_name;

    public final String getAccountNumber() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(account);
    }

    public final String getBankName() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(bank_name);
    }

    /**
     * Concatenation happens before safeString and turns a null part into the text "null". For
     * example, "A" and null give "A null".
     */
    public final String getName() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(first_name + " " + second_name);
    }
}

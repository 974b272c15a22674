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
     * Each part passes through safeString before concatenation, so a missing part is left out. For
     * example, "A" and null give "A".
     */
    public final String getName() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return (StringUtils.safeString(first_name) + " " + StringUtils.safeString(second_name)).trim();
    }
}

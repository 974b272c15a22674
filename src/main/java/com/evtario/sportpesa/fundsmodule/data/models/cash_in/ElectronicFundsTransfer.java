/*
 * Holds one token string. getPegbToken passes it through StringUtils.safeString, while
 * getPegb_token and setPegb_token read and write the raw field, so only the first getter applies
 * that helper.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class ElectronicFundsTransfer {
    private String pegb_token;

    public final String getPegbToken() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(pegb_token);
    }

    public final String getPegb_token() {
        return pegb_token;
    }

    public final void setPegb_token(String pegbToken) {
        pegb_token = pegbToken;
    }
}

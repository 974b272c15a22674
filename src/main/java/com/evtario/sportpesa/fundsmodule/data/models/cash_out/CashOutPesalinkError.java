/*
 * Holds a cash-out error as a return code and a description, and maps the code to a string
 * resource id. getCode reads return_code and getStatus reads description, both through
 * StringUtils.safeString.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import app.resources.StringResources;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public final class CashOutPesalinkError {
    private String return_code;
    private String description;

    /**
     * Codes are compared as strings, so "409" matches but "0409" would not.
     */
    public static final String C_USER_NOT_REGISTERED = "409";
    public static final String C_UNKNOWN_ERR = "424";

    public final String getCode() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(return_code);
    }

    public final String getStatus() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(description);
    }

    public final int getErrDescription() {
        String code = getCode();
        // Intrinsics.areEqual is a null-safe equality check. For example, code "424" skips this
        // branch and returns wd_err_withdraw_pesalink_unknown, while "500" falls through to 0,
        // which means no message.
        if (Intrinsics.areEqual(code, C_USER_NOT_REGISTERED)) {
            return StringResources.wd_err_withdraw_pesalink_user_not_registered;
        } else if (Intrinsics.areEqual(code, C_UNKNOWN_ERR)) {
            return StringResources.wd_err_withdraw_pesalink_unknown;
        }
        return 0;
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

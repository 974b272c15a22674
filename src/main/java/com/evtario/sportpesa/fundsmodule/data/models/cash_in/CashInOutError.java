/*
 * Holds an error returned for a cash-in or cash-out request as three strings, and maps its code to
 * a string resource id for display. getErrDescription reads the code through getCode and compares
 * it with the C_ constants. Fourteen codes are known, and four of them share one generic message
 * taken from a second resources class. Any other code yields 0, so callers must treat 0 as no
 * matching message.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import app.resources.StringResources;


import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CashInOutError {
    /**
     * Each of these raw strings is returned only after passing through StringUtils.safeString in
     * its getter, never directly.
     */
    private String code;
    private String detail;
    private String details;

    public final String getCode() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(code);
    }

    public final String getDetail() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(detail);
    }

    public final String getDetails() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(details);
    }

    /**
     * Returns a string resource id for the code, or 0 when no case matches. A String switch
     * compares with equals, so matching is exact and case-sensitive: "rollback_error" gives
     * err_generic_request, while "Rollback_Error" gives 0.
     */
    public final int getErrDescription() {
        String code = getCode();
        // Guards the switch, which would throw NullPointerException on a null String.
        if (code != null) {
            switch (code) {
                case CashInOutError.C_FICA_LIMITS_EXCEEDED:
                    return StringResources.wd_err_fica_limits_exceeded;
                case CashInOutError.C_UNKNOWN_ERR:
                case CashInOutError.C_DB_ACCESS_ERR:
                case CashInOutError.C_ROLLBACK_ERR:
                case CashInOutError.C_REMOTE_REQUEST_ERR:
                    // This id comes from app.resources2.StringResources, not the app.resources
                    // class imported above, so take care which class a new case uses.
                    return app.resources2.StringResources.err_generic_request;
                case CashInOutError.C_WITHDRAW_OUT_OF_LIMITS:
                    return StringResources.wd_err_withdraw_out_of_limits;
                case CashInOutError.C_EXISTING_REQUEST:
                    return StringResources.wd_err_existing_request;
                case CashInOutError.C_USER_LOCKED:
                    return StringResources.wd_err_user_locked;
                case CashInOutError.C_USER_NOT_FOUND:
                    return StringResources.wd_err_user_not_found;
                case CashInOutError.C_USER_NOT_VERIFIED:
                    return StringResources.wd_err_user_not_verified;
                case CashInOutError.C_BILLING_NOT_FOUND:
                    return StringResources.wd_err_billing_not_found;
                case CashInOutError.C_FLASH_BALANCE_UNWAGERED:
                    return StringResources.wd_err_flash_balance_unwagered;
                case CashInOutError.C_INSUFFICIENT_FUNDS:
                    return StringResources.wd_err_insufficient_funds;
                case CashInOutError.C_EWALLET_CREATION_ERR:
                    return StringResources.wd_err_ewallet_creation;
            }
        }
        return 0;
    }

    /**
     * These are the wire values matched by getErrDescription. A new code needs both a constant
     * here and a case in the switch, or it falls through to 0.
     */
    public static final String C_UNKNOWN_ERR = "unknown_error";
    public static final String C_DB_ACCESS_ERR = "db_access_error";
    public static final String C_FICA_LIMITS_EXCEEDED = "fica_limits_exceeded";
    public static final String C_ROLLBACK_ERR = "rollback_error";
    public static final String C_WITHDRAW_OUT_OF_LIMITS = "withdraw_out_of_limits";
    public static final String C_REMOTE_REQUEST_ERR = "remote_request_error";
    public static final String C_EXISTING_REQUEST = "existing_request";
    public static final String C_USER_LOCKED = "user_locked";
    public static final String C_USER_NOT_FOUND = "user_not_found";
    public static final String C_USER_NOT_VERIFIED = "user_not_verified";
    public static final String C_BILLING_NOT_FOUND = "billing_not_found";
    public static final String C_FLASH_BALANCE_UNWAGERED = "flash_balance_unwagered";
    public static final String C_INSUFFICIENT_FUNDS = "insufficient_funds";
    public static final String C_EWALLET_CREATION_ERR = "e-wallet_creation_error";

    /**
     * Single shared Companion instance, built through the marker constructor with null. The nested
     * class holds no fields or methods beyond its constructors.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Describes one limit entry: an id, a name, a numeric type, and a minimum and a maximum amount.
 * Each is read through a StringUtils helper rather than returned raw, and the trailing constants
 * are fixed string id values.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_in;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CashInOutLimitations {
    private String id;
    private Double maximum;
    private Double minimum;
    private String name;
    private Integer type;

    public final String getId() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(id);
    }

    /**
     * Maximum and minimum are boxed Doubles passed through StringUtils.safeDouble, so callers
     * should read them through the getters rather than the fields.
     */
    public final Double getMaximum() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeDouble(maximum);
    }

    public final Double getMinimum() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeDouble(minimum);
    }

    public final String getName() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(name);
    }

    public final Integer getType() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeInteger(type);
    }

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Ids are strings of digits rather than numbers, so comparisons must use equals, and "101" and
     * "0101" count as different ids.
     */
    public static final String CREDIT_DEBIT_CARD_ID = "101";
    public static final String DEPOSIT_BANK_TRANSFER_ID = "102";
    public static final String WITHDRAW_BANK_TRANSFER_EFT_ID = "103";
    public static final String FND_E_WALLET_ID = "104";

    public static final String CAPITEC_ID = "105";
    public static final String CAPITEC_PEACH_ID = "106";

    public static final String WITHDRAW_WALLETDOC_SPORTPESA_EFT_ID = "116";
}

/*
 * Carries the outcome of a transfer simulation: amount, current and new balances, tax percentage
 * and tax applied, a success flag and an optional maximum withdrawable. The @Parcel annotation
 * ties it to WalletDebitInfoResponse$$Parcelable, which sets and reads these private fields by
 * their exact string names, so renaming a field breaks parcelling.
 */
package com.evtario.sportpesa.fundsmodule.data.models.casino;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import org.parceler.Parcel;

@Parcel
public final class WalletDebitInfoResponse {
    private BigDecimal amount;
    private BigDecimal current_balance;
    private String maximum_withdrawable;
    private BigDecimal new_balance;
    private Boolean success;
    private Double tax_applied;
    private Double tax_percentage;

    public final BigDecimal getAmount() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.safeBigDecimal(this.amount);
    }

    public final BigDecimal getCurrent_balance() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.safeBigDecimal(this.current_balance);
    }

    public final String getMaximum_withdrawable() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.safeString(this.maximum_withdrawable);
    }

    public final BigDecimal getNew_balance() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.safeBigDecimal(this.new_balance);
    }

    public final Boolean getSuccess() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.safeBoolean(this.success);
    }

    public final Double getTax_applied() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.safeDouble(this.tax_applied);
    }

    public final Double getTax_percentage() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.safeDouble(this.tax_percentage);
    }

    /**
     * Amount and balances are not compared here; the flag is true exactly when
     * StringUtils.hasValue accepts maximum_withdrawable.
     */
    public final boolean isAmountExceedsBalance() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.hasValue(getMaximum_withdrawable());
    }
}

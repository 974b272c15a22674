/*
 * A saved withdrawal method, covering a bank account or card reference, its fee, its limits, its
 * verification state and its provider. Gson maps methodName and providerName onto the private
 * fields methodNameIOM and provider. The @Parcel annotation pairs the class with
 * WithdrawMethod$$Parcelable, which reads the public fields directly. The getters fill in empty
 * strings or zeros for missing wrapper values. Two getters build a masked display form of
 * paymentMethodId, falling back to externalId.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.util.StringUtils;

import com.google.gson.annotations.SerializedName;

import java.util.Locale;

import org.parceler.Parcel;

@Parcel
public final class WithdrawMethod {
    public String bankAccount;
    public double fee;

    /**
     * Private, so WithdrawMethod$$Parcelable reaches it by name through Closeables instead of
     * direct assignment.
     */
    @SerializedName(value = "methodName")
    private String methodNameIOM;

    public Long verified;

    public String externalId;

    public Double balanceAmount;

    public int feeType;

    public Long userId;

    public String bankDescription;

    @SerializedName(value = "providerName")
    private String provider;

    public String paymentMethodId;

    public double maximum;

    public int verify;

    public String expireDate;

    public double minimum;

    public final String getBankAccount() {
        return StringUtils.orEmpty(bankAccount);
    }

    public final String getBankDescription() {
        return StringUtils.orEmpty(bankDescription);
    }

    /**
     * An all-digit id is shown after two masked groups, so "1234" becomes "•••• •••• 1234". A
     * non-empty id that is not all digits is returned unchanged. Any other id falls back to
     * getExternalId().
     */
    public final String getDetailedPaymentMethodId() {
        String methodId;
        if (StringUtils.isAllDigits(StringUtils.orEmpty(paymentMethodId))) {
            methodId = "•••• •••• ".concat(StringUtils.orEmpty(paymentMethodId));
        } else if (StringUtils.isNotEmpty(paymentMethodId)) {
            methodId = paymentMethodId;
        } else {
            methodId = getExternalId();
        }

        return methodId;
    }

    public final String getExpireDate() {
        return StringUtils.orEmpty(expireDate);
    }

    public final String getExternalId() {
        return StringUtils.orEmpty(externalId);
    }

    public final double getFee() {
        return fee;
    }

    /**
     * Reads the field directly and lowercases it in the default locale, so "Bank" gives "bank". An
     * empty provider gives "". The result can vary with the device locale.
     */
    public final String getKeyword() {
        String keyword;
        if (StringUtils.isNotEmpty(this.provider)) {
            String provider = this.provider;

            keyword = provider.toLowerCase(Locale.getDefault());
        } else {
            keyword = "";
        }

        return keyword;
    }

    public final double getMaximum() {
        return maximum;
    }

    public final String getMethodNameIOM() {
        return StringUtils.orEmpty(methodNameIOM);
    }

    public final double getMinimum() {
        return minimum;
    }

    /**
     * Same three cases as getDetailedPaymentMethodId, but the mask has a leading space and three
     * groups: "1234" becomes " •••• •••• •••• 1234".
     */
    public final String getPaymentMethodId() {
        String methodId;
        if (StringUtils.isAllDigits(StringUtils.orEmpty(paymentMethodId))) {
            methodId = " •••• •••• •••• ".concat(StringUtils.orEmpty(paymentMethodId));
        } else if (StringUtils.isNotEmpty(paymentMethodId)) {
            methodId = paymentMethodId;
        } else {
            methodId = getExternalId();
        }

        return methodId;
    }

    public final String getProvider() {
        return StringUtils.orEmpty(provider);
    }

    /**
     * userId is a Long, and orZeroLong turns it into a primitive long for callers.
     */
    public final long getUserId() {
        return StringUtils.orZeroLong(userId);
    }

    public final long getVerified() {
        return StringUtils.orZeroLong(verified);
    }

    public final int getVerify() {
        return verify;
    }

    public final void setFee(double fee) {
        this.fee = fee;
    }

    public final void setMaximum(double maximum) {
        this.maximum = maximum;
    }

    public final void setMinimum(double minimum) {
        this.minimum = minimum;
    }

    public final void setVerify(int verify) {
        this.verify = verify;
    }
}

/*
 * Holds the fields of a payment post body as strings, with a getter and a setter for each.
 * Parceler rebuilds it through the @ParcelConstructor constructor with thirteen values, and the
 * generated Parcelable sets merchantSig separately afterwards because the constructor does not
 * take it. No value is parsed or checked. paymentAmount, the date-like fields and the signature
 * are kept exactly as given, and getters return null for anything never set.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public final class AdyenPostBody {

    /**
     * Not a constructor parameter, so a newly constructed body has a null signature until
     * setMerchantSig is called.
     */
    private String merchantSig;
    private String merchantReturnData;
    private String merchantReference;
    private String merchantAccount;
    private String currencyCode;
    private String skinCode;
    private String shopperReference;
    private String shopperEmail;
    private String recurringContract;
    private String shopperLocale;
    /**
     * The amount is kept as text; nothing in this class converts it to a number.
     */
    private String paymentAmount;
    private String sessionValidity;
    private String shipBeforeDate;
    private String allowedMethods;

    /**
     * Parameter order is the order in which the Parcelable reads its strings. Reordering the
     * parameters without changing that read order would swap values silently, because every
     * parameter is a String.
     */
    @ParcelConstructor
    public AdyenPostBody(
            String merchantReturnData,
            String merchantReference,
            String merchantAccount,
            String currencyCode,
            String skinCode,
            String shopperReference,
            String shopperEmail,
            String recurringContract,
            String shopperLocale,
            String paymentAmount,
            String sessionValidity,
            String shipBeforeDate,
            String allowedMethods) {

        this.merchantReturnData = merchantReturnData;
        this.merchantReference = merchantReference;
        this.merchantAccount = merchantAccount;
        this.currencyCode = currencyCode;
        this.skinCode = skinCode;
        this.shopperReference = shopperReference;
        this.shopperEmail = shopperEmail;
        this.recurringContract = recurringContract;
        this.shopperLocale = shopperLocale;
        this.paymentAmount = paymentAmount;
        this.sessionValidity = sessionValidity;
        this.shipBeforeDate = shipBeforeDate;
        this.allowedMethods = allowedMethods;
    }

    /**
     * Getters return fields as stored, without the StringUtils defaulting that some other models
     * in this package apply.
     */
    public final String getAllowedMethods() {
        return this.allowedMethods;
    }

    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    public final String getMerchantAccount() {
        return this.merchantAccount;
    }

    public final String getMerchantReference() {
        return this.merchantReference;
    }

    public final String getMerchantReturnData() {
        return this.merchantReturnData;
    }

    public final String getMerchantSig() {
        return this.merchantSig;
    }

    public final String getPaymentAmount() {
        return this.paymentAmount;
    }

    public final String getRecurringContract() {
        return this.recurringContract;
    }

    public final String getSessionValidity() {
        return this.sessionValidity;
    }

    public final String getShipBeforeDate() {
        return this.shipBeforeDate;
    }

    public final String getShopperEmail() {
        return this.shopperEmail;
    }

    public final String getShopperLocale() {
        return this.shopperLocale;
    }

    public final String getShopperReference() {
        return this.shopperReference;
    }

    public final String getSkinCode() {
        return this.skinCode;
    }

    /**
     * Every field can be replaced later, including those the constructor set. The Parcelable reads
     * fields at write time, so the current values are the ones written.
     */
    public final void setAllowedMethods(String allowedMethods) {
        this.allowedMethods = allowedMethods;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public final void setMerchantAccount(String merchantAccount) {
        this.merchantAccount = merchantAccount;
    }

    public final void setMerchantReference(String merchantReference) {
        this.merchantReference = merchantReference;
    }

    public final void setMerchantReturnData(String merchantReturnData) {
        this.merchantReturnData = merchantReturnData;
    }

    public final void setMerchantSig(String merchantSig) {
        this.merchantSig = merchantSig;
    }

    public final void setPaymentAmount(String paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public final void setRecurringContract(String recurringContract) {
        this.recurringContract = recurringContract;
    }

    public final void setSessionValidity(String sessionValidity) {
        this.sessionValidity = sessionValidity;
    }

    public final void setShipBeforeDate(String shipBeforeDate) {
        this.shipBeforeDate = shipBeforeDate;
    }

    public final void setShopperEmail(String shopperEmail) {
        this.shopperEmail = shopperEmail;
    }

    public final void setShopperLocale(String shopperLocale) {
        this.shopperLocale = shopperLocale;
    }

    public final void setShopperReference(String shopperReference) {
        this.shopperReference = shopperReference;
    }

    public final void setSkinCode(String skinCode) {
        this.skinCode = skinCode;
    }
}

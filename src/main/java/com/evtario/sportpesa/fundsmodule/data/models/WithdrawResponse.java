/*
 * Record of a withdrawal returned by the server, covering the user, amount and fee, transaction
 * and request ids, status, attempt count, dates and currency. Every field has a plain getter and
 * setter, and none uses a StringUtils helper. Callers therefore get the raw wrapper values and
 * must be ready for null in any of them. Dates stay as the strings received, and nothing here
 * parses or formats them. moneyProvider and user are typed as Object, so their contents have no
 * fixed structure in this class and callers must check their type before use.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

public final class WithdrawResponse {
    private Long userId;

    private Long subSource;

    /**
     * Declared as Object, so whatever value is set is stored without a type check. Callers need an
     * instanceof check before casting.
     */
    private Object moneyProvider;

    private Long id;

    /**
     * Stored as received. Unlike PendingWithdrawUPM, no date conversion or time-zone shift is
     * applied.
     */
    private String completedDate;

    private Long requestId;

    private Object user;

    private Long status;

    private Long attemptCount;

    /**
     * amount and feeAmount are Double, so money values here are binary floating point and may be
     * null.
     */
    private Double amount;

    private Long source;

    private Long userPaid;

    private Long transactionId;

    private Double feeAmount;

    private Long channelId;

    private Long transactionFeeId;

    private String requestedDate;

    private String currency;

    /**
     * Returned as a nullable Double. Unboxing it to a double without a null check throws a
     * NullPointerException when the field is unset.
     */
    public final Double getAmount() {
        return amount;
    }

    public final Long getAttemptCount() {
        return attemptCount;
    }

    public final Long getChannelId() {
        return channelId;
    }

    public final String getCompletedDate() {
        return completedDate;
    }

    public final String getCurrency() {
        return currency;
    }

    public final Double getFeeAmount() {
        return feeAmount;
    }

    public final Long getId() {
        return id;
    }

    public final Object getMoneyProvider() {
        return moneyProvider;
    }

    public final Long getRequestId() {
        return requestId;
    }

    public final String getRequestedDate() {
        return requestedDate;
    }

    public final Long getSource() {
        return source;
    }

    /**
     * status is a raw Long code, and this class does not give a meaning to its values.
     */
    public final Long getStatus() {
        return status;
    }

    public final Long getSubSource() {
        return subSource;
    }

    public final Long getTransactionFeeId() {
        return transactionFeeId;
    }

    public final Long getTransactionId() {
        return transactionId;
    }

    public final Object getUser() {
        return user;
    }

    public final Long getUserId() {
        return userId;
    }

    public final Long getUserPaid() {
        return userPaid;
    }

    public final void setAmount(Double amount) {
        this.amount = amount;
    }

    public final void setAttemptCount(Long attemptCount) {
        this.attemptCount = attemptCount;
    }

    public final void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public final void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    public final void setCurrency(String currency) {
        this.currency = currency;
    }

    public final void setFeeAmount(Double feeAmount) {
        this.feeAmount = feeAmount;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final void setMoneyProvider(Object moneyProvider) {
        this.moneyProvider = moneyProvider;
    }

    public final void setRequestId(Long requestId) {
        this.requestId = requestId;
    }

    public final void setRequestedDate(String requestedDate) {
        this.requestedDate = requestedDate;
    }

    public final void setSource(Long source) {
        this.source = source;
    }

    public final void setStatus(Long status) {
        this.status = status;
    }

    public final void setSubSource(Long subSource) {
        this.subSource = subSource;
    }

    public final void setTransactionFeeId(Long transactionFeeId) {
        this.transactionFeeId = transactionFeeId;
    }

    public final void setTransactionId(Long transactionId) {
        this.transactionId = transactionId;
    }

    public final void setUser(Object user) {
        this.user = user;
    }

    public final void setUserId(Long userId) {
        this.userId = userId;
    }

    public final void setUserPaid(Long userPaid) {
        this.userPaid = userPaid;
    }
}

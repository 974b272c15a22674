/*
 * Holds one pending withdrawal request and converts it into a PendingWithdraw for display. The
 * getters return the stored fields, most of them through StringUtils helpers rather than directly.
 * parseToPendingWithdraw copies the destination, amount, status and request id across. It then
 * re-formats the request date from the ISO input format to the date-time-seconds format. The
 * setters cover only requestedFrom and withdrawTo, so the other fields are filled in some other
 * way.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.util.StringUtils;

import app.common.format.DateFormats;

import app.util3.CommonUtils;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormatter;

public final class PendingWithdrawUPM {

    private String amount;

    private String userId;

    private String status;

    private String withdrawTo;

    private String dateRequest;

    private String requestId;

    private Integer feeAmount;

    private String requestedFrom;

    public final String getAmount() {
        return StringUtils.orEmpty(amount);
    }

    public final String getDateRequest() {
        return StringUtils.orEmpty(dateRequest);
    }

    public final Integer getFeeAmount() {
        return StringUtils.orZeroInt(feeAmount);
    }

    public final String getRequestId() {
        return StringUtils.orEmpty(requestId);
    }

    public final String getRequestedFrom() {
        return StringUtils.orEmpty(requestedFrom);
    }

    public final String getStatus() {
        return StringUtils.orEmpty(status);
    }

    public final String getUserId() {
        // Unlike the other getters, this one returns the field exactly as stored, with no
        // StringUtils helper, so callers can receive null.
        return userId;
    }

    public final String getWithdrawTo() {
        return StringUtils.orEmpty(withdrawTo);
    }

    /**
     * Builds a new PendingWithdraw on each call, using the getters rather than the raw fields.
     * userId, feeAmount and requestedFrom are not carried over.
     */
    public final PendingWithdraw parseToPendingWithdraw() {
        PendingWithdraw withdraw = new PendingWithdraw();
        withdraw.setWithdraw_to(getWithdrawTo());
        withdraw.setAmount(getAmount());
        withdraw.setStat(getStatus());
        withdraw.setRequest_id(getRequestId());

        String dateRequest = getDateRequest();
        DateTimeFormatter inputFormat = DateFormats.isoDateTimeFormat;
        DateTimeFormatter outputFormat = DateFormats.dateTimeSecFormat;
        // A date that does not match isoDateTimeFormat gives null here instead of throwing, so a
        // malformed or empty date cannot abort the conversion.
        DateTime date = CommonUtils.parseDateTimeOrNull(dateRequest, inputFormat);
        String formattedDate;
        // withZoneRetainFields keeps the clock reading and only relabels it as UTC, and withZone
        // then shifts the instant. For example, a parsed 10:00 is shown as 13:00 on a device set
        // to UTC+3.
        if (date != null) {
            // Read the parsed fields as UTC and show them in the device's time zone
            formattedDate = outputFormat.print(date.withZoneRetainFields(DateTimeZone.UTC).withZone(DateTimeZone.getDefault()));
        } else {
            // An unparseable date becomes an empty string rather than null, so the PendingWithdraw
            // always receives a String.
            formattedDate = "";
        }

        withdraw.setDate_request(formattedDate);
        return withdraw;
    }

    public final void setRequestedFrom(String requestedFrom) {
        this.requestedFrom = requestedFrom;
    }

    public final void setWithdrawTo(String withdrawTo) {
        this.withdrawTo = withdrawTo;
    }
}

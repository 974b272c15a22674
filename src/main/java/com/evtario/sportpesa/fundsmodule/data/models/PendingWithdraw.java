/*
 * Holds one pending withdrawal as strings and decides whether a cancel option applies. Every
 * getter passes its field through StringUtils.safeString. withdraw_id has a getter but no setter.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.config2.AppFlavor;

import java.util.Objects;

import app.util.StringUtils;

public final class PendingWithdraw {

    private String amount;
    private String date_request;
    private String request_id;
    private String stat;
    private String withdraw_id;
    private String withdraw_to;

    public final String getAmount() {
        return StringUtils.safeString(this.amount);
    }

    public final String getDate_request() {
        return StringUtils.safeString(this.date_request);
    }

    public final String getRequest_id() {
        return StringUtils.safeString(this.request_id);
    }

    public final String getStat() {
        return StringUtils.safeString(this.stat);
    }

    public final String getWithdraw_id() {
        return StringUtils.safeString(this.withdraw_id);
    }

    public final String getWithdraw_to() {
        return StringUtils.safeString(this.withdraw_to);
    }

    public final void setAmount(String amount) {
        this.amount = amount;
    }

    public final void setDate_request(String date_request) {
        this.date_request = date_request;
    }

    public final void setRequest_id(String request_id) {
        this.request_id = request_id;
    }

    public final void setStat(String stat) {
        this.stat = stat;
    }

    public final void setWithdraw_to(String withdraw_to) {
        this.withdraw_to = withdraw_to;
    }

    // Shown only in the IoM flavor, for a status of "-3" or an empty status
    public final boolean showCancelButton() {
        if (AppFlavor.isIom()) {
            // The status goes through getStat, so emptiness is judged on the safeString result.
            // "-3" is matched exactly as a string, so values such as "-3 " or "3" do not count.
            if (Objects.equals(this.getStat(), "-3") || !StringUtils.isNotEmpty(this.getStat()))
                return true;
        }

        // Any other flavor, or an IoM status such as "1", ends here with false.
        return false;
    }
}

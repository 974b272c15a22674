/*
 * Holds a selected filter position and a from/to date range stored as java.util.Date, with Joda
 * DateTime getters and setters that convert on each call.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import java.util.Date;

import org.joda.time.DateTime;

public final class TransactionsFilter {
    /**
     * Starts at 0 because no constructor sets it.
     */
    private int filterItemPos;
    private Date fromDateTime;
    private Date toDateTime;

    public final int getFilterItemPos() {
        return this.filterItemPos;
    }

    public final void setFilterItemPos(int i) {
        this.filterItemPos = i;
    }

    public final Date getFromDateTime() {
        return this.fromDateTime;
    }

    public final void setFromDateTime(Date date) {
        this.fromDateTime = date;
    }

    public final Date getToDateTime() {
        return this.toDateTime;
    }

    public final void setToDateTime(Date date) {
        this.toDateTime = date;
    }

    /**
     * Returns a new DateTime on each call, or null when no from date is set.
     */
    public final DateTime getFromDateTimeFormat() {
        Date date = this.fromDateTime;
        if (date != null) {
            return new DateTime(date);
        }
        return null;
    }

    public final DateTime getToDateTimeFormat() {
        Date date = this.toDateTime;
        if (date != null) {
            return new DateTime(date);
        }
        return null;
    }

    /**
     * Overloads setFromDateTime(Date), so a bare null argument matches both in Java and will not
     * compile; callers must cast null to pick one, and the same applies to setToDateTime.
     */
    public final void setFromDateTime(DateTime calendarDate) {
        this.fromDateTime = calendarDate != null ? calendarDate.toDate() : null;
    }

    public final void setToDateTime(DateTime calendarDate) {
        this.toDateTime = calendarDate != null ? calendarDate.toDate() : null;
    }
}

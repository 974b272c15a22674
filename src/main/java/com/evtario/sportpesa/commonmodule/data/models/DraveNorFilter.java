/*
 * Filter state holding a period string, a list of bet status strings and a from/to date range kept
 * as java.util.Date, with Joda DateTime accessors that convert on every call. The @Parcel BEAN
 * mode lets the Parceler wrapper rebuild it through the no-argument constructor and setters.
 * equals and hashCode use the same four values, so filters with equal period, statuses and dates
 * compare equal and hash alike.
 */
package com.evtario.sportpesa.commonmodule.data.models;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.parceler.Parcel;

import app.common.format.Decimals;

import app.util.StringUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

import org.joda.time.DateTime;

@Parcel(Parcel.Serialization.BEAN)
public final class DraveNorFilter {
    private List<String> betStatusFilter;
    private Date fromDateTime;
    private String timePeriodFilter;
    private Date toDateTime;

    public final String getTimePeriodFilter() {
        BigDecimal bigDecimal = Decimals.ZERO;
        return StringUtils.orEmpty(this.timePeriodFilter);
    }
    public final void setTimePeriodFilter(String str) { this.timePeriodFilter = str; }

    public final Date getFromDateTime() { return this.fromDateTime; }
    public final void setFromDateTime(Date date) { this.fromDateTime = date; }
    public final Date getToDateTime() { return this.toDateTime; }
    public final void setToDateTime(Date date) { this.toDateTime = date; }

    public final List<String> getBetStatusFilter() { return this.betStatusFilter; }
    public final void setBetStatusFilter(List<String> list) { this.betStatusFilter = list; }

    /**
     * Builds a new DateTime from the stored Date on each call, so a null date gives null.
     */
    public final DateTime getFromDateTimeFormat() {
        Date date = this.fromDateTime;
        if (date != null) {
            return new DateTime(date);
        }
        return null;
    }
    public final void setFromDateTimeFormat(DateTime calendarDate) {
        this.fromDateTime = calendarDate != null ? calendarDate.toDate() : null;
    }
    public final DateTime getToDateTimeFormat() {
        Date date = this.toDateTime;
        if (date != null) {
            return new DateTime(date);
        }
        return null;
    }
    public final void setToDateTimeFormat(DateTime calendarDate) {
        this.toDateTime = calendarDate != null ? calendarDate.toDate() : null;
    }

    /**
     * Gives an empty period string and an empty list, while both dates stay null.
     */
    public DraveNorFilter() {
        this.timePeriodFilter = "";
        this.betStatusFilter = new ArrayList();
    }

    /**
     * Takes only the first element of timePeriodFilter, for example ["week", "month"] gives
     * "week".
     */
    public DraveNorFilter(List<String> list, List<String> timePeriodFilter, List<String> betStatuses) {
        Intrinsics.checkNotNullParameter(timePeriodFilter, "timePeriodFilter");

        BigDecimal bigDecimal = Decimals.ZERO;
        this.timePeriodFilter = StringUtils.isNotEmpty(timePeriodFilter) ? StringUtils.orEmpty(timePeriodFilter.get(0)) : "";

        this.betStatusFilter = StringUtils.isNotEmpty(betStatuses) ? TypeIntrinsics.asMutableList(betStatuses) : new ArrayList();
    }

    /**
     * Leaves timePeriodFilter and betStatusFilter null, though getTimePeriodFilter still passes
     * the null period through StringUtils.orEmpty.
     */
    public DraveNorFilter(Date fromDateTime, Date toDateTime) {
        this.fromDateTime = fromDateTime;
        this.toDateTime = toDateTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DraveNorFilter)) {
            return false;
        }

        // The period is compared through its getter while the list is compared by field, with
        // Intrinsics.areEqual treating two nulls as equal.
        return (Intrinsics.areEqual(getTimePeriodFilter(), ((DraveNorFilter) obj).getTimePeriodFilter()) &&
                Intrinsics.areEqual(this.betStatusFilter, ((DraveNorFilter) obj).betStatusFilter) &&
                Intrinsics.areEqual(getFromDateTimeFormat(), ((DraveNorFilter) obj).getFromDateTimeFormat()) &&
                Intrinsics.areEqual(getToDateTimeFormat(), ((DraveNorFilter) obj).getToDateTimeFormat()));
    }

    @Override
    public int hashCode() {
        return Objects.hash(
                getTimePeriodFilter(),
                this.betStatusFilter,
                getFromDateTimeFormat(),
                getToDateTimeFormat());
    }
}

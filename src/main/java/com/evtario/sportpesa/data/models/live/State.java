/*
 * Holds the live state of a match: its phase, three Score objects, the current server, the period
 * start, the match clock and a remaining time. Most getters shield callers from nulls by returning
 * empty text or -1 when a field is missing, and a few turn stored text into times using
 * DateFormats. Because most fields have no setter, State$$Parcelable fills them through
 * setCurrentEventPhase and reflection.
 */
package com.evtario.sportpesa.data.models.live;

import app.util.StringUtils;

import java.util.Objects;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.format.DateFormats;
import app.common.format.Decimals;

import org.parceler.Parcel;

import kotlin.jvm.internal.Intrinsics;

import app.util3.CommonUtils;

import org.joda.time.DateTime;

@Parcel(Parcel.Serialization.BEAN)
public final class State {

    private Long remainingTimeMillis;

    private String currentEventPhase;
    private Score matchScore;
    private Score score;
    private Score subScore;
    private Integer currentServer;
    /** Period start time in string format*/
    private String periodStartTime;
    private String matchTime;

    /**
     * Also falls back to empty text when matchScore exists but getHome returns null;
     * getMatchScoreCompetitorA skips that second check.
     */
    public final String getCompetitorA() {
        return matchScore != null && matchScore.getHome() != null ? matchScore.getHome() : "";
    }

    public final String getCompetitorB() {
        return matchScore != null && matchScore.getAway() != null ? matchScore.getAway() :  "";
    }

    public final String getCurrentEventPhase() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(currentEventPhase);
    }

    /**
     * Example: a null currentServer gives -1, and a stored 1 gives 1.
     */
    public final int getCurrentServer() {
        return  Objects.requireNonNullElse(currentServer, -1);
    }

    public final String getMatchScoreCompetitorA() {
        return  matchScore != null ? matchScore.getHome() : "";
    }

    public final String getMatchScoreCompetitorB() {
        return  matchScore != null ? matchScore.getAway() : "";
    }

    /**
     * Returns 0 when matchTime is null. Text that does not parse with minuteSecondFormat raises an
     * unchecked RuntimeException that wraps the ParseException.
     */
    public final long getMatchTime() {
        Date date;
        long timeMillis = 0;
        if (matchTime != null) {
            try {
                SimpleDateFormat simpleDateFormat = DateFormats.isoTimestampFormat;
                // Only minuteSecondFormat is used to parse. checkNotNullExpressionValue throws if
                // parse yields null.
                date = DateFormats.minuteSecondFormat.parse(matchTime);
                Intrinsics.checkNotNullExpressionValue(date, "MINUTE_DATE_FORMAT.parse(value)");
            } catch (ParseException e) {
                throw new RuntimeException(e);
        }
            // getTime gives milliseconds since the epoch for the parsed Date, and that number is
            // what the method returns.
            timeMillis = date.getTime();
        }
        return timeMillis;
    }

    /**
     * Gives the same value as getCurrentEventPhase, passed through safeString a second time.
     */
    public final String getPeriod() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(getCurrentEventPhase());
    }

    public final String getPeriodStartTime() {
        return periodStartTime;
    }

   /**
    * Parses periodStartTime with isoOffsetFormat through CommonUtils and returns a Joda DateTime.
    */
   public final DateTime getPeriodStartCalendarDate() {
        SimpleDateFormat simpleDateFormat = DateFormats.isoTimestampFormat;
        return CommonUtils.parseDateTimeOrNull(periodStartTime, DateFormats.isoOffsetFormat);
    }

    public final Long getRemainingTimeMillis() {
        return remainingTimeMillis;
    }

    public final Score getScore() {
        return score;
    }

    public final Score getSubScore() {
        return subScore;
    }

    /**
     * Returns empty text only when subScore itself is null; otherwise getHome's result is returned
     * as it is.
     */
    public final String getSubScoreCompetitorA() {
        return subScore != null ?  subScore.getHome() : "";
    }

    public final String getSubScoreCompetitorB() {
        return subScore != null ? subScore.getAway() : "";
    }

    public final void setCurrentEventPhase( String currentEventPhase) {
        this.currentEventPhase = currentEventPhase;
    }

    public State() {
    }
}

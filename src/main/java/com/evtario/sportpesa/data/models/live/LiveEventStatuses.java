/*
 * Collects event status and phase names as string constants in a holder whose private constructor
 * allows no instance beyond INSTANCE.
 */
package com.evtario.sportpesa.data.models.live;

public final class LiveEventStatuses {

    /**
     * The single instance; the constants are static, so they can be read through the class without
     * it.
     */
    public static final LiveEventStatuses INSTANCE = new LiveEventStatuses();
    public static final String AET = "AET";
    public static final String AP = "AP";
    public static final String AWAITING_EXTRA_TIME = "AwaitingExtraTime";
    public static final String AWAITING_PENALTIES = "AwaitingPenalties";
    public static final String BEFORE_FOURTH_QUARTER = "BeforeFourthQuarter";
    public static final String BEFORE_OVERTIME = "BeforeOvertime";
    public static final String BEFORE_SECOND_QUARTER = "BeforeSecondQuarter";
    public static final String BETWEEN_POINTS = "BetweenPoints";
    public static final String BREAK = "Break";
    public static final String CANCELLED = "Cancelled";
    public static final String ENDED = "Ended";
    public static final String END_OF_QUARTER = "EndOfQuarter";
    public static final String EXTRA_TIME_FIRST_HALF = "FirstExtraTime";
    public static final String EXTRA_TIME_HALF_TIME = "ExtraTimeHalfTime";
    public static final String EXTRA_TIME_SECOND_HALF = "SecondExtraTime";
    /**
     * A clock value rather than a phase name, unlike the other constants.
     */
    public static final String FINAL_TIME = "00:00";
    public static final String FINISHED = "Finished";
    public static final String FT = "FT";
    public static final String HALF_TIME = "HalfTime";
    public static final String NOT_STARTED = "NotStarted";
    public static final String OT_BREAK = "OTBreak";
    public static final String OVER_TIME_HALF_TIME = "OverTimeHalfTime";
    public static final String PENALTIES = "Penalties";
    public static final String POINT_IN_PROGRESS = "PointInProgress";
    public static final String SECOND_HALF = "SecondHalf";
    /**
     * Upper case like UNAVAILABLE, while most names here use mixed case such as HalfTime. String
     * equals is case sensitive, so the exact spelling matters in any comparison.
     */
    public static final String SEPARATOR = "SEPARATOR";
    public static final String STARTED = "Started";
    public static final String SUSPENDED = "Suspended";
    public static final String UNAVAILABLE = "UNAVAILABLE";
    public static final String WARMING_UP = "WarmingUp";

    private LiveEventStatuses() {
    }
}

/*
 * Describes a failed jackpot bet placement as a key, a message and a list of field-level
 * ValidationError entries, each with its own key and msg. The KEY_ constants hold the key texts a
 * caller can test getKey() against. The string getters pass their fields through
 * StringUtils.nullToEmpty, while the validation error list is returned as stored.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import app.util.StringUtils;

import java.math.BigDecimal;
import java.util.List;

import app.common.format.Decimals;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PlaceJp2020Error {
    public static final Companion Companion = new Companion(null);
    /**
     * Each constant's value is the literal key text, so a caller tests getKey() against it with
     * String.equals.
     */
    public static final String KEY_BET_TYPE_NOT_FOUND = "BetTypeNotFound";
    public static final String KEY_EVENTS_DUPLICATED = "EventsDuplicated";
    public static final String KEY_EVENTS_NOT_BETTABLE = "EventsNotBettable";
    public static final String KEY_EVENTS_OUT_OF_RANGE = "EventsOutOfRange";
    public static final String KEY_EVENT_NOT_IN_JACKPOT = "EventNotInJackpot";
    public static final String KEY_INVALID_JACKPOT_BET_AMOUNT = "InvalidJackpotBetAmount";
    public static final String KEY_INVALID_JACKPOT_TYPE = "InvalidJackpotType";
    public static final String KEY_JACKPOT_NOT_FOUND = "JackpotNotFound";
    public static final String KEY_MAX_COMBINED_REACHED = "MaxCombinedReached";
    public static final String KEY_MAX_DOUBLES_REACHED = "MaxDoublesReached";
    public static final String KEY_MAX_TRIPLES_REACHED = "MaxTriplesReached";
    public static final String KEY_PICKS_DUPLICATED = "PicksDuplicated";
    public static final String KEY_STRING_TOO_LONG = "StringTooLong";
    private String key;
    private String message;
    private List<ValidationError> validationErrors;

    public final String getKey() {
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.nullToEmpty(this.key);
    }

    public final String getMessage() {
        BigDecimal zero = Decimals.ZERO;
        return StringUtils.nullToEmpty(this.message);
    }

    public final List<ValidationError> getValidationErrors() {
        // Returned without defaulting, so it can be null and callers must handle that.
        return this.validationErrors;
    }

    /**
     * Has no members; its constructor taking a DefaultConstructorMarker only forwards to the
     * private one, and that is how the static Companion field is created.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * One field-level failure, whose key and msg are both read through nullToEmpty.
     */
    public static final class ValidationError {
        private String key;
        private String msg;

        public final String getKey() {
            BigDecimal zero = Decimals.ZERO;
            String key = this.key;
            return StringUtils.nullToEmpty(key);
        }

        public final String getMsg() {
            BigDecimal zero = Decimals.ZERO;
            String msg = this.msg;
            return StringUtils.nullToEmpty(msg);
        }
    }

}

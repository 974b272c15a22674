/*
 * Holds a nullable error code and a message, plus a set of named integer constants. The Parcelable
 * wrapper reads and writes only the two instance fields; the constants and the empty Companion are
 * static and stay out of the parcel.
 */
package com.evtario.sportpesa.data.models.goal_rush;

import org.parceler.Parcel;

import kotlin.jvm.internal.DefaultConstructorMarker;

@Parcel(Parcel.Serialization.BEAN)
public final class GarroBexResponseError {
    public static final Companion Companion = new Companion(null);
    public static final int BET_ALREADY_PLACED = 119;
    public static final int GAME_NOT_AVAILABLE = 120;
    public static final int NON_ACTIVE_USER = 141;
    public static final int NOT_FOUNT = 404;
    public static final int NO_ACTIVE_BET = 139;
    public static final int NO_ACTIVE_GAME_FOR_TODAY = 127;
    public static final int ONE_GAME_ALREADY_STARTED = 142;
    /**
     * The only negative constant here; a negative errorCode still survives the parcel, because the
     * separate flag, not the code itself, marks null.
     */
    public static final int SHARE_DIALOG_CLOSED = -1;
    private Integer errorCode;
    private String errorMessage;

    public final Integer getErrorCode() {
        return errorCode;
    }

    public final String getErrorMessage() {
        return errorMessage;
    }

    public final void setErrorCode(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Declares no members; the public constructor taking DefaultConstructorMarker only forwards to
     * the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

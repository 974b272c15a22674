/*
 * Holds a cash-out error as a nullable numeric code and a message; the matching Parcelable wrapper
 * copies both through these accessors, message first, then code.
 */
package com.evtario.sportpesa.data.models.bet_history;

import org.parceler.Parcel;

@Parcel(Parcel.Serialization.BEAN)
public final class CashOutError {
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
}

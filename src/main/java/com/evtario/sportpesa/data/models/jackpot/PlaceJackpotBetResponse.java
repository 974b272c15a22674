/*
 * Holds the reply to placing a jackpot bet: a description, balance, three message fields and a
 * return code, with no setters. Each getter passes its field through a StringUtils nonNull helper,
 * and isWarning tests the message type.
 */
package com.evtario.sportpesa.data.models.jackpot;

import text.Strings;
import app.util.StringUtils;

public final class PlaceJackpotBetResponse {
    private String description;
    private Double balance;
    private String msgplace;
    private String msgtext;
    private String msgtype;
    private Integer return_code;

    public final Double getBalance() {
        return StringUtils.nonNullDouble(this.balance);
    }

    public final String getDescription() {
        return StringUtils.nonNullString(this.description);
    }

    public final String getMsgPlace() {
        return StringUtils.nonNullString(this.msgplace);
    }

    public final String getMsgText() {
        return StringUtils.nonNullString(this.msgtext);
    }

    public final String getMsgType() {
        return StringUtils.nonNullString(this.msgtype);
    }

    public final int getReturnCode() {
        return StringUtils.nonNullInt(this.return_code);
    }

    /**
     * Reads through getMsgType rather than the raw field, so the helper-processed value is what
     * gets compared.
     */
    public final boolean isWarning() {
        return Strings.equalsIgnoreCase(this.getMsgType(), "warning", true);
    }
}

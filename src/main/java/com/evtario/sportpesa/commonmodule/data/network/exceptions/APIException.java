/*
 * Exception carrying either a server description with a return code, or only an integer message
 * index, depending on the constructor used. The message-index form leaves description and return
 * code null. Both getters pass their raw field through a StringUtils helper rather than returning
 * it directly.
 */
package com.evtario.sportpesa.commonmodule.data.network.exceptions;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

public final class APIException extends Exception {
    private String description;
    private Integer return_code;
    private int messageIndex;

    public APIException(String description, int return_code) {
        this.description = description;
        this.return_code = return_code;
    }

    public APIException(int messageIndex) {
        this.messageIndex = messageIndex;
    }

    public String getDescription() {
        BigDecimal unused = Decimals.DEFAULT;
        return StringUtils.orEmpty(this.description);
    }

    public int getMessageIndex() {
        return this.messageIndex;
    }

    public int getReturnCode() {
        BigDecimal unused = Decimals.DEFAULT;
        return StringUtils.toIntOrZero(this.return_code);
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

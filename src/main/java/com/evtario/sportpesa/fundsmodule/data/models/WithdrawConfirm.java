/*
 * Result of a withdrawal confirmation, made of a return code, a description and an attempt count.
 * Each getter unboxes or fills in its value through a StringUtils helper instead of exposing the
 * field.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.util.StringUtils;

public final class WithdrawConfirm {
    private Integer return_code;

    private String description;

    private Integer attemts;

    /**
     * Reads the field spelled attemts.
     */
    public final int getAttempts() {
        return StringUtils.orZeroInt(attemts);
    }

    public final String getDescription() {
        return StringUtils.orEmpty(description);
    }

    public final int getReturnCode() {
        return StringUtils.orZeroInt(return_code);
    }
}

/*
 * Wrapper for a list of WithdrawLimit entries plus a return code, which getReturnCode unboxes to a
 * long.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public final class WithdrawLimits {
    private Long return_code;

    /**
     * Starts as an empty list and is declared final, so the reference cannot be reassigned in
     * code.
     */
    public final List<WithdrawLimit> limits = new ArrayList<>();

    public final long getReturnCode() {
        return StringUtils.orZeroLong(return_code);
    }
}

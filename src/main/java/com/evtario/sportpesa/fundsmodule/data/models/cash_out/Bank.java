/*
 * Names a bank by a required name and an optional code. Both constructors and setName reject a
 * null name through the Kotlin Intrinsics check. Code may be null: the one-argument constructor
 * leaves it unset, and setCode accepts null.
 */
package com.evtario.sportpesa.fundsmodule.data.models.cash_out;

import app.util.StringUtils;

import java.math.BigDecimal;

import app.common.format.Decimals;

import kotlin.jvm.internal.Intrinsics;

public final class Bank {
    private String code;
    private String name;

    public Bank(String code, String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
    }

    public Bank(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }

    public final String getCode() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(code);
    }

    public final String getName() {
        BigDecimal decimal = Decimals.DEFAULT_VALUE;
        return StringUtils.safeString(name);
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setName(String name) {
        // "<set-?>" is the parameter label reported in the exception when a null name is passed to
        // this setter.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }
}

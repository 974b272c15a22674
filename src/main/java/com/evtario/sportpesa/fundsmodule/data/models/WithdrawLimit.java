/*
 * One withdrawal limit entry: a minimum amount, a maximum amount and a mob_oper_id. Each getter
 * turns its Long field into a primitive long through StringUtils.orZeroLong.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.util.StringUtils;

public final class WithdrawLimit {
    private Long min_withdraw_amount;

    private Long max_withdraw_amount;

    private Long mob_oper_id;

    public final long getMaxWithdrawAmount() {
        return StringUtils.orZeroLong(max_withdraw_amount);
    }

    public final long getMinWithdrawAmount() {
        return StringUtils.orZeroLong(min_withdraw_amount);
    }

    public final long getMobOperId() {
        return StringUtils.orZeroLong(mob_oper_id);
    }
}

/*
 * Value object pairing a user id with a voucher pin. Its equality and hash code both come from
 * those two fields, and setters can change them later.
 */
package com.evtario.sportpesa.fundsmodule.data.params.cash_in;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class VoucherParams {
    private String user_id;
    private String voucher_pin;

    /**
     * Both arguments are checked non-null before assignment, and each setter applies the same
     * check. This keeps equals and hashCode from ever comparing null fields.
     */
    public VoucherParams(String user_id, String voucher_pin) {
        Intrinsics.checkNotNullParameter(user_id, "user_id");
        Intrinsics.checkNotNullParameter(voucher_pin, "voucher_pin");
        this.user_id = user_id;
        this.voucher_pin = voucher_pin;
    }


    /**
     * The class is final, so instanceof matches only VoucherParams. Two instances are equal when
     * both user_id and voucher_pin are equal strings.
     */
    @Override
    public boolean equals(Object o) {
        if(this== o)
            return true;
        if (!(o instanceof VoucherParams))
            return false;
        VoucherParams that = (VoucherParams) o;
        return Intrinsics.areEqual(this.user_id, that.user_id)
                && Intrinsics.areEqual(this.voucher_pin, that.voucher_pin);
    }

    public final String getUser_id() {
        return this.user_id;
    }

    public final String getVoucher_pin() {
        return this.voucher_pin;
    }

    /**
     * Uses the same two fields as equals, so equal instances hash alike. Because the setters
     * change these fields, an instance altered while held in a hash-based collection stays filed
     * under its old hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(user_id, voucher_pin);
    }

    public final void setUser_id(String user_id) {
        Intrinsics.checkNotNullParameter(user_id, "<set-?>");
        this.user_id = user_id;
    }

    public final void setVoucher_pin(String voucher_pin) {
        Intrinsics.checkNotNullParameter(voucher_pin, "<set-?>");
        this.voucher_pin = voucher_pin;
    }
}

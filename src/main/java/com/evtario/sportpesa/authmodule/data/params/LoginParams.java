/*
 * Holds login input and checks it; each validate method returns 0 when the value passes and
 * otherwise a StringIds2 resource id describing the first failure.
 */
package com.evtario.sportpesa.authmodule.data.params;

import android.text.TextUtils;

import app.resources3.StringIds2;
import app.config2.AppFlavor;
import app.common.format.Decimals;
import app.common.format.IdNumberValidator;
import app.util.StringUtils;

import java.math.BigDecimal;

import org.parceler.Parcel;

import kotlin.jvm.internal.Intrinsics;

@Parcel
public final class LoginParams {

    private String usr;
    private String pwd;


    public final String getPwd() {
        return this.pwd;
    }

    /**
     * Passes usr through StringUtils.trimmed, so validateUsr checks the trimmed text while the raw
     * value stays in the field.
     */
    public final String getUsr() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.trimmed(this.usr);
    }

    public final void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public final void setUsr(String usr) {
        this.usr = usr;
    }

    public final int validatePwd() {
        if (TextUtils.isEmpty(this.pwd)) {
            return StringIds2.err_password_empty;
        }
        return 0;
    }

    /**
     * Outside the IoM flavor, an empty value or one rejected by isPhoneNumber gives the 10-12
     * digit error. In the IoM flavor, an empty value or one rejected by isUsernameOrPhone gives
     * err_username_or_phone_number.
     */
    public final int validateUsr() {
        if (!AppFlavor.isIom()) {
            if (TextUtils.isEmpty(getUsr())) {
                return StringIds2.err_phone_number_10_12_digits;
            }
            char[] characters = IdNumberValidator.CHARACTERS;
            String usr = getUsr();
            Intrinsics.checkNotNull(usr);
            if (!IdNumberValidator.isPhoneNumber(usr)) {
                return StringIds2.err_phone_number_10_12_digits;
            }
        }
        if (!AppFlavor.isIom()) {
            return 0;
        }
        if (!TextUtils.isEmpty(getUsr())) {
            char[] characters = IdNumberValidator.CHARACTERS;
            String usr = getUsr();
            Intrinsics.checkNotNull(usr);
            if (IdNumberValidator.isUsernameOrPhone(usr)) {
                return 0;
            }
        }
        return StringIds2.err_username_or_phone_number;
    }
}

/*
 * Mutable form holding the phone, password, confirmation, otp and ID number, set field by field
 * and checked by validators that return 0 on success or the StringIds2 id of the first failed
 * rule. Unlike RegistrationParams, it checks passwords locally and uses only the generic phone
 * test.
 */
package com.evtario.sportpesa.authmodule.data.params;

import android.text.TextUtils;

import app.resources3.StringIds2;
import app.config2.AppFlavor;
import app.common.format.Decimals;
import app.common.format.IdNumberValidator;
import app.util.StringUtils;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationZaParams {

    private String usr;

    private String pwd;
   private String pwd_confirm;
   private String otp;

   private String idNumber;


    public final String getIdNumber() {
        return this.idNumber;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final String getPwd() {
        return this.pwd;
    }

    public final String getPwd_confirm() {
        return this.pwd_confirm;
    }

    public final String getUsr() {
        return this.usr;
    }

    public final void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public final void setOtp(String otp) {
        this.otp = otp;
    }

    public final void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public final void setPwdConfirm(String pwd_confirm) {
        this.pwd_confirm = pwd_confirm;
    }

    public final void setUsr(String usr) {
        this.usr = usr;
    }

    /**
     * Throws if confirmPwd is null. An empty value gives the empty-password error before equality
     * is tested, and a null stored pwd never equals the confirmation.
     */
    public final int validateConfirmPwd(String confirmPwd) {
        Intrinsics.checkNotNullParameter(confirmPwd, "confirmPwd");
        if (TextUtils.isEmpty(confirmPwd)) {
            return StringIds2.err_password_empty;
        }
        if (!Intrinsics.areEqual(this.pwd, confirmPwd)) {
            return StringIds2.err_dont_match;
        }
        return 0;
    }

    /**
     * An empty value and a value rejected by isLengthValid both give err_id_number_max_length.
     */
    public final int validateIdNumber() {
        if (!TextUtils.isEmpty(this.idNumber)) {
            char[] characters = IdNumberValidator.CHARACTERS;
            String idNumber = this.idNumber;
            Intrinsics.checkNotNull(idNumber);
            if (IdNumberValidator.isLengthValid(idNumber)) {
                return 0;
            }
        }
        return StringIds2.err_id_number_max_length;
    }

    /**
     * Applies the same ordered rules as PersonalDetailsRegIoM: empty, under 8, over 20, then
     * missing required characters. Only the last message depends on the flavor, so a 10-character
     * value that hasRequiredPasswordChars rejects gets err_password_contains_za in the South
     * Africa flavor and err_password_contains elsewhere.
     */
    public final int validatePwd() {
        if (TextUtils.isEmpty(this.pwd)) {
            return StringIds2.err_password_empty;
        }
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        if (StringUtils.length(this.pwd) < 8) {
            return StringIds2.err_password_length_min_8;
        }
        if (StringUtils.length(this.pwd) > 20) {
            return StringIds2.err_password_length_max_20;
        }
        char[] characters = IdNumberValidator.CHARACTERS;
        String pwd = this.pwd;
        Intrinsics.checkNotNull(pwd);
        if (!IdNumberValidator.hasRequiredPasswordChars(pwd)) {
            return AppFlavor.isSouthAfrica() ? StringIds2.err_password_contains_za : StringIds2.err_password_contains;
        }
        return 0;
    }

    /**
     * No flavor-specific length rules apply here; any non-empty value that isPhoneNumber accepts
     * passes.
     */
    public final int validateUsr() {
        if (!TextUtils.isEmpty(this.usr)) {
            char[] characters = IdNumberValidator.CHARACTERS;
            String usr = this.usr;
            Intrinsics.checkNotNull(usr);
            if (IdNumberValidator.isPhoneNumber(usr)) {
                return 0;
            }
        }
        return StringIds2.err_phone_number_10_12_digits;
    }

}

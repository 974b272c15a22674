/*
 * Holds password-reset input (usr, ID, new password, otp and username) set through setters. The
 * validators return 0 on success or a StringIds2 id for the first failure. Password strength comes
 * from the shared PasswordValidator, and the usr check splits on the IoM flavor as in LoginParams.
 */
package com.evtario.sportpesa.authmodule.data.params;

import android.text.TextUtils;

import app.resources3.StringIds2;
import app.config2.AppFlavor;
import app.common.format.IdNumberValidator;

import app.validation.PasswordValidator;

import kotlin.jvm.internal.Intrinsics;

public final class ResetPasswordParams {

    private String usr;
    private String zaID;
    private String pwd;

    private String otp;

    /**
     * username has a setter but no getter in this class and takes part in none of its validators.
     */
    private String username;

    public final String getOtp() {
        return this.otp;
    }

    public final String getPwd() {
        return this.pwd;
    }

    public final String getUsr() {
        return this.usr;
    }

    public final String getZaID() {
        return this.zaID;
    }

    public final void setOtp(String otp) {
        this.otp = otp;
    }

    public final void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final void setUsr(String usr) {
        this.usr = usr;
    }

    public final void setZaID(String zaID) {
        this.zaID = zaID;
    }

    /**
     * Throws if confirmPwd is null. An empty confirmation gives the empty-password error, and a
     * null or different stored pwd gives err_dont_match.
     */
    public final int validateConfirmPwd(String confirmPwd) {
        String pwd = this.pwd;
        Intrinsics.checkNotNull(confirmPwd);
        if (TextUtils.isEmpty(confirmPwd)) {
            return StringIds2.err_password_empty;
        }
        if (pwd == null || !Intrinsics.areEqual(pwd, confirmPwd)) {
            return StringIds2.err_dont_match;
        }
        return 0;
    }

    public final int validatePwd() {
        return PasswordValidator.validatePassword(this.pwd);
    }

    /**
     * Non-IoM flavors need a non-empty value that isPhoneNumber accepts. The IoM flavor needs a
     * non-empty value that isUsernameOrPhone accepts and returns err_username_or_phone_number
     * otherwise.
     */
    public final int validateUsr() {
        if (!AppFlavor.isIom()) {
            if (TextUtils.isEmpty(this.usr)) {
                return StringIds2.err_phone_number_10_12_digits;
            }
            char[] characters = IdNumberValidator.CHARACTERS;
            String usr = this.usr;
            Intrinsics.checkNotNull(usr);
            if (!IdNumberValidator.isPhoneNumber(usr)) {
                return StringIds2.err_phone_number_10_12_digits;
            }
        }
        if (!AppFlavor.isIom()) {
            return 0;
        }
        if (!TextUtils.isEmpty(this.usr)) {
            char[] characters = IdNumberValidator.CHARACTERS;
            String usr = this.usr;
            Intrinsics.checkNotNull(usr);
            if (IdNumberValidator.isUsernameOrPhone(usr)) {
                return 0;
            }
        }
        return StringIds2.err_username_or_phone_number;
    }


}

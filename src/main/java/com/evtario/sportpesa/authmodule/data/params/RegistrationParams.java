/*
 * Mutable registration form filled through setters and checked by validators that each return 0 on
 * success or a string resource id for the first failure. The phone checks layer AppFlavor rules on
 * top of IdNumberValidator: a value must first pass the generic phone test, and then for some
 * flavors its leading zero and its length must agree. Password strength comes from the shared
 * PasswordValidator, as in ResetPasswordParams.
 */
package com.evtario.sportpesa.authmodule.data.params;

import android.text.TextUtils;

import app.resources3.StringIds2;
import app.resources2.StringResources;
import app.config2.AppFlavor;
import app.common.format.Decimals;
import app.common.format.IdNumberValidator;
import app.util.StringUtils;

import java.math.BigDecimal;

import kotlin.text.StringsKt;

import app.validation.PasswordValidator;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationParams {

    private String usr;

    private String idNumber;
    private String pwd;
    private String pwd_confirm;
    private String referral;
    private boolean isTerms;
    private boolean isOver18;
    private String token;
    private String lang;
    private String fName;
    private String lName;
    private Integer province;

    private String address;
    private String city;
    private String county;
    private String username;

    public final String getIdNumber() {
        return this.idNumber;
    }

    public final String getPwd() {
        return this.pwd;
    }

    public final String getPwd_confirm() {
        return this.pwd_confirm;
    }

    public final String getReferral() {
        return this.referral;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getUsr() {
        return this.usr;
    }

    public final boolean isOver18() {
        return this.isOver18;
    }

    public final boolean isTerms() {
        return this.isTerms;
    }

    public final void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public final void setOver18(boolean isOver18) {
        this.isOver18 = isOver18;
    }

    public final void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public final void setPwd_confirm(String pwd_confirm) {
        this.pwd_confirm = pwd_confirm;
    }

    public final void setReferral(String referral) {
        this.referral = referral;
    }

    public final void setTerms(boolean isTerms) {
        this.isTerms = isTerms;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUsr(String usr) {
        this.usr = usr;
    }



    /**
     * pwdConfirm must be non-null or checkNotNull throws. A null stored pwd counts as a mismatch
     * rather than causing a failure.
     */
    public final int validateConfirmPwd(String pwdConfirm) {
        String pwd = this.pwd;
        Intrinsics.checkNotNull(pwdConfirm);
        if (TextUtils.isEmpty(pwdConfirm)) {
            return StringIds2.err_password_empty;
        }
        if (pwd == null || !Intrinsics.areEqual(pwd, pwdConfirm)) {
            return StringIds2.err_dont_match;
        }
        return 0;
    }

    /**
     * Only checks that idNumber is non-empty; unlike validateZaIdNumber, no format rules apply
     * here.
     */
    public final int validatePassportNumber() {
        if (TextUtils.isEmpty(this.idNumber)) {
            return StringResources.err_input_empty;
        }
        return 0;
    }

    public final int validatePwd() {
        return PasswordValidator.validatePassword(this.pwd);
    }

    /**
     * The referral is optional, so a blank value passes. Otherwise a value with a leading zero
     * needs exactly 10 characters and one without needs exactly 9: "0123456789" and "123456789"
     * pass, while "012345678" and "12345" fail with err_phone_number_invalid.
     */
    public final int validateCalrotroNumber() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        if (!StringUtils.isNotBlank(this.referral)) {
            return 0;
        }
        Intrinsics.checkNotNull(this.referral);
        if (StringsKt.startsWith(this.referral, "0", false) && this.referral.length() == 10) {
            return 0;
        }
        if (StringsKt.startsWith(this.referral, "0", false) || this.referral.length() != 9) {
            return StringIds2.err_phone_number_invalid;
        }
        return 0;
    }

    /**
     * Once isPhoneNumber passes, flavors other than Kenya and Tanzania accept the value at once.
     * For those two flavors, a value with a leading zero needs length 10 and one without needs
     * length 12: "0123456789" and "123456789012" pass, while "012345678" and "1234567890" fail.
     * Empty or non-phone values give the 10-12 digit error.
     */
    public final int validateUsr() {
        if (!TextUtils.isEmpty(this.usr)) {
            char[] characters = IdNumberValidator.CHARACTERS;
            String usr = this.usr;
            Intrinsics.checkNotNull(usr);
            if (IdNumberValidator.isPhoneNumber(usr)) {
                if (!AppFlavor.isKenya() && !AppFlavor.isTanzania()) {
                    return 0;
                }
                if (StringsKt.startsWith(this.usr, "0", false) && this.usr.length() != 10) {
                    return StringIds2.err_phone_number_invalid;
                }
                // A value with a leading zero reaches this line only when its length is exactly
                // 10, so the first operand accepts that case; without a leading zero, only length
                // 12 passes.
                if (StringsKt.startsWith(this.usr, "0", false) || this.usr.length() == 12) {
                    return 0;
                }
                return StringIds2.err_phone_number_invalid;
            }
        }
        return StringIds2.err_phone_number_10_12_digits;
    }

    /**
     * Same shape as validateUsr, but it uses isRegaPhoneNumber, adds South Africa to the strict
     * flavors, and requires length 9 when there is no leading zero: "123456789" passes and
     * "1234567890" fails.
     */
    public final int validateUsrRega() {
        if (!TextUtils.isEmpty(this.usr)) {
            char[] characters = IdNumberValidator.CHARACTERS;
            String usr = this.usr;
            Intrinsics.checkNotNull(usr);
            if (IdNumberValidator.isRegaPhoneNumber(usr)) {
                if (!AppFlavor.isKenya() && !AppFlavor.isTanzania() && !AppFlavor.isSouthAfrica()) {
                    return 0;
                }
                if (StringsKt.startsWith(this.usr, "0", false) && this.usr.length() != 10) {
                    return StringIds2.err_phone_number_invalid;
                }
                if (StringsKt.startsWith(this.usr, "0", false) || this.usr.length() == 9) {
                    return 0;
                }
                return StringIds2.err_phone_number_invalid;
            }
        }
        return StringIds2.err_phone_number_9_10_digits_rega;
    }

    /**
     * The checks run cheapest first: empty, then exact length 13, then isZaIdNumber. So a
     * 12-character value reports the length error without reaching the content check.
     */
    public final int validateZaIdNumber() {
        if (TextUtils.isEmpty(this.idNumber)) {
            return StringResources.err_input_empty;
        }
        String idNumber = this.idNumber;
        Intrinsics.checkNotNull(idNumber);
        if (idNumber.length() != 13) {
            return StringIds2.err_id_length_not_valid;
        }
        char[] characters = IdNumberValidator.CHARACTERS;
        String idNumberToCheck = this.idNumber;
        Intrinsics.checkNotNull(idNumberToCheck);
        if (!IdNumberValidator.isZaIdNumber(idNumberToCheck)) {
            return StringIds2.err_id_not_valid;
        }
        return 0;
    }

}

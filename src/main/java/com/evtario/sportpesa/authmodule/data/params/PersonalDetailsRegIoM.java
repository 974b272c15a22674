/*
 * Immutable registration form data built in one constructor call, with otp and privacy added later
 * through setters. The validators check the password, its confirmation and usr, and each returns 0
 * on success or a StringIds2 resource id for the first rule that fails, so a caller can stop at
 * the first nonzero result.
 */
package com.evtario.sportpesa.authmodule.data.params;

import android.text.TextUtils;

import app.resources3.StringIds2;
import app.common.format.Decimals;
import app.common.format.IdNumberValidator;
import app.util.StringUtils;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalDetailsRegIoM {
    private final String fName;
    private final String lName;
    private final String address;
    private final String city;
    private final String county;
    private String province;
    private final String country;
    private final String pCode;
    private final String usr;
    private final String username;
    private final String pwd;
    private final String lang;
    private final String dob;
    private final String nationality;
    private final String phone;
    private final String mail;
    private final int marketing;
    private final String referral;
    private final String document_id;
    private int privacy;
    private String otp;

    /**
     * Every String argument is null-checked and throws if null, so every stored string except otp
     * is non-null. The argument order differs from the field order (dob and nationality follow
     * lName, and country comes last), so positional calls must follow this signature.
     */
    public PersonalDetailsRegIoM(String fName, String lName, String dob, String nationality, String address, String city, String province, String pCode, String usr, String username, String pwd, String lang, String phone, String mail, int marketing, String referral, String documentId, String country) {
        Intrinsics.checkNotNullParameter(fName, "fName");
        Intrinsics.checkNotNullParameter(lName, "lName");
        Intrinsics.checkNotNullParameter(dob, "dob");
        Intrinsics.checkNotNullParameter(nationality, "nationality");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(pCode, "pCode");
        Intrinsics.checkNotNullParameter(usr, "usr");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(pwd, "pwd");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(phone, "phone");
        Intrinsics.checkNotNullParameter(mail, "mail");
        Intrinsics.checkNotNullParameter(referral, "referral");
        Intrinsics.checkNotNullParameter(documentId, "documentId");
        Intrinsics.checkNotNullParameter(country, "country");
        this.fName = fName;
        this.lName = lName;
        this.address = address;
        this.city = city;
        this.usr = usr;
        this.username = username;
        this.pwd = pwd;
        this.lang = lang;
        this.phone = phone;
        this.mail = mail;
        // county has no constructor argument and is always the empty string.
        this.county = "";
        this.province = province;
        this.dob = dob;
        this.nationality = nationality;
        this.pCode = pCode;
        this.marketing = marketing;
        this.referral = referral;
        this.document_id = documentId;
        this.country = country;
    }

    public final String getDob() {
        return this.dob;
    }

    public final String getPhoneNumber() {
        return this.phone;
    }

    public final String getPwd() {
        return this.pwd;
    }

    /**
     * Only username is trimmed; getUsr returns usr exactly as it was passed.
     */
    public final String getUsername() {
        BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
        return StringUtils.trimmed(this.username);
    }

    public final String getUsr() {
        return this.usr;
    }

    public final void setOtp(String otp) {
        this.otp = otp;
    }

    public final void setPrivacy(int privacy) {
        this.privacy = privacy;
    }

    /**
     * Emptiness is checked before equality, so an empty confirmation reports the empty-password
     * error rather than a mismatch. The comparison is exact and case-sensitive.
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
     * The rules run in order and the first failure wins. For example, "abc" has length 3 and gets
     * the minimum-8 error, a 25-character value gets the maximum-20 error, and a 12-character
     * value that hasRequiredPasswordChars rejects gets err_password_contains.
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
        if (!IdNumberValidator.hasRequiredPasswordChars(this.pwd)) {
            return StringIds2.err_password_contains;
        }
        return 0;
    }

    /**
     * Checks the untrimmed usr, so any surrounding spaces reach isUsername as typed. An empty
     * value and a rejected value both give err_username.
     */
    public final int validateUsr() {
        if (!TextUtils.isEmpty(this.usr)) {
            char[] characters = IdNumberValidator.CHARACTERS;
            if (IdNumberValidator.isUsername(this.usr)) {
                return 0;
            }
        }
        return StringIds2.err_username;
    }


}

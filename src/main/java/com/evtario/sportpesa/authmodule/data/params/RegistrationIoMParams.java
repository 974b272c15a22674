package com.evtario.sportpesa.authmodule.data.params;

/**
 * Step one of the Isle of Man registration: the account (login name, password, username), the
 * session language, the international phone number, the e-mail address and the country code.
 */
public final class RegistrationIoMParams {
    private final String usr;
    private final String pwd;
    private final String username;
    private final String lang;
    private final String msisdn;
    private final String email;
    private final String country;

    public RegistrationIoMParams(String usr, String pwd, String username, String lang, String msisdn, String email, String country) {
        this.usr = usr;
        this.pwd = pwd;
        this.username = username;
        this.lang = lang;
        this.msisdn = msisdn;
        this.email = email;
        this.country = country;
    }

    public final String getUsr() {
        return this.usr;
    }

    public final String getPwd() {
        return this.pwd;
    }

    public final String getUsername() {
        return this.username;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getMsisdn() {
        return this.msisdn;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getCountry() {
        return this.country;
    }
}

/*
 * Immutable snapshot of user profile and balance values held as strings, set once by the
 * constructor and exposed through no accessors.
 */
package com.evtario.sportpesa.authmodule.data.params;

import kotlin.jvm.internal.Intrinsics;

public final class XtremePushLoginParamsJS {

    private final String userId;
    private final String mobile;
    private final String whatsapp_number;
    private final String username;
    private final String country_of_residence;
    private final String language;
    private String language_app;
    /**
     * The balances are kept exactly as the strings passed in; no parsing or formatting happens in
     * this class.
     */
    private final String spBalance;
    private final String casinoBalance;
    private final String casinoBonusBalance;

    /**
     * Every argument is null-checked and throws if null. language has no argument and is always
     * the empty string, while language_app holds the passed language, so the two differ whenever a
     * non-empty language is given.
     */
    public XtremePushLoginParamsJS(String userId, String mobile, String whatsapp_number, String language_app, String username, String country_of_residence, String spBalance, String casinoBalance, String casinoBonusBalance) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        Intrinsics.checkNotNullParameter(mobile, "mobile");
        Intrinsics.checkNotNullParameter(whatsapp_number, "whatsapp_number");
        Intrinsics.checkNotNullParameter(language_app, "language_app");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(country_of_residence, "country_of_residence");
        Intrinsics.checkNotNullParameter(spBalance, "spBalance");
        Intrinsics.checkNotNullParameter(casinoBalance, "casinoBalance");
        Intrinsics.checkNotNullParameter(casinoBonusBalance, "casinoBonusBalance");
        this.userId = userId;
        this.mobile = mobile;
        this.whatsapp_number = whatsapp_number;
        this.username = username;
        this.country_of_residence = country_of_residence;
        this.language = "";
        this.language_app = language_app;
        this.spBalance = spBalance;
        this.casinoBalance = casinoBalance;
        this.casinoBonusBalance = casinoBonusBalance;
    }

}

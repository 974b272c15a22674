/*
 * Holds the user section of a game payload, taking five values from the caller and fixing device
 * to mobile and profileCompleted to true. Every getter except getId passes its field through
 * StringUtils.normalize, so callers read normalized text while the raw values stay stored.
 */
package com.evtario.sportpesa.gamesmodule.data.params;

import app.common.format.Decimals;
import app.util.StringUtils;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class UserParams {
    private final String country;
    private final String currency;
    private final String device;
    private final String id;
    private final String initialGame;
    private final boolean profileCompleted;
    private final String token;

    /**
     * Only currency is required; id, country, initialGame and token may be null, and in that case
     * their getters hand null to normalize.
     */
    public UserParams(String id, String currency, String country, String initialGame, String token) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        this.id = id;
        this.currency = currency;
        this.country = country;
        this.initialGame = initialGame;
        this.token = token;
        this.device = "mobile";
        this.profileCompleted = true;
    }

    public final String getCountry() {
        BigDecimal defaultValue = Decimals.defaultValue;
        return StringUtils.normalize(this.country);
    }

    public final String getCurrency() {
        BigDecimal defaultValue = Decimals.defaultValue;
        return StringUtils.normalize(this.currency);
    }

    public final String getDevice() {
        BigDecimal defaultValue = Decimals.defaultValue;
        return StringUtils.normalize(this.device);
    }

    /**
     * The id is returned raw, unlike the other string fields.
     */
    public final String getId() {
        return this.id;
    }

    public final String getInitialGame() {
        BigDecimal defaultValue = Decimals.defaultValue;
        return StringUtils.normalize(this.initialGame);
    }

    public final String getToken() {
        BigDecimal defaultValue = Decimals.defaultValue;
        return StringUtils.normalize(this.token);
    }
}

/*
 * Builds an action plus a nested payload in one step: the constructor checks four required
 * strings, then places the user fields in a UserParams and that in a PayloadParams, so callers
 * never assemble the nested objects themselves.
 */
package com.evtario.sportpesa.gamesmodule.data.params;

import kotlin.jvm.internal.Intrinsics;

public final class DetailParams {
    private final String action;
    private final PayloadParams payload;

    public DetailParams(String action, String userId, String locale, String country, String currency, String initialGame, String token, String gameID, String category) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(category, "category");
        this.action = action;
        // userId, country, initialGame and token may be null here; inside UserParams, only
        // currency is checked again.
        UserParams userParams = new UserParams(userId, currency, country, initialGame, token);
        this.payload = new PayloadParams(locale, userParams, gameID, category);
    }

    public final String getAction() {
        return this.action;
    }

    public final PayloadParams getPayload() {
        return this.payload;
    }
}

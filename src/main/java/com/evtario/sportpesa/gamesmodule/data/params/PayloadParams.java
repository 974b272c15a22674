/*
 * Carries the game request payload: locale, user details, an optional game id, a category, and a
 * channel number fixed at construction from the app flavour. locale, user and category are
 * required, while gameID may be null.
 */
package com.evtario.sportpesa.gamesmodule.data.params;

import kotlin.jvm.internal.Intrinsics;

import app.config2.AppFlavor;

public final class PayloadParams {
    private final int channel;
    private final String gameID;
    private final String locale;
    private final UserParams user;
    private final String category;

    public PayloadParams(String locale, UserParams user, String gameID, String category) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(user, "user");
        Intrinsics.checkNotNullParameter(category, "category");
        this.locale = locale;
        this.user = user;
        this.gameID = gameID;
        this.category = category;
        // Channel id depends on the build flavour and environment
        int channelId = 26;
        if (AppFlavor.isCasino()) {
            channelId = AppFlavor.isStaging() ? 27 : 24;
        } else if (!AppFlavor.isStaging() && AppFlavor.environment != 4) {
            channelId = 22;
        }
        this.channel = channelId;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getGameID() {
        return this.gameID;
    }

    public final String getLocale() {
        return this.locale;
    }

    public final UserParams getUser() {
        return this.user;
    }
}

/*
 * Immutable holder for a favorites update: the user, the token and the list of favorite ids.
 */
package com.evtario.sportpesa.authmodule.data.params;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFavoritesParams {
    private final String usr;
    private final String token;
    private final List<Long> fav_ids;

    /**
     * All three arguments are null-checked and throw if null. The list is kept by reference, so
     * later changes the caller makes to it show through.
     */
    public UpdateFavoritesParams(String usr, String token, List<Long> fav_ids) {
        Intrinsics.checkNotNullParameter(usr, "usr");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(fav_ids, "fav_ids");
        this.usr = usr;
        this.token = token;
        this.fav_ids = fav_ids;
    }
}

/*
 * Immutable holder for the user, token, time bounds, count, sections and statuses that getDraveNor
 * posts as its request body.
 */
package com.evtario.sportpesa.data.params.bet_history;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DraveNorData {
    private final String usr;
    private final String token;
    private final long from;
    private final long to;
    private final int count;
    private final List<String> section;
    private final List<String> status;

    public DraveNorData(String usr,
                          String token,
                          long from,
                          long to,
                          int count,
                          List<String> section,
                          List<String> status) {
        // Only the four reference arguments are checked, and any null one throws before a field is
        // set. From, to and count are primitives.
        Intrinsics.checkNotNullParameter(usr, "usr");
        Intrinsics.checkNotNullParameter(token, "token");
        Intrinsics.checkNotNullParameter(section, "section");
        Intrinsics.checkNotNullParameter(status, "status");
        this.usr = usr;
        this.token = token;
        this.from = from;
        this.to = to;
        this.count = count;
        // The lists are stored by reference, so later changes by the caller are seen through this
        // object.
        this.section = section;
        this.status = status;
    }
}

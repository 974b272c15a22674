/*
 * Carries a response's action string and its list of JpPayload entries. The constructor and both
 * setters reject null through Kotlin's checkNotNullParameter, so none of these paths ever stores
 * null.
 */
package com.evtario.sportpesa.data.models.jackpot.jp2020;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Jp2020Response {
    private String action;
    private List<JpPayload> payload;

    public Jp2020Response(String action, List<JpPayload> list) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(list, "payload");
        this.action = action;
        this.payload = list;
    }

    public final String getAction() {
        return this.action;
    }

    public final List<JpPayload> getPayload() {
        return this.payload;
    }

    public final void setAction(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.action = str;
    }

    public final void setPayload(List<JpPayload> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.payload = list;
    }
}

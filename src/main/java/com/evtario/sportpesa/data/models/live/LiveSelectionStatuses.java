/*
 * Groups three status text values as static String constants, with an empty Companion alongside.
 */
package com.evtario.sportpesa.data.models.live;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** Live selection statuses */
public final class LiveSelectionStatuses {

    public static final Companion Companion = new Companion(null);
    public static final String CLOSED = "Closed";
    public static final String SUSPENDED = "Suspended";
    public static final String TRADING = "Trading";

    /**
     * Throws on every call, so any attempt to construct one, even by reflection, fails and only
     * the constants are usable.
     */
    private LiveSelectionStatuses() {
        throw new IllegalStateException("LiveSelectionStatuses class");
    }


    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

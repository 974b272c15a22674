/*
 * Picks the API version path segment, "v2" to "v5", for the running build flavor by checking
 * AppFlavor. The outer static getters forward to the single Companion instance, and the private
 * constructor throws if it is ever called.
 */
package com.evtario.sportpesa.commonmodule.data.network;

import app.config2.AppFlavor;

public final class ApiVersionDetector {

    private ApiVersionDetector() {
        throw new IllegalStateException("ApiVersionDetector class");
    }

    public static final Companion Companion = new Companion();

    /** The companion's versions as statics, the form Kotlin callers reach. */
    public static String getApiVersion() {
        return Companion.getApiVersion();
    }

    public static String getApiV2V3V4V5() {
        return Companion.getApiV2V3V4V5();
    }

    public static String getApiV4V2() {
        return Companion.getApiV4V2();
    }

    public static String getApiV3V2() {
        return Companion.getApiV3V2();
    }

    public static final class Companion {
        private Companion() {
        }

        public final String getApiVersion() {
            return AppFlavor.isSouthAfrica() ? "v4" : (AppFlavor.isIom() ? "v3" : "v2");
        }

        public final String getApiV2V3V4V5() {
            // Order matters: South Africa is tested first, then Kenya, then IoM. So a Kenya build
            // gets "v5" here but "v2" from getApiVersion, which has no Kenya case.
            return AppFlavor.isSouthAfrica() ? "v4" : (AppFlavor.isKenya() ? "v5" : (AppFlavor.isIom() ? "v3" : "v2"));
        }

        public final String getApiV3V2() {
            return AppFlavor.isIom() ? "v3" : "v2";
        }

        public final String getApiV4V2() {
            return AppFlavor.isSouthAfrica() ? "v4" : "v2";
        }
    }
}

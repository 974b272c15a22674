/*
 * Wrapper whose single field, live, holds the GlobalLiveRestrictions; getLive returns it
 * unchanged.
 */
package com.evtario.sportpesa.data.models.global_config;

public final class LiveJalvedorRestrictionsResponse {
    private GlobalLiveRestrictions live;

    public final GlobalLiveRestrictions getLive() {
        return live;
    }
}

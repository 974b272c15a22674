/*
 * Holds one URL string; the getter passes it through Defaults.defaultString and the setter stores
 * it unchanged.
 */
package com.evtario.sportpesa.data.models.bet_slip_share;

import util.Defaults;

public final class ShareDraveNorImgResponse {
    private String url;

    public final String getUrl() {
        return Defaults.defaultString(this.url);
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}

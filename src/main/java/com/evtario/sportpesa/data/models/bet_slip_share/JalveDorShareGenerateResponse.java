/*
 * Two-string result of generating a share, an id and a URL, marked for Parceler so
 * JalveDorShareGenerateResponse$$Parcelable can carry it. Getters pass values through
 * Defaults.defaultString, and setters store them unchanged.
 */
package com.evtario.sportpesa.data.models.bet_slip_share;

import util.Defaults;

import org.parceler.Parcel;

@Parcel
public final class JalveDorShareGenerateResponse {
    private String ShareableID;
    private String Url;

    public final String getShareableID() {
        return Defaults.defaultString(this.ShareableID);
    }

    public final String getUrl() {
        return Defaults.defaultString(this.Url);
    }

    public final void setShareableID(String shareableID) {
        this.ShareableID = shareableID;
    }

    public final void setUrl(String url) {
        this.Url = url;
    }
}

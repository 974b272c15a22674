/*
 * Share response model with data, id, type, expiration and URL, marked for Parceler.
 * JalveDorShareResponse$$Parcelable reaches these fields by their exact names. The ShareableData,
 * ShareableID and Url getters go through Defaults.defaultString, while Expiration and Type are
 * returned as stored and may be null.
 */
package com.evtario.sportpesa.data.models.bet_slip_share;

import util.Defaults;

import org.parceler.Parcel;

@Parcel
public final class JalveDorShareResponse {
    private String Expiration;
    private String ShareableData;
    private String ShareableID;
    /**
     * Boxed so an absent type stays null; the parcel wrapper writes a -1 marker for that case.
     */
    private Integer Type;
    private String Url;

    public final String getExpiration() {
        return this.Expiration;
    }

    public final String getShareableData() {
        return Defaults.defaultString(this.ShareableData);
    }

    public final String getShareableID() {
        return Defaults.defaultString(this.ShareableID);
    }

    public final Integer getType() {
        return this.Type;
    }

    public final String getUrl() {
        return Defaults.defaultString(this.Url);
    }

    public final void setExpiration(String expiration) {
        this.Expiration = expiration;
    }

    public final void setShareableData(String shareableData) {
        this.ShareableData = shareableData;
    }

    public final void setShareableID(String shareableID) {
        this.ShareableID = shareableID;
    }

    public final void setType(Integer type) {
        this.Type = type;
    }

    public final void setUrl(String url) {
        this.Url = url;
    }
}

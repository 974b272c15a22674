/*
 * Carries three values with plain accessors and no validation: a data string, an expiration string
 * and an int type.
 */
package com.evtario.sportpesa.data.params.bet_slip_share;

public final class JalveDorShareGenerateParams {

    /**
     * Field names start with a capital letter while the accessors use lower camel case, so
     * anything that maps fields by name sees ShareableData, Expiration and Type.
     */
    private String ShareableData;
    private String Expiration;
    private int Type;

    public JalveDorShareGenerateParams(String shareableData,
                               String expiration,
                               int type) {
        ShareableData = shareableData;
        Expiration = expiration;
        Type = type;
    }

    public final String getExpiration() {
        return Expiration;
    }

    public final String getShareableData() {
        return ShareableData;
    }

    public final int getType() {
        return Type;
    }

    public final void setExpiration(String expiration) {
        this.Expiration = expiration;
    }

    public final void setShareableData(String shareableData) {
        this.ShareableData = shareableData;
    }

    public final void setType(int type) {
        this.Type = type;
    }
}

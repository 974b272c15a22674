/*
 * Read-only holder of baseUrl and brandToken; with no setters, ESportsConfig$$Parcelable.read
 * fills both fields by name.
 */
package com.evtario.sportpesa.data.models.eSports;

import org.parceler.Parcel;

@Parcel
final public class ESportsConfig {
    private String brandToken;
    private String baseUrl;

    public final String getBaseUrl() {
        return baseUrl;
    }

    public final String getBrandToken() {
        return brandToken;
    }
}

/*
 * Holds one boxed expiration time and hands it out as a primitive int through StringUtils.safeInt.
 */
package com.evtario.sportpesa.authmodule.data.models;

import app.util.StringUtils;

public final class ResetCodeExpiration {
    private Integer expiration_time;

    public final int getExpirationTime() {
        return StringUtils.safeInt(this.expiration_time);
    }
}

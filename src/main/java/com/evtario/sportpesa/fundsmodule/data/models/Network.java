/*
 * Holds a network entry: public description and network fields, id read via StringUtils.safeLong.
 */
package com.evtario.sportpesa.fundsmodule.data.models;

import app.util.StringUtils;

public final class Network {
    public String description;
    private Long id;
    public String network;

    public final Long getId() {
        return StringUtils.safeLong(this.id);
    }
}

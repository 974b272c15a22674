/*
 * Read-only holder for one selection's id, name, odds and status. No method here assigns the
 * fields, and id defaults to 0.
 */
package com.evtario.sportpesa.data.models.live;

public final class SelectionsItem {

    private String odds;
    private String name;
    private int id;
    private String status;

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getOdds() {
        return odds;
    }

    public final String getStatus() {
        return status;
    }

}

/*
 * One page of casino bet history, holding the list of entries and the "more" flag. Both getters
 * return the raw fields, so either can be null when the key is absent.
 */
package com.evtario.sportpesa.gamesmodule.data.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Model for a list of Casino bet history details
 */
public final class DraveNorCasinoBets {
    private List<DraveNorCasino> bets;
    /**
     * The JSON key "more" fills this field; it is not defaulted, so callers must handle null.
     */
    @SerializedName("more")
    private Boolean loadMore;

    public final List<DraveNorCasino> getBets() {
        return this.bets;
    }

    public final Boolean getLoadMore() {
        return this.loadMore;
    }

    public final void setBets(List<DraveNorCasino> list) {
        this.bets = list;
    }
}

/*
 * Describes one live market: its id, name, layout position, sequence, column, selections and
 * special value. It has only getters. Name and special value go through StringUtils.safeString,
 * while the list and the ints are returned as stored.
 */
package com.evtario.sportpesa.data.models.live;

import app.util.StringUtils;

import java.util.List;

public final class AvailableMarket {

    private int id;
    private String name;
    private int position;
    private int sequence;
    private int inColumn;
    /**
     * Returned as stored with no defaulting, so this is null when it was never filled.
     */
    private List<AvailableMarketLiveSelection> selections;
    private String specialValue;
    /**
     * Has no getter in this class.
     */
    private boolean isDefault;

    public int getId() {
        return id;
    }

    public int getInColumn() {
        return inColumn;
    }

    public String getName() {
        return StringUtils.safeString(name);
    }

    public int getPosition() {
        return position;
    }

    public List<AvailableMarketLiveSelection> getSelections() {
        return selections;
    }

    public int getSequence() {
        return sequence;
    }

    public String getSpecialValue() {
        return StringUtils.safeString(specialValue);
    }
}

/*
 * Carries the inputs for a cash-out options request: a user id, a token, a list of bet ids and a
 * type string. All four are set by the constructor, can be replaced through setters, and none is
 * checked for null or emptiness.
 */
package com.evtario.sportpesa.data.models.bet_history;

import java.util.List;

public final class CashOutOptionsRequest {
    private List<String> betIds;
    private String token;
    private String type;
    private long userId;

    /**
     * The list reference is stored as given, so later changes to the caller's list show through
     * getBetIds.
     */
    public CashOutOptionsRequest(long userId, String token, List<String> betIds, String type) {
        this.userId = userId;
        this.token = token;
        this.betIds = betIds;
        this.type = type;
    }

    public final List<String> getBetIds() {
        return this.betIds;
    }

    public final String getToken() {
        return this.token;
    }

    public final String getType() {
        return this.type;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final void setBetIds(List<String> betIds) {
        this.betIds = betIds;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setType(String type) {
        this.type = type;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }
}

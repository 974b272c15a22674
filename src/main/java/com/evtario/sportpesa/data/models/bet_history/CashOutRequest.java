/*
 * Carries a cash-out submission: the user id, the token and the operations to cash out. It also
 * carries a channel id that is fixed at construction from the build flavor.
 */
package com.evtario.sportpesa.data.models.bet_history;

import java.util.List;

import app.config2.AppFlavor;

public final class CashOutRequest {

    private List<CashOutOperation> cashoutOperation;
    /**
     * Final and without a setter, so it keeps the value picked in the constructor even when the
     * user, token or operations are replaced later.
     */
    private final int channelId;
    private String token;
    private long userId;

    public CashOutRequest(long userId, String token, List<CashOutOperation> cashoutOperation) {
        this.userId = userId;
        this.token = token;
        this.cashoutOperation = cashoutOperation;
        // The channel id depends on the product and the environment
        int channel;
        // The casino check comes first, so environment 4 only matters for other builds. Casino
        // staging gives 27 and other casino builds give 24. Other builds give 26 when staging or
        // in environment 4, and 22 otherwise.
        if (AppFlavor.isCasino()) {
            if (AppFlavor.isStaging()) {
                channel = 27;
            } else {
                channel = 24;
            }
        } else if (AppFlavor.isStaging() || AppFlavor.environment == 4) {
            channel = 26;
        } else {
            channel = 22;
        }

        this.channelId = channel;
    }

    public final List<CashOutOperation> getCashoutOperation() {
        return this.cashoutOperation;
    }

    public final String getToken() {
        return this.token;
    }

    public final long getUserId() {
        return this.userId;
    }

    public final void setCashoutOperation(List<CashOutOperation> cashoutOperation) {
        this.cashoutOperation = cashoutOperation;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final void setUserId(long userId) {
        this.userId = userId;
    }
}

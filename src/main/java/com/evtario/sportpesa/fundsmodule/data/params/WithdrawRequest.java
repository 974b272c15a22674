/*
 * Carries a public, mutable list of pending withdrawals and a request code that is exposed only
 * through a getter.
 */
package com.evtario.sportpesa.fundsmodule.data.params;

import com.evtario.sportpesa.fundsmodule.data.models.PendingWithdraw;

import java.util.List;

public final class WithdrawRequest {
    public List<PendingWithdraw> withdraws;

    private String request_code;

    public final String getRequest_code() {
        return this.request_code;
    }
}

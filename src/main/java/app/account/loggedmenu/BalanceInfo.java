/*
 * Immutable holder for a balance response, a currency string and a boolean flag, stored as given
 * with no null checks.
 */
package app.account.loggedmenu;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;

public final class BalanceInfo {
    public final BalanceResponse balance;
    public final String currency;
    public final boolean flag;

    public BalanceInfo(BalanceResponse balanceResponse, String str, boolean z) {
        this.balance = balanceResponse;
        this.currency = str;
        this.flag = z;
    }
}

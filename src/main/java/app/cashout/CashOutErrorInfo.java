/*
 * Bundles a CashOutError with the cashout type string paired with it. Only the type is
 * null-checked, so error may be null.
 */
package app.cashout;

import com.evtario.sportpesa.data.models.bet_history.CashOutError;

import kotlin.jvm.internal.Intrinsics;

public final class CashOutErrorInfo {
    public final CashOutError error;
    public final String cashoutType;

    public CashOutErrorInfo(CashOutError error, String cashoutType) {

        Intrinsics.checkNotNullParameter(cashoutType, "cashoutType");
        this.error = error;
        this.cashoutType = cashoutType;
    }
}

/*
 * Same shape as CashOutErrorInfo plus a boxed Integer index. Index and error both accept null,
 * while a null cashoutType makes the constructor throw.
 */
package app.cashout;

import com.evtario.sportpesa.data.models.bet_history.CashOutError;

import kotlin.jvm.internal.Intrinsics;

public final class CashOutErrorRequest {

    public final CashOutError error;

    public final String cashoutType;

    public final Integer index;

    public CashOutErrorRequest ( CashOutError error, String cashoutType, Integer index ) {

        Intrinsics.checkNotNullParameter (cashoutType, "cashoutType");
        this.error = error;
        this.cashoutType = cashoutType;
        this.index = index;
    }
}

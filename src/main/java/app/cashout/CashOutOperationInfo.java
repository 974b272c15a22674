/*
 * Pairs a CashOutOperation with a cashout type string in final fields. The constructor throws on a
 * null type but accepts a null operation.
 */
package app.cashout;

import com.evtario.sportpesa.data.models.bet_history.CashOutOperation;

import kotlin.jvm.internal.Intrinsics;

public final class CashOutOperationInfo {
    public final CashOutOperation operation;
    public final String cashoutType;

    public CashOutOperationInfo(CashOutOperation operation, String cashoutType) {

        Intrinsics.checkNotNullParameter(cashoutType, "cashoutType");
        this.operation = operation;
        this.cashoutType = cashoutType;
    }
}

/*
 * Carries a CashOutOperation, its cashout type and a boxed Integer index. Only cashoutType is
 * null-checked, so operation and index may both be null.
 */
package app.cashout;

import com.evtario.sportpesa.data.models.bet_history.CashOutOperation;

import kotlin.jvm.internal.Intrinsics;

public final class CashOutOperationRequest {

    public final CashOutOperation operation;

    public final String cashoutType;

    public final Integer index;

    public CashOutOperationRequest (CashOutOperation operation, String cashoutType, Integer index) {

        Intrinsics.checkNotNullParameter(cashoutType, "cashoutType");
        this.operation = operation;
        this.cashoutType = cashoutType;
        this.index = index;
    }
}

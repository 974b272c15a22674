/*
 * Immutable pair of an amount string and an int count. The constructor throws if amount is null.
 */
package app.cashout;

import kotlin.jvm.internal.Intrinsics;

public final class AmountWithCount {
    public final String amount;
    public final int count;

    public AmountWithCount(String amount, int count) {
        Intrinsics.checkNotNullParameter(amount, "amount");

        this.amount = amount;
        this.count = count;
    }

}

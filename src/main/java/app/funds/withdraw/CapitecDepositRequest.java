/*
 * Immutable carrier for a deposit request: session token, account number, request id and amount,
 * all fixed at construction.
 */
package app.funds.withdraw;

import kotlin.jvm.internal.Intrinsics;

public final class CapitecDepositRequest {
	public final String sessionToken;
	public final String accountNumber;
	public final String requestId;
	public final double amount;

	public CapitecDepositRequest(final String sessionToken,
							final String accountNumber, final String requestId,
							final double amount) {
		// Only requestId is null-checked and throws if null; a null session token or account
		// number is stored as is.
		Intrinsics.checkNotNullParameter(requestId, "requestId");
		this.sessionToken = sessionToken;
		this.accountNumber = accountNumber;
		this.requestId = requestId;
		this.amount = amount;
	}
}

/*
 * Pairs a wallet debit info response with a reference string; the response is required to be
 * non-null, while the reference is stored unchecked.
 */
package fendevo;

import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import kotlin.jvm.internal.Intrinsics;

public final class WalletDebitResult {

  public final WalletDebitInfoResponse debitInfo;

  public final String reference;

  public WalletDebitResult(WalletDebitInfoResponse response, String reference) {
    Intrinsics.checkNotNullParameter(response, "response");

    this.debitInfo = response;
    this.reference = reference;
  }
}

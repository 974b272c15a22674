/*
 * Pairs a cards response with a card id; the response must be non-null, while the id may be null.
 */
package app.funds.withdraw;

import com.evtario.sportpesa.fundsmodule.data.models.cash_in.CreditDebitCardsResponse;

import kotlin.jvm.internal.Intrinsics;

public final class CardsResult {
   public final CreditDebitCardsResponse response;
   public final String cardId;

   public CardsResult(final CreditDebitCardsResponse cardsResponse, final String id) {
      // Throws before any field is set when the response is null.
      Intrinsics.checkNotNullParameter(cardsResponse, "response");
      this.response = cardsResponse;
      this.cardId = id;
   }
}

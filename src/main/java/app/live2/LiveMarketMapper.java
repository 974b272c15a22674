package app.live2;

import com.evtario.sportpesa.data.models.live.LiveMarket;


import java.util.function.BiFunction;
import java.util.function.Function;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a two-argument Function2 to BiFunction. A result that is not a LiveMarket fails the cast with
 * ClassCastException.
 */
public final class LiveMarketMapper implements BiFunction {
   public final Function2 function;

   public LiveMarketMapper(Function2 function) {
      this.function = function;
   }

   /**
    * Chains through the shared default in BiFunction$_CC.
    */
   public final BiFunction andThen(Function after) {
      return BiFunction.super.andThen(after);
   }

   @Override
   public final Object apply(Object first, Object second) {
      Function2 function = this.function;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (LiveMarket)function.invoke(first, second);
   }
}

package app.live2;

import com.evtario.sportpesa.data.models.live.LiveMarket;


import java.util.function.BiFunction;
import java.util.function.Function;

import tp.p_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a two-argument p_2 to BiFunction. A result that is not a LiveMarket fails the cast with
 * ClassCastException.
 */
public final class LiveMarketMapper implements BiFunction {
   public final p_2 function;

   public LiveMarketMapper(hq.p_2 function) {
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
      p_2 function = this.function;
      Intrinsics.checkNotNullParameter(function, "$tmp0");
      return (LiveMarket)function.c(first, second);
   }
}

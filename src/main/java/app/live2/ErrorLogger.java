/*
 * Error callback for RxJava subscriptions: one shared instance casts each value to Throwable and
 * prints its stack trace.
 */
package app.live2;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorLogger implements Consumer {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   @Override
   public final void accept(Object value) {
      Intrinsics.checkNotNullParameter((Throwable)value, "error");
      ((Throwable)value).printStackTrace();
   }
}

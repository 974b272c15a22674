package app.live2;

import lo.f_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * One shared instance. Errors are printed as a stack trace and go nowhere else.
 */
public final class ErrorLogger implements f_2 {
   public static final ErrorLogger INSTANCE = new ErrorLogger();

   @Override
   public final void b(Object value) {
      Intrinsics.checkNotNullParameter((Throwable)value, "error");
      ((Throwable)value).printStackTrace();
   }
}

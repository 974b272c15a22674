/*
 * RxJava Action that, when run, posts false to the loading state of the withdraw OTP view model.
 * The kind value is stored, but both branches run the same steps, so every kind has the same
 * effect.
 */
package app.funds.withdraw;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.ui.funds.withdraw.WithdrawOTPCodeViewModel;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ResetLoadingFlagRunnable implements Action {
   public final int kind;
   public final WithdrawOTPCodeViewModel viewModel;

   public ResetLoadingFlagRunnable(final WithdrawOTPCodeViewModel withdrawOtpVM, final int paramIndex) {
      this.kind = paramIndex;
      this.viewModel = withdrawOtpVM;
   }

   @Override
   public final void run() {
      switch(this.kind)
      {
      case 0: {
         final BaseViewModel model = viewModel;
         Intrinsics.checkNotNullParameter(model, "this$0");
         // postValue rather than setValue lets this run on a background scheduler thread, since
         // LiveData hands the value to observers on the main thread.
         model.loadingState.postValue(Boolean.FALSE);
         return;
      }
      default: {
         final BaseViewModel model = viewModel;
         Intrinsics.checkNotNullParameter(model, "this$0");
         model.loadingState.postValue(Boolean.FALSE);
         return;
      }
      }
   }
}

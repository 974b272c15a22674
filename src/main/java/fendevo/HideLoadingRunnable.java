/*
 * Wraps a TransferChipsViewModel as an RxJava Action whose run sets the view model's loading state
 * to false.
 */
package fendevo;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.fundsmodule.ui.casino.transfer_chips.TransferChipsViewModel;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class HideLoadingRunnable implements Action {

  /**
   * Both branches of run behave the same, so this value does not change the result.
   */
  public final int mode;

  public final TransferChipsViewModel viewModel;

  public HideLoadingRunnable(TransferChipsViewModel viewModel, int mode) {
    this.mode = mode;
    this.viewModel = viewModel;
  }

  // Every mode clears the loading state of the view model
  @Override public final void run() {
    switch (mode) {
      case 0:
        {
          BaseViewModel viewModel = this.viewModel;
          // A null view model throws here, before the loading state is touched.
          Intrinsics.checkNotNullParameter(viewModel, "this$0");
          viewModel.loadingState.setValue(Boolean.FALSE);
          return;
        }
      default:
        {
          BaseViewModel viewModel = this.viewModel;
          Intrinsics.checkNotNullParameter(viewModel, "this$0");
          viewModel.loadingState.setValue(Boolean.FALSE);
          return;
        }
    }
  }
}

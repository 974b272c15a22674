/*
 * Ends a loading indicator: as an RxJava Action, run() posts false to the view model's
 * loadingState LiveData. The mode selects a branch, but all three branches do the same thing, so
 * any mode value gives the same result. postValue hands the value to the main thread, so run() may
 * be called from whichever thread terminates the stream.
 */
package app.common.factory;

import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class ProgressHider implements Action {
	public final int mode;
	public final RegistrationIoMViewModel viewModel;

	public ProgressHider(RegistrationIoMViewModel registrationIoMViewModel, int mode) {
		this.mode = mode;
		this.viewModel = registrationIoMViewModel;
	}

	@Override
	public final void run() {
		switch (this.mode) {
			case 0: {
				BaseViewModel viewModel = this.viewModel;
				Intrinsics.checkNotNullParameter(viewModel, "this$0");
				viewModel.loadingState.postValue(Boolean.FALSE);
				return;
			}
			case 1: {
				BaseViewModel viewModel = this.viewModel;
				Intrinsics.checkNotNullParameter(viewModel, "this$0");
				viewModel.loadingState.postValue(Boolean.FALSE);
				return;
			}
			default: {
				BaseViewModel viewModel = this.viewModel;
				Intrinsics.checkNotNullParameter(viewModel, "this$0");
				viewModel.loadingState.postValue(Boolean.FALSE);
			}
		}
	}
}

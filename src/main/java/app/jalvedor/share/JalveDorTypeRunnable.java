/*
 * Rx Action that passes a JalveDorType's type value to the view model's betSpinnerHandler when it
 * runs. Every type number, including unknown ones, makes the same call; the branches differ only
 * in the label that the null check reports for the JalveDorType. The handler is read from the view
 * model when run executes, so it must be set by then or checkNotNull throws.
 */
package app.jalvedor.share;

import com.google.android.gms.internal.measurement.h4_2;
import com.evtario.sportpesa.data.models.betlip.JalveDorType;
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel;

import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;

public final class JalveDorTypeRunnable implements Action {
    public final int type;
    public final JalveDorViewModel viewModel;
    public final JalveDorType jalveDorType;

    /**
     * The view model and bet type are captured here, but the handler is looked up only later, in
     * run.
     */
    public JalveDorTypeRunnable(JalveDorViewModel jalveDorViewModel, JalveDorType jalveDorType, int i) {
        this.type = i;
        this.viewModel = jalveDorViewModel;
        this.jalveDorType = jalveDorType;
    }

    @Override
    public final void run() {
        JalveDorViewModel jalveDorViewModel = this.viewModel;
        JalveDorType jalveDorType = this.jalveDorType;
        h4_2 spinnerHandler;
        switch (this.type) {
            case 0:
                // Throws NullPointerException labelled this$0 if the Action was built with a null
                // view model.
                Intrinsics.checkNotNullParameter(jalveDorViewModel, "this$0");
                Intrinsics.checkNotNullParameter(jalveDorType, "$fPreMatchJalveDor");
                // Read at run time, so an Action created before the handler exists still works if
                // the handler is set before the Action runs.
                spinnerHandler = jalveDorViewModel.betSpinnerHandler;
                Intrinsics.checkNotNull(spinnerHandler);
                // Passes the value returned by getJalveDorType, not the JalveDorType object
                // itself.
                spinnerHandler.t(jalveDorType.getJalveDorType());
                return;
            case 1:
                Intrinsics.checkNotNullParameter(jalveDorViewModel, "this$0");
                Intrinsics.checkNotNullParameter(jalveDorType, "$fJpMatchJalveDor");
                spinnerHandler = jalveDorViewModel.betSpinnerHandler;
                Intrinsics.checkNotNull(spinnerHandler);
                spinnerHandler.t(jalveDorType.getJalveDorType());
                return;
            case 2:
                Intrinsics.checkNotNullParameter(jalveDorViewModel, "this$0");
                Intrinsics.checkNotNullParameter(jalveDorType, "$fLiveJalveDor");
                spinnerHandler = jalveDorViewModel.betSpinnerHandler;
                Intrinsics.checkNotNull(spinnerHandler);
                spinnerHandler.t(jalveDorType.getJalveDorType());
                return;
            // Types 3 and above, and negative values, come here.
            default:
                Intrinsics.checkNotNullParameter(jalveDorViewModel, "this$0");
                Intrinsics.checkNotNullParameter(jalveDorType, "$fJp2020MatchJalveDor");
                spinnerHandler = jalveDorViewModel.betSpinnerHandler;
                Intrinsics.checkNotNull(spinnerHandler);
                spinnerHandler.t(jalveDorType.getJalveDorType());
                return;
        }
    }
}

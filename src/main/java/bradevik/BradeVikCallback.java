package bradevik;

import com.evtario.sportpesa.authmodule.ui.login.LoginActivity;
import com.evtario.sportpesa.authmodule.ui.tc.BradeVikFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Results the terms dialog observes. Mode 0: the terms were accepted; the dialog closes and its
 * host hears that the step is done. Mode 1: the user declined and was logged out; the dialog closes and a login
 * screen under it takes the login as failed (its form open to another try).
 */
public final class BradeVikCallback implements Function1<Object, Unit> {
    public final BradeVikFragment fragment;
    public final int mode;

    public BradeVikCallback(BradeVikFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Object value) {
        if (mode == 1 && fragment.getActivity() instanceof LoginActivity) {
            ((LoginActivity) fragment.getActivity()).viewModel.validationFailed.setValue(true);
        }
        if (fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
        if (mode == 0 && fragment.callback != null) {
            fragment.callback.onDone();
        }
        return Unit.INSTANCE;
    }
}

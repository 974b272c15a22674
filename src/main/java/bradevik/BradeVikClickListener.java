package bradevik;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.tc.BradeVikFragment;
import com.evtario.sportpesa.authmodule.ui.tc.BradeVikViewModel;

/**
 * The terms dialog's buttons. Mode 0 (OK) accepts the terms version and privacy version the dialog
 * was opened with; mode 1 (cancel) declines, which logs the user out.
 */
public final class BradeVikClickListener implements View.OnClickListener {
    public final BradeVikFragment fragment;
    public final int mode;

    public BradeVikClickListener(BradeVikFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        BradeVikViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            return;
        }
        if (mode == 0) {
            viewModel.acceptTerms(fragment.tcUrl, fragment.ppUrl);
        } else {
            viewModel.loadTerms();
        }
    }
}

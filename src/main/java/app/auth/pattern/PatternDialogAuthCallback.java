/*
 * Forwards a finished pattern from a PatternLockView to the dialog's view model as a string. The
 * start, progress and cleared events are ignored.
 */
package app.auth.pattern;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.andrognito.patternlockview.utils.PatternLockUtils;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternViewModel;

import java.util.List;

public final class PatternDialogAuthCallback implements PatternLockViewListener {
    public final PatternDialogFragment fragment;

    public PatternDialogAuthCallback(PatternDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onStarted() {
    }

    @Override
    public void onProgress(List<PatternLockView.Dot> progressPattern) {
    }

    /** A finished pattern is checked (or stored, when one is being set) by the dialog's view model. */
    @Override
    public void onComplete(List<PatternLockView.Dot> pattern) {
        // The view model is read from the fragment on each completion. If it is null at that
        // moment, the pattern is dropped without error.
        PatternViewModel viewModel = fragment.viewModel;
        if (viewModel != null) {
            viewModel.verifyPattern(PatternLockUtils.patternToString(null, pattern));
        }
    }

    @Override
    public void onCleared() {
    }
}

package bradevik;

import com.evtario.sportpesa.authmodule.ui.tc.BradeVikViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Result of the terms dialog's requests. Mode 0 is the acceptance of new terms: stored as accepted, the returned
 * login data goes to termsLiveData, which closes the dialog and lets the login continue. Mode 1 is the
 * logout of a user who declined: the stored session is cleared and the answer goes to privacyLiveData, which closes
 * the dialog.
 * Errors go through the view model's common error handling.
 */
public final class TCLoginSubscriber extends DisposableObserver<Object> {
    public final BradeVikViewModel viewModel;
    public final int mode;

    public TCLoginSubscriber(BradeVikViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public void onNext(Object response) {
        if (mode == 0) {
            ((app.preferences.SessionPreferences) viewModel.userPrefs).setTermsAccepted(true);
            viewModel.termsLiveData.setValue(response);
        } else {
            viewModel.userPrefs.logout(false);
            viewModel.privacyLiveData.setValue(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        viewModel.handleError(e);
    }

    @Override
    public void onComplete() {
    }
}

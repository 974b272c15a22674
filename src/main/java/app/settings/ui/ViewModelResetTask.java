/*
 * An RxJava Action that ends a loading indicator: run posts FALSE to the SettingsViewModel's
 * loadingState whatever the type. postValue lets it run on any thread; observers get the value
 * later on the main thread, and quick successive posts may collapse into the last one.
 */
package app.settings.ui;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsViewModel;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;

public final class ViewModelResetTask implements io.reactivex.rxjava3.functions.Action {
    public final int type;
    public final SettingsViewModel viewModel;

    public ViewModelResetTask(SettingsViewModel settingsViewModel, int type) {
        this.type = type;
        this.viewModel = settingsViewModel;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                BaseViewModel baseViewModel = this.viewModel;
                baseViewModel.loadingState.postValue(Boolean.FALSE);
                break;
            default:
                BaseViewModel otherViewModel = this.viewModel;
                otherViewModel.loadingState.postValue(Boolean.FALSE);
                break;
        }
    }
}

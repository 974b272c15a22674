/*
 * An RxJava Action that tells the favorites settings view model that progress has ended by calling
 * postProgress(false, …). The flags are chosen by type as in the consumer: type 1 gives false and
 * false, and any other type gives false and true.
 */
package app.favorites2;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsViewModel;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshFavoritesRunnable implements Action {
    public final FavoritesSettingsViewModel viewModel;
    public final int type;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;

    public RefreshFavoritesRunnable(FavoritesSettingsViewModel favoritesSettingsViewModel, int i) {
        this.type = i;

        this.viewModel = favoritesSettingsViewModel;
        // primaryFlag is false for every type.
        this.primaryFlag = false;
        // Only type 1 clears secondaryFlag; 0 and every other value set it.
        switch (i) {
            case 1:
                this.secondaryFlag = false;
                return;
            default:
                this.secondaryFlag = true;
                return;
        }
    }

    @Override
    public final void run() {
        // Both branches make the same call, so behaviour differs only through the flags fixed at
        // construction.
        switch (this.type) {
            case 0:
                BaseViewModel baseViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.postProgress(false, this.primaryFlag, this.secondaryFlag);
                return;
            default:
                BaseViewModel baseViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(baseViewModel2, "this$0");
                baseViewModel2.postProgress(false, this.primaryFlag, this.secondaryFlag);
                return;
        }
    }
}

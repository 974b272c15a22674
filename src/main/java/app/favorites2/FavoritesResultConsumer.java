/*
 * An RxJava Consumer that receives a Disposable and tells the favorites settings view model that
 * progress has started. It calls postProgress(true, …). The constructor's type argument fixes the
 * flags passed along: type 1 gives both flags false, and any other type sets secondaryFlag to
 * true.
 */
package app.favorites2;

import com.evtario.sportpesa.ui.favorites.favorites_settings.FavoritesSettingsViewModel;

import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.jvm.internal.Intrinsics;

public final class FavoritesResultConsumer implements Consumer {
    public final FavoritesSettingsViewModel viewModel;
    /**
     * False for every type the constructor accepts.
     */
    public final boolean primaryFlag;
    /**
     * True for every type except 1.
     */
    public final boolean secondaryFlag;
    public final int type;

    public FavoritesResultConsumer(FavoritesSettingsViewModel favoritesSettingsViewModel, int i) {
        this.type = i;

        switch (i) {
            case 1:
                this.viewModel = favoritesSettingsViewModel;
                this.primaryFlag = false;
                this.secondaryFlag = false;
                return;
            default:
                this.viewModel = favoritesSettingsViewModel;
                this.primaryFlag = false;
                this.secondaryFlag = true;
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Both branches run the same steps; type only changes the flags set in the constructor.
        switch (this.type) {
            case 0:
                // The cast throws ClassCastException if the emitted value is not a Disposable, and
                // the check that follows rejects null.
                Disposable disposable = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable, "it");
                this.viewModel.postProgress(true, this.primaryFlag, this.secondaryFlag);
                return;
            default:
                Disposable disposable2 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(disposable2, "it");
                this.viewModel.postProgress(true, this.primaryFlag, this.secondaryFlag);
                return;
        }
    }
}

/*
 * Connects a GarroBexViewModel to RxJava steps. apply turns a games response into an Observable of
 * GarroBexResultResponse, so it fits a flatMap-style step. With a session token, it fetches the
 * bets placed on that game for the stored user, subscribing on the io scheduler and delivering
 * through RxHelper.observeOnMainThread; without a token, it emits a single empty result. run
 * clears loading flags on the view model: all of them for variant 0, and only loadingState for any
 * other variant. Both methods read the view model's sessionRepository, api and loading fields
 * directly.
 */
package app.garrobex;

import app.data.preferences.AppPreferences;
import app.preferences.SessionPreferences;
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexGamesResponse;
import com.evtario.sportpesa.data.models.goal_rush.GarroBexResultResponse;
import com.evtario.sportpesa.ui.home.goal_rush.GarroBexViewModel;
import garrobex.GarroBexRepository;
import rx.RxHelper;

public final class GarroBexLoadTask implements io.reactivex.rxjava3.functions.Action, io.reactivex.rxjava3.functions.Function {
    // Selects which action run() performs
    public final int variant;
    public final GarroBexViewModel viewModel;

    public GarroBexLoadTask(GarroBexViewModel garroBexViewModel, int variant) {
        this.variant = variant;
        this.viewModel = garroBexViewModel;
    }

    @Override
    public Object apply(Object obj) {
        GarroBexGamesResponse garroBexGamesResponse = (GarroBexGamesResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNull(garroBexGamesResponse);
        // getId returns a boxed Long that goes to the request unchanged, so a null id is passed on
        // as is.
        Long id = garroBexGamesResponse.getId();
        // sessionRepository is declared as AppPreferences but is used as SessionPreferences, so
        // any other implementation makes this cast throw ClassCastException.
        AppPreferences appPreferences = this.viewModel.sessionRepository;
        kotlin.jvm.internal.Intrinsics.checkNotNull(appPreferences);
        // Without a token the request is skipped, but a single empty GarroBexResultResponse is
        // still emitted so the chain downstream always gets one value.
        if (((SessionPreferences) appPreferences).hasToken()) {
            GarroBexRepository garroBexRepository = this.viewModel.api;
            kotlin.jvm.internal.Intrinsics.checkNotNull(garroBexRepository);
            AppPreferences appPreferences2 = this.viewModel.sessionRepository;
            kotlin.jvm.internal.Intrinsics.checkNotNull(appPreferences2);
            // The same username is passed as both the first and the third argument of
            // getBetPlacedFromGameID.
            String username = ((SessionPreferences) appPreferences2).getUsername();
            AppPreferences appPreferences3 = this.viewModel.sessionRepository;
            kotlin.jvm.internal.Intrinsics.checkNotNull(appPreferences3);
            SessionPreferences sessionPreferences = (SessionPreferences) appPreferences3;
            // The token is read straight from the prefs key "token", with an empty-string default.
            // The request is subscribed on the io scheduler, so the network call leaves the
            // calling thread.
            io.reactivex.rxjava3.core.Observable b = RxHelper.observeOnMainThread(garroBexRepository.api.getBetPlacedFromGameID(username, sessionPreferences.prefs.getString("token", ""), username, id).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()), "api.getBetPlacedFromGame…dSchedulers.mainThread())");
            return b;
        }
        io.reactivex.rxjava3.core.Observable b2 = io.reactivex.rxjava3.core.Observable.just(new GarroBexResultResponse());
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(b2, "just(GarroBexResultResponse())");
        return b2;
    }

    @Override
    public void run() {
        switch (variant) {
            case 0: {
                GarroBexViewModel garroBexViewModel = this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(garroBexViewModel, "this$0");
                // loadingState is both posted and set to false below. The set applies at once, and
                // the posted false arrives later with the same value, so the end state is false
                // either way.
                garroBexViewModel.isLastPage = false;
                garroBexViewModel.loadingState.postValue(Boolean.FALSE);
                garroBexViewModel.loadingOverlay.setValue(Boolean.FALSE);
                garroBexViewModel.loadingSecondary.setValue(Boolean.FALSE);
                garroBexViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            }
            default: {
                // Any variant other than 0 uses only the BaseViewModel view, so only loadingState
                // changes and isLastPage keeps its value.
                BaseViewModel baseViewModel = this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseViewModel, "this$0");
                baseViewModel.loadingState.setValue(Boolean.FALSE);
                return;
            }
        }
    }
}

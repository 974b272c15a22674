/*
 * Receives the results of the home screen's loading streams and writes them into the HomeViewModel
 * and its settings store; the int given at construction decides what onNext expects. Type 0 takes
 * a Pair whose first element is the sport list and whose second is the market list. Type 1 takes
 * the user's selected markets and then asks the view model to load its navigation tree. Any other
 * type takes the default markets. Every type hands errors to the view model's handleError.
 */
package app.home;

import app.common.format.Decimals;
import app.data.preferences.AppPreferences;
import app.preferences.SessionPreferences;
import session.SessionManager;
import theme.ThemeUtils;
import collections.ListUtils;

import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.ui.home.HomeViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class HomeDataSubscriber extends DisposableObserver {
    public final int type;
    public final HomeViewModel viewModel;

    public HomeDataSubscriber(HomeViewModel homeViewModel, int type) {
        this.type = type;
        this.viewModel = homeViewModel;
    }

    private final void onPairComplete() {}

    private final void onMarketsComplete() {}

    private final void onDefaultMarketsComplete() {}

    @Override
    public final void onComplete() {
        int type = this.type;
    }

    @Override
    public final void onError(final Throwable e) {
        // All three branches do the same thing; the switch only mirrors the one in onNext.
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(e, "e");
                this.viewModel.handleError(e);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(e, "e");
                this.viewModel.handleError(e);
                return;
            default:
                Intrinsics.checkNotNullParameter(e, "e");
                this.viewModel.handleError(e);
                return;
        }
    }

    @Override
    public final void onNext(Object o0) {
        switch (this.type) {
            case 0: {
                Pair pair = (Pair) o0;
                Intrinsics.checkNotNullParameter(pair, "p");
                // A null second element skips the market update, but the sport list in the first
                // element is still handled below.
                if (pair.getSecond() != null) {
                    SessionManager sessionManager = ThemeUtils.getSessionManager();
                    Intrinsics.checkNotNull(sessionManager);
                    // Logged-in users get the markets stored as customSports and written as JSON
                    // under "av_mrk"; guests get them as navigationSports through
                    // setAvailableMarketsModels.
                    if (sessionManager.loggedIn) {
                        HomeViewModel viewModel = this.viewModel;
                        viewModel.customSports = (List) pair.getSecond();
                        SessionPreferences sessionPreferences = viewModel.settingsStore;
                        Intrinsics.checkNotNull(sessionPreferences);
                        List customSports = this.viewModel.customSports;
                        // The edit runs while holding the SharedPreferences object's monitor, so
                        // it cannot interleave with other code that synchronizes on that object.
                        synchronized (sessionPreferences.sharedPreferences) {
                            // apply() updates the in-memory preferences at once and writes to disk
                            // in the background.
                            sessionPreferences.sharedPreferences.edit().putString("av_mrk", sessionPreferences.gson.toJson(customSports)).apply();
                        }
                    } else {
                        HomeViewModel viewModel = this.viewModel;
                        viewModel.navigationSports = (List) pair.getSecond();
                        AppPreferences settingsStore = viewModel.settingsStore;
                        Intrinsics.checkNotNull(settingsStore);
                        settingsStore.setAvailableMarketsModels(this.viewModel.navigationSports);
                    }
                }
                Object first = pair.getFirst();
                // A null or empty sport list leaves the stored list and the navigation LiveData
                // untouched, which also keeps the get(0) below from running on an empty list.
                if (first != null && !((Collection) first).isEmpty()) {
                    AppPreferences settingsStore = this.viewModel.settingsStore;
                    Intrinsics.checkNotNull(settingsStore);
                    settingsStore.setSportList((List) pair.getFirst());
                    // Every flag is cleared before the first is set, so the first sport ends up
                    // the only one marked; e.g. for [football, tennis] with tennis selected
                    // before, only football is selected after.
                    for (Sport sport : (List<Sport>) pair.getFirst()) {
                        sport.setSelected(false);
                    }
                    ((Sport) ((List) pair.getFirst()).get(0)).setSelected(true);
                    // postValue lets this run on a background thread, with LiveData delivering the
                    // list on the main thread.
                    this.viewModel.navigationLiveData.postValue(pair.getFirst());
                }
                return;
            }
            case 1: {
                List it = (List) o0;
                Intrinsics.checkNotNullParameter(it, "markets");
                HomeViewModel viewModel = this.viewModel;
                viewModel.selectedMarkets = it;
                AppPreferences settingsStore = viewModel.settingsStore;
                Intrinsics.checkNotNull(settingsStore);
                settingsStore.setSelectedMarkets(viewModel.selectedMarkets);
                // Called only after the new selection is both on the view model and in the
                // settings store.
                viewModel.loadNavigationTree();
                return;
            }
            default: {
                List it = (List) o0;
                Intrinsics.checkNotNullParameter(it, "markets");
                BigDecimal defaultValue = Decimals.DEFAULT_VALUE;
                // Only a list that ListUtils.isNotEmpty accepts replaces the navigation sports and
                // the saved default markets; otherwise the earlier values stay.
                if (ListUtils.isNotEmpty(it)) {
                    this.viewModel.navigationSports = it;
                    // kept for the screens that read the default markets from the preferences ("def_mrk")
                    this.viewModel.settingsStore.setDefaultMarkets(it);
                }
                return;
            }
        }
    }
}

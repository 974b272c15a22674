/*
 * Observer for the more-markets view model's streams; the int given at construction says what
 * onNext receives. Type 0 takes the user's favorites, stores them on the view model and as team
 * ids in the configuration store, then publishes them on boostedState. Type 1 takes a list, clears
 * dataFetched and publishes the list on cydaLioState. Any other type takes a BasicResponse and
 * reloads the favorites. Errors of every type go to handleError.
 */
package app.markets.more;

import app.data.preferences.AppPreferences;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class MoreMarketsSubscriber extends DisposableObserver {
    public final int type;
    public final MoreMarketsViewModel viewModel;

    public MoreMarketsSubscriber(MoreMarketsViewModel moreMarketsViewModel, int type) {
        this.type = type;
        this.viewModel = moreMarketsViewModel;
    }

    private final void onFavoritesComplete() {}

    private final void onCydaLioComplete() {}

    private final void onResponseComplete() {}

    @Override
    public final void onComplete() {
        int type = this.type;
    }

    @Override
    public final void onError(Throwable e) {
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
    public final void onNext(Object o) {
        switch (this.type) {
            case 0: {
                List list = (List) o;
                Intrinsics.checkNotNullParameter(list, "list");
                MoreMarketsViewModel moreMarketsViewModel = this.viewModel;
                moreMarketsViewModel.favorites = list;
                // Only team ids are saved, one per favorite in list order, e.g. favorites for
                // teams 12 and 40 store [12, 40]; duplicates are kept.
                ArrayList teamIds = new ArrayList<>();
                for (Favorite favorite : (List<Favorite>) list) {
                    teamIds.add(Long.valueOf(favorite.getTeamId()));
                }
                AppPreferences configManager = moreMarketsViewModel.configManager;
                Intrinsics.checkNotNull(configManager);
                configManager.setFavorites(teamIds);
                // setValue rather than postValue, so this branch must run on the main thread, as
                // LiveData's setValue requires.
                moreMarketsViewModel.boostedState.setValue(list);
                return;
            }
            case 1: {
                List list = (List) o;
                Intrinsics.checkNotNullParameter(list, "list");
                MoreMarketsViewModel moreMarketsViewModel = this.viewModel;
                // dataFetched is cleared before the list is published, so observers of
                // cydaLioState already see the flag as false.
                moreMarketsViewModel.dataFetched.setValue(Boolean.FALSE);
                moreMarketsViewModel.cydaLioState.setValue(list);
                return;
            }
            default:
                Intrinsics.checkNotNullParameter((BasicResponse) o, "response");
                // The response is only null-checked; any non-error response leads to a new
                // favorites fetch.
                MoreMarketsViewModel.getFavorites(this.viewModel);
                return;
        }
    }
}

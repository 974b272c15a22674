/*
 * An RxJava observer whose mode picks what an emission means. In mode 0 it receives the list of
 * sports, marks which one is selected from the view model's sportId, and publishes the list to
 * eventFlow. In any other mode it ignores the item, renews the event market subscriptions and
 * rebuilds the event list. Errors in both modes go to handleError.
 */
package app.live;

import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.ui.live.LiveViewModel;

import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.List;

public final class LiveSportsObserver extends DisposableObserver<Object> {
    public final int mode;
    public final LiveViewModel viewModel;

    public LiveSportsObserver(LiveViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object t) {
        LiveViewModel viewModel = this.viewModel;
        switch (this.mode) {
            case 0:
                List list = (List) t;
                if (!list.isEmpty()) {
                    long sportId = viewModel.sportId;
                    // A sportId of -1 or 1 selects the first sport. Otherwise only the sport with
                    // a matching id is selected: for sportId 5 and ids 1, 5, 7, only 5 is
                    // selected, and if none match, none is.
                    if (sportId == -1 || sportId == 1) {
                        for (Sport sport : (List<Sport>) list) {
                            sport.setSelected(false);
                        }
                        ((Sport) list.get(0)).setSelected(true);
                    } else {
                        for (Sport sport : (List<Sport>) list) {
                            sport.setSelected(sport.getId() == viewModel.sportId);
                        }
                    }
                }
                // Published even when the list is empty, in which case no selection is made.
                viewModel.eventFlow.setValue(list);
                break;
            default:
                // Unsubscribing first keeps the previous market subscriptions from staying active
                // alongside the new ones.
                viewModel.unsubscribeEventMarkets();
                viewModel.subscribeEventMarkets();
                viewModel.rebuildEventList();
                break;
        }
    }

    @Override
    public void onError(Throwable e) {
        BaseViewModel viewModel = this.viewModel;
        int mode = this.mode;
        switch (mode) {
            case 0:
                viewModel.handleError(e);
                break;
            default:
                viewModel.handleError(e);
                break;
        }
    }

    @Override
    public void onComplete() {
    }
}

/*
 * An RxJava observer that handles one load of live events for a LiveViewModel. It passes the
 * emitted list to LiveViewModel.attachMarkets along with the model's events. It then reorders
 * events for the multiple layout and trims a full page on refresh. It reports the status change
 * for the event given at construction and subscribes the socket to that event's channels. Every
 * step reads or writes fields of the shared view model. Errors go to the view model's handleError,
 * and completion is ignored.
 */
package app.live;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.ui.live.LiveViewModel;

import rx.RxHelper;
import io.reactivex.rxjava3.observers.DisposableObserver;
import collections.ListUtils;

import java.util.List;

public final class LiveEventsObserver extends DisposableObserver {
    public final String sportKey;
    public final LiveEvent event;
    public final LiveViewModel viewModel;
    public final boolean isRefresh;
    /**
     * Index used for the refresh trim and passed to onEventStatusChanged; -1 turns the trim off.
     */
    public final int position;

    public LiveEventsObserver(LiveViewModel viewModel, boolean isRefresh, int position, String sportKey, LiveEvent event) {
        this.viewModel = viewModel;
        this.isRefresh = isRefresh;
        this.position = position;
        this.sportKey = sportKey;
        this.event = event;
    }

    @Override
    public void onNext(Object t) {
        // Raw cast of the emitted item; an item that is not a List throws ClassCastException here.
        List<LiveEvent> list = (List) t;

        // attach event markets
        LiveViewModel viewModel = this.viewModel;
        LiveViewModel.attachMarkets(viewModel,
                list, viewModel.events);

        // reorder the events when the multiple layout is selected
        if (viewModel.configManager.isMultipleLayoutSelected()) {
            // Runs after attachMarkets, so the order is assigned over the events list as it stands
            // once markets are attached.
            LiveMarketUtils.assignMultiMarketOrder(viewModel.events);
        }

        // drop the last event of a full page on refresh
        if (isRefresh && position != -1
                && viewModel.events.size() >= 20) {
            List<LiveEvent> events = (List) viewModel.events;
            // Removes a single element per call when the list holds 20 or more: 20 events become
            // 19, 25 become 24, and 19 are left as they are.
            int lastIndex = events.size() - 1;
            events.remove(lastIndex);
        }

        // notify the event status change
        viewModel.onEventStatusChanged(sportKey, position, event);

        // subscribe to incoming markets
        if (viewModel.socket != null) {
            // Uses the event supplied to the constructor, not any element of the emitted list.
            LiveEvent liveEvent = event;

            // ignore separator container
            boolean valid = !liveEvent.isSeparatorItem() &&
                    !liveEvent.isUpcomingSeparator();

            if (valid) {
                if (ListUtils.isNotEmpty(liveEvent.getMarkets())) {

                    // Prepare subscriptions
                    for (LiveMarket market : event.getMarkets()) {
                        // Only markets whose type equals the selected market's id get a buffered
                        // subscription; with no selected market, none do.
                        if (viewModel.selectedMarket != null &&
                                java.util.Objects.equals(viewModel.selectedMarket.getId(), market.getType())) {

                            // The suffix is built by RxHelper.concat from a dash and the special
                            // value formatted with LiveViewModel.decimalFormat, and is appended
                            // after the market type in the channel name.
                            String specialValue = RxHelper.concat(
                                    "-", LiveViewModel.decimalFormat
                                            .format(market.getSpecialValueAsDouble()));

                            viewModel.socket.emit("subscribe", "buffered-event-"
                                    + liveEvent.getId() + "-"
                                    + market.getType()
                                    + specialValue);
                        }
                    }
                }
            }

            // Sent whenever a socket exists, even for separator items or events without markets,
            // unlike the buffered subscriptions above.
            viewModel.socket.emit("subscribe", "event_status-" + liveEvent.getId());
        }

        // subscribe markets
        viewModel.subscribeEventMarkets();
    }

    @Override
    public void onError(Throwable e) {
        viewModel.handleError(e);
    }

    /**
     * Completion needs no handling; all work happens per emitted item.
     */
    @Override
    public void onComplete() {
    }
}

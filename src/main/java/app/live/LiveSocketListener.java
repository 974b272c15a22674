/*
 * Handles socket.io callbacks for the live screen, and the integer type chooses which of four
 * handlers runs on each call. Type 0 parses a market update from JSON and merges it into the
 * market list of each matching event held by the LiveViewModel. Type 1 parses an event update and
 * changes that event's state, status, pause flag and list position. Type 2 subscribes to feeds on
 * connect, and any other type clears the connected flag. Every handler works on shared state of
 * the view model, such as events, pendingEvents, socketConnected and nextNotStartedIndex, and
 * passes follow-up work back to its methods.
 */
package app.live;

import com.evtario.sportpesa.data.models.live.EventUpdateResponse;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Competition;
import com.evtario.sportpesa.ui.live.LiveViewModel;

import app.common.format.Decimals;
import com.google.gson.Gson;
import app.util.StringUtils;

import io.socket.emitter.Emitter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LiveSocketListener implements Emitter.Listener {
    /**
     * Selects the handler: 0 for a market update, 1 for an event update, 2 for connect, and any
     * other value for disconnect.
     */
    public final int type;
    /**
     * The view model whose event list and flags every handler reads and changes.
     */
    public final LiveViewModel viewModel;

    public LiveSocketListener(LiveViewModel viewModel, int i) {
        this.type = i;
        this.viewModel = viewModel;
    }

    @Override
    public final void call(Object[] args) {
        Long l = null;
        int i = 0;
        LiveViewModel liveViewModel = this.viewModel;
        switch (this.type) {
            case 0:
                DecimalFormat decimalFormat2 = LiveViewModel.decimalFormat;
                Intrinsics.checkNotNullParameter(liveViewModel, "this$0");
                // A callback with no payload is ignored; only args[0] is parsed.
                if (args == null || args.length == 0) {
                    return;
                }
                // The Gson parser is kept in the view model field analyticsTracker. Here a null
                // parser throws, while the event-update handler simply returns.
                Gson jsonParser2 = liveViewModel.analyticsTracker;
                Intrinsics.checkNotNull(jsonParser2);
                LiveMarket response = jsonParser2.fromJson(args[0].toString(), LiveMarket.class);
                // The payload's type and handicap become the market id and special value, so it
                // can be compared with stored markets on those fields.
                response.setId(response.getType());
                response.setSpecialValue(response.getHandicap());
                CopyOnWriteArrayList<LiveEvent> mEvents = liveViewModel.events;
                // With no event list loaded, the update is dropped.
                if (mEvents == null) {
                    return;
                }
                int eventIndex = 0;
                // Every event whose id equals the update's eventId is processed, not just the
                // first. eventIndex holds that event's slot for the refresh step at the end of the
                // loop body.
                for (Object item : mEvents) {
                    int nextEventIndex = eventIndex + 1;
                    // Guards against the running index wrapping past Integer.MAX_VALUE into
                    // negatives.
                    if (eventIndex < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    LiveEvent event = (LiveEvent) item;
                    if (Intrinsics.areEqual(response.getEventId(), event.getId())) {
                        ArrayList<LiveMarket> markets = event.getMarkets();
                        // The labeled block lets the pending-events cap skip the append while
                        // still reaching the refresh step after it.
                        updateMarkets:
                        if (markets != null) {
                            BigDecimal defaultDecimal = Decimals.DEFAULT;
                            // position stays -1 unless a stored market has the same type/id,
                            // sequence and handicap/special value.
                            int position = -1;
                            if (StringUtils.isNotEmpty(markets)) {
                                Iterator<LiveMarket> marketIterator = markets.iterator();
                                int i2 = 0;
                                while (true) {
                                    if (marketIterator.hasNext()) {
                                        Object next = marketIterator.next();
                                        int i3 = i2 + 1;
                                        if (i2 < 0) {
                                            CollectionsKt.throwIndexOverflow();
                                        }
                                        LiveMarket candidate = (LiveMarket) next;
                                        if (Intrinsics.areEqual(response.getType(), candidate.getId()) && Intrinsics.areEqual(response.getSequence(), candidate.getSequence()) && Intrinsics.areEqual(response.getHandicap(), candidate.getSpecialValue())) {
                                            position = i2;
                                            break;
                                        }
                                        i2 = i3;
                                    } else {
                                        break;
                                    }
                                }
                            }
                            // Three outcomes follow. An empty list takes the update as its first
                            // market. A matched market is replaced by the update. An unmatched
                            // update for a non-empty list goes through the pendingEvents check
                            // before it can be appended.
                            if (position == -1 && markets.isEmpty()) {
                                markets.add(response);
                            } else if (position != -1) {
                                Object obj = markets.get(position);
                                Intrinsics.checkNotNullExpressionValue(obj, "markets[position]");
                                LiveMarket storeMarket = (LiveMarket) obj;
                                // The update replaces the stored market whole, so it first takes
                                // over the stored template and multi-market order.
                                response.setTemplate(storeMarket.getTemplate());
                                response.setMultiMarketOrder(storeMarket.getMultiMarketOrder());
                                CopyOnWriteArrayList<LiveSelection> selections = storeMarket.getSelections();
                                Intrinsics.checkNotNull(selections);
                                // For each stored selection, the first incoming selection with the
                                // same id whose status is not Suspended (ignoring case) gets the
                                // stored current odds as its previous odds. A suspended match
                                // stops the search, so that selection keeps the prevOdds from the
                                // payload. A null selection list on either market throws.
                                for (LiveSelection liveSelection : selections) {
                                    CopyOnWriteArrayList<LiveSelection> selections2 = response.getSelections();
                                    Intrinsics.checkNotNull(selections2);
                                    Iterator selectionIterator = selections2.iterator();
                                    while (true) {
                                        if (!selectionIterator.hasNext()) {
                                            break;
                                        }
                                        Object next2 = selectionIterator.next();
                                        LiveSelection mLiveSelection = (LiveSelection) next2;
                                        Intrinsics.checkNotNull(mLiveSelection);
                                        Long selectionId = mLiveSelection.getId();
                                        Intrinsics.checkNotNull(liveSelection);
                                        if (Intrinsics.areEqual(selectionId, liveSelection.getId()) && !StringsKt.equals(mLiveSelection.getStatus(), "Suspended", true)) {
                                            mLiveSelection.setPrevOdds(liveSelection.getCurrOdds());
                                            break;
                                        }
                                    }
                                }
                                if (markets.size() > position) {
                                    Object obj2 = markets.get(position);
                                    Intrinsics.checkNotNullExpressionValue(obj2, "markets[position]");
                                    LiveMarket store = (LiveMarket) obj2;
                                    response.setName(store.getName());
                                    CopyOnWriteArrayList<LiveSelection> selections3 = response.getSelections();
                                    Intrinsics.checkNotNull(selections3);
                                    // Each incoming selection takes its name from stored
                                    // selections with the same id. Every match overwrites the
                                    // name, so with duplicate ids the last stored one wins.
                                    for (LiveSelection selection : selections3) {
                                        CopyOnWriteArrayList<LiveSelection> selections4 = store.getSelections();
                                        Intrinsics.checkNotNull(selections4);
                                        Iterator storeSelections = selections4.iterator();
                                        while (true) {
                                            if (!storeSelections.hasNext()) {
                                                break;
                                            }
                                            LiveSelection selection4 = (LiveSelection) storeSelections.next();
                                            Long id = selection4 == null ? null : selection4.getId();
                                            Long selectionId = selection == null ? null : selection.getId();
                                            if (Intrinsics.areEqual(id, selectionId) && selection != null) {
                                                selection.setName(selection4 == null ? null : selection4.getName());
                                            }
                                        }
                                    }
                                    // The update takes the stored market's slot, keeping the
                                    // market order.
                                    markets.set(position, response);
                                }
                            } else {
                                BigDecimal defaultDecimal2 = Decimals.DEFAULT;
                                // The update is appended only while pendingEvents is non-empty and
                                // the update's status is not closed (ignoring case). If the last
                                // pending item compares less than or equal to the update and the
                                // list already holds 20 or more items, the append is skipped. For
                                // example, with 20 pending and the last one not greater, nothing
                                // is added; with 5 pending, the closed check decides.
                                if (StringUtils.isNotEmpty(liveViewModel.pendingEvents)) {
                                    List list = liveViewModel.pendingEvents;
                                    Intrinsics.checkNotNull(list);
                                    List list2 = liveViewModel.pendingEvents;
                                    Intrinsics.checkNotNull(list2);
                                    if (((LiveMarket) list.get(list2.size() - 1)).compareTo(response) <= 0) {
                                        List list3 = liveViewModel.pendingEvents;
                                        Intrinsics.checkNotNull(list3);
                                        if (list3.size() >= 20) {
                                            // Jumps past the append to the refresh step, so the
                                            // event is still refreshed.
                                            break updateMarkets;
                                        }
                                    }
                                    if (!StringsKt.equals(response.getStatus(), "closed", true)) {
                                        markets.add(response);
                                    }
                                }
                            }
                        }
                        BigDecimal defaultDecimal3 = Decimals.DEFAULT;
                        // The refresh runs whether or not a market was added. An event still
                        // without markets posts false to dataFetched instead of rebuilding the
                        // list.
                        if (StringUtils.isNotEmpty(event.getMarkets()) && StringUtils.isNotEmpty(mEvents) && eventIndex < mEvents.size()) {
                            // Re-setting the same element marks the event as changed before the list is rebuilt.
                            mEvents.set(eventIndex, mEvents.get(eventIndex));
                            liveViewModel.rebuildEventList();
                        } else {
                            liveViewModel.dataFetched.postValue(Boolean.FALSE);
                        }
                    }
                    eventIndex = nextEventIndex;
                }
                return;
            case 1:
                DecimalFormat decimalFormat3 = LiveViewModel.decimalFormat;
                Intrinsics.checkNotNullParameter(liveViewModel, "this$0");
                // As with market updates, an empty callback is ignored.
                if (args == null || args.length == 0) {
                    return;
                }
                Gson jsonParser3 = liveViewModel.analyticsTracker;
                EventUpdateResponse eventUpdate = null;
                // With no parser, or a null parse result, the update is dropped.
                if (jsonParser3 != null) {
                    eventUpdate = jsonParser3.fromJson(args[0].toString(), EventUpdateResponse.class);
                }
                if (eventUpdate == null) {
                    return;
                }
                // Updates for a sport other than the view model's current sportId are ignored.
                if (eventUpdate.getSportId() != liveViewModel.sportId) {
                    return;
                }
                Long id2 = eventUpdate.getId();
                Intrinsics.checkNotNull(id2);
                // A null event id throws above. Otherwise the event is found with indexOfEvent,
                // and -1 or a missing event list ends the handler below.
                int position2 = liveViewModel.indexOfEvent(id2);
                String newStatus = eventUpdate.getStatus();
                CopyOnWriteArrayList<LiveEvent> mEvents2 = liveViewModel.events;
                if (mEvents2 == null || position2 == -1) {
                    return;
                }
                // The old status is read before setStatus overwrites it, because the branch below
                // depends on the transition from old to new.
                String oldStatus = mEvents2.get(position2).getStatus();
                Object secondObj = mEvents2.get(position2);
                Intrinsics.checkNotNullExpressionValue(secondObj, "mEvents[position]");
                LiveEvent event2 = (LiveEvent) secondObj;
                event2.setState(eventUpdate.getState());
                String newStatus2 = eventUpdate.getStatus();
                // An update without a status throws here, after the state has already been copied
                // onto the event.
                Intrinsics.checkNotNull(newStatus2);
                event2.setStatus(newStatus2);
                // On NotStarted to Started, the event is removed and then inserted at slot
                // nextNotStartedIndex - 1, shifting whatever is there down; for example, 3 goes
                // in at slot 2. The list keeps its length, and markets load with the event's old
                // position.
                if (StringsKt.equals(oldStatus, "NotStarted", true) && StringsKt.equals(newStatus, "Started", true)) {
                    mEvents2.remove(event2);
                    int pos = liveViewModel.nextNotStartedIndex - 1;
                    // If pos falls outside 0..size, for example nextNotStartedIndex of 0 giving
                    // -1, the removed event is not inserted again.
                    if (pos >= 0 && pos <= mEvents2.size()) {
                        mEvents2.add(pos, event2);
                    }
                    Intrinsics.checkNotNull(newStatus);
                    liveViewModel.loadEventMarkets(newStatus, position2, event2, true);
                } else if (Intrinsics.areEqual(eventUpdate.getPaused(), event2.isPaused())) {
                    Competition tournament = event2.getTournament();
                    if (tournament != null) {
                        l = tournament.getId();
                    }
                    // An event with no tournament, or a tournament without an id, throws here.
                    Intrinsics.checkNotNull(l);
                    long competitionId = l.longValue();
                    int size = mEvents2.size();
                    int index2 = position2;
                    // Scans from slot 0 for the first separator item whose dividerCompId equals
                    // the competition id. If none is found, index2 falls back to position2, so the
                    // status is written onto the event's own row.
                    while (true) {
                        if (i >= size) {
                            index2 = position2;
                            break;
                        }
                        if (mEvents2.get(i).getDividerCompId() == null || (!Intrinsics.areEqual(Long.valueOf(competitionId), mEvents2.get(i).getDividerCompId()))) {
                            i++;
                        } else if (mEvents2.get(i).isSeparatorItem()) {
                            index2 = i;
                            break;
                        } else {
                            i++;
                        }
                    }
                    LiveEvent separator = mEvents2.get(index2);
                    separator.setStatus(eventUpdate.getStatus());
                    mEvents2.set(index2, separator);
                    // Both rows are written back with set, as in the market path, before
                    // onEventStatusChanged gets the new status and the original position.
                    mEvents2.set(position2, event2);
                    Intrinsics.checkNotNull(newStatus);
                    liveViewModel.onEventStatusChanged(newStatus, position2, event2);
                } else {
                    // The pause flag changed, so it is copied onto the event, and a null flag in
                    // the payload throws below. Pausing marks every market of the event closed
                    // locally and reports the change. Resuming reloads markets through
                    // loadEventMarkets with false, where the start transition passes true.
                    event2.setPaused(eventUpdate.getPaused());
                    Boolean isPaused = event2.isPaused();
                    Intrinsics.checkNotNull(isPaused);
                    if (isPaused.booleanValue()) {
                        ArrayList<LiveMarket> markets2 = event2.getMarkets();
                        Intrinsics.checkNotNull(markets2);
                        Iterator marketIterator = markets2.iterator();
                        while (marketIterator.hasNext()) {
                            LiveMarket market = (LiveMarket) marketIterator.next();
                            market.setStatus("closed");
                        }
                        mEvents2.set(position2, event2);
                        Intrinsics.checkNotNull(newStatus);
                        liveViewModel.onEventStatusChanged(newStatus, position2, event2);
                    } else {
                        Intrinsics.checkNotNull(newStatus);
                        liveViewModel.loadEventMarkets(newStatus, position2, event2, false);
                    }
                }
                return;
            case 2:
                DecimalFormat decimalFormat4 = LiveViewModel.decimalFormat;
                Intrinsics.checkNotNullParameter(liveViewModel, "this$0");
                // The flag makes repeated connect callbacks subscribe only once until a disconnect
                // clears it. The sport subscription is made before the event-markets subscription.
                if (!liveViewModel.socketConnected) {
                    liveViewModel.socketConnected = true;
                    liveViewModel.subscribeSport();
                    liveViewModel.subscribeEventMarkets();
                    return;
                }
                return;
            default:
                DecimalFormat decimalFormat5 = LiveViewModel.decimalFormat;
                Intrinsics.checkNotNullParameter(liveViewModel, "this$0");
                // Clearing the flag lets the next connect callback subscribe again.
                liveViewModel.socketConnected = false;
                return;
        }
    }
}

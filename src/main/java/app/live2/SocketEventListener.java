/*
 * Handles socket.io callbacks for the live markets screen. eventType selects one of four handlers,
 * all working on the shared LiveMarketsViewModel: event status, connect, disconnect and market
 * update. Connect subscribes to the current event's buffered and status channels once per
 * connection, and disconnect clears the flag so the next connect subscribes again. Status messages
 * update the current event's state and paused flag. Market updates are merged into
 * viewModel.markets, and a copy is published to viewModel.results on the main thread. Every
 * handler except disconnect requires viewModel.currentEvent to be set.
 */
package app.live2;

import android.os.Handler;

import app.common.format.Decimals;
import app.util.StringUtils;


import com.google.gson.Gson;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveEventBasicInfo;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsViewModel;


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.Disposable;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.Objects;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class SocketEventListener implements Emitter.Listener {
   // 0: event status, 1: connected, 2: disconnected, other: market update
   public final int eventType;
   /**
    * Shared view model whose fields each handler reads and mutates directly; nothing here
    * synchronizes those writes.
    */
   public final LiveMarketsViewModel viewModel;

   public SocketEventListener(LiveMarketsViewModel viewModel, int eventType) {
      this.eventType = eventType;
      this.viewModel = viewModel;
   }

   @Override
   public final void call(Object[] args) {
      LiveMarketsViewModel viewModel = this.viewModel;
      switch (this.eventType) {
         case 0:
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // A callback with no arguments is ignored.
            if (args != null && args.length != 0) {
               Gson gson = viewModel.gson;
               Intrinsics.checkNotNull(gson);
               // The first socket argument is turned into text and parsed as JSON; any further
               // arguments are ignored.
               Object parsed = gson.fromJson(args[0].toString(), LiveEventBasicInfo.class);
               Intrinsics.checkNotNullExpressionValue(parsed, "gson!!.fromJson(\n       \u2026:class.java\n            )");
               LiveEventBasicInfo info = (LiveEventBasicInfo)parsed;
               Long id = info.getId();
               LiveEvent event = viewModel.currentEvent;
               // viewModel.currentEvent must be set before status messages arrive. Messages for another
               // event ID change nothing.
               Intrinsics.checkNotNull(event);
               // Intrinsics.areEqual compares the boxed ids by value and is null-safe, so a null
               // id matches only a null current id.
               if (Intrinsics.areEqual(id, event.getId())) {
                  LiveEvent current = viewModel.currentEvent;
                  Intrinsics.checkNotNull(current);
                  // For the matching event the state is always copied, whether or not the paused
                  // flag changed.
                  current.setState(info.getState());
                  Boolean paused = info.isPaused();
                  LiveEvent previous = viewModel.currentEvent;
                  Intrinsics.checkNotNull(previous);
                  // A changed paused flag is stored on the current event and the markets are
                  // reloaded via loadMarkets. An unchanged flag only republishes the event.
                  if (!Intrinsics.areEqual(paused, previous.isPaused())) {
                     LiveEvent updated = viewModel.currentEvent;
                     Intrinsics.checkNotNull(updated);
                     updated.setPaused(info.isPaused());
                     viewModel.loadMarkets(info.getId());
                  } else {
                     Handler handler = viewModel.mainHandler;
                     if (handler == null) {
                        // mainHandler is a late-initialized property, so use before it is assigned
                        // throws UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("mainHandler");
                        throw null;
                     }

                     // Republishes the event so the header shows the new state.
                     handler.post(() -> viewModel.loadingLiveData.postValue(viewModel.currentEvent));
                  }
               }
            }
            return;
         case 1:
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // Repeated connect callbacks send no second subscription until a disconnect resets
            // subscribed.
            if (!viewModel.subscribed) {
               viewModel.subscribed = true;
               Socket socket = viewModel.socket;
               if (socket != null) {
                  LiveEvent event = viewModel.currentEvent;
                  Intrinsics.checkNotNull(event);
                  // For current event id 42, the channels subscribed are "buffered-event-42" and
                  // then "event_status-42".
                  socket.emit("subscribe", "buffered-event-" + event.getId());
                  Socket subscribedSocket = viewModel.socket;
                  Intrinsics.checkNotNull(subscribedSocket);
                  LiveEvent current = viewModel.currentEvent;
                  Intrinsics.checkNotNull(current);
                  subscribedSocket.emit("subscribe", "event_status-" + current.getId());
               }
            }
            return;
         case 2:
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            // Clearing the flag lets the next connect subscribe again.
            viewModel.subscribed = false;
            return;
         default:
            Intrinsics.checkNotNullParameter(viewModel, "this$0");
            if (args != null && args.length != 0) {
               Gson gson = viewModel.gson;
               Intrinsics.checkNotNull(gson);
               Object parsed = gson.fromJson(args[0].toString(), LiveMarket.class);
               Intrinsics.checkNotNullExpressionValue(parsed, "gson!!.fromJson(args[0].\u2026, LiveMarket::class.java)");
               LiveMarket market = (LiveMarket)parsed;
               // Stored markets keep their type in id and their handicap in specialValue. Copying
               // them over lets stored and incoming markets be compared field by field.
               market.setId(market.getType());
               market.setSpecialValue(market.getHandicap());
               LiveMarketsViewModel.normalizeMarket(market);
               Long eventId = market.getEventId();
               LiveEvent event = viewModel.currentEvent;
               Intrinsics.checkNotNull(event);
               // Market updates for any other event are dropped.
               if (Intrinsics.areEqual(eventId, event.getId())) {
                  CopyOnWriteArrayList previousOdds = viewModel.previousOddsByMarket;
                  if (previousOdds == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("previousOddsByMarket");
                     throw null;
                  }

                  // previousOddsByMarket is refilled with the current markets before anything
                  // changes. Markets are replaced in the list rather than mutated on the replace
                  // path, so this snapshot still holds the old selections and odds when they are
                  // read below.
                  previousOdds.clear();
                  List markets = viewModel.markets;
                  if (markets == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("markets");
                     throw null;
                  }

                  previousOdds.addAll((Collection)markets);
                  List currentMarkets = viewModel.markets;
                  if (currentMarkets == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("markets");
                     throw null;
                  }

                  // Linear search over the stored markets; index ends as -1 when none matches. For
                  // example, an update with type 10, sequence 1 and handicap 2.5 matches a stored
                  // market with id 10, sequence 1 and specialValue 2.5.
                  int size = currentMarkets.size();
                  int index = 0;
                  // find the stored market with the same type, sequence and handicap
                  while (true) {
                     if (index >= size) {
                        index = -1;
                        break;
                     }

                     if (Intrinsics.areEqual(market.getType(), ((LiveMarket)currentMarkets.get(index)).getId())
                           && Intrinsics.areEqual(market.getSequence(), ((LiveMarket)currentMarkets.get(index)).getSequence())
                           && Intrinsics.areEqual(market.getHandicap(), ((LiveMarket)currentMarkets.get(index)).getSpecialValue())) {
                        break;
                     }

                     index++;
                  }

                  update: {
                     // When no market is stored yet, the first update is added as-is, whatever its
                     // status.
                     if (index == -1) {
                        List emptyCheck = viewModel.markets;
                        if (emptyCheck == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("markets");
                           throw null;
                        }

                        if (emptyCheck.isEmpty()) {
                           List firstTarget = viewModel.markets;
                           if (firstTarget == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("markets");
                              throw null;
                           }

                           firstTarget.add(market);
                           break update;
                        }
                     }

                     if (index != -1) {
                        // Only markets whose type is in mergeableMarketTypes keep their stored
                        // object; every other match replaces the stored market with the incoming
                        // one.
                        if (kotlin.collections.CollectionsKt.contains(viewModel.mergeableMarketTypes, market.getType())) {
                           // keep the stored market and only refresh the selections it shares with the update
                           List storedMarkets = viewModel.markets;
                           if (storedMarkets == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("markets");
                              throw null;
                           }

                           LiveMarket stored = (LiveMarket)storedMarkets.get(index);
                           CopyOnWriteArrayList<LiveSelection> storedSelections = stored.getSelections();
                           Intrinsics.checkNotNull(storedSelections);
                           int storedCount = storedSelections.size();
                           // Each stored selection is checked against every incoming one by id.
                           // For example, stored id 7 with currOdds 1.80 and incoming id 7 gives
                           // the incoming selection prevOdds 1.80, and it takes id 7's slot in the
                           // stored list. Incoming ids absent from the stored market are not
                           // added.
                           for (int storedIndex = 0; storedIndex < storedCount; storedIndex++) {
                              CopyOnWriteArrayList<LiveSelection> target = stored.getSelections();
                              CopyOnWriteArrayList<LiveSelection> incoming = market.getSelections();
                              Intrinsics.checkNotNull(incoming);
                              int incomingCount = incoming.size();
                              for (int incomingIndex = 0; incomingIndex < incomingCount; incomingIndex++) {
                                 CopyOnWriteArrayList<LiveSelection> storedList = stored.getSelections();
                                 Intrinsics.checkNotNull(storedList);
                                 Object storedSelection = storedList.get(storedIndex);
                                 Intrinsics.checkNotNull(storedSelection);
                                 Long selectionId = ((LiveSelection)storedSelection).getId();
                                 CopyOnWriteArrayList<LiveSelection> incomingList = market.getSelections();
                                 Intrinsics.checkNotNull(incomingList);
                                 Object incomingSelection = incomingList.get(incomingIndex);
                                 Intrinsics.checkNotNull(incomingSelection);
                                 if (Intrinsics.areEqual(selectionId, ((LiveSelection)incomingSelection).getId())) {
                                    CopyOnWriteArrayList<LiveSelection> updatedList = market.getSelections();
                                    Intrinsics.checkNotNull(updatedList);
                                    Object updatedObject = updatedList.get(incomingIndex);
                                    Intrinsics.checkNotNull(updatedObject);
                                    LiveSelection updated = (LiveSelection)updatedObject;
                                    CopyOnWriteArrayList<LiveSelection> oldList = stored.getSelections();
                                    Intrinsics.checkNotNull(oldList);
                                    Object oldObject = oldList.get(storedIndex);
                                    Intrinsics.checkNotNull(oldObject);
                                    updated.setPrevOdds(((LiveSelection)oldObject).getCurrOdds());
                                    Intrinsics.checkNotNull(target);
                                    target.set(storedIndex, updated);
                                 }
                              }
                           }

                           List mergedTarget = viewModel.markets;
                           if (mergedTarget == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("markets");
                              throw null;
                           }

                           mergedTarget.set(index, stored);
                        } else {
                           // Starts at the matched index in the snapshot and continues while
                           // market names equal the incoming name, collecting old odds from those
                           // neighbouring markets. Each old selection hands its currOdds to the
                           // first incoming selection with the same id that is not "Suspended"
                           // (ignoring case). Suspended incoming selections keep their prevOdds as
                           // received.
                           for (int previousIndex = index; previousIndex < previousOdds.size()
                                 && Intrinsics.areEqual(((LiveMarket)previousOdds.get(previousIndex)).getName(), market.getName()); previousIndex++) {
                              CopyOnWriteArrayList<LiveSelection> oldSelections = ((LiveMarket)previousOdds.get(previousIndex))
                                    .getSelections();
                              Intrinsics.checkNotNull(oldSelections);
                              for (LiveSelection oldSelection : oldSelections) {
                                 CopyOnWriteArrayList<LiveSelection> newSelections = market.getSelections();
                                 Intrinsics.checkNotNull(newSelections);
                                 for (LiveSelection newSelection : newSelections) {
                                    Intrinsics.checkNotNull(newSelection);
                                    Long newId = newSelection.getId();
                                    Intrinsics.checkNotNull(oldSelection);
                                    if (Intrinsics.areEqual(newId, oldSelection.getId())
                                          && !kotlin.text.StringsKt.equals(newSelection.getStatus(), "Suspended", true)) {
                                       newSelection.setPrevOdds(oldSelection.getCurrOdds());
                                       break;
                                    }
                                 }
                              }
                           }

                           List replaceTarget = viewModel.markets;
                           if (replaceTarget == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("markets");
                              throw null;
                           }

                           // The incoming market object replaces the stored one at the matched
                           // position.
                           replaceTarget.set(index, market);
                        }
                     } else {
                        // From here on, no stored market matched and the list is not empty.
                        List lastCheck = viewModel.markets;
                        if (lastCheck == null) {
                           Intrinsics.throwUninitializedPropertyAccessException("markets");
                           throw null;
                        }

                        // An unmatched update is dropped when the last stored market compares
                        // equal to it (LiveMarket.compareTo) and the list already holds 20 or
                        // more. For example, with 20 stored and an equal last market the update is
                        // skipped; with 19 it is still appended.
                        if (((LiveMarket)lastCheck.get(lastCheck.size() - 1)).compareTo(market) == 0) {
                           List sizeCheck = viewModel.markets;
                           if (sizeCheck == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("markets");
                              throw null;
                           }

                           if (sizeCheck.size() >= 20) {
                              break update;
                           }
                        }

                        // Otherwise the market is appended, unless its status is "closed" ignoring
                        // case.
                        if (!kotlin.text.StringsKt.equals(market.getStatus(), "closed", true)) {
                           List addTarget = viewModel.markets;
                           if (addTarget == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("markets");
                              throw null;
                           }

                           addTarget.add(market);
                        }
                     }
                  }

                  BigDecimal zero = Decimals.ZERO;
                  List updatedMarkets = viewModel.markets;
                  if (updatedMarkets == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("markets");
                     throw null;
                  }

                  // When StringUtils.isNotEmpty accepts the list, the rows are published;
                  // otherwise loading is posted as false and results is not touched.
                  if (StringUtils.isNotEmpty(updatedMarkets)) {
                     List sourceMarkets = viewModel.markets;
                     if (sourceMarkets == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("markets");
                        throw null;
                     }

                     // The rows for the adapter are copied off the main thread and handed to
                     // the markets list there; failures go to ErrorLogger.
                     List rows = new java.util.ArrayList(sourceMarkets);
                     Disposable disposable = Single.fromCallable(() -> rows)
                           .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.computation())
                           .observeOn(AndroidSchedulers.mainThread())
                           .subscribe(list -> viewModel.results.setValue(list), ErrorLogger.INSTANCE);
                     // The subscription is added to viewModel.disposableHolder rather than being
                     // left untracked.
                     viewModel.disposableHolder.add(disposable);
                     return;
                  }

                  // postValue is used because this branch may run off the main thread, where
                  // setValue is not allowed.
                  viewModel.loading.postValue(Boolean.FALSE);
                  return;
               }
            }
            return;
      }
   }
}

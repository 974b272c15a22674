/*
 * Click handler for odds buttons in two forms, chosen by the constructor used. The
 * SingleOddsBinder form reports the selection at position to the binder's callback. The
 * LiveSelection form toggles one live selection in a SelectionAdapter and records the choice on
 * the LiveEvent and LiveMarketsAdapter carried by the adapter's BannerEvent listener. It then
 * updates the live selected odds map from the view model's cache and passes it to the view model's
 * selectOdds. When selectOdds returns true, the choice is cleared again.
 */
package app.markets.selection;

import android.view.View;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

import app.data.preferences.SelectedOddsCache;
import app.events.BannerEvent;
import app.live2.LiveMarketsAdapter;
import app.live2.MarketViewHolder;
import app.live2.SelectionAdapter;
import app.wrapper.TaggedWrapper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Handles a click on an odds button: case 0 forwards it to a single odds binder,
 * the other case toggles a live selection and updates the selected live odds.
 */
public final class LiveOddsClickListener implements View.OnClickListener {
    /**
     * Set by the constructor: 1 for the live form and 0 for the binder form; it also fixes what
     * source and target hold.
     */
    public final int caseId;
    /**
     * Holds a LiveSelection in the live form or a SingleOddsBinder in the binder form.
     */
    public final Object source;
    /**
     * Holds a SelectionAdapter in the live form or the list of Selection objects in the binder
     * form.
     */
    public final Object target;
    public final int position;
    /**
     * The button's selection state when the listener was built, not when it is clicked.
     */
    public final boolean selected;

    public LiveOddsClickListener(boolean selected, LiveSelection liveSelection, SelectionAdapter selectionAdapter, int position) {
        this.caseId = 1;
        this.selected = selected;
        this.source = liveSelection;
        this.target = selectionAdapter;
        this.position = position;
    }

    public LiveOddsClickListener(SingleOddsBinder singleOddsBinder, List list, int position, boolean selected) {
        this.caseId = 0;
        this.source = singleOddsBinder;
        this.target = list;
        this.position = position;
        this.selected = selected;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                SingleOddsBinder singleOddsBinder = (SingleOddsBinder) this.source;
                List list = (List) this.target;
                Intrinsics.checkNotNullParameter(singleOddsBinder, "this$0");
                SelectionCallback selectionCallback = singleOddsBinder.callback;
                Intrinsics.checkNotNull(selectionCallback);
                Intrinsics.checkNotNull(list);
                // The position must index the list; the callback receives the captured state as it
                // was.
                selectionCallback.onSelectionChanged((Selection) list.get(this.position), this.selected);
                return;
            }
            default: {
                LiveSelection liveSelection = (LiveSelection) this.source;
                SelectionAdapter selectionAdapter = (SelectionAdapter) this.target;
                int itemPosition = this.position;
                boolean wasSelected = this.selected;
                Intrinsics.checkNotNullParameter(liveSelection, "$selection");
                Intrinsics.checkNotNullParameter(selectionAdapter, "this$0");
                // A selected button is cleared and selectedId set to -1, and only its row is
                // notified. Otherwise the adapter adopts this selection's id. The
                // notifyDataSetChanged that follows redraws every row in both cases.
                if (wasSelected) {
                    liveSelection.setSelected(false);
                    selectionAdapter.selectedId = -1L;
                    selectionAdapter.notifyItemChanged(itemPosition);
                } else {
                    selectionAdapter.selectedId = liveSelection.getId();
                    liveSelection.setSelected(true);
                }
                selectionAdapter.notifyDataSetChanged();
                BannerEvent bannerEvent = selectionAdapter.listener;
                Intrinsics.checkNotNull(bannerEvent);
                // Read after the toggle, so it is true exactly when this click removed the
                // selection.
                boolean deselected = !liveSelection.isSelected();
                int layoutPosition = ((MarketViewHolder) bannerEvent.holder).getLayoutPosition();
                LiveMarketsAdapter liveMarketsAdapter = (LiveMarketsAdapter) bannerEvent.adapter;
                LiveEvent liveEvent = (LiveEvent) bannerEvent.event;
                if (deselected) {
                    liveEvent.clearChosenOddsSelections();
                    liveEvent.setChosenMarketTitle(null);
                    liveEvent.setLiveMarketWithAllSelections(null);
                    liveMarketsAdapter.currentMarket = null;
                    liveMarketsAdapter.eventId = -1L;
                } else {
                    liveEvent.setChosenOddsSelections(liveSelection, true);
                    LiveMarket liveMarket = (LiveMarket) bannerEvent.market;
                    liveEvent.setChosenMarketTitle(liveMarket.getName());
                    liveEvent.setLiveMarketWithAllSelections(liveMarket);
                    // pendingCount holds the row that last had a chosen market. If that was row 3
                    // and row 5 is clicked, row 3 is notified so it redraws, and pendingCount
                    // becomes 5. The value -1 means no earlier row.
                    int previousPosition = liveMarketsAdapter.pendingCount;
                    if (previousPosition != -1 && previousPosition != layoutPosition) {
                        liveMarketsAdapter.notifyItemChanged(previousPosition);
                    }
                    liveMarketsAdapter.currentMarket = liveMarket;
                    Long selectionId = liveSelection.getId();
                    // Throws if the selection has no id before the adapter stores it.
                    Intrinsics.checkNotNull(selectionId);
                    liveMarketsAdapter.eventId = selectionId;
                    liveMarketsAdapter.pendingCount = layoutPosition;
                }
                TaggedWrapper taggedWrapper = liveMarketsAdapter.imageLoader;
                Intrinsics.checkNotNull(taggedWrapper);
                // The map is keyed by the adapter's own event, not by the BannerEvent's event.
                LiveEvent currentEvent = liveMarketsAdapter.event;
                LiveMarketsFragment liveMarketsFragment = (LiveMarketsFragment) taggedWrapper.value;
                GarneLiaViewModel garneLiaViewModel = liveMarketsFragment.garneLiaViewModel;
                Intrinsics.checkNotNull(garneLiaViewModel);
                SelectedOddsCache selectedOddsCache = garneLiaViewModel.garneLiaManager;
                Intrinsics.checkNotNull(selectedOddsCache);
                Map<Long, LiveEvent> selectedOdds = selectedOddsCache.getSelectedOddsLive();
                // An existing map loses or gains this event. With no map, a new one is created
                // holding the event, even when this click was a deselect.
                if (selectedOdds != null) {
                    if (deselected) {
                        Intrinsics.checkNotNull(currentEvent);
                        Long eventId = currentEvent.getId();
                        TypeIntrinsics.asMutableMap(selectedOdds).remove(eventId);
                    } else {
                        Intrinsics.checkNotNull(currentEvent);
                        Long eventId = currentEvent.getId();
                        Intrinsics.checkNotNull(eventId);
                        selectedOdds.put(eventId, currentEvent);
                    }
                } else {
                    Map<Long, LiveEvent> newSelectedOdds = new HashMap<>();
                    selectedOdds = newSelectedOdds;
                    Intrinsics.checkNotNull(currentEvent);
                    Long eventId = currentEvent.getId();
                    Intrinsics.checkNotNull(eventId);
                    newSelectedOdds.put(eventId, currentEvent);
                }
                GarneLiaViewModel updatedViewModel = liveMarketsFragment.garneLiaViewModel;
                Intrinsics.checkNotNull(updatedViewModel);
                // Passes the map, the deselect flag, the event id, 4 and "from_live". A true
                // result repeats the deselect reset on the event and the adapter.
                if (updatedViewModel.selectOdds(selectedOdds, deselected, currentEvent.getId(), 4, "from_live")) {
                    liveEvent.clearChosenOddsSelections();
                    liveEvent.setChosenMarketTitle(null);
                    liveEvent.setLiveMarketWithAllSelections(null);
                    liveMarketsAdapter.currentMarket = null;
                    liveMarketsAdapter.eventId = -1L;
                }
                return;
            }
        }
    }
}

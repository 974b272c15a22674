/*
 * An abstract adapter base that holds the market and selection state of the live screen.
 * setMarkets splits an event's markets into three column lists by their in-column value. For the
 * multi column layout it also maps markets by column number and hands the lists to
 * LiveMarketUtils.indexOfCustomMarket. resetSelections replaces the chosen odds and clears the
 * choices stored on each LiveEvent row. setSelectedMarket pushes a market to the LiveFragment and
 * its LiveViewModel, which reload and resubscribe. Subclasses supply getContext, which setContext
 * uses to resolve theme colors and the arrow drawable.
 */
package app.live;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel;
import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.ui.live.LiveFragment;
import com.evtario.sportpesa.ui.live.LiveViewModel;

import app.common.adapters.BaseLoadingAdapter;
import comparators.SortingComparator;
import androidx.core.content.ContextCompat;
import app.dravenor.ContextHolder;
import app.data.listeners.ScheduleCallback;
import app.common.interfaces.BufferHolder;
import java.util.Collections;
import theme.ThemeUtils;
import collections.ListUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class LiveMarketsAdapter extends BaseLoadingAdapter {

    /**
     * Its target must be a LiveFragment before setSelectedMarket is called, since that method
     * casts it.
     */
    public ContextHolder fragmentHolder;

    /**
     * These stay 0 until setContext has resolved them from the theme.
     */
    public int selectedCountColor,
            disabledOddsBg;

    public int selectedOddsTextColor;
    public int oddsTextColor;

    public LiveMarket selectedMarket;

    /**
     * All markets of the event and the markets bound to a column.
     */
    public List markets;
    public List marketsByColumn;
    /**
     * Column numbers compared with getInColumn; markets with any other value or null go into none
     * of the three lists.
     */
    public final int firstColumn = 2;
    public final int secondColumn = 3;
    public final int thirdColumn = 4;

    /**
     * Markets split by the column they are shown in.
     */
    public final ArrayList<LiveMarket> firstColumnMarkets = new ArrayList<>();
    public final ArrayList<LiveMarket> secondColumnMarkets = new ArrayList<>();
    public final ArrayList<LiveMarket> thirdColumnMarkets = new ArrayList<>();

    // tracks the market columns with index based on column number
    public final HashMap columnMarkets = new HashMap<>();

    // Tracks the chosen odds selections
    public final HashMap selectedOdds = new HashMap<>();

    public int selectedCount;

    public String title;
    /**
     * Position 1 to 3 of the chosen odds filter button, 0 when none is chosen; written by
     * OddsFilterViewHolder.
     */
    public int selectedIndex;
    /**
     * Value of the chosen odds filter button, 0 when none is chosen.
     */
    public double selectedOdd;
    /** The index last posted to the adapter by the live screen (kind 3 of LiveFragmentAction). */
    public int selectionIndex;
    public OddsSelectionCallback liveCallback;
    /**
     * Its size decides how many filter buttons OddsFilterViewHolder updates on a click, so it must
     * be set before a click.
     */
    public List marketList;
    public Drawable arrowDrawable;
    public ScheduleCallback filter;


    public long eventId;
    /**
     * Must be set before setMarkets for the column map and custom market lookup to run.
     */
    public boolean isMultiColumn;

    public MarketSelectionCallback callback;


    public BufferHolder columnsPresenter;

    /**
     * Splits the markets by their column and, for the multi column
     * layout, maps the column markets by column number.
     *
     * @param markets
     * @param marketsByColumn    List of markets in specific columns
     * @param eventId
     */
    public void setMarkets(List markets, List marketsByColumn,
                           long eventId) {
        // Stored even when markets is empty, in which case all other lists and the column map keep
        // their earlier contents.
        this.eventId = eventId;

        if (ListUtils.isNotEmpty(markets)) {
            this.markets = markets;
            this.marketsByColumn = marketsByColumn;

            // The column lists are final and reused, so clearing prevents markets from a previous
            // call from piling up.
            this.firstColumnMarkets.clear();
            this.secondColumnMarkets.clear();
            this.thirdColumnMarkets.clear();

            int size = markets.size();
            for (int i = 0; i < size; i++) {
                LiveMarket market = (LiveMarket) markets.get(i);
                Integer column = market.getInColumn();
                // The null checks avoid unboxing a null column; for example, in-column 3 goes to
                // the second list and 5 is dropped.
                if (column != null && column == firstColumn) {
                    this.firstColumnMarkets.add(market);
                } else if (column != null && column == secondColumn) {
                    this.secondColumnMarkets.add(market);
                } else if (column != null && column == thirdColumn) {
                    this.thirdColumnMarkets.add(market);
                }
            }

            // sort the second column markets
            List<LiveMarket> markets2 = this.secondColumnMarkets;
            // Only the second column is sorted; the first and third keep the input order.
            Collections.sort(markets2, new SortingComparator(9));

            // Runs only when both the multi column flag is set and eventId is 1.
            if (isMultiColumn && this.eventId == 1) {
                // if multi column display pick custom markets
                this.columnMarkets.clear();
                if (ListUtils.isNotEmpty(marketsByColumn)) {
                    for (Object item : marketsByColumn) {
                        LiveMarket market = (LiveMarket) item;
                        java.util.HashMap columnMarkets = this.columnMarkets;
                        Integer col = market.getColumn();
                        // Keyed by getColumn rather than getInColumn; when two markets share a
                        // column, the later one replaces the earlier.
                        columnMarkets.put(col, item);
                    }
                }

                // first column
                LiveMarketUtils.indexOfCustomMarket(this.columnMarkets,
                        this.firstColumnMarkets, false
                );

                // second column
                LiveMarketUtils.indexOfCustomMarket(this.columnMarkets,
                        this.secondColumnMarkets, true
                );


                // third column
                LiveMarketUtils.indexOfCustomMarket(this.columnMarkets,
                        this.thirdColumnMarkets, false
                );
            }
        }
    }

    /**
     * Clears the odds map and the chosen selections on every LiveEvent item, skipping other item
     * types. It redraws, then copies in the given selections and redraws again. A null map leaves
     * everything cleared.
     */
    public final void resetSelections(Map selections) {
        this.selectedOdds.clear();

        List items = this.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            if (item instanceof LiveEvent) {
                LiveEvent event = (LiveEvent) item;
                event.clearChosenOddsSelections();
            }
        }

        // The first refresh redraws rows with no selections before the new ones are applied.
        this.notifyDataSetChanged();

        if (selections != null) {
            // Entries are copied into the adapter's own map, so later changes to the argument map
            // are not seen.
            this.selectedOdds.putAll(selections);
        }

        this.notifyDataSetChanged();
    }

    public final void setSelectedMarket(LiveMarket market) {
        this.selectedMarket = market;

        // pass the market to the fragment
        ContextHolder contextHolder = fragmentHolder;
        LiveMarket selected = this.selectedMarket;
        // Throws ClassCastException if the holder's target is not a LiveFragment.
        LiveFragment fragment = (LiveFragment) contextHolder.target;
        fragment.selectedMarket = selected;

        // reload the events for the new market
        BaseRecyclerViewModel recyclerViewModel = fragment.recyclerViewModel;
        LiveViewModel liveViewModel = (LiveViewModel) recyclerViewModel;
        // Reference comparison: passing the instance the view model already holds skips the
        // unsubscribe, save and reload.
        if (selected != liveViewModel.selectedMarket) {
            liveViewModel.unsubscribeEventMarkets();
            liveViewModel.configManager.setSelectedLiveMarket(selected);
            liveViewModel.selectedMarket = selected;
            if (!liveViewModel.skipMarketReload) {
                // Reloads for the view model's current sport, then unsubscribes and resubscribes
                // event markets.
                liveViewModel.loadEvents(liveViewModel.sportId, false, true, 0.0);
                liveViewModel.unsubscribeEventMarkets();
                liveViewModel.subscribeEventMarkets();
            }
        }
        // Reset on every call, whether or not the market changed, so the flag suppresses at most
        // one reload.
        liveViewModel.skipMarketReload = false;
    }

    public final MarketSelectionCallback getCallback() {
        return callback;
    }

    @Override
    public void setContext(Context context) {
        // The superclass call comes first; the values below are then read from the theme of
        // getContext().
        super.setContext(context);

        oddsTextColor = ThemeUtils.resolveColor(getContext(), R.attr.txt_m_odds);
        selectedOddsTextColor = ThemeUtils.resolveColor(getContext(), R.attr.txt_m_selected_odds);
        selectedCountColor = ContextCompat.getColor(getContext(), R.color.round_market_count_selected);
        disabledOddsBg = ThemeUtils.resolveColor(getContext(), R.attr.odd_disable_bg);
        arrowDrawable = ContextCompat.getDrawable(getContext(),
                ThemeUtils.resolveResourceId(getContext(), R.attr.ic_arrow_market_selector));
    }

    /**
     * Supplies the context used by setContext and by OddsFilterViewHolder for theme lookups.
     */
    public abstract Context getContext();

}

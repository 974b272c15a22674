package live.market;

import android.view.View;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.data.models.live.LiveMarket;
import com.evtario.sportpesa.data.models.live.LiveSelection;

import java.util.List;

import app.live.LiveSingleEventViewHolder;
import app.live.LiveMarketsAdapter;
import app.live.odds.LiveOddsCell;
import app.live.view.ColumnCellBinding;

/**
 * A tap on one odds cell of a live event row (LiveOddsCell). A suspended cell ignores taps. Otherwise
 * the tapped selection becomes the event's chosen odds with its market (or is cleared when it was already chosen,
 * selected true), the adapter's selectedOdds map follows, the adapter's filter may undo it, and the
 * row is drawn again. The row, its adapter and the market come from the cell's extra, set by the adapter
 * when it binds the row.
 */
public final class OddsClickListener implements View.OnClickListener {
    public final boolean suspended;
    public final LiveOddsCell cell;
    public final List selections;
    public final int position;
    public final boolean selected;
    public final int kind;

    public OddsClickListener(boolean suspended, LiveOddsCell cell, List selections, int position, boolean selected, int kind) {
        this.suspended = suspended;
        this.cell = cell;
        this.selections = selections;
        this.position = position;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ColumnCellBinding row = cell.getExtra();
        if (suspended || row == null || selections == null || position >= selections.size()) {
            return;
        }
        LiveSingleEventViewHolder holder = (LiveSingleEventViewHolder) row.binder;
        LiveMarketsAdapter adapter = (LiveMarketsAdapter) row.adapter;
        LiveEvent event = holder.event;
        if (event == null) {
            return;
        }
        Long id = event.getId();
        if (selected) {
            event.clearChosenOddsSelections();
            adapter.selectedOdds.remove(id);
        } else {
            event.setChosenOddsSelections((LiveSelection) selections.get(position), true);
            // with its market, which the slip places the pick with (as RecyclerViewBinding.updateSelection)
            event.setChosenMarketTitle(((LiveMarket) row.market).getNameWithSpecVal());
            event.setLiveMarketWithAllSelections((LiveMarket) row.market);
            adapter.selectedOdds.put(id, event);
        }
        // The filter sees the new state; a true answer takes the selection back.
        if (adapter.filter != null && adapter.filter.onFilterApplied(adapter.selectedOdds, selected, id)) {
            event.clearChosenOddsSelections();
            adapter.selectedOdds.remove(id);
        }
        adapter.notifyItemChanged(holder.position);
    }
}

package app.common.callbacks;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.match.Match;

import app.common.interfaces.MatchViewHolder;
import app.common.interfaces.MatchesAdapter;
import app.data.listeners.ScheduleCallback;

/**
 * Odds tap on a prematch match row: picks or clears the selection on the row's match, keeps the
 * adapter's chosen odds map in step and lets the adapter's odds listener veto the change.
 */
public final class OddClickCallback implements app.markets.selection.SelectionCallback {
    public final MatchViewHolder holder;
    public final MatchesAdapter adapter;
    public final Market market;
    public final int kind;

    public OddClickCallback(MatchViewHolder holder, MatchesAdapter adapter, Market market, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.market = market;
        this.kind = kind;
    }

    @Override
    public void onSelectionChanged(Selection selection, boolean isChosen) {
        Match match = holder.getMatch();
        if (match == null) {
            return;
        }
        // isChosen true means the tapped selection was already chosen and is being cleared.
        if (isChosen) {
            clear(match);
        } else {
            match.setChosenOddsSelections(selection, true);
            match.setChosenMarketTitle(market.getNameWithSpecVal());
            match.setMarketWithAllSelections(market);
            adapter.chosenOdds.put(match.getId(), match);
        }
        ScheduleCallback oddsPrefs = adapter.oddsPrefs;
        // When the listener refuses the change, the choice just made is undone and the adapter's
        // label is shown as a toast.
        if (oddsPrefs != null && match.getId() != null
                && oddsPrefs.onFilterApplied(adapter.chosenOdds, isChosen, match.getId())) {
            clear(match);
            Context context = adapter.getContext();
            String message = adapter.label;
            if (context != null && message != null && message.length() != 0) {
                Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
        adapter.notifyItemChanged(holder.position);
    }

    private void clear(Match match) {
        match.clearChosenOddsSelections();
        match.setChosenMarketTitle(null);
        match.setMarketWithAllSelections(null);
        adapter.chosenOdds.remove(match.getId());
    }
}

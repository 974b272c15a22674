/*
 * Click handler that passes one fixed Selection and its captured selected flag to the
 * OddsButtonBinder's callback. Both values are fixed at construction, so a rebound button needs a
 * new listener to report fresh state.
 */
package app.markets.selection;

import android.view.View;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click on an odds button to the binder's selection callback.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final OddsButtonBinder owner;
    public final Selection selection;
    public final boolean selected;

    public SelectionClickListener(OddsButtonBinder oddsButtonBinder, Selection selection, boolean selected) {
        this.owner = oddsButtonBinder;
        this.selection = selection;
        this.selected = selected;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OddsButtonBinder oddsButtonBinder = this.owner;
        Intrinsics.checkNotNullParameter(oddsButtonBinder, "this$0");
        SelectionCallback selectionCallback = oddsButtonBinder.callback;
        // The callback is read at click time and must be set by then; otherwise this throws.
        Intrinsics.checkNotNull(selectionCallback);
        selectionCallback.onSelectionChanged(this.selection, this.selected);
    }
}

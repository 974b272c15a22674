/*
 * Click handler that reports the Selection at position in a list to the OddsButtonBinder's
 * callback, together with the state captured when the listener was built. Both caseId branches do
 * the same forwarding. The default branch checks the list as a parameter named "$selections"
 * before reading the callback, while case 0 checks it only after reading the callback.
 */
package app.markets.selection;

import android.view.View;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards a click on the odds button at {@code position} to the binder's selection callback.
 */
public final class OddsClickListener implements View.OnClickListener {
    public final int caseId;
    public final OddsButtonBinder owner;
    public final List selections;
    public final int position;
    /**
     * Captured at construction and passed as it is, so it reflects the button's state when it was
     * bound.
     */
    public final boolean selected;

    public OddsClickListener(OddsButtonBinder oddsButtonBinder, List list, int position, boolean selected, int i) {
        this.caseId = i;
        this.owner = oddsButtonBinder;
        this.selections = list;
        this.position = position;
        this.selected = selected;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OddsButtonBinder oddsButtonBinder;
        switch (this.caseId) {
            case 0:
                oddsButtonBinder = this.owner;
                Intrinsics.checkNotNullParameter(oddsButtonBinder, "this$0");
                List list = this.selections;
                SelectionCallback selectionCallback = oddsButtonBinder.callback;
                Intrinsics.checkNotNull(selectionCallback);
                Intrinsics.checkNotNull(list);
                // The position must fall inside the list; a null callback or list throws first.
                selectionCallback.onSelectionChanged((Selection) list.get(this.position), this.selected);
                return;
            default:
                oddsButtonBinder = this.owner;
                Intrinsics.checkNotNullParameter(oddsButtonBinder, "this$0");
                List selectionList = this.selections;
                Intrinsics.checkNotNullParameter(selectionList, "$selections");
                SelectionCallback callback = oddsButtonBinder.callback;
                Intrinsics.checkNotNull(callback);
                callback.onSelectionChanged((Selection) selectionList.get(this.position), this.selected);
                return;
        }
    }
}

/*
 * Receives the clicked selection and its captured selected flag.
 */
package app.markets.selection;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;

public interface SelectionCallback {
    void onSelectionChanged(Selection selection, boolean selected);
}

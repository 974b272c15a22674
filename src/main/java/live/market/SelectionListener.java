package live.market;

import com.evtario.sportpesa.data.models.live.LiveSelection;

/**
 * Receives taps on a live odds cell; deselected is true when the tapped selection was already
 * chosen and is being cleared.
 */
public interface SelectionListener {
    void updateSelection(LiveSelection liveSelection, boolean deselected);
}

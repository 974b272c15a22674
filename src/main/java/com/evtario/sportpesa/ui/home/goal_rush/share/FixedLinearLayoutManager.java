package com.evtario.sportpesa.ui.home.goal_rush.share;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Scrolling is off by default because scrollEnabled starts false, and stays off until a caller
 * sets it.
 */
public final class FixedLinearLayoutManager extends LinearLayoutManager {
    public boolean scrollEnabled;

    public FixedLinearLayoutManager(int orientation) {
        // LinearLayoutManager reads nothing from the context, so none is needed here.
        super(null, orientation, false);
    }

    // Scrolling is allowed only while enabled and the base manager permits it
    @Override public final boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}

package app.widgets;

import android.view.View;

import app.live.view.SeparatorBinding;

/**
 * One row of the filter menu: the adapter that built it, the row's binding and the position it
 * was built for. The row's click handler reads position as the chosen filter index.
 */
public final class WidgetClickContext {
    public final Object adapter;
    public final SeparatorBinding binding;
    public int position;
    // A games-menu row: the host that opens the chosen game screen (a MainActivity), or null.
    public Object callback;

    public WidgetClickContext(Object adapter, View itemView) {
        this.adapter = adapter;
        this.binding = SeparatorBinding.bind(itemView);
    }
}

package app.betting.ui;

import android.widget.LinearLayout;

import com.evtario.sportpesa.iom.R;

/**
 * One applied-filter chip of the bet-history screen (inc_bh_filter_applied): its label and remove
 * button, and the listener the screen hands the chip's events to.
 */
public final class BadgeBinding {
    public final LinearLayout layout;
    public final FilterAppliedBinding binding;
    public Object listener;

    public BadgeBinding(LinearLayout layout) {
        this.layout = layout;
        this.binding = new FilterAppliedBinding(layout, layout.findViewById(R.id.img_close_filter),
                layout.findViewById(R.id.tv_desc), 0);
    }
}

package app.gardavia;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtario.sportpesa.utils.views.auto_flow_layout.AutoFlowLayout;

/**
 * Views of one bet-history balls card (layout adapter_dravenor_detail_ln_card), looked up by
 * DraveNorBallsViewHolder: the results and selected ball flows, the root, and their labels.
 */
public final class DraveNorBallsBinding {
    public final AutoFlowLayout aflResults;
    public final AutoFlowLayout aflSelected;
    public final LinearLayout rootView;
    public final TextView tvResults;
    public final TextView tvSelected;

    public DraveNorBallsBinding(AutoFlowLayout aflResults, AutoFlowLayout aflSelected, LinearLayout rootView, TextView tvResults, TextView tvSelected) {
        this.aflResults = aflResults;
        this.aflSelected = aflSelected;
        this.rootView = rootView;
        this.tvResults = tvResults;
        this.tvSelected = tvSelected;
    }
}

/*
 * Builds a holder for a two-row ball card by looking up five child views and storing them in a
 * binding, or failing with a NullPointerException that names the first ID not found. addBall then
 * fills either flow layout one ball at a time, using the adapter's inflater, so the adapter must
 * have set that inflater first.
 */
package app.gardavia;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;



import com.evtario.sportpesa.iom.R;
import com.evtario.sportpesa.utils.views.auto_flow_layout.AutoFlowLayout;

import app.common.adapters.BaseViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class DraveNorBallsViewHolder extends BaseViewHolder {

    /**
     * Kept only to reach its inflater in addBall.
     */
    public final DraveNorJackpotLuckyNumbersAdapter adapter;
    public final DraveNorBallsBinding binding;

    /**
     * i tracks the ID being looked up, so the exception names the first missing view.
     * ll_dravenor_card must exist but is not kept, and the root must be a LinearLayout.
     */
    public DraveNorBallsViewHolder(DraveNorJackpotLuckyNumbersAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        int i = R.id.afl_results;
        // The lookups are nested, so each one runs only after the previous view was found.
        AutoFlowLayout resultsLayout = (AutoFlowLayout) AppUtils.findViewInChildren(R.id.afl_results, view);
        if (resultsLayout != null) {
            i = R.id.afl_selected;
            AutoFlowLayout selectedLayout = (AutoFlowLayout) AppUtils.findViewInChildren(R.id.afl_selected, view);
            if (selectedLayout != null) {
                // The cast comes before the card check, so a root that is not a LinearLayout fails
                // with ClassCastException instead of the message below.
                LinearLayout rootLayout = (LinearLayout) view;
                i = R.id.ll_dravenor_card;
                if (((LinearLayout) AppUtils.findViewInChildren(R.id.ll_dravenor_card, view)) != null) {
                    i = R.id.tv_results;
                    TextView resultsView = (TextView) AppUtils.findViewInChildren(R.id.tv_results, view);
                    if (resultsView != null) {
                        i = R.id.tv_selected;
                        TextView selectedView = (TextView) AppUtils.findViewInChildren(R.id.tv_selected, view);
                        if (selectedView != null) {
                            this.binding = new DraveNorBallsBinding(resultsLayout, selectedLayout, rootLayout, resultsView, selectedView);
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public final void addBall(String ball, AutoFlowLayout afl, boolean selected) {
        LayoutInflater inflater = this.adapter.inflater;
        // Throws if the adapter has not set its inflater yet.
        Intrinsics.checkNotNull(inflater);
        // With no parent, the item's own layout params are dropped, and addView gives it defaults.
        View view = inflater.inflate(R.layout.adapter_balls_item, null);
        TextView num = (TextView) view.findViewById(R.id.tv_number);
        num.setText(ball);
        // Sets the view's selected state, which state-list resources can use to style chosen
        // balls.
        num.setSelected(selected);
        afl.addView(view);
    }
}

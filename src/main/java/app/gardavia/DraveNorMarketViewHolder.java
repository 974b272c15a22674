/*
 * Builds a card holder that requires eleven child views and packs seven of them into a
 * BetHistoryMultiBgCardBinding. The views are looked up in a fixed nested order, and the first
 * absent one aborts construction with a NullPointerException naming its resource.
 */
package app.gardavia;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.adapters.BaseViewHolder;
import app.util.AppUtils;
import com.evtario.sportpesa.iom.R;
import bindings.JPHelpDialogBinding;

public final class DraveNorMarketViewHolder extends BaseViewHolder {

    public final DraveNorBetGameDetailAdapter adapter;
    /**
     * Set only when every lookup succeeds; it holds the check image, the dash, date, description,
     * odds and title texts, and the union view.
     */
    public final BetHistoryMultiBgCardBinding binding;
    
    /**
     * Lookups run in a fixed nested order and i tracks the ID being tried, so the error at the end
     * names the first absent view.
     */
    public DraveNorMarketViewHolder(DraveNorBetGameDetailAdapter adapter,
                                      View view) {
        super(view);
        this.adapter=adapter;
        View temp=view;
        int i = R.id.img_check;
        ImageView imgCheck = (ImageView) AppUtils
                .findViewInChildren(i,temp);
        if(imgCheck != null) {
            i = R.id.ll_dravenor_card;
            LinearLayout llDravenorCard = (LinearLayout)
                    AppUtils.findViewInChildren(i,temp);
            if(llDravenorCard != null) {
                // The root cast sits after the first two lookups, so a root that isn't a
                // LinearLayout throws ClassCastException only when img_check and ll_dravenor_card
                // are both present.
                LinearLayout root = (LinearLayout) temp;
                i = R.id.rl_market_and_pick;
                RelativeLayout rlMarketAndPick = (RelativeLayout)
                        AppUtils.findViewInChildren(i,temp);
                if(rlMarketAndPick != null) {
                    i = R.id.rl_pick;
                    RelativeLayout rlPick = (RelativeLayout)
                            AppUtils.findViewInChildren(i,temp);
                    if(rlPick != null) {
                        i = R.id.rl_title;
                        RelativeLayout rlTitle = (RelativeLayout)
                                AppUtils.findViewInChildren(i,temp);
                        if(rlTitle != null) {
                            i = R.id.tv_dash;
                            TextView tvDash = (TextView)
                                    AppUtils.findViewInChildren(i,temp);
                            if(tvDash != null) {
                                i = R.id.tv_date;
                                TextView tvDate = (TextView)
                                        AppUtils.findViewInChildren(i,temp);
                                if(tvDate != null) {
                                    i = R.id.tv_descr;
                                    TextView tvDescr = (TextView)
                                            AppUtils.findViewInChildren(i,temp);
                                    if(tvDescr != null) {
                                        i = R.id.tv_odds;
                                        TextView tvOdds = (TextView)
                                                AppUtils.findViewInChildren(i,temp);
                                        if(tvOdds != null) {
                                            i = R.id.tv_title;
                                            TextView tvTitle = (TextView)
                                                    AppUtils.findViewInChildren(i,temp);
                                            if(tvTitle != null) {
                                                i = R.id.v_union;
                                                View vUnion = AppUtils
                                                        .findViewInChildren(i,temp);
                                                if(vUnion != null) {
                                                    // Argument order must match
                                                    // BetHistoryMultiBgCardBinding's parameters; with
                                                    // five TextViews in a row, swapping two still
                                                    // compiles but binds the wrong view.
                                                    binding=new BetHistoryMultiBgCardBinding(
                                                            imgCheck,
                                                            tvDash,
                                                            tvDate,
                                                            tvDescr,
                                                            tvOdds,
                                                            tvTitle,
                                                            vUnion);
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if tv_descr is absent, i was last set to R.id.tv_descr, so its resource name
        // goes into the message.
        String s = temp.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }
    
}

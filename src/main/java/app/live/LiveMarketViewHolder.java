/*
 * Builds a live market row: looks up a container and five text views under the root and throws a
 * named error if any is missing. It then wraps four labels in a MultiBinder and attaches a click
 * dispatcher to the market name label. The lookups run in a fixed order, so the first missing id
 * is the one reported. The adapter's context must be non-null during construction.
 */
package app.live;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.common.adapters.BaseViewHolder;
import app.betting.ui.MultiBinder;
import com.evtario.sportpesa.iom.R;
import kotlin.jvm.internal.Intrinsics;
import app.listeners2.ClickDispatcher;
import app.util.AppUtils;

public final class LiveMarketViewHolder extends BaseViewHolder {
    public final LiveSingleMatchesAdapter adapter;
    /**
     * Assigned only on the success path, so construction either ends with this set or throws.
     */
    public final MultiBinder labels;

    public LiveMarketViewHolder(LiveSingleMatchesAdapter liveMatchesAdapter2, View view) {
        super(view);
        // Records the id of the first view not found, which the final throw turns into a resource
        // name.
        int i;
        this.adapter = liveMatchesAdapter2;
        // The item layout root must be a ConstraintLayout; any other root type throws
        // ClassCastException before any lookup runs.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // A null result stops the chain, skips all later lookups and falls through to the throw.
        // For example, if tv_draw is missing, ll_live and tv_away were already found, i becomes
        // R.id.tv_draw, and tv_home is never searched.
        View findViewInChildren = AppUtils.findViewInChildren(R.id.ll_live, view);
        if (findViewInChildren == null) {
            i = R.id.ll_live;
        } else {
            // The container is cast only to check its type and is not kept; a view of another type
            // throws ClassCastException.
            LinearLayout linearLayout = (LinearLayout) findViewInChildren;
            View findViewInChildren2 = AppUtils.findViewInChildren(R.id.tv_away, view);
            if (findViewInChildren2 == null) {
                i = R.id.tv_away;
            } else {
                TextView textView2 = (TextView) findViewInChildren2;
                View findViewInChildren3 = AppUtils.findViewInChildren(R.id.tv_draw, view);
                if (findViewInChildren3 == null) {
                    i = R.id.tv_draw;
                } else {
                    TextView textView3 = (TextView) findViewInChildren3;
                    View findViewInChildren4 = AppUtils.findViewInChildren(R.id.tv_home, view);
                    if (findViewInChildren4 == null) {
                        i = R.id.tv_home;
                    } else {
                        TextView textView4 = (TextView) findViewInChildren4;
                        View findViewInChildren5 = AppUtils.findViewInChildren(R.id.tv_selected_market, view);
                        if (findViewInChildren5 == null) {
                            i = R.id.tv_selected_market;
                        } else {
                            TextView textView5 = (TextView) findViewInChildren5;
                            View findViewInChildren6 = AppUtils.findViewInChildren(R.id.tv_selected_market_name, view);
                            if (findViewInChildren6 == null) {
                                i = R.id.tv_selected_market_name;
                            } else {
                                TextView textView6 = (TextView) findViewInChildren6;
                                // Positional arguments in the order away, home, draw, then market
                                // name: the MultiBinder constructor's owner, state, handler, extra.
                                // The adapter fills state, handler and owner with the first, second
                                // and third selection, so they are the home, draw and away labels.
                                this.labels = new MultiBinder(textView2, textView4, textView3, textView6);
                                Context context = liveMatchesAdapter2.context;
                                Intrinsics.checkNotNull(context);
                                // The three label strings are fetched and checked but never
                                // stored; the calls still need a non-null context and existing
                                // string resources, or construction fails here.
                                Intrinsics.checkNotNullExpressionValue(context.getString(R.string.label_home), "context!!.getString(com.…pesa.R.string.label_home)");
                                Context context2 = liveMatchesAdapter2.context;
                                Intrinsics.checkNotNull(context2);
                                Intrinsics.checkNotNullExpressionValue(context2.getString(R.string.label_draw), "context!!.getString(com.…pesa.R.string.label_draw)");
                                Context context3 = liveMatchesAdapter2.context;
                                Intrinsics.checkNotNull(context3);
                                Intrinsics.checkNotNullExpressionValue(context3.getString(R.string.label_away), "context!!.getString(com.…pesa.R.string.label_away)");
                                // Only the market name label gets a click listener in this
                                // constructor; the home, draw and away labels get none here.
                                textView6.setOnClickListener(new ClickDispatcher(this, 10));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the stored numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

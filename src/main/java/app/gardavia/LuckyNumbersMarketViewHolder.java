/*
 * Binds a list row whose layout must hold ten child views with fixed ids: the constructor looks
 * each one up in a set order and stops at the first that comes back null. Five of the found text
 * views (draw date, draw id, market name, market name text and odds) are kept, in that order, in a
 * FiveTextViews binding. The label views and the two layouts are only checked for presence.
 */
package app.gardavia;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.adapters.BaseViewHolder;
import app.util.AppUtils;
import com.evtario.sportpesa.iom.R;
import withdrawal.FiveTextViews;

public final class LuckyNumbersMarketViewHolder extends BaseViewHolder {
    /**
     * Set only on the success path, so a constructed holder always has all five text views
     * non-null.
     */
    public final FiveTextViews binding;

    // Looks up every required child view and fails with the missing view's name.
    public LuckyNumbersMarketViewHolder(View view) {
        super(view);
        // i always holds the id of the lookup last tried, so when a check fails the exception
        // below names that id. Each result is also cast, so a view of another class under one of
        // these ids throws ClassCastException instead.
        int i = R.id.ll_market;
        if (((LinearLayout) AppUtils.findViewInChildren(i, view)) != null) {
            i = R.id.rl_market;
            if (((RelativeLayout) AppUtils.findViewInChildren(i, view)) != null) {
                i = R.id.tv_draw_date;
                TextView textView = (TextView) AppUtils.findViewInChildren(i, view);
                if (textView != null) {
                    i = R.id.tv_draw_date_label;
                    if (((TextView) AppUtils.findViewInChildren(i, view)) != null) {
                        i = R.id.tv_draw_id;
                        TextView textView2 = (TextView) AppUtils.findViewInChildren(i, view);
                        if (textView2 != null) {
                            i = R.id.tv_draw_id_label;
                            if (((TextView) AppUtils.findViewInChildren(i, view)) != null) {
                                i = R.id.tv_market_name;
                                TextView textView3 = (TextView) AppUtils.findViewInChildren(i, view);
                                if (textView3 != null) {
                                    i = R.id.tv_market_name_text;
                                    TextView textView4 = (TextView) AppUtils.findViewInChildren(i, view);
                                    if (textView4 != null) {
                                        i = R.id.tv_odds;
                                        TextView textView5 = (TextView) AppUtils.findViewInChildren(i, view);
                                        if (textView5 != null) {
                                            i = R.id.tv_odds_label;
                                            if (((TextView) AppUtils.findViewInChildren(i, view)) != null) {
                                                RelativeLayout rootLayout = (RelativeLayout) view;
                                                // Argument order fixes which text view sits in which
                                                // slot of the binding; reordering these arguments
                                                // changes what each slot holds.
                                                this.binding = new FiveTextViews(textView, textView2, textView3, textView4, textView5);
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
        // Reached only when a lookup returns null; getResourceName turns the id into its full
        // resource name, so a missing odds view gives a message ending in id/tv_odds.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}

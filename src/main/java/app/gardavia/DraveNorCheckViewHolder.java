/*
 * Builds a view holder for one jackpot check card by looking up each required child view by ID in
 * a fixed order. The lookups are nested, so the first null stops the chain. When every view is
 * found, the views are packed into a BetHistoryJp2020CardBinding and a ClickHandler is attached to
 * the card layout. When any view is missing, control falls through to the end of the constructor,
 * which throws a NullPointerException naming the resource ID that was being looked up.
 */
package app.gardavia;

import app.common.adapters.BaseViewHolder;
import app.globalsearch.ClickHandler;
// import app.binding.SearchTransition; (library copy kept out; unused here)
import app.util.AppUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtario.sportpesa.iom.R;

public final class DraveNorCheckViewHolder extends BaseViewHolder {
    /**
     * The adapter that created this holder; it is assigned before any lookup runs.
     */
    public final DraveNorJackpotLuckyNumbersAdapter adapter;
    /**
     * Assigned only on the path where every lookup succeeds; every other path throws, so a
     * constructed holder always has a binding.
     */
    public final BetHistoryJp2020CardBinding binding;

    public DraveNorCheckViewHolder(DraveNorJackpotLuckyNumbersAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // missingId is set to each ID just before that ID is looked up, so when a lookup returns
        // null it still names the view that failed. For example, if tv_odds is absent, the chain
        // stops with missingId equal to R.id.tv_odds, and the message names that resource.
        int missingId = R.id.img_check1;
        ImageView check1 = (ImageView) AppUtils.findViewInChildren(R.id.img_check1, view);
        if (check1 != null) {
            missingId = R.id.img_check2;
            ImageView check2 = (ImageView) AppUtils.findViewInChildren(R.id.img_check2, view);
            if (check2 != null) {
                missingId = R.id.img_check3;
                ImageView check3 = (ImageView) AppUtils.findViewInChildren(R.id.img_check3, view);
                if (check3 != null) {
                    missingId = R.id.img_detail_arrow;
                    ImageView detailArrow = (ImageView) AppUtils.findViewInChildren(R.id.img_detail_arrow, view);
                    if (detailArrow != null) {
                        missingId = R.id.ll_dravenor_card;
                        LinearLayout card = (LinearLayout) AppUtils.findViewInChildren(R.id.ll_dravenor_card, view);
                        if (card != null) {
                            // The holder's own root view must be a LinearLayout; any other type
                            // fails this cast with a ClassCastException instead of the
                            // missing-view exception at the end.
                            LinearLayout root = (LinearLayout) view;
                            missingId = R.id.rl_market_and_pick;
                            // rl_market_and_pick, rl_pick, rl_title and tv_odds must be present
                            // for construction to succeed, but none of them is passed to the
                            // binding.
                            RelativeLayout marketAndPick = (RelativeLayout) AppUtils.findViewInChildren(R.id.rl_market_and_pick, view);
                            if (marketAndPick != null) {
                                missingId = R.id.rl_pick;
                                RelativeLayout pickLayout = (RelativeLayout) AppUtils.findViewInChildren(R.id.rl_pick, view);
                                if (pickLayout != null) {
                                    missingId = R.id.rl_title;
                                    RelativeLayout titleLayout = (RelativeLayout) AppUtils.findViewInChildren(R.id.rl_title, view);
                                    if (titleLayout != null) {
                                        missingId = R.id.tv_date;
                                        TextView date = (TextView) AppUtils.findViewInChildren(R.id.tv_date, view);
                                        if (date != null) {
                                            missingId = R.id.tv_num_jp;
                                            TextView numJp = (TextView) AppUtils.findViewInChildren(R.id.tv_num_jp, view);
                                            if (numJp != null) {
                                                missingId = R.id.tv_odds;
                                                TextView odds = (TextView) AppUtils.findViewInChildren(R.id.tv_odds, view);
                                                if (odds != null) {
                                                    missingId = R.id.tv_pick;
                                                    TextView pick = (TextView) AppUtils.findViewInChildren(R.id.tv_pick, view);
                                                    if (pick != null) {
                                                        missingId = R.id.tv_result;
                                                        TextView result = (TextView) AppUtils.findViewInChildren(R.id.tv_result, view);
                                                        if (result != null) {
                                                            missingId = R.id.tv_title;
                                                            TextView title = (TextView) AppUtils.findViewInChildren(R.id.tv_title, view);
                                                            if (title != null) {
                                                                missingId = R.id.v_space;
                                                                View space = AppUtils.findViewInChildren(R.id.v_space, view);
                                                                if (space != null) {
                                                                    missingId = R.id.v_union;
                                                                    View union = AppUtils.findViewInChildren(R.id.v_union, view);
                                                                    if (union != null) {
                                                                        // The arguments are positional, so their order must
                                                                        // match the parameter order of the
                                                                        // BetHistoryJp2020CardBinding constructor.
                                                                        BetHistoryJp2020CardBinding viewBinding = new BetHistoryJp2020CardBinding(check1, check2, check3, detailArrow, card, root, date, numJp, pick, result, title, space, union);
                                                                        this.binding = viewBinding;
                                                                        // The listener goes on the card layout rather than
                                                                        // on the root view, so only taps on the card reach
                                                                        // the ClickHandler built with this holder; the
                                                                        // return skips the throw below.
                                                                        card.setOnClickListener(new ClickHandler(this, 25));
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
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // full resource name so the message identifies the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }
}

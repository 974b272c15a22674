/*
 * Builds a view holder whose constructor requires thirty child views, looks them up one at a time
 * in a fixed order, and throws a NullPointerException naming the first absent one. Once all are
 * found it fills a BetHistoryBgHeaderBinding with ten of them. It then resolves the winnings,
 * possible-winnings and refunded labels plus four state background drawables through the adapter's
 * context. All results are computed once here and held in final fields.
 */
package app.gardavia;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.common.adapters.BaseViewHolder;
import app.util.AppUtils;
import withdrawal.WithdrawMethodHolder;
import com.google.android.gms.internal.measurement.w1_2;
import com.evtario.sportpesa.iom.R;
import theme.ThemeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class DraveNorDetailsViewHolder extends BaseViewHolder {

    /**
     * Its context is read eight times in the constructor, and the explicit null checks on it mean
     * the holder can only be built once that context is non-null.
     */
    public final DraveNorBetGameDetailAdapter adapter;
    /**
     * Created with no arguments and then filled by direct field assignment once every view is
     * found.
     */
    public final BetHistoryBgHeaderBinding binding;
    /**
     * Resolved once in the constructor from R.string.winnings.
     */
    public final String winningsLabel;
    /**
     * Resolved once in the constructor from R.string.possible_winnings.
     */
    public final String possibleWinningsLabel;
    /**
     * The four state backgrounds come from ThemeUtils.getDrawable with the bg_bh_state_active,
     * won, refunded and lost resources, fetched in that order, each after its own null check on
     * the adapter's context.
     */
    public final Drawable activeBackground;
    public final Drawable wonBackground;
    public final Drawable refundedBackground;
    public final Drawable lostBackground;
    /**
     * Resolved from R.string.label_refunded, the last field set before the constructor returns.
     */
    public final String refundedLabel;
    
    /**
     * Lookups are nested so each runs only after every earlier one succeeded, and i is set just
     * before each attempt, so when one returns null i names that view for the error at the end.
     * Labels and drawables are resolved only after all thirty views are found, so a layout error
     * is reported before any context check can fail.
     */
    public DraveNorDetailsViewHolder(DraveNorBetGameDetailAdapter adapter,
                             View view) {
        // Java requires the super call first, so the base holder receives the row before any
        // lookup can throw.
        super(view);
        // Assigned before the lookups; the label and drawable steps at the end read
        // adapter.context through this field.
        this.adapter=adapter;
        int i = R.id.img_lighting;
        // The row view that every lookup searches and whose Resources supply the name of a missing
        // ID.
        View temp=view;
        ImageView imgLighting = (ImageView) AppUtils
                .findViewInChildren(i,temp);
        // img_lighting is checked first; a layout without it fails before any other lookup runs.
        if(imgLighting != null) {
            i = R.id.ll_header;
            LinearLayout llHeader = (LinearLayout) AppUtils
                    .findViewInChildren(i,temp);
            if(llHeader != null) {
                i = R.id.rl_details;
                RelativeLayout rlDetails = (RelativeLayout) AppUtils
                        .findViewInChildren(i,temp);
                if(rlDetails != null) {
                    i = R.id.rl_market;
                    RelativeLayout rlMarket = (RelativeLayout) AppUtils
                            .findViewInChildren(i,temp);
                    if(rlMarket != null) {
                        i = R.id.rl_title;
                        RelativeLayout rlTitle = (RelativeLayout) AppUtils
                                .findViewInChildren(i,temp);
                        if(rlTitle != null) {
                            i = R.id.tv_amount;
                            TextView tvAmount = (TextView) AppUtils
                                    .findViewInChildren(i,temp);
                            if(tvAmount != null) {
                                i = R.id.tv_amount_label;
                                TextView tvAmountLabel = (TextView) AppUtils
                                        .findViewInChildren(i,temp);
                                if(tvAmountLabel != null) {
                                    i = R.id.tv_bet_id;
                                    TextView tvBetId = (TextView) AppUtils
                                            .findViewInChildren(i,temp);
                                    if(tvBetId != null) {
                                        i = R.id.tv_bet_info;
                                        TextView tvBetInfo = (TextView) AppUtils
                                                .findViewInChildren(i,temp);
                                        if(tvBetInfo != null) {
                                            i = R.id.tv_boost_label;
                                            TextView tvBoostLabel = (TextView) AppUtils
                                                    .findViewInChildren(i,temp);
                                            if(tvBoostLabel != null) {
                                                i = R.id.tv_date;
                                                TextView tvDate = (TextView) AppUtils
                                                        .findViewInChildren(i,temp);
                                                if(tvDate != null) {
                                                    i = R.id.tv_excise_tax;
                                                    TextView tvExciseTax = (TextView) AppUtils
                                                            .findViewInChildren(i,temp);
                                                    if(tvExciseTax != null) {
                                                        i = R.id.tv_excise_tax_label;
                                                        TextView tvExciseTaxLabel = (TextView) AppUtils
                                                                .findViewInChildren(i,temp);
                                                        if(tvExciseTaxLabel != null) {
                                                            i = R.id.tv_hits;
                                                            TextView tvHits = (TextView) AppUtils
                                                                    .findViewInChildren(i,temp);
                                                            if(tvHits != null) {
                                                                i = R.id.tv_multiplier;
                                                                TextView tvMultiplier = (TextView) AppUtils
                                                                        .findViewInChildren(i,temp);
                                                                if(tvMultiplier != null) {
                                                                    i = R.id.tv_name;
                                                                    TextView tvName = (TextView) AppUtils
                                                                            .findViewInChildren(i,temp);
                                                                    if(tvName != null) {
                                                                        i = R.id.tv_picks_title;
                                                                        TextView tvPicksTitle = (TextView) AppUtils
                                                                                .findViewInChildren(i,temp);
                                                                        if(tvPicksTitle != null) {
                                                                            i = R.id.tv_stake;
                                                                            TextView tvStake = (TextView) AppUtils
                                                                                    .findViewInChildren(i,temp);
                                                                            if(tvStake != null) {
                                                                                i = R.id.tv_stake_label;
                                                                                TextView tvStakeLabel = (TextView) AppUtils
                                                                                        .findViewInChildren(i,temp);
                                                                                if(tvStakeLabel != null) {
                                                                                    i = R.id.tv_state;
                                                                                    TextView tvState = (TextView) AppUtils
                                                                                            .findViewInChildren(i,temp);
                                                                                    if(tvState != null) {
                                                                                        i = R.id.tv_tax;
                                                                                        TextView tvTax = (TextView) AppUtils
                                                                                                .findViewInChildren(i,temp);
                                                                                        if(tvTax != null) {
                                                                                            i = R.id.tv_tax_label;
                                                                                            TextView tvTaxLabel = (TextView) AppUtils
                                                                                                    .findViewInChildren(i,temp);
                                                                                            if(tvTaxLabel != null) {
                                                                                                i = R.id.tv_total_odds;
                                                                                                TextView tvTotalOdds = (TextView) AppUtils
                                                                                                        .findViewInChildren(i,temp);
                                                                                                if(tvTotalOdds != null) {
                                                                                                    i = R.id.tv_total_odds_title;
                                                                                                    TextView tvTotalOddsTitle = (TextView) AppUtils
                                                                                                            .findViewInChildren(i,temp);
                                                                                                    if(tvTotalOddsTitle != null) {
                                                                                                        i = R.id.tv_win;
                                                                                                        TextView tvWin = (TextView) AppUtils
                                                                                                                .findViewInChildren(i,temp);
                                                                                                        if(tvWin != null) {
                                                                                                            i = R.id.tv_win_after_tax;
                                                                                                            TextView tvWinAfterTax = (TextView) AppUtils
                                                                                                                    .findViewInChildren(i,temp);
                                                                                                            if(tvWinAfterTax != null) {
                                                                                                                i = R.id.tv_win_after_tax_label;
                                                                                                                TextView tvWinAfterTaxLabel = (TextView) AppUtils
                                                                                                                        .findViewInChildren(i,temp);
                                                                                                                if(tvWinAfterTaxLabel != null) {
                                                                                                                    i = R.id.tv_win_label;
                                                                                                                    TextView tvWinLabel = (TextView) AppUtils
                                                                                                                            .findViewInChildren(i,temp);
                                                                                                                    if(tvWinLabel != null) {
                                                                                                                        i = R.id.tv_winnings;
                                                                                                                        TextView tvWinnings = (TextView) AppUtils
                                                                                                                                .findViewInChildren(i,temp);
                                                                                                                        if(tvWinnings != null) {
                                                                                                                            i = R.id.tv_winnings_label;
                                                                                                                            TextView tvWinningsLabel = (TextView) AppUtils
                                                                                                                                    .findViewInChildren(i,temp);
                                                                                                                            // tv_winnings_label is the last of the thirty
                                                                                                                            // required views; only with it present does
                                                                                                                            // construction go on to the binding and resources.
                                                                                                                            if(tvWinningsLabel != null) {
                                                                                                                                // The root is cast only after every lookup, so a
                                                                                                                                // missing child is reported before a root that isn't
                                                                                                                                // a RelativeLayout can raise ClassCastException.
                                                                                                                                View viewRoot=view;
                                                                                                                                RelativeLayout root =(RelativeLayout) viewRoot;
                                                                                                                                binding=new BetHistoryBgHeaderBinding();
                                                                                                                                // The binding's field names differ from the view
                                                                                                                                // IDs; these ten assignments are the mapping, e.g.
                                                                                                                                // tv_amount goes to withdrawalMethodText and
                                                                                                                                // tv_total_odds to context, so code that reads the
                                                                                                                                // binding should go by them.
                                                                                                                                binding.withdrawalMethodText=tvAmount;
                                                                                                                                binding.netDepositText=tvBetId;
                                                                                                                                binding.cardNameText=tvDate;
                                                                                                                                binding.cardAmountText=tvHits;
                                                                                                                                binding.cardMethodIcon=tvName;
                                                                                                                                binding.verifiedIcon=tvState;
                                                                                                                                binding.context=tvTotalOdds;
                                                                                                                                binding.netDepositIcon=tvTotalOddsTitle;
                                                                                                                                binding.parentLayout=tvWinnings;
                                                                                                                                binding.cardContainer=tvWinningsLabel;
                                                                                                                                // The two labels here receive adapter.context
                                                                                                                                // without a prior explicit check; the explicit
                                                                                                                                // checks start with the drawables below.
                                                                                                                                String s7 = w1_2.o(
                                                                                                                                        R.string.winnings,
                                                                                                                                        adapter.context,
                                                                                                                                        "context!!.getString(com.…rtpesa.R.string.winnings)");
                                                                                                                                winningsLabel=s7;
                                                                                                                                String s8 = w1_2.o(
                                                                                                                                        R.string.possible_winnings,
                                                                                                                                        adapter.context,
                                                                                                                                        "context!!.getString(com.…string.possible_winnings)");
                                                                                                                                possibleWinningsLabel =s8;
                                                                                                                                // Each of the next five steps re-reads
                                                                                                                                // adapter.context and checks it; a null context
                                                                                                                                // throws a NullPointerException that carries no view
                                                                                                                                // name, which tells it apart from a missing-view
                                                                                                                                // failure.
                                                                                                                                Context context=adapter.context;
                                                                                                                                Intrinsics.checkNotNull(context);
                                                                                                                                // ThemeUtils.getDrawable takes the checked context
                                                                                                                                // and a drawable resource; the same call shape
                                                                                                                                // repeats for the won, refunded and lost
                                                                                                                                // backgrounds.
                                                                                                                                Drawable drawable = ThemeUtils.getDrawable(context,
                                                                                                                                        R.drawable.bg_bh_state_active);
                                                                                                                                activeBackground = drawable;
                                                                                                                                context=adapter.context;
                                                                                                                                Intrinsics.checkNotNull(context);
                                                                                                                                drawable = ThemeUtils.getDrawable(context,
                                                                                                                                        R.drawable.bg_bh_state_won);
                                                                                                                                wonBackground=drawable;
                                                                                                                                context=adapter.context;
                                                                                                                                Intrinsics.checkNotNull(context);
                                                                                                                                drawable = ThemeUtils.getDrawable(context,
                                                                                                                                        R.drawable.bg_bh_state_refunded);
                                                                                                                                refundedBackground=drawable;
                                                                                                                                context=adapter.context;
                                                                                                                                Intrinsics.checkNotNull(context);
                                                                                                                                drawable = ThemeUtils.getDrawable(context,
                                                                                                                                        R.drawable.bg_bh_state_lost);
                                                                                                                                lostBackground=drawable;

                                                                                                                                context=adapter.context;
                                                                                                                                Intrinsics.checkNotNull(context);
                                                                                                                                String s9 = context.getString(
                                                                                                                                        R.string.withholding_tax_deduction_label);
                                                                                                                                Intrinsics.checkNotNullExpressionValue(s9,
                                                                                                                                        "context!!.getString(com.…ding_tax_deduction_label)");
                                                                                                                                refundedLabel =w1_2.o(
                                                                                                                                        R.string.label_refunded,
                                                                                                                                        adapter.context,
                                                                                                                                        "context!!.getString(com.….R.string.label_refunded)");

                                                                                                                                // Normal exit; the throw below runs only when some
                                                                                                                                // lookup returned null.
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
        // i holds the last ID tried; with tv_stake absent, for instance, the chain stops there and
        // the message names tv_stake.
        String s = temp.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    
    
}

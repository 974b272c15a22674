/*
 * Binds one live match to a row view and sends taps on the row to a callback. The constructor
 * checks that every child view the row layout needs is present, throwing with the resource name of
 * the first one missing, and wires two click handlers. These handlers read the match and listener
 * fields at tap time. bind stores the match and resets the row to a pre-match look: team names,
 * game id and start date, with the set, game, point and result views hidden. The caller must
 * assign listener and context: bind reads context, and both handlers do nothing while listener or
 * match is null.
 */
package app.live;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.iom.R;

import app.common.adapters.BaseViewHolder;
import app.live.view.LiveMatchRowBinding;
import app.config2.AppFlavor;
import app.util.AppUtils;

public final class MatchViewHolder extends BaseViewHolder {
    /**
     * Set by bind and by the markets-open callback, and read by both click handlers when tapped.
     */
    public Match match;
    /**
     * Assigned from outside the class; while it is null, taps on the row do nothing.
     */
    public MarketSelectionCallback listener;
    /**
     * Read by bind to load the game-id label. The constructor does not set it, so it must be
     * assigned before the first bind.
     */
    public Context context;
    /**
     * Holds the sport id of the last bound match; this class only writes it.
     */
    public long sportId;
    /**
     * Holds the child views kept after the constructor's lookups succeed.
     */
    public final LiveMatchRowBinding binding;
    /**
     * Loaded once from resources in the constructor, so bind does not look up the string for every
     * row.
     */
    public final String aboutToStart;


    public MatchViewHolder(View itemView) {
        super(itemView);

        // Every required child view is resolved in turn; the first missing one aborts with its resource name.
        int missingId;
        // Each failed lookup breaks out of this block to the throw after it, with missingId
        // already set to the ID that failed. If every lookup succeeds, the block returns before
        // reaching the throw.
        findViews:
        {
            missingId = R.id.barrier_3;
            // Some views, such as the barriers, ll_team1, tv_date_separator, tv_time, the
            // separators and v_with_odds_selected, are only checked for presence and are not kept
            // in the binding.
            if ((Barrier) AppUtils.findChildViewById(R.id.barrier_3, itemView) == null) {
                break findViews;
            }
            missingId = R.id.barrier_4;
            if ((Barrier) AppUtils.findChildViewById(R.id.barrier_4, itemView) == null) {
                break findViews;
            }
            missingId = R.id.img_clock;
            ImageView imgClock = (ImageView) AppUtils.findChildViewById(R.id.img_clock, itemView);
            if (imgClock == null) {
                break findViews;
            }
            missingId = R.id.img_market_count;
            ImageView imgMarketCount = (ImageView) AppUtils.findChildViewById(R.id.img_market_count, itemView);
            if (imgMarketCount == null) {
                break findViews;
            }
            missingId = R.id.live_item;
            ConstraintLayout liveItem = (ConstraintLayout) AppUtils.findChildViewById(R.id.live_item, itemView);
            if (liveItem == null) {
                break findViews;
            }
            missingId = R.id.ll_date_separator;
            LinearLayout llDateSeparator = (LinearLayout) AppUtils.findChildViewById(R.id.ll_date_separator, itemView);
            if (llDateSeparator == null) {
                break findViews;
            }
            missingId = R.id.ll_team1;
            if ((LinearLayout) AppUtils.findChildViewById(R.id.ll_team1, itemView) == null) {
                break findViews;
            }
            missingId = R.id.tv_date_separator;
            if ((TextView) AppUtils.findChildViewById(R.id.tv_date_separator, itemView) == null) {
                break findViews;
            }
            missingId = R.id.tv_game_ended;
            TextView tvGameEnded = (TextView) AppUtils.findChildViewById(R.id.tv_game_ended, itemView);
            if (tvGameEnded == null) {
                break findViews;
            }
            missingId = R.id.tv_game_id;
            TextView tvGameId = (TextView) AppUtils.findChildViewById(R.id.tv_game_id, itemView);
            if (tvGameId == null) {
                break findViews;
            }
            missingId = R.id.tv_games_team1;
            TextView tvGamesTeam1 = (TextView) AppUtils.findChildViewById(R.id.tv_games_team1, itemView);
            if (tvGamesTeam1 == null) {
                break findViews;
            }
            missingId = R.id.tv_games_team2;
            TextView tvGamesTeam2 = (TextView) AppUtils.findChildViewById(R.id.tv_games_team2, itemView);
            if (tvGamesTeam2 == null) {
                break findViews;
            }
            missingId = R.id.tv_half_or_date;
            TextView tvHalfOrDate = (TextView) AppUtils.findChildViewById(R.id.tv_half_or_date, itemView);
            if (tvHalfOrDate == null) {
                break findViews;
            }
            missingId = R.id.tv_lg;
            TextView tvLg = (TextView) AppUtils.findChildViewById(R.id.tv_lg, itemView);
            if (tvLg == null) {
                break findViews;
            }
            missingId = R.id.tv_points_team1;
            TextView tvPointsTeam1 = (TextView) AppUtils.findChildViewById(R.id.tv_points_team1, itemView);
            if (tvPointsTeam1 == null) {
                break findViews;
            }
            missingId = R.id.tv_points_team2;
            TextView tvPointsTeam2 = (TextView) AppUtils.findChildViewById(R.id.tv_points_team2, itemView);
            if (tvPointsTeam2 == null) {
                break findViews;
            }
            missingId = R.id.tv_result_team1;
            TextView tvResultTeam1 = (TextView) AppUtils.findChildViewById(R.id.tv_result_team1, itemView);
            if (tvResultTeam1 == null) {
                break findViews;
            }
            missingId = R.id.tv_result_team2;
            TextView tvResultTeam2 = (TextView) AppUtils.findChildViewById(R.id.tv_result_team2, itemView);
            if (tvResultTeam2 == null) {
                break findViews;
            }
            missingId = R.id.tv_sets_team1;
            TextView tvSetsTeam1 = (TextView) AppUtils.findChildViewById(R.id.tv_sets_team1, itemView);
            if (tvSetsTeam1 == null) {
                break findViews;
            }
            missingId = R.id.tv_sets_team2;
            TextView tvSetsTeam2 = (TextView) AppUtils.findChildViewById(R.id.tv_sets_team2, itemView);
            if (tvSetsTeam2 == null) {
                break findViews;
            }
            missingId = R.id.tv_team1;
            TextView tvTeam1 = (TextView) AppUtils.findChildViewById(R.id.tv_team1, itemView);
            if (tvTeam1 == null) {
                break findViews;
            }
            missingId = R.id.tv_team2;
            TextView tvTeam2 = (TextView) AppUtils.findChildViewById(R.id.tv_team2, itemView);
            if (tvTeam2 == null) {
                break findViews;
            }
            missingId = R.id.tv_time;
            if ((TextView) AppUtils.findChildViewById(R.id.tv_time, itemView) == null) {
                break findViews;
            }
            missingId = R.id.tv_time_to_start;
            TextView tvTimeToStart = (TextView) AppUtils.findChildViewById(R.id.tv_time_to_start, itemView);
            if (tvTimeToStart == null) {
                break findViews;
            }
            missingId = R.id.v_active_ind;
            View vActiveInd = AppUtils.findChildViewById(R.id.v_active_ind, itemView);
            if (vActiveInd == null) {
                break findViews;
            }
            missingId = R.id.v_indicator_lg;
            View vIndicatorLg = AppUtils.findChildViewById(R.id.v_indicator_lg, itemView);
            if (vIndicatorLg == null) {
                break findViews;
            }
            missingId = R.id.v_separator_left;
            if (AppUtils.findChildViewById(R.id.v_separator_left, itemView) == null) {
                break findViews;
            }
            missingId = R.id.v_separator_right;
            if (AppUtils.findChildViewById(R.id.v_separator_right, itemView) == null) {
                break findViews;
            }
            missingId = R.id.v_shadow;
            View vShadow = AppUtils.findChildViewById(R.id.v_shadow, itemView);
            if (vShadow == null) {
                break findViews;
            }
            missingId = R.id.v_with_odds_selected;
            if (AppUtils.findChildViewById(R.id.v_with_odds_selected, itemView) == null) {
                break findViews;
            }

            // The item view itself must be a LinearLayout; any other root type makes this cast
            // throw ClassCastException.
            LinearLayout rootLayout = (LinearLayout) itemView;
            binding = new LiveMatchRowBinding(rootLayout, imgClock, imgMarketCount, liveItem,
                    llDateSeparator, tvGameEnded, tvGameId, tvGamesTeam1, tvGamesTeam2,
                    tvHalfOrDate, tvLg, tvPointsTeam1, tvPointsTeam2, tvResultTeam1,
                    tvResultTeam2, tvSetsTeam1, tvSetsTeam2, tvTeam1, tvTeam2,
                    tvTimeToStart, vActiveInd, vIndicatorLg, vShadow);

            aboutToStart = binding.getRoot().getContext().getString(R.string.about_to_start);

            // The listener decides whether markets can be opened. If they can, it opens them, and
            // a non-null refreshed match is stored and rebound with isMobileCode true before
            // onOpenMarketsFrag2 runs. If not, the match's rules are shown.
            binding.imgMarketCount.setOnClickListener(v -> {
                if (listener == null || match == null) return;
                if (listener.canOpenMarketsFrag3(match)) {
                    listener.onOpenMarketsFrag(match, matchResp -> {
                        if (matchResp != null) {
                            this.match = matchResp;
                            bind(matchResp, true);
                            listener.onOpenMarketsFrag2(matchResp);
                        }
                    });
                } else {
                    listener.onDisplayRules(match);
                }
            });

            // A match without a market list reports an error instead of opening bet details.
            binding.liveItem.setOnClickListener(v -> {
                if (listener == null || match == null) return;
                if (match.getMarkets() == null) {
                    listener.onDisplayError("Markets not available");
                    return;
                }
                listener.onBetDetailsClicked(match);
            });
            return;
        }
        // Reached only when a lookup above failed; getResourceName turns the ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
    }

    /**
     * Stores the match even when it is null, so a null bind clears what the click handlers see,
     * then returns without touching any view.
     */
    public final void bind(Match match, boolean isMobileCode) {
        this.match = match;

        if (match == null) return;

        // Every visibility below is set on each bind, because recycled rows may still show state
        // from an earlier match.
        binding.llDateSeparator.setVisibility(View.GONE);

        if (sportId != match.getSportId()) {
            sportId = match.getSportId();
        }

        binding.vIndicatorLg.setVisibility(View.VISIBLE);
        binding.tvLg.setVisibility(View.VISIBLE);
        binding.tvGameEnded.setVisibility(View.GONE);
        binding.vShadow.setVisibility(View.GONE);
        binding.tvTimeToStart.setVisibility(View.GONE);
        binding.imgClock.setVisibility(View.GONE);

        // isMobileCode picks the label resource. For example, with smsId 1234 the text is the
        // chosen label, a space, then 1234.
        binding.tvGameId.setText(context.getString(isMobileCode ?
                R.string.id_label : R.string.label_gameid) +
                " " + match.getSmsId());

        // INVISIBLE rather than GONE keeps the id's space in the layout.
        if (AppFlavor.isIom()) {
            binding.tvGameId.setVisibility(View.INVISIBLE);
        }

        binding.tvTeam1.setText(match.getTeam1());
        binding.tvTeam2.setText(match.getTeam2());

        binding.tvSetsTeam1.setVisibility(View.GONE);
        binding.tvSetsTeam2.setVisibility(View.GONE);
        binding.tvGamesTeam1.setVisibility(View.GONE);
        binding.tvGamesTeam2.setVisibility(View.GONE);
        binding.tvPointsTeam1.setVisibility(View.GONE);
        binding.tvPointsTeam2.setVisibility(View.GONE);
        // Both result views end up GONE, because they are hidden again a few lines below.
        binding.tvResultTeam1.setVisibility(View.VISIBLE);
        binding.tvResultTeam2.setVisibility(View.VISIBLE);

        binding.vActiveInd.setVisibility(View.GONE);
        binding.tvResultTeam1.setVisibility(View.GONE);
        binding.tvResultTeam2.setVisibility(View.GONE);

        binding.tvHalfOrDate.setText(match.getStartDate());
        binding.tvHalfOrDate.setVisibility(View.VISIBLE);

        // Only sport id 4 shows the about-to-start text and the clock, overriding the GONE set
        // earlier in this method.
        if (match.getSportId() == 4) {
            binding.tvTimeToStart.setVisibility(View.VISIBLE);
            binding.tvTimeToStart.setText(aboutToStart);
            binding.imgClock.setVisibility(View.VISIBLE);
        }

        // The market-count icon is hidden on every bind, so its click handler cannot be reached
        // through it until some other code shows it.
        binding.imgMarketCount.setVisibility(View.GONE);
    }
}

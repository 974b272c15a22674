package app.common.interfaces;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.iom.R;

/**
 * Views of one single-market match row (layout adapter_matches_single) that SingleMatchViewHolder binds: the
 * competition separator (title, match count, the arrow back to the countries tab), the match block with
 * its date and id, the teams, the boosted-odds marks, the odds row with its home, draw and away buttons,
 * the chosen-match overlay and the divider under the row.
 */
public final class MatchSingleBinding {
    public final LinearLayout separator;
    public final TextView leagueName;
    public final TextView matchesCount;
    public final ImageView backIcon;
    public final ConstraintLayout matchContainer;
    public final TextView dateGameId;
    public final TextView tvTeam1Name;
    public final TextView tvTeam2Name;
    public final ImageView boostedIcon;
    public final TextView boostedLabel;
    public final LinearLayout ll1;
    public final TextView homeOdd;
    public final TextView drawOdd;
    public final TextView awayOdd;
    public final View vWithOddsSelected;
    public final View dividerLine;

    private MatchSingleBinding(View view) {
        separator = find(view, R.id.ll_separator);
        leagueName = find(view, R.id.tv_league_name);
        matchesCount = find(view, R.id.tv_matches_count);
        backIcon = find(view, R.id.img_arrow);
        matchContainer = find(view, R.id.cl_bet);
        dateGameId = find(view, R.id.tv_date_game_id);
        tvTeam1Name = find(view, R.id.tv_team1_name);
        tvTeam2Name = find(view, R.id.tv_team2_name);
        boostedIcon = find(view, R.id.img_boosted_odd);
        boostedLabel = find(view, R.id.tv_boosted_odds_lbl);
        ll1 = find(view, R.id.ll_1);
        homeOdd = find(view, R.id.v_home_1);
        drawOdd = find(view, R.id.v_draw_1);
        awayOdd = find(view, R.id.v_away_1);
        vWithOddsSelected = find(view, R.id.v_with_odds_selected);
        dividerLine = find(view, R.id.v_divider_line);
    }

    /** Binds an inflated adapter_matches_single row; a missing view throws, naming its id. */
    public static MatchSingleBinding bind(View view) {
        return new MatchSingleBinding(view);
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }
}

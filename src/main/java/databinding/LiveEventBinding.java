package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one live event row (layout adapter_matches_single_live), looked up by LiveSingleEventViewHolder in
 * this constructor's order: the odds block, the audio and highlight icons, the match row, the row itself,
 * the competition separator with its title and count, the scores (games, points, result, sets), the team
 * names, the clock, the serve dots, the divider and the selected-odds marker.
 */
public final class LiveEventBinding {
    public final ConstraintLayout betLayout;
    public final ImageView audioIcon;
    public final ImageView highlightIcon;
    public final LinearLayout llFirst;
    public final LinearLayout container;
    public final LinearLayout separatorRow;
    public final TextView matchScoreA;
    public final TextView matchScoreB;
    public final TextView separatorTitle;
    public final TextView separatorCount;
    public final TextView subScoreA;
    public final TextView subScoreB;
    public final TextView competitorA;
    public final TextView competitorB;
    public final TextView setsTeam1;
    public final TextView setsTeam2;
    public final TextView homeName;
    public final TextView awayName;
    public final TextView timeLabel;
    public final View activeServeAway;
    public final View activeServeHome;
    public final View dividerLine;
    public final View withOddsSelected;

    public LiveEventBinding(ConstraintLayout betLayout, ImageView audioIcon, ImageView highlightIcon, LinearLayout llFirst,
            LinearLayout container, LinearLayout separatorRow, TextView setsTeam1, TextView setsTeam2,
            TextView separatorTitle, TextView separatorCount, TextView subScoreA, TextView subScoreB,
            TextView competitorA, TextView competitorB, TextView matchScoreA, TextView matchScoreB, TextView homeName,
            TextView awayName, TextView timeLabel, View activeServeAway, View activeServeHome, View dividerLine,
            View withOddsSelected) {
        this.betLayout = betLayout;
        this.audioIcon = audioIcon;
        this.highlightIcon = highlightIcon;
        this.llFirst = llFirst;
        this.container = container;
        this.separatorRow = separatorRow;
        this.matchScoreA = matchScoreA;
        this.matchScoreB = matchScoreB;
        this.separatorTitle = separatorTitle;
        this.separatorCount = separatorCount;
        this.subScoreA = subScoreA;
        this.subScoreB = subScoreB;
        this.competitorA = competitorA;
        this.competitorB = competitorB;
        this.setsTeam1 = setsTeam1;
        this.setsTeam2 = setsTeam2;
        this.homeName = homeName;
        this.awayName = awayName;
        this.timeLabel = timeLabel;
        this.activeServeAway = activeServeAway;
        this.activeServeHome = activeServeHome;
        this.dividerLine = dividerLine;
        this.withOddsSelected = withOddsSelected;
    }
}

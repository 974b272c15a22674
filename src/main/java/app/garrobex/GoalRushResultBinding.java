package app.garrobex;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one goal rush result row (layout adapter_goal_rush_matches_result), looked up by
 * GarroBexResultViewHolder in this constructor's order: the result card, the timeline's top and bottom
 * dots, the header row, the kickoff date, the position, the share title and description, the teams, the
 * "your pick" header and value, the timeline's top and bottom lines and the space under the card.
 */
public final class GoalRushResultBinding {
    public final ConstraintLayout cardLayout;
    public final ImageView topImage;
    public final ImageView bottomImage;
    public final LinearLayout headerLayout;
    public final TextView kickoffText;
    public final TextView positionText;
    public final TextView shareTitleText;
    public final TextView shareDescText;
    public final TextView teamsText;
    public final TextView headerText;
    public final TextView pickText;
    public final View topDivider;
    public final View bottomDivider;
    public final View bottomSpace;

    public GoalRushResultBinding(ConstraintLayout cardLayout, ImageView topImage, ImageView bottomImage,
            LinearLayout headerLayout, TextView kickoffText, TextView positionText, TextView shareTitleText,
            TextView shareDescText, TextView teamsText, TextView headerText, TextView pickText, View topDivider,
            View bottomDivider, View bottomSpace) {
        this.cardLayout = cardLayout;
        this.topImage = topImage;
        this.bottomImage = bottomImage;
        this.headerLayout = headerLayout;
        this.kickoffText = kickoffText;
        this.positionText = positionText;
        this.shareTitleText = shareTitleText;
        this.shareDescText = shareDescText;
        this.teamsText = teamsText;
        this.headerText = headerText;
        this.pickText = pickText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.bottomSpace = bottomSpace;
    }
}

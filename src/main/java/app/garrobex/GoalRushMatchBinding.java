package app.garrobex;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of one goal rush match row (layout adapter_goal_rush_matches), looked up by GarroBexViewHolder:
 * the arrows, selectors and values of the added-time, half and minute pickers, the game's date and id,
 * and the two team names (the home and away tabs).
 */
public final class GoalRushMatchBinding {
    public final ImageView extraArrow;
    public final ImageView halfArrow;
    public final ImageView minuteArrow;
    public final RelativeLayout extraSelector;
    public final RelativeLayout halfSelector;
    public final RelativeLayout minuteSelector;
    public final TextView extraValueText;
    public final TextView gameDateText;
    public final TextView gameIdText;
    public final TextView halfValueText;
    public final TextView minuteValueText;
    public final TextView teamOneText;
    public final TextView teamTwoText;
    /** The three selectors under the names the row's click listener reads. */
    public final RelativeLayout rlHalfSelector;
    public final RelativeLayout rlMinuteSelector;
    public final RelativeLayout rlExtraSelector;

    public GoalRushMatchBinding(ImageView extraArrow, ImageView halfArrow, ImageView minuteArrow,
            RelativeLayout extraSelector, RelativeLayout halfSelector, RelativeLayout minuteSelector,
            TextView extraValueText, TextView gameDateText, TextView gameIdText, TextView halfValueText,
            TextView minuteValueText, TextView teamOneText, TextView teamTwoText) {
        this.extraArrow = extraArrow;
        this.rlHalfSelector = halfSelector;
        this.rlMinuteSelector = minuteSelector;
        this.rlExtraSelector = extraSelector;
        this.halfArrow = halfArrow;
        this.minuteArrow = minuteArrow;
        this.extraSelector = extraSelector;
        this.halfSelector = halfSelector;
        this.minuteSelector = minuteSelector;
        this.extraValueText = extraValueText;
        this.gameDateText = gameDateText;
        this.gameIdText = gameIdText;
        this.halfValueText = halfValueText;
        this.minuteValueText = minuteValueText;
        this.teamOneText = teamOneText;
        this.teamTwoText = teamTwoText;
    }
}

package app.garrobex;

import android.widget.Button;
import android.widget.TextView;

/**
 * Views of the goal rush play-for-free row (layout adapter_goal_rush_button), looked up by
 * PlayFreeViewHolder: the play button and the find-here text.
 */
public final class GoalRushButtonBinding {
    public final Button btnPlayFree;
    public final TextView tvFindHere;

    public GoalRushButtonBinding(Button btnPlayFree, TextView tvFindHere) {
        this.btnPlayFree = btnPlayFree;
        this.tvFindHere = tvFindHere;
    }
}

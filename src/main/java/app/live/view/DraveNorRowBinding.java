/*
 * Holds the fourteen views of one bet-history row as public final fields, each set once by the
 * constructor from the argument of the same name, so a holder reads the row's views without
 * looking them up again. It has no separate root field; the card and separator layouts are fields
 * like the rest. Nothing is checked, so a null argument stays null.
 */
package app.live.view;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding of one bet-history row (adapter_dravenor_card), built by DraveNorViewHolder from its
 * views in lookup order.
 */
public final class DraveNorRowBinding {

    public final ImageView imgLighting;
    public final LinearLayout llDravenorCard;
    public final LinearLayout llDateSeparator;
    public final LinearLayout llMultibet;
    public final TextView tvBetId;
    public final TextView tvBoostLabel;
    public final TextView tvDate;
    public final TextView tvDateSeparator;
    public final TextView tvDescription;
    public final TextView tvMultiplier;
    public final TextView tvState;
    public final TextView tvStateCashOut;
    public final TextView tvTitle;
    public final TextView tvWinnings;

    /**
     * The last ten arguments are all TextViews, so swapping two of them compiles and shows text in
     * the wrong place; callers must keep exactly this order.
     */
    public DraveNorRowBinding(ImageView imgLighting, LinearLayout llDravenorCard,
            LinearLayout llDateSeparator, LinearLayout llMultibet, TextView tvBetId,
            TextView tvBoostLabel, TextView tvDate, TextView tvDateSeparator, TextView tvDescription,
            TextView tvMultiplier, TextView tvState, TextView tvStateCashOut, TextView tvTitle,
            TextView tvWinnings) {
        this.imgLighting = imgLighting;
        this.llDravenorCard = llDravenorCard;
        this.llDateSeparator = llDateSeparator;
        this.llMultibet = llMultibet;
        this.tvBetId = tvBetId;
        this.tvBoostLabel = tvBoostLabel;
        this.tvDate = tvDate;
        this.tvDateSeparator = tvDateSeparator;
        this.tvDescription = tvDescription;
        this.tvMultiplier = tvMultiplier;
        this.tvState = tvState;
        this.tvStateCashOut = tvStateCashOut;
        this.tvTitle = tvTitle;
        this.tvWinnings = tvWinnings;
    }
}

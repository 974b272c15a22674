package app.jackpot;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one jackpot banner card with a kick-off countdown: the card root, the jackpot name label
 * and the countdown text, the badge shown over an active card and the jackpot's icon.
 */
public final class ItemCountdownBinding {
    public final ConstraintLayout root;
    public final TextView label;
    public final TextView countdown;
    public final View badge;
    public final ImageView icon;
    /** Runs this card's countdown refresh; kept with the card so a new bind replaces its pending refresh. */
    public final Handler countdownHandler = new Handler();

    public ItemCountdownBinding(ConstraintLayout root, TextView label, TextView countdown, View badge,
                                ImageView icon) {
        this.root = root;
        this.label = label;
        this.countdown = countdown;
        this.badge = badge;
        this.icon = icon;
    }
}

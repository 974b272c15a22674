package app.jackpot;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one jackpot banner card with a kick-off countdown: the card root, the jackpot name label
 * and the countdown text.
 */
public final class ItemCountdownBinding {
    public final ConstraintLayout root;
    public final TextView label;
    public final TextView countdown;

    public ItemCountdownBinding(ConstraintLayout root, TextView label, TextView countdown) {
        this.root = root;
        this.label = label;
        this.countdown = countdown;
    }
}

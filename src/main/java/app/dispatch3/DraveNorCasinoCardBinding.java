package app.dispatch3;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of one casino bet-history card (layout adapter_dravenor_casino_card) kept by
 * DraveNorCardViewHolder: the date separator row and its text, the date, the game name, the bet
 * id, the return and the stake.
 */
public final class DraveNorCasinoCardBinding {
    public final LinearLayout llDateSeparator;
    public final TextView tvDate;
    public final TextView tvDateSeparator;
    public final TextView tvGameName;
    public final TextView tvId;
    public final TextView tvReturn;
    public final TextView tvStake;

    public DraveNorCasinoCardBinding(LinearLayout llDateSeparator, TextView tvDate, TextView tvDateSeparator, TextView tvGameName, TextView tvId, TextView tvReturn, TextView tvStake) {
        this.llDateSeparator = llDateSeparator;
        this.tvDate = tvDate;
        this.tvDateSeparator = tvDateSeparator;
        this.tvGameName = tvGameName;
        this.tvId = tvId;
        this.tvReturn = tvReturn;
        this.tvStake = tvStake;
    }
}

package app.gardavia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one bet row of a multi bet-games bet (adapter_dravenor_detail_multi_bg_card): the
 * won/lost check, the dash shown while the bet is active, the draw date, the bet name, the odds, the
 * game name and the divider under the row.
 */
public final class BetHistoryMultiBgCardBinding {
    public final ImageView statusIcon;
    public final TextView statusText;
    public final TextView dateText;
    public final TextView betNameText;
    public final TextView oddsText;
    public final TextView gameNameText;
    public final View dividerView;

    public BetHistoryMultiBgCardBinding(ImageView imgCheck, TextView tvDash, TextView tvDate, TextView tvDescr,
                                        TextView tvOdds, TextView tvTitle, View vUnion) {
        this.statusIcon = imgCheck;
        this.statusText = tvDash;
        this.dateText = tvDate;
        this.betNameText = tvDescr;
        this.oddsText = tvOdds;
        this.gameNameText = tvTitle;
        this.dividerView = vUnion;
    }
}

package app.gardavia;

import android.widget.TextView;

/**
 * Views of the bet-games bet header (adapter_bet_history_detail_bg_header), set one by one by
 * DraveNorDetailsViewHolder under these names: withdrawalMethodText the amount, netDepositText the
 * bet id, cardNameText the date, cardAmountText the hits, cardMethodIcon the name, verifiedIcon the
 * state, context the total odds, netDepositIcon the total odds title, parentLayout the winnings and
 * cardContainer the winnings label.
 */
public final class BetHistoryBgHeaderBinding {
    public TextView withdrawalMethodText;
    public TextView netDepositText;
    public TextView cardNameText;
    public TextView cardAmountText;
    public TextView cardMethodIcon;
    public TextView verifiedIcon;
    public TextView context;
    public TextView netDepositIcon;
    public TextView parentLayout;
    public TextView cardContainer;
}

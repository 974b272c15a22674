package app.live.view;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of the jackpot prize table of a bet (adapter_bet_history_detail_combinations): six rows, from
 * the lowest prize (five games short of all correct, row 1) up to the jackpot (all correct, row 6),
 * each with its container, amount, "n/N" label and number of combinations; the table's container,
 * shown only for a won bet, and the "your picks" label.
 */
public final class CombinationBinding {
    public final LinearLayout sub5Row, sub4Row, sub3Row, sub2Row, sub1Row, jackpotRow;
    public final LinearLayout jackpotContainer;
    public final TextView sub5Amount, sub4Amount, sub3Amount, sub2Amount, sub1Amount, jackpotAmount;
    public final TextView sub5Index, sub4Index, sub3Index, sub2Index, sub1Index, totalIndex;
    public final TextView sub5Combs, sub4Combs, sub3Combs, sub2Combs, sub1Combs, jackpotCombs;
    public final TextView winnerPicksLabel;

    public CombinationBinding(LinearLayout llComb1, LinearLayout llComb2, LinearLayout llComb3, LinearLayout llComb4,
                              LinearLayout llComb5, LinearLayout llComb6, LinearLayout llWinningComb,
                              TextView amtComb1, TextView amtComb2, TextView amtComb3, TextView amtComb4,
                              TextView amtComb5, TextView amtComb6,
                              TextView comb1, TextView comb2, TextView comb3, TextView comb4, TextView comb5,
                              TextView comb6,
                              TextView numComb1, TextView numComb2, TextView numComb3, TextView numComb4,
                              TextView numComb5, TextView numComb6, TextView yourPicksLbl) {
        this.sub5Row = llComb1;
        this.sub4Row = llComb2;
        this.sub3Row = llComb3;
        this.sub2Row = llComb4;
        this.sub1Row = llComb5;
        this.jackpotRow = llComb6;
        this.jackpotContainer = llWinningComb;
        this.sub5Amount = amtComb1;
        this.sub4Amount = amtComb2;
        this.sub3Amount = amtComb3;
        this.sub2Amount = amtComb4;
        this.sub1Amount = amtComb5;
        this.jackpotAmount = amtComb6;
        this.sub5Index = comb1;
        this.sub4Index = comb2;
        this.sub3Index = comb3;
        this.sub2Index = comb4;
        this.sub1Index = comb5;
        this.totalIndex = comb6;
        this.sub5Combs = numComb1;
        this.sub4Combs = numComb2;
        this.sub3Combs = numComb3;
        this.sub2Combs = numComb4;
        this.sub1Combs = numComb5;
        this.jackpotCombs = numComb6;
        this.winnerPicksLabel = yourPicksLbl;
    }
}

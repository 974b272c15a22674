package app.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Binding of a bet-history detail game card (adapter_dravenor_detail_card), built by
 * DraveNorCardViewHolder from its views in lookup order. The big space at the bottom serves as
 * both the footer and the footer divider: the adapter shows it on the last row when the footer
 * is wanted.
 */
public final class DraveNorCardBinding {

    public final ImageView resultIcon;
    public final ImageView detailArrowView;
    public final ImageView sportIcon;
    public final LinearLayout cardLayout;
    public final RelativeLayout leftSpacer;
    public final RelativeLayout rightSpacer;
    public final RelativeLayout sportIconContainer;
    public final TextView marketDivider;
    public final TextView timeText;
    public final TextView gameIdText;
    public final TextView marketText;
    public final TextView indexText;
    public final TextView numberText;
    public final TextView oddText;
    public final TextView oddDivider;
    public final TextView pickText;
    public final TextView pickLabel;
    public final TextView resultText;
    public final TextView resultLabel;
    public final TextView gameNameText;
    public final View statusView;
    public final View footer;
    public final View footerDivider;
    public final View bottomDivider;
    public final View othersIcon;

    public DraveNorCardBinding(ImageView imgCheck, ImageView imgDetailArrow, ImageView imgSportIcon,
            LinearLayout llDravenorCard, RelativeLayout rlMarket, RelativeLayout rlPick,
            RelativeLayout rlTitle, TextView tvDash, TextView tvDate, TextView tvGameId,
            TextView tvMarket, TextView tvNumJp, TextView tvNumber, TextView tvOdds,
            TextView tvOddsContainer, TextView tvPick, TextView tvPickContainer, TextView tvResult,
            TextView tvResultContainer, TextView tvTitle, View vActiveInd, View vBiggerSpace,
            View vSpace, View vUnion) {
        this.resultIcon = imgCheck;
        this.detailArrowView = imgDetailArrow;
        this.sportIcon = imgSportIcon;
        this.cardLayout = llDravenorCard;
        this.leftSpacer = rlMarket;
        this.rightSpacer = rlPick;
        this.sportIconContainer = rlTitle;
        this.marketDivider = tvDash;
        this.timeText = tvDate;
        this.gameIdText = tvGameId;
        this.marketText = tvMarket;
        this.indexText = tvNumJp;
        this.numberText = tvNumber;
        this.oddText = tvOdds;
        this.oddDivider = tvOddsContainer;
        this.pickText = tvPick;
        this.pickLabel = tvPickContainer;
        this.resultText = tvResult;
        this.resultLabel = tvResultContainer;
        this.gameNameText = tvTitle;
        this.statusView = vActiveInd;
        this.footer = vBiggerSpace;
        this.footerDivider = vBiggerSpace;
        this.bottomDivider = vSpace;
        this.othersIcon = vUnion;
    }
}

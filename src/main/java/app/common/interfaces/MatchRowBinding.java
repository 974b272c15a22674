/*
 * Keeps the views of one prematch match row as plain final references so a holder can read them
 * without looking them up again. The constructor stores the 27 views it is given, in the order
 * they are passed, and checks none of them. It then finds the six market switches itself,
 * searching from the root of the date separator's hierarchy once the other fields are set.
 */
package app.common.interfaces;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one prematch match row (layout adapter_matches) that MatchViewHolder keeps: the date and
 * league separators, the teams, the market count, the boosted-odds marks and the four market blocks.
 */
public final class MatchRowBinding {

    public final ConstraintLayout clBet;
    public final ImageView imgBoostedOdd;
    public final ImageView imgClose;
    public final ImageView imgFav1;
    public final ImageView imgFav2;
    public final ImageView imgMarketCount;
    public final LinearLayout ll1;
    public final LinearLayout llBothTeamsScore;
    /**
     * Also the starting point from which the constructor climbs to find the market switches, so it
     * must be part of this row.
     */
    public final LinearLayout llDateSeparator;
    public final LinearLayout llDc;
    public final LinearLayout llOverUnder;
    public final LinearLayout llSeparator;
    public final TextView tv1;
    public final TextView tvBoostedOddsLbl;
    public final TextView tvBs;
    public final TextView tvDateGameId;
    public final TextView tvDateSeparator;
    public final TextView tvDc;
    public final TextView tvGameId;
    public final TextView tvLeagueName;
    public final TextView tvMarketCount;
    public final TextView tvMatchesCount;
    public final TextView tvOu;
    public final TextView tvTeam1Name;
    public final TextView tvTeam2Name;
    public final View vDividerLine;
    public final View vWithOddsSelected;
    // the row's market switches, looked up in the row the views belong to
    public final View adapterMatchSwitchBase;
    public final View adapterMatchSwitchDraw;
    public final View adapterMatchSwitchHome;
    public final View adapterMatchSwitchAway;
    public final View adapterMatchSwitchFirstGoal;
    public final View adapterMatchSwitchLastGoal;

    /**
     * Arguments must follow the declaration order; thirteen of them are TextViews, so a swapped
     * pair still compiles but binds the wrong view.
     */
    public MatchRowBinding(ConstraintLayout clBet, ImageView imgBoostedOdd, ImageView imgClose, ImageView imgFav1, ImageView imgFav2, ImageView imgMarketCount, LinearLayout ll1, LinearLayout llBothTeamsScore, LinearLayout llDateSeparator, LinearLayout llDc, LinearLayout llOverUnder, LinearLayout llSeparator, TextView tv1, TextView tvBoostedOddsLbl, TextView tvBs, TextView tvDateGameId, TextView tvDateSeparator, TextView tvDc, TextView tvGameId, TextView tvLeagueName, TextView tvMarketCount, TextView tvMatchesCount, TextView tvOu, TextView tvTeam1Name, TextView tvTeam2Name, View vDividerLine, View vWithOddsSelected) {
        this.clBet = clBet;
        this.imgBoostedOdd = imgBoostedOdd;
        this.imgClose = imgClose;
        this.imgFav1 = imgFav1;
        this.imgFav2 = imgFav2;
        this.imgMarketCount = imgMarketCount;
        this.ll1 = ll1;
        this.llBothTeamsScore = llBothTeamsScore;
        this.llDateSeparator = llDateSeparator;
        this.llDc = llDc;
        this.llOverUnder = llOverUnder;
        this.llSeparator = llSeparator;
        this.tv1 = tv1;
        this.tvBoostedOddsLbl = tvBoostedOddsLbl;
        this.tvBs = tvBs;
        this.tvDateGameId = tvDateGameId;
        this.tvDateSeparator = tvDateSeparator;
        this.tvDc = tvDc;
        this.tvGameId = tvGameId;
        this.tvLeagueName = tvLeagueName;
        this.tvMarketCount = tvMarketCount;
        this.tvMatchesCount = tvMatchesCount;
        this.tvOu = tvOu;
        this.tvTeam1Name = tvTeam1Name;
        this.tvTeam2Name = tvTeam2Name;
        this.vDividerLine = vDividerLine;
        this.vWithOddsSelected = vWithOddsSelected;
        // getRootView climbs to the topmost ancestor of llDateSeparator, so the searches below
        // cover the whole row, or the whole window once the row is attached; a null
        // llDateSeparator throws a NullPointerException here.
        View row = llDateSeparator.getRootView();
        // findViewById returns the first view with the id in a depth-first search, or null when
        // none exists; nothing checks the result, so any of these six fields may be null.
        this.adapterMatchSwitchBase = row.findViewById(com.evtario.sportpesa.iom.R.id.adapter_match_switch_base);
        this.adapterMatchSwitchDraw = row.findViewById(com.evtario.sportpesa.iom.R.id.adapter_match_switch_draw);
        this.adapterMatchSwitchHome = row.findViewById(com.evtario.sportpesa.iom.R.id.adapter_match_switch_home);
        this.adapterMatchSwitchAway = row.findViewById(com.evtario.sportpesa.iom.R.id.adapter_match_switch_away);
        this.adapterMatchSwitchFirstGoal = row.findViewById(com.evtario.sportpesa.iom.R.id.adapter_match_switch_first_goal);
        this.adapterMatchSwitchLastGoal = row.findViewById(com.evtario.sportpesa.iom.R.id.adapter_match_switch_last_goal);
    }
}

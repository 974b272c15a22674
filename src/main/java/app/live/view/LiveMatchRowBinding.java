/*
 * Holds the views of one live match row as public final fields, so the holder can set team names,
 * scores and indicators on each bind without looking views up again. The constructor is the only
 * logic: it copies each argument into the field of the same name and checks none, so a null
 * argument stays null. The same class serves both row layouts named above, and nothing in it tells
 * them apart.
 */
package app.live.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of one live match row (layouts adapter_live and adapter_live_single) that MatchViewHolder
 * keeps: the clock and market-count icons, the clickable row, the date separator, the game id,
 * the team names and scores (sets, games, points, result), the period/date text and the
 * indicator views.
 */
public final class LiveMatchRowBinding {
    /**
     * The outer LinearLayout that getRoot returns, kept as a field apart from liveItem, the
     * ConstraintLayout.
     */
    public final LinearLayout rootView;
    public final ImageView imgClock;
    public final ImageView imgMarketCount;
    public final ConstraintLayout liveItem;
    public final LinearLayout llDateSeparator;
    public final TextView tvGameEnded;
    public final TextView tvGameId;
    /**
     * Sets, games, points and result each have a team 1 and a team 2 field, so a score update
     * writes both sides separately.
     */
    public final TextView tvGamesTeam1;
    public final TextView tvGamesTeam2;
    public final TextView tvHalfOrDate;
    public final TextView tvLg;
    public final TextView tvPointsTeam1;
    public final TextView tvPointsTeam2;
    public final TextView tvResultTeam1;
    public final TextView tvResultTeam2;
    public final TextView tvSetsTeam1;
    public final TextView tvSetsTeam2;
    public final TextView tvTeam1;
    public final TextView tvTeam2;
    public final TextView tvTimeToStart;
    public final View vActiveInd;
    public final View vIndicatorLg;
    public final View vShadow;

    /**
     * Twenty-three positional arguments, fifteen of them TextViews in a row; swapping two of the
     * same type still compiles but can put one team's score under the other.
     */
    public LiveMatchRowBinding(LinearLayout rootView, ImageView imgClock, ImageView imgMarketCount, ConstraintLayout liveItem,
            LinearLayout llDateSeparator, TextView tvGameEnded, TextView tvGameId, TextView tvGamesTeam1, TextView tvGamesTeam2,
            TextView tvHalfOrDate, TextView tvLg, TextView tvPointsTeam1, TextView tvPointsTeam2, TextView tvResultTeam1,
            TextView tvResultTeam2, TextView tvSetsTeam1, TextView tvSetsTeam2, TextView tvTeam1, TextView tvTeam2,
            TextView tvTimeToStart, View vActiveInd, View vIndicatorLg, View vShadow) {
        this.rootView = rootView;
        this.imgClock = imgClock;
        this.imgMarketCount = imgMarketCount;
        this.liveItem = liveItem;
        this.llDateSeparator = llDateSeparator;
        this.tvGameEnded = tvGameEnded;
        this.tvGameId = tvGameId;
        this.tvGamesTeam1 = tvGamesTeam1;
        this.tvGamesTeam2 = tvGamesTeam2;
        this.tvHalfOrDate = tvHalfOrDate;
        this.tvLg = tvLg;
        this.tvPointsTeam1 = tvPointsTeam1;
        this.tvPointsTeam2 = tvPointsTeam2;
        this.tvResultTeam1 = tvResultTeam1;
        this.tvResultTeam2 = tvResultTeam2;
        this.tvSetsTeam1 = tvSetsTeam1;
        this.tvSetsTeam2 = tvSetsTeam2;
        this.tvTeam1 = tvTeam1;
        this.tvTeam2 = tvTeam2;
        this.tvTimeToStart = tvTimeToStart;
        this.vActiveInd = vActiveInd;
        this.vIndicatorLg = vIndicatorLg;
        this.vShadow = vShadow;
    }

    /**
     * Returns rootView itself, not a copy.
     */
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Holds one screen's worth of views in public mutable fields that callers read directly; which
 * constructor ran decides which half of the fields is filled. The live markets constructor stores
 * several arguments twice, so both names of a pair start out pointing at the same view. The fields
 * are not final, so reassigning one name later does not update its twin.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.ui.live.live_markets.GlowButton;

/**
 * The views of two layouts under one name: the live markets screen header (score, teams, time,
 * audio commentary buttons and the match tracker web view), made with the eighteen-view
 * constructor, and the bet history detail header row (amounts, stake, taxes, win and their
 * labels), made with the seventeen-view one. Each screen reads the fields its constructor fills;
 * the others stay null. Several live markets views go by two names, one for each reader.
 */
public final class DraveNorDetailsViews {

    // Live markets screen.
    public FrameLayout root;
    /**
     * btnAudioCommentary and audioButton hold the same button after construction, as do
     * btnAudioCommentaryStop and glowAudioButton.
     */
    public Button btnAudioCommentary;
    public Button audioButton;
    public GlowButton btnAudioCommentaryStop;
    public GlowButton glowAudioButton;
    /**
     * Filled from clScore, flAudioCommentary, gOtherSports, imgCountryFlag and llTennis in that
     * order; the field names differ from the parameter names, so match them by position in the
     * constructor.
     */
    public ConstraintLayout headerLayout;
    public LinearLayout commentaryLayout;
    public Group scoreGroup;
    public ImageView sportIcon;
    public LinearLayout scoreLayout;
    public TextView leagueName;
    public TextView matchResult;
    public TextView subScoreA;
    public TextView subScoreB;
    public TextView team1Label;
    public TextView tennisTeam1;
    public TextView team2Label;
    public TextView tennisTeam2;
    /**
     * timeText and matchTimeText both start as tvTime, and wvWidget and webView both start as the
     * same WebView.
     */
    public TextView timeText;
    public TextView matchTimeText;
    public WebView wvWidget;
    public WebView webView;

    // Bet history detail header row.
    public TextView amount;
    public TextView amountLabel;
    public TextView betId;
    public TextView date;
    public TextView exciseTax;
    public TextView exciseTaxLabel;
    public TextView name;
    /**
     * Typed as View although its constructor takes a TextView, so a reader needing text calls must
     * cast it back.
     */
    public View picksTitle;
    public TextView stake;
    public TextView stakeLabel;
    public TextView state;
    public TextView tax;
    public TextView taxLabel;
    public TextView win;
    public TextView winAfterTax;
    public TextView winAfterTaxLabel;
    public TextView winLabel;

    /**
     * Leaves every bet history field null; root is set only here, so the bet history form has no
     * root view.
     */
    public DraveNorDetailsViews(FrameLayout root, Button btnAudioCommentary, GlowButton btnAudioCommentaryStop,
            ConstraintLayout clScore, LinearLayout flAudioCommentary, Group gOtherSports, ImageView imgCountryFlag,
            LinearLayout llTennis, TextView tvCountryCompetition, TextView tvResult, TextView tvPointsTeam1,
            TextView tvPointsTeam2, TextView tvTeamHome, TextView tvTeamHomeTennis, TextView tvTeamAway,
            TextView tvTeamAwayTennis, TextView tvTime, WebView wvWidget) {
        this.root = root;
        this.btnAudioCommentary = btnAudioCommentary;
        this.audioButton = btnAudioCommentary;
        this.btnAudioCommentaryStop = btnAudioCommentaryStop;
        this.glowAudioButton = btnAudioCommentaryStop;
        this.headerLayout = clScore;
        this.commentaryLayout = flAudioCommentary;
        this.scoreGroup = gOtherSports;
        // imgCountryFlag goes into sportIcon and tvCountryCompetition into leagueName; keep these
        // pairings when reordering arguments.
        this.sportIcon = imgCountryFlag;
        this.scoreLayout = llTennis;
        this.leagueName = tvCountryCompetition;
        this.matchResult = tvResult;
        this.subScoreA = tvPointsTeam1;
        this.subScoreB = tvPointsTeam2;
        this.team1Label = tvTeamHome;
        this.tennisTeam1 = tvTeamHomeTennis;
        this.team2Label = tvTeamAway;
        this.tennisTeam2 = tvTeamAwayTennis;
        this.timeText = tvTime;
        this.matchTimeText = tvTime;
        this.wvWidget = wvWidget;
        this.webView = wvWidget;
    }

    /**
     * Leaves root and every live markets field null; each argument lands in the field of the same
     * name.
     */
    public DraveNorDetailsViews(TextView amount, TextView amountLabel, TextView betId, TextView date,
            TextView exciseTax, TextView exciseTaxLabel, TextView name, TextView picksTitle, TextView stake,
            TextView stakeLabel, TextView state, TextView tax, TextView taxLabel, TextView win,
            TextView winAfterTax, TextView winAfterTaxLabel, TextView winLabel) {
        this.amount = amount;
        this.amountLabel = amountLabel;
        this.betId = betId;
        this.date = date;
        this.exciseTax = exciseTax;
        this.exciseTaxLabel = exciseTaxLabel;
        this.name = name;
        this.picksTitle = picksTitle;
        this.stake = stake;
        this.stakeLabel = stakeLabel;
        this.state = state;
        this.tax = tax;
        this.taxLabel = taxLabel;
        this.win = win;
        this.winAfterTax = winAfterTax;
        this.winAfterTaxLabel = winAfterTaxLabel;
        this.winLabel = winLabel;
    }
}

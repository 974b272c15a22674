package app.live.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Views of one live event row (layout adapter_live_matches) that LiveEventHolder keeps: the row and
 * its league separator, the teams and scores (sets, games, points, result), the serve marks, the
 * clock/period text, the market count, the audio commentary icon and the four market blocks.
 */
class LiveEventViews(
    val clBet: ConstraintLayout,
    val imgAudioCommentary: ImageView,
    val imgMarketCount: ImageView,
    val ll1: LinearLayout,
    val llBothTeamsScore: LinearLayout,
    val llDc: LinearLayout,
    val llOverUnder: LinearLayout,
    val llRoot: LinearLayout,
    val llSeparator: LinearLayout,
    val tv1: TextView,
    val tvBs: TextView,
    val tvDc: TextView,
    val tvGamesTeam1: TextView,
    val tvGamesTeam2: TextView,
    val tvLeagueName: TextView,
    val tvMarketCount: TextView,
    val tvMatchesCount: TextView,
    val tvOu: TextView,
    val tvPointsTeam1: TextView,
    val tvPointsTeam2: TextView,
    val tvResultTeam1: TextView,
    val tvResultTeam2: TextView,
    val tvSetsTeam1: TextView,
    val tvSetsTeam2: TextView,
    val tvTeam1: TextView,
    val tvTeam2: TextView,
    val tvTimePeriod: TextView,
    val vActiveServeAway: View,
    val vActiveServeHome: View,
    val vWithOddsSelected: View
) {
    /** The line under the row, in the row the other views belong to. */
    val vDivider: View
        get() = llRoot.findViewById<View>(com.evtario.sportpesa.iom.R.id.v_divider_line)!!
}

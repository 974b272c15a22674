/*
 * Binds one live event row in a list. At construction the holder looks up and checks all of its
 * child views once, then wraps each odds cell in a MarketRow styled with the adapter's colours.
 * bindMarket later fills those rows one market at a time. Shared state lives on the adapter: the
 * context, the colours, the chosen selections keyed by event id, and the per-column market map.
 * bindMarket reads the holder's event, expanded and selected fields, so event must be set before
 * it runs, and it sets hasChanged whenever a row reports a change. updateMarket writes a market
 * into the adapter's column map, tells the callback and redraws the whole list.
 */
package app.live

import android.os.Handler
import android.support.v4.media.session.h_2
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.adapters.BaseViewHolder
import app.live.view.LiveEventViews
import app.live.view.RecyclerViewBinding
import app.util.AppUtils
import app.util.StringUtils
import app.live.view.ColumnCellBinding as AwayOddsLayout
import com.evtario.sportpesa.data.models.live.LiveEvent
import com.evtario.sportpesa.data.models.live.LiveMarket
import com.evtario.sportpesa.data.models.live.LiveSelection
import com.evtario.sportpesa.iom.R
import app.live.view.ColumnCellBinding as ViewTintHelper
import app.live.view.ColumnCellBinding as HomeOddsLayout
import live.market.MarketRow
import java.util.Locale

/**
 * Holder for one row. Because findViews runs during property initialisation, construction throws
 * NullPointerException when the inflated layout lacks a required view, and ClassCastException when
 * the root is not a LinearLayout.
 */
class LiveEventHolder(
        val adapter: LiveMatchesAdapter,
        view: View
) : BaseViewHolder(view) {
    /**
     * Event shown by this row. bindMarket dereferences it and its id with !!, so it must be
     * assigned, with a non-null id, before any market is bound.
     */
    @JvmField var event: LiveEvent? = null
    @JvmField var rowIndex: Int = 0
    /**
     * When true, bindMarket adds the arrow to the market title in multi-column mode and keeps the
     * middle odds row of an odd-sized market visible.
     */
    var expanded: Boolean = false
    /**
     * Passed as the selection flag to every MarketRow.bind call in bindMarket.
     */
    var selected: Boolean = false
    /**
     * bindMarket sets this to true whenever any MarketRow.bind returns true; nothing in this class
     * sets it back to false.
     */
    var hasChanged: Boolean = false
    var handler: Handler? = null

    /**
     * Kotlin runs property initialisers from top to bottom, so the view checks in findViews finish
     * before the MarketRow fields below look up the same cell ids.
     */
    val views = findViews(view)
    /**
     * Each MarketRow wraps one odds cell found by id and receives the adapter's count colour,
     * disabled background, and normal and selected text colours. The eleven rows differ only in
     * their cell id.
     */
    val homeOdds = MarketRow(view.findViewById(R.id.v_home_1),
            adapter.selectedCountColor, adapter.disabledOddsBg,
            adapter.oddsTextColor, adapter.selectedOddsTextColor)
    val drawOdds = MarketRow(view.findViewById(R.id.v_draw_1),
            adapter.selectedCountColor, adapter.disabledOddsBg,
            adapter.oddsTextColor, adapter.selectedOddsTextColor)
    val awayOdds = MarketRow(view.findViewById(R.id.v_away_1),
            adapter.selectedCountColor, adapter.disabledOddsBg,
            adapter.oddsTextColor, adapter.selectedOddsTextColor)
    val dcHomeOdds = MarketRow(view.findViewById(R.id.v_dc_home),
            adapter.selectedCountColor, adapter.disabledOddsBg,
            adapter.oddsTextColor, adapter.selectedOddsTextColor)
    val dcDrawOdds = MarketRow(view.findViewById(R.id.v_dc_draw),
            adapter.selectedCountColor, adapter.disabledOddsBg,
            adapter.oddsTextColor, adapter.selectedOddsTextColor)
    val dcAwayOdds = MarketRow(view.findViewById(R.id.v_dc_away),
            adapter.selectedCountColor, adapter.disabledOddsBg,
            adapter.oddsTextColor, adapter.selectedOddsTextColor)
    val overOdds = MarketRow(view.findViewById(R.id.v_over),
            adapter.selectedCountColor, adapter.disabledOddsBg,
            adapter.oddsTextColor, adapter.selectedOddsTextColor)
    val lineOdds = MarketRow(view.findViewById(R.id.v_middle_ou),
            adapter.selectedCountColor, adapter.disabledOddsBg,
            adapter.oddsTextColor, adapter.selectedOddsTextColor)
    val underOdds = MarketRow(view.findViewById(R.id.v_under),
            adapter.selectedCountColor, adapter.disabledOddsBg,
            adapter.oddsTextColor, adapter.selectedOddsTextColor)
    val bothYesOdds = MarketRow(view.findViewById(R.id.v_both_yes),
            adapter.selectedCountColor, adapter.disabledOddsBg,
            adapter.oddsTextColor, adapter.selectedOddsTextColor)
    val bothNoOdds = MarketRow(view.findViewById(R.id.v_both_no),
            adapter.selectedCountColor, adapter.disabledOddsBg,
            adapter.oddsTextColor, adapter.selectedOddsTextColor)


    /**
     * Looks up every required child with AppUtils.findChildViewById and throws
     * NullPointerException with the missing resource name. A layout mismatch therefore shows up
     * when the holder is created, not later during binding.
     */
    private fun findViews(view: View): LiveEventViews {
        // The two barriers and img_close are looked up only to prove they exist; their results are
        // dropped and never reach LiveEventViews.
        AppUtils.findChildViewById<Barrier>(R.id.barrier_2, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.barrier_2)}")
        AppUtils.findChildViewById<Barrier>(R.id.barrier_results, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.barrier_results)}")
        val clBet = AppUtils.findChildViewById<ConstraintLayout>(R.id.cl_bet, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.cl_bet)}")
        val imgAudioCommentary = AppUtils.findChildViewById<ImageView>(R.id.img_audio_commentary, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.img_audio_commentary)}")
        AppUtils.findChildViewById<ImageView>(R.id.img_close, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.img_close)}")
        val imgMarketCount = AppUtils.findChildViewById<ImageView>(R.id.img_market_count, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.img_market_count)}")
        val ll1 = AppUtils.findChildViewById<LinearLayout>(R.id.ll_1, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ll_1)}")
        val llBothTeamsScore = AppUtils.findChildViewById<LinearLayout>(R.id.ll_both_teams_score, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ll_both_teams_score)}")
        val llDc = AppUtils.findChildViewById<LinearLayout>(R.id.ll_dc, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ll_dc)}")
        val llOverUnder = AppUtils.findChildViewById<LinearLayout>(R.id.ll_over_under, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ll_over_under)}")
        // The root view is cast rather than searched for, so a root of any other type throws
        // ClassCastException here.
        val llRoot = view as LinearLayout
        val llSeparator = AppUtils.findChildViewById<LinearLayout>(R.id.ll_separator, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ll_separator)}")
        val tv1 = AppUtils.findChildViewById<TextView>(R.id.tv_1, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_1)}")
        val tvBs = AppUtils.findChildViewById<TextView>(R.id.tv_bs, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_bs)}")
        val tvDc = AppUtils.findChildViewById<TextView>(R.id.tv_dc, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_dc)}")
        val tvGamesTeam1 = AppUtils.findChildViewById<TextView>(R.id.tv_games_team1, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_games_team1)}")
        val tvGamesTeam2 = AppUtils.findChildViewById<TextView>(R.id.tv_games_team2, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_games_team2)}")
        val tvLeagueName = AppUtils.findChildViewById<TextView>(R.id.tv_league_name, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_league_name)}")
        val tvMarketCount = AppUtils.findChildViewById<TextView>(R.id.tv_market_count, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_market_count)}")
        val tvMatchesCount = AppUtils.findChildViewById<TextView>(R.id.tv_matches_count, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_matches_count)}")
        val tvOu = AppUtils.findChildViewById<TextView>(R.id.tv_ou, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_ou)}")
        val tvPointsTeam1 = AppUtils.findChildViewById<TextView>(R.id.tv_points_team1, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_points_team1)}")
        val tvPointsTeam2 = AppUtils.findChildViewById<TextView>(R.id.tv_points_team2, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_points_team2)}")
        val tvResultTeam1 = AppUtils.findChildViewById<TextView>(R.id.tv_result_team1, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_result_team1)}")
        val tvResultTeam2 = AppUtils.findChildViewById<TextView>(R.id.tv_result_team2, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_result_team2)}")
        val tvSetsTeam1 = AppUtils.findChildViewById<TextView>(R.id.tv_sets_team1, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_sets_team1)}")
        val tvSetsTeam2 = AppUtils.findChildViewById<TextView>(R.id.tv_sets_team2, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_sets_team2)}")
        val tvTeam1 = AppUtils.findChildViewById<TextView>(R.id.tv_team1, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_team1)}")
        val tvTeam2 = AppUtils.findChildViewById<TextView>(R.id.tv_team2, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_team2)}")
        val tvTimePeriod = AppUtils.findChildViewById<TextView>(R.id.tv_time_period, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.tv_time_period)}")
        val vActiveServeAway = AppUtils.findChildViewById<View>(R.id.v_active_serve_away, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.v_active_serve_away)}")
        val vActiveServeHome = AppUtils.findChildViewById<View>(R.id.v_active_serve_home, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.v_active_serve_home)}")

        // The odds cells are included layouts; binding them checks their inner views
        val vAway = AppUtils.findChildViewById<View>(R.id.v_away_1, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.v_away_1)}")
        // AwayOddsLayout, HomeOddsLayout and ViewTintHelper are all import aliases of
        // ColumnCellBinding, so every cell goes through the same bind. Its return value is
        // discarded; only the check it performs matters.
        AwayOddsLayout.bind(vAway)
        val vBothNo = AppUtils.findChildViewById<View>(R.id.v_both_no, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.v_both_no)}")
        AwayOddsLayout.bind(vBothNo)
        val vBothYes = AppUtils.findChildViewById<View>(R.id.v_both_yes, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.v_both_yes)}")
        HomeOddsLayout.bind(vBothYes)
        val vDcAway = AppUtils.findChildViewById<View>(R.id.v_dc_away, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.v_dc_away)}")
        AwayOddsLayout.bind(vDcAway)
        val vDcDraw = AppUtils.findChildViewById<View>(R.id.v_dc_draw, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.v_dc_draw)}")
        ViewTintHelper.bind(vDcDraw)
        val vDcHome = AppUtils.findChildViewById<View>(R.id.v_dc_home, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.v_dc_home)}")
        HomeOddsLayout.bind(vDcHome)
        val vDraw = AppUtils.findChildViewById<View>(R.id.v_draw_1, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.v_draw_1)}")
        ViewTintHelper.bind(vDraw)
        val vHome = AppUtils.findChildViewById<View>(R.id.v_home_1, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.v_home_1)}")
        HomeOddsLayout.bind(vHome)
        val vMiddleOu = AppUtils.findChildViewById<View>(R.id.v_middle_ou, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.v_middle_ou)}")
        AwayOddsLayout.bind(vMiddleOu)
        val vOver = AppUtils.findChildViewById<View>(R.id.v_over, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.v_over)}")
        HomeOddsLayout.bind(vOver)
        val vUnder = AppUtils.findChildViewById<View>(R.id.v_under, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.v_under)}")
        AwayOddsLayout.bind(vUnder)
        // This view is checked and kept in LiveEventViews, but unlike the cells above it gets no
        // binding call and no MarketRow.
        val vWithOddsSelected = AppUtils.findChildViewById<View>(R.id.v_with_odds_selected, view)
                ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.v_with_odds_selected)}")

        // Only the views assigned to locals are passed on. The odds cells are reached through the
        // MarketRow fields instead.
        return LiveEventViews(
                clBet = clBet,
                imgAudioCommentary = imgAudioCommentary,
                imgMarketCount = imgMarketCount,
                ll1 = ll1,
                llBothTeamsScore = llBothTeamsScore,
                llDc = llDc,
                llOverUnder = llOverUnder,
                llRoot = llRoot,
                llSeparator = llSeparator,
                tv1 = tv1,
                tvBs = tvBs,
                tvDc = tvDc,
                tvGamesTeam1 = tvGamesTeam1,
                tvGamesTeam2 = tvGamesTeam2,
                tvLeagueName = tvLeagueName,
                tvMarketCount = tvMarketCount,
                tvMatchesCount = tvMatchesCount,
                tvOu = tvOu,
                tvPointsTeam1 = tvPointsTeam1,
                tvPointsTeam2 = tvPointsTeam2,
                tvResultTeam1 = tvResultTeam1,
                tvResultTeam2 = tvResultTeam2,
                tvSetsTeam1 = tvSetsTeam1,
                tvSetsTeam2 = tvSetsTeam2,
                tvTeam1 = tvTeam1,
                tvTeam2 = tvTeam2,
                tvTimePeriod = tvTimePeriod,
                vActiveServeAway = vActiveServeAway,
                vActiveServeHome = vActiveServeHome,
                vWithOddsSelected = vWithOddsSelected
        )
    }

    /**
     * Shows one market in a container of up to three odds rows, or hides the container and its
     * title when market is null. middleOdds may be null for a two-row layout. When hideUndFlag is
     * true, the title's compound drawables are left as they were.
     */
    fun bindMarket(
            market: LiveMarket?,
            container: LinearLayout,
            marketName: TextView,
            topOdds: MarketRow,
            middleOdds: MarketRow?,
            bottomOdds: MarketRow,
            hideUndFlag: Boolean
    ) {
        container.visibility = if (market == null) View.GONE else View.VISIBLE
        marketName.visibility = if (market == null) View.GONE else View.VISIBLE
        if (market == null) return

        // selectionsSize is read once here and used below only when the selection list has items.
        val marketSelsSize = market.selectionsSize
        val marketNameT = market.name

        // When the id is 105, the title is the over/under string resource in upper case followed
        // by specialValueAsDouble; a value of 2.5 appears as the label, a space, then 2.5. Other
        // markets use their name, or nameWithSpecVal when the name is empty, uppercased with the
        // default locale.
        if (market.id != null && market.id == 105L) {
            marketName.text = "${adapter.context!!.getString(R.string.label_over_under)
                    .uppercase(Locale.getDefault())} ${market.specialValueAsDouble}"
        } else marketName.text = if (StringUtils.isNotEmpty(marketNameT))
            marketNameT!!.uppercase(Locale.getDefault())
        else market.nameWithSpecVal.uppercase(Locale.getDefault())

        // The arrow goes in the end (right) slot. It is cleared, not kept, when the adapter is
        // single-column or the row is collapsed, so a recycled row never shows a stale arrow here.
        if (!hideUndFlag) {
            marketName.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, //
                    if (adapter.isMultiColumn && expanded)
                        adapter.arrowDrawable else null, //
                    null)
        }

        // Stays null when the adapter has no entry for this event id. Otherwise the entry is cast
        // to LiveEvent and its chosenOddsSelections are passed unchanged to every row bind.
        var selectedOdds: LinkedHashSet<LiveSelection>? = null
        if (adapter.selectedOdds[event!!.id!!] != null) {
            selectedOdds = (adapter.selectedOdds[event!!.id!!] as LiveEvent).chosenOddsSelections
        }

        // The row count is the real selection count, or the market's template when the selection
        // list has no items; a null result throws on !!.
        var rows = (if (!StringUtils.hasItems(market.selections))
            market.template else marketSelsSize)!!
        // An even count such as 2 binds the top row with the pair 0, 0 and the bottom row with 1,
        // 2, then hides the middle row. An odd count such as 3 binds the pairs 0, 0 and 1, 1 and
        // 2, 2 across the three rows.
        if (rows % 2 == 0) {
            // selected.let only forwards selected as it, so this call behaves the same as the
            // plain bind calls below.
            if (selected.let {
                        topOdds.bind(marketName, market.selections, 0, 0,
                                it, selectedOdds, adapter.selectedOdd, market) }) hasChanged = true
            if (bottomOdds.bind(marketName, market.selections, 1, 2,
                            selected, selectedOdds, adapter.selectedOdd, market)) hasChanged = true
            // When middleOdds is null, there is nothing to hide and the two-row layout is used as
            // is.
            middleOdds?.setRowVisible(false)
        } else {
            if (topOdds.bind(marketName, market.selections, 0, 0,
                            selected, selectedOdds, adapter.selectedOdd, market)) hasChanged = true
            // Comparing with == true treats a null middleOdds as no change, so hasChanged is left
            // alone in that case.
            if (middleOdds?.bind(marketName, market.selections, 1, 1,
                            selected, selectedOdds, adapter.selectedOdd, market) == true) hasChanged = true
            if (bottomOdds.bind(marketName, market.selections, 2, 2,
                            selected, selectedOdds, adapter.selectedOdd, market)) hasChanged = true
            // With rows equal to 1, the middle row shows only when the holder is expanded; with 3
            // or more, it always shows.
            middleOdds?.setRowVisible(expanded || rows > 1)
        }

        // One listener, built from this holder, the adapter, the market and the constant 2, is
        // shared by all three rows. It is attached after binding and replaces any listener left by
        // an earlier bind of a recycled row.
        val rvListener = RecyclerViewBinding(this, adapter, market, 2)
        topOdds.listener = rvListener
        middleOdds?.listener = rvListener
        bottomOdds.listener = rvListener
    }

    /**
     * Builds a string resource name from the prefix live_ and h_2.B(event). getIdentifier returns
     * 0 when no such resource exists, and then the raw stateCurrentEventPhase is returned; if that
     * is null, the !! throws. A null adapter context also throws.
     */
    fun getEventPhaseText(event: LiveEvent): String {
        val myPhase = adapter.context!!.resources.getIdentifier("live_${h_2.B(event)}",
                "string", adapter.context!!.packageName)
        return if (myPhase != 0) adapter.context!!.resources.getString(myPhase)
        else event.stateCurrentEventPhase!!
    }

    /**
     * When visible is true, shows the sets, games and points columns and hides the result columns;
     * when false, does the reverse, so only one group of score views is on screen at a time.
     */
    fun setSectionVisibility(sportId: Long, visible: Boolean) {
        val voVisibility = if (visible) View.VISIBLE else View.GONE
        val icVisibility = if (visible) View.GONE else View.VISIBLE
        views.tvSetsTeam1.visibility = voVisibility
        views.tvSetsTeam2.visibility = voVisibility
        views.tvGamesTeam1.visibility = voVisibility
        views.tvGamesTeam2.visibility = voVisibility
        views.tvPointsTeam1.visibility = voVisibility
        views.tvPointsTeam2.visibility = voVisibility
        views.tvResultTeam1.visibility = icVisibility
        views.tvResultTeam2.visibility = icVisibility

        // For sport ids 10, 13 and 16 the games columns stay hidden even when visible is true.
        // This override must come after the general assignment above or it would be overwritten.
        if (sportId == 10L || sportId == 13L || sportId == 16L) {
            views.tvGamesTeam1.visibility = View.GONE
            views.tvGamesTeam2.visibility = View.GONE
        }
    }

    /**
     * Stores market in the adapter's column map under its inColumn, replacing the entry whose
     * value has the same inColumn. It then informs the callback and rebinds every row through
     * notifyDataSetChanged.
     */
    fun updateMarket(market: LiveMarket) {
        var replaced = false

        // Each value is cast to LiveMarket, so any other type in the map throws
        // ClassCastException. The break ends iteration right after the single write.
        for ((_, value) in adapter.columnMarkets) {
            if ((value as LiveMarket).inColumn == market.inColumn) {
                // The key written is the matched value's inColumn, which equals market.inColumn.
                // If both are null, the !! throws here.
                adapter.columnMarkets[value.inColumn!!] = market
                replaced = true
                break
            }
        }

        // With no match, the market is added as a new entry under its own inColumn; a null
        // inColumn throws.
        if (!replaced) {
            adapter.columnMarkets[market.inColumn!!] = market
        }
        // The callback runs before the list redraw, and the redraw happens whether or not an entry
        // was replaced.
        adapter.liveCallback.onMarketSelected(market)
        adapter.notifyDataSetChanged()
    }

}

/*
 * Abstract base for match-list adapters that holds the state its subclasses bind from: theme
 * colours, market columns, chosen odds, stake and favourite flags. setContext resolves the colours
 * and drawables that rows draw with, so it has to run before rows are bound. setMarkets splits
 * markets into three column lists by their inColumn value and writes one index per column into the
 * shared IntTriple singleton. The odds, favourites and stake methods change the Match objects in
 * items or the chosenOdds map in place, then notify the adapter to redraw.
 */
package app.common.interfaces

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import app.common.adapters.BaseLoadingAdapter
import androidx.core.content.ContextCompat
import app.data.listeners.ScheduleCallback
import app.favorites.ui.PlaybackCallback
import app.live.MarketSelectionCallback
import app.style.ToggleStyle
import com.evtario.sportpesa.data.models.Markets
import app.live.odds.TaskDispatcher
import theme.ThemeUtils
import app.util3.CommonUtils
import app.util.AppUtils
import app.util.StringUtils
import com.evtario.sportpesa.commonmodule.data.models.market.Market
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.iom.R
import comparators.IntTriple
import comparators.SortingComparator
import countries.listeners.LeagueItem

abstract class BaseMatchesAdapter : BaseLoadingAdapter() {
    @JvmField var idLabel: String? = null
    @JvmField var countSelectedColor = 0
    @JvmField var oddDisabledBg = 0
    @JvmField var normalOddsTextColor = 0
    @JvmField var selectedOddsTextColor = 0
    @JvmField var selectedBackground: ToggleStyle? = null
    @JvmField var unselectedBackground: ToggleStyle? = null

    @JvmField var label: String? = null
    @JvmField var showOdds = false
    @JvmField var showBanner = false
    @JvmField var oddsPrefs: ScheduleCallback? = null
    @JvmField var oddsSelector: MatchesListener? = null
    @JvmField var oddsListener: MarketSelectionCallback? = null
    @JvmField var marketHelper: LeagueItem? = null
    @JvmField var columnCount = 0
    @JvmField var matchOddsHolder: PlaybackCallback? = null
    /** The favourites screen's keyboard handler, kept for that screen's search field. */
    @JvmField var dismissKeyboardListener: datepicker.DismissHandler? = null
    @JvmField var arrowDrawable: Drawable? = null

    @JvmField val column2Markets = ArrayList<Market>()
    @JvmField val column3Markets = ArrayList<Market>()
    @JvmField val column4Markets = ArrayList<Market>()
    @JvmField var markets: List<Market>? = null
    @JvmField var secondaryMarkets: List<Market?>? = null
    @JvmField val marketsByColumn = HashMap<Int, Market>()
    @JvmField var mainMarket: List<*>? = null

    @JvmField var stakeAmount = 0.0
    @JvmField var stakeLevel = 0
    @JvmField var hasStake = false

    @JvmField var isEnhanced = false
    @JvmField var sportId: Long = 0
    @JvmField val chosenOdds = HashMap<Any?, Any?>()
    @JvmField var extraItems: List<*>? = null
    @JvmField var jackpotBanner: BufferHolder? = null
    @JvmField var hideSeparatorDate = false
    @JvmField var refreshSportMarkets = false
    @JvmField var sportMarkets: List<Markets>? = null
    /** The row whose market selector dialog is open, cleared when the dialog closes. */
    @JvmField var holder: app.common.adapters.BaseViewHolder? = null

    /**
     * Resolves colours and the selector arrow from the theme. A null context leaves every value as
     * it was: 0 for colours and null for the styles and the drawable.
     */
    override fun setContext(context: Context?) {
        super.setContext(context)
        if (context != null) {
            normalOddsTextColor = ThemeUtils.resolveColorAttr(context, R.attr.txt_m_odds)
            selectedOddsTextColor = ThemeUtils.resolveColorAttr(context, R.attr.txt_m_selected_odds)
            countSelectedColor = ContextCompat.getColor(context, R.color.round_market_count_selected)
            oddDisabledBg = ThemeUtils.resolveColorAttr(context, R.attr.odd_disable_bg)
            selectedBackground = ToggleStyle(true)
            unselectedBackground = ToggleStyle(false)
            arrowDrawable = ContextCompat.getDrawable(
                context,
                ThemeUtils.resolveResourceId(context, R.attr.ic_arrow_market_selector)
            )
        }
    }

    /**
     * chosenOdds is keyed by Any?, so the entry is removed only if its stored key equals this
     * boxed Long. Only the first Match with this id is cleared and redrawn; the loop returns after
     * that, so any later duplicates keep their selections.
     */
    open fun removeOddsForMatch(matchId: Long) {
        chosenOdds.remove(matchId)
        for (i in items!!.indices) {
            if (items!![i] is Match) {
                val match = items!![i] as Match
                val id = match.id
                if (id != null && id == matchId) {
                    match.clearChosenOddsSelections()
                    notifyItemChanged(i)
                    return
                }
            }
        }
    }

    /**
     * Every Match loses its selections before the given map is copied in. A null map leaves
     * chosenOdds empty. The caller's map is copied entry by entry and not kept.
     */
    open fun restoreOdds(odds: Map<Any?, Any?>?) {
        chosenOdds.clear()
        for (o in items!!) {
            if (o is Match) {
                o.clearChosenOddsSelections()
            }
        }
        notifyDataSetChanged()
        if (odds != null) {
            chosenOdds.putAll(odds)
        }
        notifyDataSetChanged()
    }

    /**
     * sportId is updated even when markets is null or empty. In that case the previous markets,
     * column lists and IntTriple values stay as they were. Each market must have a non-null
     * inColumn. Values other than 2, 3 or 4 are dropped. Example: inColumn values 2, 3, 3, 4 give
     * one market in column 2, two sorted markets in column 3 and one in column 4.
     */
    open fun setMarkets(markets: List<Market>?, secondaryMarkets: List<Market?>?, sportId: Long) {
        this.sportId = sportId
        if (StringUtils.isNotEmpty(markets)) {
            this.markets = markets
            this.secondaryMarkets = secondaryMarkets

            column2Markets.clear()
            column3Markets.clear()
            column4Markets.clear()

            /* Split into different columns */
            for (market in markets!!) {
                when (market.inColumn!!) {
                    2 -> column2Markets.add(market)
                    3 -> column3Markets.add(market)
                    4 -> column4Markets.add(market)
                }
            }

            /* Sort the column 3 markets */
            column3Markets.sortWith(SortingComparator(3))

            /* Now see which market has match from all three columns */
            if (isEnhanced && sportId == 1L) {
                /* Index the secondary markets by their column */
                if (StringUtils.isNotEmpty(secondaryMarkets)) {
                    for (market in secondaryMarkets!!) {
                        // marketsByColumn is not cleared in this method, so entries from earlier
                        // calls stay unless the same column is seen again. When two secondary
                        // markets share a column, the later one wins.
                        marketsByColumn[market!!.column!!] = market
                    }
                }
                /* Get the index of the matching market in each column */
                IntTriple.instance!!.first = AppUtils.indexOfMatchingMarket(
                    marketsByColumn, column2Markets, false
                )
                IntTriple.instance!!.second = AppUtils.indexOfMatchingMarket(
                    marketsByColumn, column3Markets, true
                )
                IntTriple.instance!!.third = AppUtils.indexOfMatchingMarket(
                    marketsByColumn, column4Markets, false
                )
            } else {
                // Non-enhanced lists, and sports other than id 1, point every column at its first
                // market.
                IntTriple.instance!!.first = 0
                IntTriple.instance!!.second = 0
                IntTriple.instance!!.third = 0
            }
        }
    }

    /* Updates the stake amount, resetting the stake level when it is zero */
    fun setStakeAmount(amount: Double, shouldNotify: Boolean) {
        stakeAmount = amount
        if (amount.equals(0.0)) {
            stakeLevel = 0
        }
        if (shouldNotify) {
            notifyDataSetChanged()
        }
    }

    /**
     * A null list changes nothing and skips the redraw. contains uses equals, so the team IDs must
     * be the same type as the list entries to match.
     */
    fun updateFavorites(favorites: List<Any?>?) {
        if (favorites != null) {
            for (o in items!!) {
                if (o is Match) {
                    o.setT1Favorited(favorites.contains(o.team1ID))
                    o.setT2Favorited(favorites.contains(o.team2ID))
                }
            }
            notifyDataSetChanged()
        }
    }

    /**
     * A -1 in either position means there is nothing to check. The final index is skipped: with 10
     * items, position 9 returns and position 8 is checked.
     */
    fun scheduleStartedCheck(position: Int, secondaryPosition: Int) {
        if (position == -1 || secondaryPosition == -1) {
            return
        }

        /* if position is last return */
        if (position >= items!!.size - 1) {
            return
        }
        val match = items!![position]!!
        // Only real matches are checked; separator rows and other item types are ignored.
        if (match !is Match || match.isSeparatorItem) return
        if (CommonUtils.getCurrentDate().after(match.startDateField)) {
            // Handler() binds to the calling thread's Looper, so this must be called from a thread
            // that has one, such as the main thread.
            Handler().post(TaskDispatcher(this, 20))
        }
    }
}

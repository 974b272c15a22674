/*
 * Shows a match's extra betting markets as RecyclerView rows, plus a trailing loading row that
 * BaseLoadingAdapter supplies while showLoading is true. setContext caches the context and two
 * theme colors, and onBindViewHolder then uses them. Each bind picks a background and margins from
 * the row's place in the list and hides the header when the previous row has the same market id.
 * It then lays each selection into a slot of the row through OddsButtonBinder. Chosen selections
 * are looked up in chosenMatches by the id of match, so match must be set before any market row is
 * bound.
 */
package app.markets.more

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.dispatch3.ActionDispatcher
import app.common.adapters.BaseLoadingAdapter
import app.common.adapters.BaseViewHolder
import app.common.adapters.LoadingHolder
import theme.ThemeUtils
import app.data.listeners.ScheduleCallback
import app.markets.selection.OddsButtonBinder
import app.markets.selection.SelectionCallback
import com.google.android.gms.internal.measurement.w1_2
import com.evtario.sportpesa.commonmodule.data.models.market.Market
import com.evtario.sportpesa.commonmodule.data.models.market.Selection
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.R.id as ViewId
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Locale

/**
 * The items list is expected to hold only Market objects, since binding casts both neighbours of a
 * position to Market.
 */
internal class MoreMarketsAdapter : BaseLoadingAdapter() {

    lateinit var callback: ActionDispatcher
    lateinit var eventHandler: ScheduleCallback
    @JvmField
    var match: Match? = null

    private var context: Context? = null
    /**
     * Keyed by match id; binding reads the entry for match.id, and a missing entry means no
     * selections are marked as chosen.
     */
    @JvmField
    val chosenMatches = HashMap<Long?, Match>()
    /**
     * Both odds colors stay 0 until setContext runs, and every OddsButtonBinder receives them.
     */
    private var oddsTextColor: Int = 0
    private var selectedOddsTextColor: Int = 0
    @JvmField var title: String? = null

    override fun getContext2(): Context = throw NullPointerException()

    override fun getItemType2() = R.layout.adapter_more_markets

    override fun getLoadingTextResId() = R.string.loading_more_games

    /**
     * The market count plus one loading row when showLoading is set, e.g. 5 markets with loading
     * shown gives 6; items!! throws if items is null.
     */
    override fun getItemCount(): Int {
        var count: Int = items!!.size
        count = if (showLoading) count + 1 else count
        return count
    }

    /**
     * Only the last position can be the loading row; every other row uses the layout id as its
     * view type, which onCreateViewHolder matches on.
     */
    override fun getItemViewType(position: Int): Int {
        return if (showLoading && position == itemCount - 1) LOADING_VIEW_TYPE else R.layout.adapter_more_markets
    }

    /**
     * Must run before rows are bound, because binding dereferences the cached context with !! when
     * it sets backgrounds.
     */
    override fun setContext(context: Context) {
        super.setContext(context)
        this.context = context
        this.oddsTextColor = ThemeUtils.getColorFromAttr(context, R.attr.txt_m_odds)
        this.selectedOddsTextColor = ThemeUtils.getColorFromAttr(context, R.attr.txt_m_selected_odds)
    }

    /**
     * Any view type other than the market layout or LOADING_VIEW_TYPE throws the exception built
     * by createIncorrectViewTypeException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.adapter_more_markets -> {
                val view: View = this.inflateView(parent, R.layout.adapter_more_markets)
                MarketViewHolder(this, view)
            }

            LOADING_VIEW_TYPE -> {
                LoadingHolder(this, this.inflateView(parent, LOADING_VIEW_TYPE))
            }

            else -> {
                throw createIncorrectViewTypeException()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loading rows carry no market data, so they are left as inflated.
        if ((holder as BaseViewHolder).getItemViewType() != R.layout.adapter_more_markets) {
            return
        }
        val marketHolder: MarketViewHolder = holder as MarketViewHolder
        // Neighbour ids are read from the same list: previous is null at position 0 and next is
        // null at the last position.
        val item: Any? = this.items!![position]
        val market = item as Market?
        val previousMarketId: Long? =
            if (position == 0) null else (items!![position - 1] as Market).id
        val nextMarketId: Long? = if (position == this.items!!.size - 1) null else
            (items!![position + 1] as Market).id
        marketHolder.market = market
        if (market == null) {
            return
        }
        val binding = marketHolder.binding


        val marginLayoutParams = binding.container.layoutParams as ViewGroup.MarginLayoutParams;
        val parentContainer = binding.container as View

        val viewHolder = marketHolder.listener

        // A row that is both first and last gets the rounded background with 8F top and bottom; a
        // first row gets the top background with 8F on top; a last row gets the bottom background
        // with 0F top and 8F bottom; middle rows get 0F on both sides. The last-row test reads the
        // items of marketHolder.listener rather than this.items, and a null context leaves margins
        // at DEFAULT_VALUE.
        if (position == 0) {
            marginLayoutParams.topMargin =
                context?.let { context ->
                    w1_2.k(
                       context, TypedValue.COMPLEX_UNIT_DIP, 8F
                    )
                } ?: DEFAULT_VALUE
            if (position == viewHolder.items!!.size - 1) {
                parentContainer.setBackgroundResource(ThemeUtils.getResourceIdFromAttr(context!!, R.attr.bg_more_markets_rounded))
                marginLayoutParams.bottomMargin =
                    context?.let { context ->
                        w1_2.k(
                            context, TypedValue.COMPLEX_UNIT_DIP, 8F
                        )
                    } ?: DEFAULT_VALUE
            } else {
                parentContainer.setBackgroundResource(ThemeUtils.getResourceIdFromAttr(context!!, R.attr.bg_top_more_markets))
            }
        } else if (position == viewHolder.items!!.size - 1) {
          marginLayoutParams.topMargin =
                context?.let { context ->
                    w1_2.k(
                        context, TypedValue.COMPLEX_UNIT_DIP,
                        0F
                    )
                } ?: DEFAULT_VALUE
            parentContainer.setBackgroundResource(ThemeUtils.getResourceIdFromAttr(context!!, R.attr.bg_bottom_more_markets))
            marginLayoutParams.bottomMargin =
                context?.let { context ->
                    w1_2.k(
                        context, TypedValue.COMPLEX_UNIT_DIP,
                        8F
                    )
                } ?: DEFAULT_VALUE
        } else {
            parentContainer.setBackgroundResource(ThemeUtils.getResourceIdFromAttr(context!!, R.attr.bg_more_markets))
          marginLayoutParams.topMargin =
                context?.let { context ->
                    w1_2.k(
                        context, TypedValue.COMPLEX_UNIT_DIP,
                        0F
                    )
                } ?: DEFAULT_VALUE
            marginLayoutParams.bottomMargin =
                context?.let { context ->
                    w1_2.k(
                        context, TypedValue.COMPLEX_UNIT_DIP,
                        0F
                    )
                } ?: DEFAULT_VALUE
        }

        // match!! throws if match was never set; the flag and set are passed to every
        // bindSelection call below.
        val containsChosenMatch: Boolean = this.chosenMatches.containsKey(this.match!!.id)
        val chosenSelections: LinkedHashSet<Selection>? = if (this.chosenMatches[this.match!!.id] == null) {
            null
        } else {
            this.chosenMatches[this.match!!.id]!!.chosenOddsSelections
        }

        // Rows are recycled, so every optional cell and lock is hidden first and only the ones
        // this market needs are shown again; otherwise a row could keep cells from the market it
        // showed earlier.
        binding.homeOverlay.layout.visibility = View.GONE
        binding.leftLock.root.visibility = View.GONE
        binding.centerLock.root.visibility = View.GONE
        binding.leftCell.layout.visibility = View.GONE
        binding.drawCell.layout.visibility = View.GONE
        binding.rightCell.layout.visibility = View.GONE
        binding.endCell.layout.visibility = View.GONE
        binding.extraCell.layout.visibility = View.GONE
        binding.awayOverlay.layout.visibility = View.GONE
        val titleStart = binding.titleStart
        val titleIcon = binding.titleIcon
        val titleText = binding.titleText
        // A market continuing the previous row's market shares its header
        if (previousMarketId != null && market.id == previousMarketId) {
            titleText.visibility = View.GONE
            titleIcon.visibility = View.GONE
            titleStart.visibility = View.GONE
        } else {
            titleText.text = market.name!!.uppercase(Locale.getDefault())
            titleText.visibility = View.VISIBLE
            titleIcon.visibility = View.VISIBLE
            titleStart.visibility = View.VISIBLE
        }
        val topLock = binding.topLock
        topLock.root.visibility = View.GONE
        val bottomLock = binding.bottomLock
        bottomLock.root.visibility = View.GONE
        // Counts selections placed so far, so it equals selectionIdx when a slot is chosen and
        // decides which middle slot the column branch fills.
        var drawCounter = 0
        var outcome: OddsButtonBinder
        // Place each selection into the left, middle or right slot of the row
        for (selectionIdx in 0 until market.columnsApp!!) {
            // columnsApp can exceed the number of selections; the extra columns are skipped, e.g.
            // 3 columns with 2 selections skips index 2.
            if (selectionIdx >= market.selections!!.size) {
                continue
            }
            // A null selection ends the whole bind, leaving later slots hidden and spacerEnd
            // untouched.
            val selection = market.getSelection(selectionIdx) ?: return
            val rootView = marketHolder.rootView
            val bottomLockRoot = bottomLock.root
            val homeCell = binding.homeCell
            // The first selection goes to v_home_left only when no following row continues the
            // same market; otherwise it falls to the column branch.
            if (selectionIdx == 0 && (nextMarketId == null || nextMarketId != market.id)) {
                val selection1 = market.getSelection(selectionIdx)
                binding.homeColumn.layout.visibility = View.GONE
                homeCell.layout.visibility = View.VISIBLE
                val layout = rootView.findViewById<LinearLayout>(ViewId.v_home_left)
                outcome = OddsButtonBinder(layout, this.oddsTextColor, this.selectedOddsTextColor)
                marketHolder.bindSelection(outcome, selection1!!, 0, containsChosenMatch, chosenSelections)
                val topLockRoot = topLock.root
                // With a single selection the outcome groups are hidden and the top lock is shown,
                // plus the bottom lock unless there are 2 columns. With one selection fewer than
                // the columns, e.g. 2 of 3, only the top lock is shown.
                if (selectionIdx == 0 && selectionIdx == market.selections!!.size - 1) {
                    marketHolder.hideOutcomeGroups()
                    bottomLockRoot.visibility = if (marketHolder.market!!.columnsApp == null || marketHolder.market!!.columnsApp != 2) View.VISIBLE else View.GONE
                    topLockRoot.visibility = View.VISIBLE
                } else if (marketHolder.market!!.selectionsSize == marketHolder.market!!.columnsApp!! - 1) {
                    marketHolder.hideOutcomeGroups()
                    bottomLockRoot.visibility = View.GONE
                    topLockRoot.visibility = View.VISIBLE
                } else {
                    bottomLockRoot.visibility = View.GONE
                    topLockRoot.visibility = View.GONE
                }
            } else if (selectionIdx != market.columnsApp!! - 1 || selectionIdx == 0 || nextMarketId != null && nextMarketId == market.id) {
                // Index 0 reaches this slot only when the next row continues the same market, so
                // the home column is used in place of the home cell.
                if (drawCounter == 0) {
                    homeCell.layout.visibility = View.GONE
                    binding.homeColumn.layout.visibility = View.VISIBLE
                    binding.leftColumn.layout.visibility = View.VISIBLE
                    val layout = rootView.findViewById<LinearLayout>(ViewId.v_home)
                    outcome = OddsButtonBinder(layout, this.oddsTextColor, this.selectedOddsTextColor)
                    marketHolder.bindSelection(outcome, selection, 1, containsChosenMatch, chosenSelections)
                } else if (drawCounter == 1) {
                    // The second slot is v_draw for three-column markets and v_away for any other
                    // count; two-column markets also hide the away column and end cell.
                    val layout = rootView.findViewById<LinearLayout>(
                        if (market.columnsApp == null || market.columnsApp != 3) ViewId.v_away else ViewId.v_draw
                    )
                    outcome = OddsButtonBinder(layout, this.oddsTextColor, this.selectedOddsTextColor)
                    marketHolder.bindSelection(outcome, selection, 1, containsChosenMatch, chosenSelections)
                    if (market.columnsApp != null && market.columnsApp == 2) {
                        binding.awayColumn.layout.visibility = View.GONE
                        binding.awayEndCell.layout.visibility = View.GONE
                    }
                } else if (drawCounter == 2) {
                    binding.awayEndCell.layout.visibility = View.GONE
                    val layout = rootView.findViewById<LinearLayout>(ViewId.v_away)
                    outcome = OddsButtonBinder(layout, this.oddsTextColor, this.selectedOddsTextColor)
                    marketHolder.bindSelection(outcome, selection, 1, containsChosenMatch, chosenSelections)
                }
                // Reapplied after each middle selection so that two-column rows never show the
                // away column.
                binding.awayColumn.layout.visibility = if (market.columnsApp != null && market.columnsApp == 2) View.GONE else View.VISIBLE
            } else {
                val selection1 = market.getSelection(selectionIdx)
                marketHolder.binding.leftColumn.layout.visibility = View.GONE
                marketHolder.binding.awayEndCell.layout.visibility = View.VISIBLE
                val layout = marketHolder.rootView.findViewById<LinearLayout>(ViewId.v_away_right)
                outcome = OddsButtonBinder(layout, this.oddsTextColor, this.selectedOddsTextColor)
                marketHolder.bindSelection(outcome, selection1!!, 2, containsChosenMatch, chosenSelections)
                if (marketHolder.market!!.columnsApp != null && marketHolder.market!!.columnsApp == 2) {
                    marketHolder.binding.bottomLock.root.visibility = View.GONE
                    marketHolder.binding.awayColumn.layout.visibility = View.GONE
                } else if (marketHolder.market!!.columnsApp != null && marketHolder.market!!.columnsApp == 3 && marketHolder.market!!.selections!!.size < marketHolder.market!!.columnsApp!!) {
                    marketHolder.binding.awayColumn.layout.visibility = View.INVISIBLE
                }
            }
            // Advanced only when a selection was placed; skipped indices leave via continue, but
            // every later index is skipped as well.
            ++drawCounter
        }
        // The end spacer appears only under the final row of the list, the only position where
        // nextMarketId is null.
        binding.spacerEnd.visibility = if (nextMarketId == null) View.VISIBLE else View.GONE
    }

    /** Receives the help icon taps of the rows. */
    var helpCallback: ((Market) -> Unit)? = null

    /**
     * Does nothing when helpCallback has not been set.
     */
    fun onHelpClick(market: Market) {
        helpCallback?.invoke(market)
    }

    companion object {
        /**
         * Margin used when the cached context is null.
         */
        private const val DEFAULT_VALUE: Int = 0
    }
}

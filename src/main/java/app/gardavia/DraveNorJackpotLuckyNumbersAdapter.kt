/*
 * Renders one of two bet-history detail screens, chosen once by the constructor's mode flag:
 * jackpot history (0) or lottery-numbers history (any other value). getItemViewType maps each
 * item's class to a layout id. onCreateViewHolder builds the holder for that same id, and
 * onBindViewHolder casts the holder and item back and fills the views. Mutable state kept on the
 * adapter (selectable, currency, numberFormat, resultStatus, context) is read by the holders
 * through their adapter reference and the companion accessors. Lottery mode stores its inflater
 * and light font only in setContext, so those fields stay null until it runs.
 */
package app.gardavia

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.adapters.BaseLoadingAdapter
import app.common.adapters.BaseViewHolder
import app.common.format.DateFormats
import app.util3.CommonUtils as DateUtils
import theme.ThemeUtils
import app.util.AppUtils
import app.util.StringUtils
import com.evtario.sportpesa.data.models.bet_history.DraveNor
import com.evtario.sportpesa.data.models.bet_history.Jp2020HistoryResponse
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent
import com.evtario.sportpesa.data.models.bet_history.LNMarket
import com.evtario.sportpesa.data.models.bet_history.SubcategoryJp
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.utils.views.auto_flow_layout.AutoFlowLayout
import java.text.NumberFormat

/**
 * Bet history details: [viewType] 0 shows jackpot 2020 history, any other value shows lottery numbers history.
 */
class DraveNorJackpotLuckyNumbersAdapter(
    val viewType: Int
) : BaseLoadingAdapter() {
    /**
     * When true, each jackpot card's row is clickable and shows its selection icon, and the last
     * card keeps its toolbar hidden; changing it has no effect on the screen until rows are bound
     * again.
     */
    var selectable: Boolean = false
    /**
     * Put in front of every tier amount in the combinations row, followed by one space.
     */
    var currency: String? = null
    /**
     * Read only through the companion accessors; nothing in this class formats with it directly.
     */
    var numberFormat: NumberFormat? = null
    // Compared with "refund" for jackpot history; holds the layout inflater for lottery numbers.
    var resultStatus: Any? = null
    /**
     * Set to the roboto_light font in lottery mode's setContext, and left unset in jackpot mode.
     */
    @JvmField var typeface: Typeface? = null
    // Set only on the jackpot adapter; a jackpot card's click tells it the bet is to be made again.
    @JvmField var makeASingleBet: Any? = null

    /**
     * View types are layout ids, and onCreateViewHolder matches on the same ids. In each mode, the
     * item's class picks the row. DraveNor is the header, and anything not otherwise matched
     * becomes a card row.
     */
    override fun getItemViewType(position: Int) = when (viewType) {
        // The same three-way split is repeated in onCreateViewHolder and onBindViewHolder, so
        // adding a row kind means editing all three in step; the list must be non-null whenever
        // RecyclerView asks.
        0 -> when (items!![position]) {
            is DraveNor -> R.layout.adapter_bet_history_detail_header
            is Jp2020HistoryResponse -> R.layout.adapter_bet_history_detail_combinations
            else -> R.layout.adapter_dravenor_detail_jp2020_card
        }
        else -> when (items!![position]) {
            is DraveNor -> R.layout.adapter_bet_history_detail_ln_header
            is LNMarket -> R.layout.adapter_bet_history_detail_ln_market
            else -> R.layout.adapter_dravenor_detail_ln_card
        }
    }

    /**
     * Only lottery mode does extra work here. The font lookup reads this.context!! after
     * super.setContext, so it relies on the base class having stored the context first; swapping
     * the two calls would throw.
     */
    override fun setContext(context: Context?) {
        when (viewType) {
            1 -> {
                super.setContext(context)
                this.resultStatus = LayoutInflater.from(context)
                this.typeface = ResourcesCompat.getFont(this.context!!, R.font.roboto_light)
            }
            else -> super.setContext(context)
        }
    }

    /**
     * Text the base loading adapter shows on its "loading more" row.
     */
    override fun getLoadingTextResId(): Int = R.string.loading_more_items

    /**
     * Returns the card layout of the current mode, the same id getItemViewType falls back to for
     * unmatched items.
     */
    override fun getItemType2() = when (viewType) {
        0 -> R.layout.adapter_dravenor_detail_jp2020_card
        else -> R.layout.adapter_dravenor_detail_ln_card
    }

    /**
     * Lottery mode answers with the adapter's own context field; jackpot mode keeps the base
     * behaviour.
     */
    override fun getContext2() = when (viewType) {
        1 -> this@DraveNorJackpotLuckyNumbersAdapter.context
        else -> super.getContext2()
    }

    /**
     * itemViewType is a layout id from getItemViewType, and each branch inflates exactly the
     * layout it matched. An id that no branch knows throws. The market holder is the only one
     * built without the adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, itemViewType: Int) = when (viewType) {
        0 -> when (itemViewType) {
            R.layout.adapter_bet_history_detail_header -> DraveNorJackpotHeaderViewHolder(
                this, inflateView(parent, R.layout.adapter_bet_history_detail_header))
            R.layout.adapter_bet_history_detail_combinations -> CombinationsViewHolder(
                this, inflateView(parent, R.layout.adapter_bet_history_detail_combinations))
            R.layout.adapter_dravenor_detail_jp2020_card -> DraveNorCheckViewHolder(
                this, inflateView(parent, R.layout.adapter_dravenor_detail_jp2020_card))
            else -> throw createIncorrectViewTypeException()
        }

        else -> when (itemViewType) {
            R.layout.adapter_bet_history_detail_ln_header -> DraveNorLuckyNumbersHeaderViewHolder(
                this, inflateView(parent, R.layout.adapter_bet_history_detail_ln_header))
            R.layout.adapter_bet_history_detail_ln_market -> LuckyNumbersMarketViewHolder(
                inflateView(parent, R.layout.adapter_bet_history_detail_ln_market))
            R.layout.adapter_dravenor_detail_ln_card -> DraveNorBallsViewHolder(
                this, inflateView(parent, R.layout.adapter_dravenor_detail_ln_card))
            else -> throw createIncorrectViewTypeException()
        }
    }

    /**
     * Both modes dispatch on the holder's itemViewType, not on the item, and then cast the item to
     * the class that id implies; an item whose class disagrees with its holder fails with a
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val viewHolder = holder as BaseViewHolder
                when (viewHolder.itemViewType) {
                    R.layout.adapter_bet_history_detail_header -> {
                        val draveNorViewHolder = viewHolder as DraveNorJackpotHeaderViewHolder
                        draveNorViewHolder.bind(items[position] as DraveNor)
                    }

                    R.layout.adapter_bet_history_detail_combinations -> {
                        val combinationViewHolder3 = viewHolder as CombinationsViewHolder
                        val jp2020HistoryResponse = items[position] as Jp2020HistoryResponse
                        // betType must be non-null on a combinations row.
                        val betType = jp2020HistoryResponse.betType!!
                        val hasSlash = betType.contains("/")
                        val navigateBackTo = combinationViewHolder3.adapter
                        val binding = combinationViewHolder3.combinationBinding

                        // The prize breakdown is filled only for a winning bet whose type contains
                        // "/"; any other status or bet type hides the container.
                        if (!hasSlash || !jp2020HistoryResponse.betStatus.equals(
                                "win",
                                ignoreCase = true
                            )
                        ) {
                            binding.jackpotContainer.visibility = View.GONE
                        } else {
                            // The number before the first "/" of the bet type is the number of games.
                            val index2 = jp2020HistoryResponse.betType!!.split("/".toRegex())
                                .dropLastWhile { it.isEmpty() }.toTypedArray()[0].toInt()
                            // Each tier row is labelled relative to the game count: with betType
                            // "17/17", index2 is 17 and the rows read 12/17, 13/17, 14/17, 15/17,
                            // 16/17 and finally 17/17 for the jackpot. A present category gets
                            // full alpha, its combination count and its amount; a missing one is
                            // dimmed to 0.5 and shows "-" for both.
                            binding.sub5Index.text = "${index2 - 5}/$index2"
                            // categories must be non-null on a winning slash bet; the tiers below
                            // read it again without another null check.
                            val cat: SubcategoryJp? = jp2020HistoryResponse.categories!!.subCategory5
                            binding.sub5Row.alpha = if (cat != null) 1f else 0.5f
                            binding.sub5Combs.text =
                                (cat?.numberOfCombinations?.toString() ?: "-") +
                                    navigateBackTo.context!!.getString(R.string.combs_label)
                            // The amount text is the currency, a space, then either the formatted
                            // amount or "-".
                            binding.sub5Amount.text = navigateBackTo.currency + " " +
                                if (cat != null) AppUtils.formatMoneyOrEmpty(cat.amount) else "-"

                            // Same pattern as the tier above, one step closer to the full count.
                            binding.sub4Index.text = "${index2 - 4}/$index2"
                            val cat4 = jp2020HistoryResponse.categories.subCategory4
                            binding.sub4Row.alpha = if (cat4 != null) 1f else 0.5f
                            binding.sub4Combs.text =
                                (cat4?.numberOfCombinations?.toString() ?: "-") +
                                    navigateBackTo.context!!.getString(R.string.combs_label)
                            binding.sub4Amount.text = navigateBackTo.currency + " " +
                                if (cat4 != null) AppUtils.formatMoneyOrEmpty(cat4.amount) else "-"

                            binding.sub3Index.text = "${index2 - 3}/$index2"
                            val cat3 = jp2020HistoryResponse.categories.subCategory3
                            binding.sub3Row.alpha = if (cat3 != null) 1f else 0.5f
                            binding.sub3Combs.text =
                                (cat3?.numberOfCombinations?.toString() ?: "-") +
                                    navigateBackTo.context!!.getString(R.string.combs_label)
                            binding.sub3Amount.text = navigateBackTo.currency + " " +
                                if (cat3 != null) AppUtils.formatMoneyOrEmpty(cat3.amount) else "-"

                            binding.sub2Index.text = "${index2 - 2}/$index2"
                            val cat2 = jp2020HistoryResponse.categories.subCategory2
                            binding.sub2Row.alpha = if (cat2 != null) 1f else 0.5f
                            binding.sub2Combs.text =
                                (cat2?.numberOfCombinations?.toString() ?: "-") +
                                    navigateBackTo.context!!.getString(R.string.combs_label)
                            binding.sub2Amount.text = navigateBackTo.currency + " " +
                                if (cat2 != null) AppUtils.formatMoneyOrEmpty(cat2.amount) else "-"

                            binding.sub1Index.text = "${index2 - 1}/$index2"
                            val cat1 = jp2020HistoryResponse.categories.subCategory1
                            binding.sub1Row.alpha = if (cat1 != null) 1f else 0.5f
                            binding.sub1Combs.text =
                                (cat1?.numberOfCombinations?.toString() ?: "-") +
                                    navigateBackTo.context!!.getString(R.string.combs_label)
                            binding.sub1Amount.text = navigateBackTo.currency + " " +
                                if (cat1 != null) AppUtils.formatMoneyOrEmpty(cat1.amount) else "-"

                            // The jackpot row always shows index2 over index2, the full count.
                            binding.totalIndex.text = "$index2/$index2"
                            val jackpot = jp2020HistoryResponse.categories.jackpot
                            binding.jackpotRow.alpha = if (jackpot != null) 1f else 0.5f
                            binding.jackpotCombs.text =
                                (jackpot?.numberOfCombinations?.toString() ?: "-") +
                                    navigateBackTo.context!!.getString(R.string.combs_label)
                            binding.jackpotAmount.text = navigateBackTo.currency + " " +
                                if (jackpot != null) AppUtils.formatMoneyOrEmpty(jackpot.amount) else "-"
                        }
                        // The winner label shows the winning games over the list size minus two;
                        // for example, with winnerGames "12" and 15 items it reads "(12/13)".
                        // Nothing is written when winnerGames has no value.
                        if (StringUtils.hasValue(jp2020HistoryResponse.winnerGames)) {
                            val winnerGameCount =
                                navigateBackTo.context!!.getString(R.string.your_picks_label) + " (${jp2020HistoryResponse.winnerGames}/${navigateBackTo.items!!.let { (it.size - 2).toString() }})"
                            binding.winnerPicksLabel.text = winnerGameCount
                        }
                    }

                    R.layout.adapter_dravenor_detail_jp2020_card -> {
                        val checkViewHolder = viewHolder as DraveNorCheckViewHolder
                        val jackpotEvent = items[position] as JackpotEvent
                        val jp2020Card = checkViewHolder.binding
                        (jp2020Card.dividerView as LinearLayout).visibility = View.VISIBLE
                        // The two competitors are joined by a figure dash. The result line shows
                        // label_result with the score unless resultStatus equals "refund" (any
                        // case), in which case it is blank.
                        val matchInfo = jackpotEvent.competitorHome + " \u2012 " + jackpotEvent.competitorAway
                        (jp2020Card.contentView as TextView).text = matchInfo
                        (jp2020Card.containerView as TextView).text =
                            if (!(checkViewHolder.adapter.resultStatus as String?).equals("refund", ignoreCase = true)) checkViewHolder.adapter.context!!.getString(
                                R.string.label_result,
                                jackpotEvent.score
                            ) else ""
                        // Kickoff time is formatted through the shared CommonUtils date helper.
                        val formattedDate = DateUtils.formatDate(jackpotEvent.kickoffTime)
                        jp2020Card.titleText.text = formattedDate
                        (jp2020Card.searchView as TextView).text = jackpotEvent.eventNumber.toString()
                        (jp2020Card.backButton as LinearLayout).setClickable(checkViewHolder.adapter.selectable)
                        (jp2020Card.inputField as ImageView).visibility =
                            if (checkViewHolder.adapter.selectable) View.VISIBLE else View.GONE
                        // Joins the picks with " ," between them and none after the last: picks
                        // ["1", "X"] give "1 ,X", which label_pick then receives with a leading
                        // space. userPicks must be non-null.
                        val userPicks = StringBuilder()
                        val pickCount = jackpotEvent.userPicks!!.size
                        var idx = 0
                        while (idx < pickCount) {
                            val pick = jackpotEvent.userPicks[idx]
                            userPicks.append(pick)
                            if (idx < jackpotEvent.userPicks.size - 1) {
                                userPicks.append(" ,")
                            }
                            idx++
                        }

                        val pickText = checkViewHolder.adapter.context!!.getString(
                            R.string.label_pick, " $userPicks"
                        )
                        (jp2020Card.backdropView as TextView).text = pickText
                        // Only the final position hides searchBarRef, and it also shows the
                        // toolbar when cards are not selectable; every other card shows
                        // searchBarRef and hides the toolbar, so recycled holders are reset both
                        // ways.
                        val totalItem = checkViewHolder.adapter.itemCount - 1
                        if (position == totalItem) {
                            (jp2020Card.searchBarRef as View).visibility = View.GONE
                            if (!checkViewHolder.adapter.selectable) {
                                jp2020Card.toolbarView.visibility = View.VISIBLE
                            }
                        } else {
                            (jp2020Card.searchBarRef as View).visibility = View.VISIBLE
                            jp2020Card.toolbarView.visibility = View.GONE
                        }
                        // resultPick may be null; the icon styling below runs only when it is
                        // non-null.
                        val result = jackpotEvent.resultPick

                        val winCheck = R.drawable.ic_win_check

                        val failCheck = R.drawable.ic_lost_check

                        // Winning icons are tinted with the loading_indicator colour resource,
                        // while losing ones take their tint from a theme attribute.
                        val winColor = R.color.loading_indicator
                        // Each icon gets the win check and win colour when resultPick contains its
                        // outcome name ("Home", "Draw", "Away"). Otherwise it gets the lost check
                        // tinted from the theme attribute. After this, an icon stays visible only
                        // if the user picked that outcome and resultPick has a value. Icons are
                        // styled only when resultPick is non-null.
                        if (result != null) repeat(3) {
                            (jp2020Card.navigationIcon as ImageView).run {
                                setImageResource(if (result!!.contains("Home")) winCheck else failCheck)
                                setColorFilter(
                                    if (result.contains("Home")) ContextCompat.getColor(
                                        checkViewHolder.adapter.context!!, winColor
                                    ) else ThemeUtils.resolveThemeColor(
                                        checkViewHolder.adapter.context!!, R.attr.ic_lost_check
                                    )
                                )
                            }
                            (jp2020Card.leadingIcon as ImageView).run {
                                setImageResource(if (result!!.contains("Draw")) winCheck else failCheck)
                                setColorFilter(
                                    if (result.contains("Draw")) ContextCompat.getColor(
                                        checkViewHolder.adapter.context!!, winColor
                                    ) else ThemeUtils.resolveThemeColor(
                                        checkViewHolder.adapter.context!!, R.attr.ic_lost_check
                                    )
                                )
                            }
                            (jp2020Card.searchBarView as ImageView).run {
                                setImageResource(if (result!!.contains("Away")) winCheck else failCheck)
                                setColorFilter(
                                    if (result.contains("Away")) ContextCompat.getColor(
                                        checkViewHolder.adapter.context!!, winColor
                                    ) else ThemeUtils.resolveThemeColor(
                                        checkViewHolder.adapter.context!!, R.attr.ic_lost_check
                                    )
                                )
                            }
                        }
                        (jp2020Card.navigationIcon as ImageView).visibility =
                            if (jackpotEvent.userPicks.contains("Home") && StringUtils.hasValue(result)) View.VISIBLE else View.GONE
                        (jp2020Card.leadingIcon as ImageView).visibility =
                            if (jackpotEvent.userPicks.contains("Draw") && StringUtils.hasValue(result)) View.VISIBLE else View.GONE
                        (jp2020Card.searchBarView as ImageView).visibility =
                            if (jackpotEvent.userPicks.contains("Away") && StringUtils.hasValue(result)) View.VISIBLE else View.GONE
                    }
                }
            }

            else -> {
                // Lottery mode dispatches the same way: on the holder's layout id, then casts the
                // item.
                val baseViewHolder = holder as BaseViewHolder
                when (baseViewHolder.itemViewType) {
                    R.layout.adapter_bet_history_detail_ln_header -> {
                        val detailsViewHolder2 = baseViewHolder as DraveNorLuckyNumbersHeaderViewHolder
                        detailsViewHolder2.bind(items[position] as DraveNor)
                    }

                    R.layout.adapter_bet_history_detail_ln_market -> {
                        val marketViewHolder2 = baseViewHolder as LuckyNumbersMarketViewHolder
                        val lnMarket = items[position] as LNMarket
                        val ballsCard = marketViewHolder2.binding
                        // The market row shows the draw id, the draw date formatted with its zone
                        // kept from the ISO date-time pattern, the market name followed by a
                        // colon, the outcome name and the odds.
                        ballsCard.second.text = lnMarket.drawId.toString()
                        ballsCard.first.text = DateUtils.formatDateTimeRetainZone(
                            lnMarket.drawDate, DateFormats.isoDateTimeFormat
                        )
                        ballsCard.third.text = lnMarket.marketName + ":"
                        ballsCard.fourth.text = lnMarket.outcomeName
                        ballsCard.fifth.text = lnMarket.odds.toString()
                    }

                    R.layout.adapter_dravenor_detail_ln_card -> {
                        val ballsViewHolder = baseViewHolder as DraveNorBallsViewHolder
                        // The item holds up to two sections, picks and results, and each section
                        // holds up to two ball lists; the second list of a section is drawn with
                        // the flag set to true. For example [[[1,2,3],[7]], [[4,5,6]]] draws 1, 2,
                        // 3 and a flagged 7 under the picks, then 4, 5, 6 under the results.
                        val pickBalls = items[position] as List<List<List<Int?>?>>
                        // The card is shown only if the list is non-empty and either its first
                        // section or its second section has entries.
                        val hasSelections = pickBalls.isNotEmpty() &&
                            (StringUtils.hasEntries(pickBalls[0]) ||
                                pickBalls.size > 1 && StringUtils.hasEntries(pickBalls[1]))
                        val ballsLayout = ballsViewHolder.binding
                        (ballsLayout.rootView as LinearLayout).visibility =
                            if (hasSelections) View.VISIBLE else View.GONE
                        // An empty card returns early with the whole row hidden; this is the last
                        // branch, so nothing else is skipped.
                        if (!hasSelections) {
                            return
                        }
                        val firstSectionFlow = ballsLayout.aflSelected as AutoFlowLayout
                        // Both flows are cleared because a recycled holder still carries the balls
                        // of its previous item.
                        firstSectionFlow.removeAllViews()
                        val secondSectionFlow = ballsLayout.aflResults as AutoFlowLayout
                        secondSectionFlow.removeAllViews()
                        if (StringUtils.hasEntries(pickBalls[0])) {
                            (ballsLayout.tvSelected as TextView).visibility = View.VISIBLE
                            firstSectionFlow.visibility = View.VISIBLE
                            // When the picks section has entries, its first ball list must be
                            // non-null.
                            for (ball1 in pickBalls[0][0]!!) {
                                ballsViewHolder.addBall(ball1.toString(), firstSectionFlow, false)
                            }
                            if (pickBalls[0].size > 1) {
                                for (ball2 in pickBalls[0][1]!!) {
                                    ballsViewHolder.addBall(ball2.toString(), firstSectionFlow, true)
                                }
                            }
                        } else {
                            (ballsLayout.tvSelected as TextView).visibility = View.GONE
                            firstSectionFlow.visibility = View.GONE
                        }
                        // The results section is shown whenever a second section exists, even if
                        // its first ball list is empty, in which case only the flagged list is
                        // drawn.
                        if (pickBalls.size > 1) {
                            (ballsLayout.tvResults as TextView).visibility = View.VISIBLE
                            secondSectionFlow.visibility = View.VISIBLE
                            if (StringUtils.hasEntries(pickBalls[1][0])) {
                                for (ball3 in pickBalls[1][0]!!) {
                                    ballsViewHolder.addBall(ball3.toString(), secondSectionFlow, false)
                                }
                            }
                            if (pickBalls[1].size > 1) {
                                for (ball4 in pickBalls[1][1]!!) {
                                    ballsViewHolder.addBall(
                                        ball4.toString(),
                                        secondSectionFlow,
                                        true
                                    )
                                }
                                // Both returns skip the hiding of the results section below, which
                                // only a single-section item needs.
                                return
                            }
                            return
                        }
                        (ballsLayout.tvResults as TextView).visibility = View.GONE
                        // Reached only when the item has just the picks section.
                        secondSectionFlow.visibility = View.GONE
                    }
                }
            }
        }
    }

    /** The context the holders read labels and fonts with (see getContext2). */
    fun getContext(): Context? = getContext2()

    companion object {
        // The Java holders read the adapter's state through these; lucky numbers print the
        // currency as its label and use the one number format for every amount.
        @JvmStatic fun getCurrency(adapter: DraveNorJackpotLuckyNumbersAdapter): String? = adapter.currency
        @JvmStatic fun getCurrencyLabel(adapter: DraveNorJackpotLuckyNumbersAdapter): String? = adapter.currency
        @JvmStatic fun getNumberFormat(adapter: DraveNorJackpotLuckyNumbersAdapter): NumberFormat? = adapter.numberFormat
        @JvmStatic fun getNumberFormatAlt(adapter: DraveNorJackpotLuckyNumbersAdapter): NumberFormat? = adapter.numberFormat
        @JvmStatic fun isSelectable(adapter: DraveNorJackpotLuckyNumbersAdapter): Boolean = adapter.selectable
        // Only sets the flag; rows already on screen keep their old clickability and icons until
        // they are bound again.
        @JvmStatic fun setSelectable(adapter: DraveNorJackpotLuckyNumbersAdapter, selectable: Boolean) {
            adapter.selectable = selectable
        }
    }
}

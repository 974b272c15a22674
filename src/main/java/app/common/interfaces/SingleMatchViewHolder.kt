/*
 * Binds one row of a match list, which is either a competition separator header or a match with up
 * to three odds slots, team names and a date line. The holder builds its three odds binders once
 * from adapter colours, then bind is called per position and reads the adapter's items,
 * chosenOdds, selectedMarket, flag and stakeAmount. While binding, it sets isSoccer, isChosen and
 * hasSelectedOdd, and the last step uses them to toggle the selected-odds overlay. Each bind that
 * finds a market gives the odds binders a new MultiRoleHolder callback built for that market.
 */
package app.common.interfaces

import android.text.Spannable
import android.text.SpannableString
import android.view.View
import app.betting.ui.MultiRoleHolder
import app.common.adapters.BaseViewHolder
import app.common.format.SpanStyles
import app.common.html.AppUtils
import app.config2.AppFlavor
import app.globalsearch.ClickHandler
import app.garrobex.SelectionFilter
import app.markets.selection.SingleOddsBinder
import com.evtario.sportpesa.commonmodule.data.models.market.Market
import com.evtario.sportpesa.commonmodule.data.models.market.Selection
import com.evtario.sportpesa.data.models.match.Match
import rx.RxHelper
import java.util.LinkedHashSet

class SingleMatchViewHolder(val adapter: SingleMatchesAdapter, view: View) : BaseViewHolder(view) {

    val binding: MatchSingleBinding

    val homeOdds: SingleOddsBinder
    /**
     * Declared nullable, but init always assigns it, and bind checks it before each use.
     */
    val drawOdds: SingleOddsBinder?
    val awayOdds: SingleOddsBinder

    /**
     * JvmField exposes this as a plain public field to Java callers.
     */
    @JvmField var position: Int = 0
    var isChosen: Boolean = false
    var hasSelectedOdd: Boolean = false
    lateinit var match: Match
    var isSoccer: Boolean = false

    init {

        binding = MatchSingleBinding.bind(view)

        homeOdds = SingleOddsBinder(binding.homeOdd,
                adapter.countSelectedColor, adapter.oddDisabledBg, adapter.normalOddsTextColor, adapter.selectedOddsTextColor)
        drawOdds = SingleOddsBinder(binding.drawOdd, adapter.countSelectedColor,
                adapter.oddDisabledBg, adapter.normalOddsTextColor, adapter.selectedOddsTextColor)
        awayOdds = SingleOddsBinder(binding.awayOdd,
                adapter.countSelectedColor, adapter.oddDisabledBg, adapter.normalOddsTextColor, adapter.selectedOddsTextColor)

        // The back icon is only made visible on separators that lead to the countries tab.
        binding.backIcon.setOnClickListener(ClickHandler(this, 14))
    }

    fun bind(position: Int, match: Match) {

        this.match = match
        this.position = position


        // Throws if the adapter has no item list.
        val items = adapter.items!!
        // Counts the Match entries in the list, separators included, since separators are Match
        // items too.
        var noDivs = 0
        var i = 0
        val s = items.size
        while (i < s) {
            if (items[i] is Match) {
                if (items[i] != null)
                    noDivs++
            }
            i++
        }

        // The divider shows only when a next item exists, the list holds more than one Match, and
        // the next item is not a separator; with exactly one Match the cast is never evaluated.
        val nextPos = position + 1
        if (nextPos < items.size && noDivs != 1
                && !(items[nextPos] as Match).isSeparatorItem())
            binding.dividerLine.visibility = View.VISIBLE
            else
            binding.dividerLine.visibility = View.GONE


        // Separator rows show only the header, hide the match container and return before any
        // match binding.
        if (match.isSeparatorItem()) {


            binding.separator.visibility = View.VISIBLE
            val divToCS = match.isDividerToCountriesTab
            val backIcon = binding.backIcon
            val divLine = binding.matchesCount
            val tvCompCount = binding.leagueName
            if (divToCS) {
                // A country "Spain" and name "LaLiga" give "Spain  ›  LaLiga".
                val compDiv = "${match.dividerCompCountry}  ›  ${match.dividerCompName}"
                tvCompCount.text = compDiv
                tvCompCount.visibility = View.VISIBLE
                divLine.visibility = View.GONE
                backIcon.visibility = View.VISIBLE
            } else {

                if (match.isDividerToHighlightsTab) {
                    tvCompCount.text = "${match.dividerCompName}"
                    divLine.visibility = View.VISIBLE
                    backIcon.visibility = View.GONE
                } else {
                    RxHelper.setCompetitionText(match.dividerCompCountry,
                            " - ", match.dividerCompName, tvCompCount)
                    divLine.visibility = View.VISIBLE
                    backIcon.visibility = View.GONE
                }
            }

            binding.matchContainer.visibility = View.GONE
            // A count of 12 is shown as "(12)".
            divLine.text = "(${match.dividerCompMatchesCount})"
            return
        }


        binding.separator.visibility = View.GONE
        binding.matchContainer.visibility = View.VISIBLE

        val comps = match.competitors!!
        // The boost badge and label appear if any competitor passes the filter.
        val hasBoost = comps.stream().anyMatch(SelectionFilter(3))

        binding.boostedIcon.visibility = if (hasBoost) View.VISIBLE else View.GONE
        binding.boostedLabel.visibility = if (hasBoost) View.VISIBLE else View.GONE


        val startDate = match.startDate
        var date = startDate
        // Outside the Iom flavour, the id label and smsId follow three spaces after the start
        // date.
        if (!AppFlavor.isIom())
            date = "$startDate   ${adapter.idLabel}${match.smsId}"

        val ds = SpannableString(date)
        if (!AppFlavor.isIom()) {
            val dl = startDate.length
            // With a start date of length 10 and a suffix of 9 characters, the total is 19:
            // alignment covers 10..19, selectedBackground covers 1..17, and unselectedBackground
            // covers the last character, 18..19.
            ds.setSpan(SpanStyles.OPPOSITE_ALIGNMENT_SPAN, dl, ds.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ds.setSpan(adapter.selectedBackground, 1, ds.length - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            ds.setSpan(adapter.unselectedBackground, ds.length - 1, ds.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.dateGameId.setText(ds)


        // Soccer keeps the draw slot visible whatever the column count.
        isSoccer = match.sportId == 1L

        val chosenOdds = adapter.chosenOdds
        isChosen = chosenOdds.containsKey(match.id)
        hasSelectedOdd = false


        isChosen = chosenOdds.containsKey(match.id)

        // Without a selected market the first market is used; otherwise it is looked up by id
        // together with adapter.flag.
        val market: Market?
        if (adapter.selectedMarket == null) {
            market = match.getMarket(0)
        } else {
            market = match.getMarketById(adapter.selectedMarket!!, adapter.flag)
        }



        // When no market is found the odds row is hidden and the binders keep their previous
        // state.
        binding.ll1.visibility = if (market == null) View.GONE else View.VISIBLE

        if (market != null) {

            val column = market.getColumns()
            var matchSels: LinkedHashSet<Selection>? = null
            // Chosen selections for this match come from the Match stored in chosenOdds.
            if (chosenOdds[match.id] != null) {
                matchSels = (chosenOdds[match.id] as Match).getChosenOddsSelections()
            }

            // Any binder returning true marks the row as having a selected odd.
            if (homeOdds.bindSelection(market.getSelections(), 0, 0,
                    isChosen, matchSels, match.isGameAlreadyStarted, adapter.stakeAmount))
                hasSelectedOdd = true


            // Three-slot layout for a missing column count or any count other than 2.
            if (column == null || column != 2) {
                if (drawOdds != null) {
                    if (drawOdds.bindSelection(market.getSelections(), 1, 1,
                            isChosen, matchSels, match.isGameAlreadyStarted, adapter.stakeAmount))
                        hasSelectedOdd = true
                }
                if (awayOdds.bindSelection(market.getSelections(), 2,
                        2, isChosen, matchSels, match.isGameAlreadyStarted, adapter.stakeAmount))
                    hasSelectedOdd = true
                if (drawOdds != null) {
                    val visibility: Int
                    // For non-soccer, column 3 shows the draw slot and column 1 hides it.
                    if (isSoccer)
                        visibility = View.VISIBLE
                    else
                        if (column!! > 1)
                        visibility = View.VISIBLE
                        else
                        visibility = View.GONE
                    drawOdds.textView.visibility = visibility
                }
            } else {
                // Two-column market: the second selection fills the away slot and the draw slot is hidden
                if (awayOdds.bindSelection(market.getSelections(), 1,
                        2, isChosen, matchSels, match.isGameAlreadyStarted, adapter.stakeAmount))
                    hasSelectedOdd = true
                if (drawOdds != null)
                    drawOdds.textView.visibility = View.GONE
            }

            // One callback is shared by all slots and rebuilt each bind so it refers to the
            // current market.
            val cb = MultiRoleHolder(this, adapter, market, 16)
            homeOdds.callback = cb
            if (drawOdds != null)
                drawOdds.callback = cb
            awayOdds.callback = cb
        }

        val boldStyle = SpanStyles.LARGE_SIZE_SPAN
        // Team names are shortened through AppUtils.truncate before display.
        var text = AppUtils.truncate(match.team1)
        binding.tvTeam1Name.text = text
        text = AppUtils.truncate(match.team2)
        binding.tvTeam2Name.text = text

        // The overlay shows when the match has chosen odds but no bound slot reported a selected
        // one, including when no market was found; INVISIBLE keeps its layout space.
        binding.vWithOddsSelected.visibility =
                when {
                    isChosen && !hasSelectedOdd -> View.VISIBLE
                    else -> View.INVISIBLE
                }
    }
}

/*
 * Routes observer callbacks for the jackpot screen to one of several reactions on the fragment and
 * its adapter, chosen by the callbackId fixed at construction. Ids 0 to 8 each cast the value to
 * their own type, and any other id treats it as a closed match id. Several cases branch on
 * fragment.isMega, passing market id 2 for mega and 3 for the normal jackpot, the same two ids the
 * market-loaded case accepts. Odds state lives in the adapter's selectionsByMatch: the
 * market-loaded case rebuilds it and the closed-match case trims it, each followed by a row
 * refresh.
 */
package app.jackpot.ui

import android.os.Handler
import android.view.View
import android.widget.TextView
import app.util.AppUtils
import app.util.StringUtils
import app.work.BackgroundTask
import com.evtario.sportpesa.commonmodule.data.models.market.Selection
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.jackpots.JpFragment
import com.evtario.sportpesa.ui.jackpots.JpViewModel
import events.SelectionEvent
import garnelia.OddsResult

// Dispatches the jackpot fragment's observer callbacks by id.
class JpFragmentCallback(private val fragment: JpFragment, private val callbackId: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (callbackId) {
            0 -> // onSelectionsChanged
            {
                val event = value as SelectionEvent
                val adapter = fragment.jackpotAdapter
                // Clears when the count for the current mode is zero, for example in mega mode
                // with megaCount 0. Otherwise, or when there is no adapter, markets are reloaded
                // for the current mode.
                if (adapter != null && (event.megaCount == 0 && fragment.isMega || event.jackpotCount == 0 && !fragment.isMega)) {
                    adapter.clearSelections()
                    fragment.jackpotAdapter!!.notifyDataSetChanged()
                } else {
                    fragment.garneLiaViewModel?.loadMarkets(if (fragment.isMega) 2 else 3)
                }
            }
            1 -> // onQuickPickSelected
            {
                @Suppress("UNCHECKED_CAST")
                val selections = value as Map<String, Selection>
                val vm = fragment.garneLiaViewModel!!
                // Applies the quick-pick selections to the market for the current mode with a
                // source tag that depends on the mode, then records in the config repository that
                // a quick pick was used.
                vm.selectOdds(selections, false, -1L, if (fragment.isMega) 2 else 3, if (fragment.isMega) "from_mega_jackpot_lucky" else "from_jackpot_lucky")

                val vmLucky = fragment.recyclerViewModel as JpViewModel
                vmLucky.configRepository!!.setQuickpick(true)
            }
            2 -> // onCanFilterCountries
            {
                val labelCount = value as LabelCount
                // The label becomes the currency shown before the prize amount below.
                fragment.currency = labelCount.label

                val headerText = "${fragment.sportFootballLabel} ${fragment.getString(R.string.megajackpot_title, labelCount.count)}"
                (fragment._binding!!.tvNumGames as TextView).text = headerText

                // The prize uses megaAmount in mega mode and amount otherwise, floored for
                // display. jackpotSummary and the chosen amount must be non-null.
                val joined = "${fragment.currency} ${AppUtils.formatMoneyFloor(
                    (if (fragment.isMega) fragment.jackpotSummary!!.megaAmount else fragment.jackpotSummary!!.amount)!!.toDouble()
                )}"
                (fragment._binding!!.tvPrize as TextView).text = joined
            }
            3 -> // onSlipUpdated
            {
                value as Boolean
                // The Boolean is only checked by the cast; markets reload and rows refresh
                // whatever its value.
                fragment.garneLiaViewModel!!.loadMarkets(if (fragment.isMega) 2 else 3)
                val adapter = fragment.jackpotAdapter
                adapter?.notifyDataSetChanged()
            }
            4 -> // onBalanceToggled
            fragment.showBalance = value as Boolean
            5 -> // onJackpotChanged
            {
                val summaryItem = value as JackpotSummaryItem
                fragment.jackpotSummary = summaryItem.summary
                fragment.currency = summaryItem.label

                // The adapter gets the new summary and label before the refetch, so its header and
                // bet text use them on the next bind.
                fragment.jackpotAdapter!!.jackpotSummary = summaryItem.summary
                fragment.jackpotAdapter!!.betLabel = summaryItem.label

                val vm = fragment.recyclerViewModel as JpViewModel
                vm.fetchJackpots(true, fragment.isMega)
            }
            6 -> // onLoadingChanged
            {
                val show = value as Boolean
                fragment.progressBar!!.visibility = if (show) View.VISIBLE else View.GONE
            }
            7 -> // onMarketLoaded
            {
                val result = value as OddsResult
                val marketId = result.marketId
                // 2=MEGA,3=NORMAL
                if (marketId == 2 || marketId == 3) {
                    val adapter = fragment.jackpotAdapter
                    if (adapter != null) {
                        // Clearing first drops selections from the previous market, so only the
                        // loaded odds remain. With null odds the rows still refresh, with nothing
                        // selected.
                        adapter.clearSelections()
                        val odds = result.odds
                        if (odds != null) {
                            @Suppress("UNCHECKED_CAST")
                            adapter.selectionsByMatch.putAll(odds as Map<Long, Match>)
                            adapter.reapplySelections()
                        }
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            8 -> {
                val endDate = value as String
                val title = fragment.getString(R.string.label_jackpot)
                fragment.showKickoffCountdown(title, endDate)

                // A blank end date shows the countdown once but schedules no refresh. Otherwise a
                // new Handler on the calling thread's looper posts the task after one second.
                if (StringUtils.isNotBlank(endDate)) {
                    fragment.handler = Handler()
                    fragment.refreshRunnable = BackgroundTask(fragment, title, endDate, 6)
                    fragment.handler!!.postDelayed(fragment.refreshRunnable!!, 1000L)
                }
            }
            else -> // onMatchClosed
            {
                // Every id past 8 lands here; the value may be any Number and is widened to Long.
                val matchId = (value as Number).toLong()

                val adapter = fragment.jackpotAdapter
                if (adapter != null) {
                    adapter.selectionsByMatch.remove(matchId)
                    adapter.selectedMatchIds.remove(matchId)
                    adapter.expandedMatchIds.remove(matchId)

                    // Only the first item with the id is refreshed, with its position shifted past
                    // the header; for example, index 4 becomes row 5 when a header is shown.
                    for (i in adapter.items.indices) {
                        val match = adapter.items[i] as Match
                        if (match.id != null && match.id == matchId) {
                            // Clear the match's selections and refresh its row
                            match.clearChosenOddsSelections()
                            adapter.notifyItemChanged(i + if (adapter.hasHeader()) 1 else 0)
                            break
                        }
                    }
                }
            }
        }
    }
}

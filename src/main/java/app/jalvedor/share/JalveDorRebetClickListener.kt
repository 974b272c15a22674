/*
 * Handles clicks on one row of a rebet list, where classId picks between removing the row and
 * loading its saved selections back into the bet slip. The delete path debounces clicks with a
 * timestamp kept on the view holder. It then removes the item from the adapter's list, rebinds the
 * rows after it and asks the owning dialog to check for an empty list. The rebet path clears the
 * view model's cache and resets dialog state. It then strips old messages, bet codes and previous
 * odds from the saved selections, writes them back per bet type, logs an analytics event and
 * rebuilds the dialog items. Both paths cast the adapter's listener to JalveDorDialog, so any
 * other listener type throws.
 */
package app.jalvedor.share

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import app.data.preferences.SelectedOddsCache
import com.evtario.sportpesa.commonmodule.data.models.market.Selection
import com.evtario.sportpesa.data.models.live.LiveEvent
import com.evtario.sportpesa.data.models.live.LiveSelection
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel

/**
 * OnClickListener for RebetViewHolder with:
 *   classId = 0    -> delete click
 *   other classIds -> rebet click
 */
class JalveDorRebetClickListener(
    val viewHolder: RebetViewHolder,
    val classId: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (classId == 0) {
            // Delete button click handler
            // Debounce: ignore clicks within 1500 ms of the last accepted one
            if (SystemClock.elapsedRealtime() - viewHolder.itemId < 1500L) {
                return
            }
            // viewHolder.itemId holds the time of the last accepted delete click, so the stamp is
            // stored before the removal runs.
            viewHolder.itemId = SystemClock.elapsedRealtime()

            // Get adapter and jalveDor items list
            var adapter: JalveDorAdapter = viewHolder.adapter
            val items = adapter.items
            val position = viewHolder.position
            // removeAt throws if position falls outside the current list.
            items.removeAt(position)
            adapter.notifyItemRemoved(position)
            // Rows after the removed one each shift up by one, so they are rebound to pick up new
            // positions; with 5 items and position 1 removed, 4 remain and the count is 4 - 1 = 3.
            adapter.notifyItemRangeChanged(position, adapter.items.size - position)
            val listener = adapter.listener as JalveDorDialog
            // The dialog decides what to show once the list may have become empty.
            listener.checkEmptyJalveDor()
        } else {
            // Rebet (place bet) button click handler
            val listener = viewHolder.adapter.listener
            val dialog = listener as JalveDorDialog

            val jalveDorType = viewHolder.jalveDorType

            val viewModel = dialog.viewModel as JalveDorViewModel
            // Collects only the bet_type parameter sent with the analytics event below.
            val prevCode = Bundle()
            // Clearing first leaves only this rebet's selections in the cache; the !! throws if
            // the cache is null.
            viewModel.jalveDorCache!!.clearAll()

            viewModel.jackpotDoneData.setValue(true)
            viewModel.updateJalveDorState(viewModel.jalveDorRestrictions)
            viewModel.removeSpinnerItem()
            viewModel.loadSponsorImages()

            // Bet slip type codes: 1 prematch, 4 live, 3 jackpot, 2 mega jackpot, 6 jackpot 2020
            when (jalveDorType.jalveDorType) {
                1 -> {
                    viewModel.ordinaryBetPending = false
                    viewModel.prematchAmount = jalveDorType.betMoneySumRebet
                    prevCode.putString("bet_type", "Prematch")

                    // A null map skips the cleanup but is still passed to the save call below.
                    if (jalveDorType.selectedOddsRebet != null) {
                        for (value in jalveDorType.selectedOddsRebet!!.values) {
                            val selectedOdd = value as Match
                            selectedOdd.errorMsg = ""
                            selectedOdd.warningMsg = ""
                            selectedOdd.loadedBetCode = null
                            val iterator = selectedOdd.chosenOddsSelections!!.iterator()
                            // Only the first chosen selection of each match has its oldOdd reset.
                            if (iterator.hasNext()) {
                                val selection = iterator.next() as Selection
                                selection.oldOdd = null
                            }
                        }
                    }
                    viewModel.jalveDorCache!!.saveSelectedOddsPreMatch(jalveDorType.selectedOddsRebet, false)
                }
                4 -> {
                    viewModel.liveBetPending = false
                    viewModel.liveAmount = jalveDorType.betMoneySumRebet
                    prevCode.putString("bet_type", "Live")

                    if (jalveDorType.selectedOddsRebet != null) {
                        for (value in jalveDorType.selectedOddsRebet!!.values) {
                            val liveEvent = value as LiveEvent
                            liveEvent.errorMessage = ""
                            liveEvent.warningMessage = ""
                            val selectionIterator = liveEvent.chosenOddsSelections!!.iterator()
                            // As with prematch, only the first live selection per event loses its
                            // old and previous odds.
                            if (selectionIterator.hasNext()) {
                                val liveSelection = selectionIterator.next() as LiveSelection
                                liveSelection.oldOdds = null
                                liveSelection.prevOdds = null
                            }
                            liveEvent.loadedBetCode = null
                        }
                    }
                    SelectedOddsCache.saveLiveOdds(viewModel.jalveDorCache, jalveDorType.selectedOddsRebet)
                }
                3 -> {
                    viewModel.jackpotBetPending = false
                    prevCode.putString("bet_type", "Jackpot")

                    // Both jackpot types require a non-null map here, unlike the prematch and live
                    // branches.
                    val selectedOddsRebet = jalveDorType.selectedOddsRebet!!
                    for (tempOdd in selectedOddsRebet.values) {
                        (tempOdd as Match).loadedBetCode = null
                    }
                    SelectedOddsCache.saveJackpotOdds(viewModel.jalveDorCache, selectedOddsRebet)
                }
                2 -> {
                    viewModel.jackpotBetPending = false
                    prevCode.putString("bet_type", "MegaJackpot")

                    val selectedOddsRebet = jalveDorType.selectedOddsRebet!!
                    for (match in selectedOddsRebet.values) {
                        (match as Match).loadedBetCode = null
                    }
                    SelectedOddsCache.saveMegaJackpotOdds(viewModel.jalveDorCache, selectedOddsRebet)
                }
                6 -> {
                    viewModel.jp2020BetPending = false
                    prevCode.putString("bet_type", "Jp2020")

                    // This type saves the map as is, without clearing bet codes.
                    SelectedOddsCache.saveJp2020Odds(viewModel.jalveDorCache, jalveDorType.selectedOddsRebet)
                }
            }

            // Log the rebet analytics event
            val analyticsLogger = viewModel.analytics
            // Throws if the view model has no analytics logger.
            analyticsLogger!!.logEventWithParams(prevCode, "Rebet")

            // Runs after the cache write so the rebuilt items come from the restored selections.
            viewModel.rebuildJalveDorItems()
            viewModel.spinnerUpdateData.setValue(true)
        }
    }

}

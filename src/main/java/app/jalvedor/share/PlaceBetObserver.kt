/*
 * Reacts to the result of an ordinary prematch bet request. A returnCode of 0 records analytics
 * and turns the first list item of jalveDorType 1 into a success entry. It also resets the stored
 * prematch amount and odds, marks a loaded shared code as used and queues a spinner entry. Any
 * other code queues a null entry and goes to handleResponse, as does an HTTP error body parsed in
 * onError. handleResponse writes error, warning or changed-odds state onto the cached matches and
 * saves them. It then calls addBetSlipsOdds, which rebuilds the type 1 slip item from the cached
 * odds map and signals spinnerReadyData.
 */
package app.jalvedor.share

import app.analytics.AnalyticsEvents
import android.os.Bundle
import android.util.Log
import com.evtario.sportpesa.data.models.betlip.AcceptOddsChanges
import com.evtario.sportpesa.data.models.betlip.BSpinPreMatchLiveQueue
import com.evtario.sportpesa.data.models.betlip.JalveDorType
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.data.models.place_bet.MatchError
import com.evtario.sportpesa.data.models.place_bet.PlaceBetResponse
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel
import app.config2.AppFlavor
import retrofit2.HttpException
import io.reactivex.rxjava3.observers.DisposableObserver
import app.preferences.SessionPreferences
import app.elrevia.AcceptOddsData
import app.elrevia.FlagPair
import app.util.StringUtils
import app.util.StringUtils.hasItems
import app.util.StringUtils.hasValue
import java.math.BigDecimal
import java.util.ArrayList

class PlaceBetObserver(
    private val viewModel: JalveDorViewModel,
    private val betSlips: ArrayList<*>,
    private val jalveDorType: JalveDorType
) : DisposableObserver<Any>() {

    override fun onNext(response: Any) {
        response as PlaceBetResponse
        // Zero is the only success code; every other value goes through handleResponse after a
        // null spinner entry is queued.
        if (response.returnCode == 0) {
            viewModel.ordinaryBetPending = true
            // The run block only scopes the bundle; betAmount is sent as text, so a null amount is
            // logged as "null".
            run {
                val bundle = Bundle()
                bundle.putInt("Jalvedor_Size", betSlips.size)
                bundle.putString("Bet_amount", viewModel.betAmount.toString())
                viewModel.analytics!!.logEventWithParams(bundle, "Ordinary_Bet")
            }
            JalveDorViewModel.trackAdjustEvent(viewModel,
                StringUtils.lookup(
                    "PREMATCH_BET",
                    AppFlavor.buildSuffix(),
                    AnalyticsEvents.eventCodes
                )
            )
            JalveDorViewModel.removeHeadJackpotItem(viewModel)
            viewModel.toastData.value = true
            val user = (viewModel.betSettings as SessionPreferences).user
            JalveDorViewModel.sendBetPlacedEvent(viewModel, user?.userId.toString())
            JalveDorViewModel.trackAdjustEvent(viewModel,
                StringUtils.lookup(
                    "SUCCESSFUL_BET",
                    AppFlavor.buildSuffix(),
                    AnalyticsEvents.eventCodes
                )
            )
            // Only the first item of jalveDorType 1 is converted to itemType 2, because the loop
            // breaks after it.
            for (i in viewModel.jalveDorItems!!.indices) {
                val jalveDorItem = viewModel.jalveDorItems!![i]!!
                if (jalveDorItem.jalveDorType != 1) continue
                jalveDorItem.successMsg = response.msgText
                jalveDorItem.itemType = 2
                jalveDorItem.selectedOddsRebet = viewModel.jalveDorCache!!.selectedOddsPreMatch
                // The saved amount is read before setPrematchAmount below resets it to zero; the
                // default "0" gives BigDecimal zero, and a non-numeric stored value throws
                // NumberFormatException.
                jalveDorItem.betMoneySumRebet =
                    BigDecimal((viewModel.betSettings as SessionPreferences).prefs.getString("prematch_amount", "0"))
                // Hides the first itemType 5 entry whose multi-bet bonus is marked prematch, so
                // the bonus row goes away together with the placed slip.
                for (k in viewModel.jalveDorItems!!.indices) {
                    val item = viewModel.jalveDorItems!![k]!!
                    if (item.itemType == 5) {
                        if (item.jalveDorMultiBonus != null &&
                            jalveDorItem.jalveDorType == 1 &&
                            item.jalveDorMultiBonus!!.isPreMatch
                        ) {
                            item.jalveDorMultiBonus!!.showMultiBetBonusItem = false
                            break
                        }
                    }
                }
                break
            }
            // Clearing the pending odds changes, the stored amount and the sel_odds_prem entry
            // leaves the next prematch slip starting empty.
            viewModel.prematchOddsChanges = null
            (viewModel.betSettings!!)!!.setPrematchAmount(BigDecimal.ZERO)

            viewModel.jalveDorCache!!.store.remove("sel_odds_prem")

            val matches = jalveDorType.matches
            // Only the first match carrying a loaded bet code is marked as used; every element
            // checked must be a Match, or the cast throws.
            for (item in matches!!) {
                val match = item as Match
                if (hasValue(match.loadedBetCode)) {
                    viewModel.markShareableUsed(match.loadedBetCode)
                    break
                }
            }
            // The spinner entry combines server values (multiplier, totalCoeff, shortBetId) with
            // the slip's stake, possible win and title; multiplier, betMoneySum and possibleWin
            // must be non-null.
            JalveDorViewModel.addSpinnerQueue(viewModel, 
                BSpinPreMatchLiveQueue(
                    response.multiplier!!,
                    jalveDorType.betMoneySum!!,
                    BigDecimal.valueOf(response.totalCoeff),
                    jalveDorType.possibleWin!!,
                    jalveDorType.titleRes,
                    JalveDorViewModel.isMultiSelection(jalveDorType.matches!!.size),
                    response.shortBetId,
                    jalveDorType.jalveDorType, BigDecimal(0)
                )
            )
            viewModel.spinnerReadyData.value = true
        } else {
            JalveDorViewModel.addSpinnerQueue(viewModel, null)
            handleResponse(response)
        }
    }

    override fun onError(e: Throwable) {
        // postValue is used because onError may run off the main thread, unlike the value
        // assignments in onNext.
        viewModel.betPlacedData.postValue(true)
        try {
            if (e is HttpException) {
                val response = e.response()
                val response1 = viewModel.resourceProvider!!
                    .fromJson(response!!.errorBody()!!.string(), PlaceBetResponse::class.java)
                handleResponse(response1)
            } else {
                viewModel.handleError(e)
            }
            // A null spinner entry is queued on both the parsed path and the generic path, and
            // again in the catch, so the queue moves on whatever happens.
            JalveDorViewModel.addSpinnerQueue(viewModel, null)
        } catch (ex: Exception) {
            JalveDorViewModel.addSpinnerQueue(viewModel, null)
            // The catch passes the original throwable to handleError, not the exception raised
            // while parsing the error body.
            viewModel.handleError(e)
            val message = ex.toString()
            if (AppFlavor.isLogEnabled()) {
                Log.e("LOG_UTILS", message)
            }
        }
    }

    private fun handleResponse(response: PlaceBetResponse) {
        // Local errors carry per-game entries. Each cached match whose id equals an error's gameId
        // (id 123 against gameId 123) gets a MatchError and the description as a warning or an
        // error. The slip is saved and rebuilt for each such hit. Listeners are notified only when
        // the odds map exists, and errors must be non-null whenever it has entries.
        if (response.isLocalError) {
            val oddsMap = viewModel.jalveDorCache!!.selectedOddsPreMatch
            if (oddsMap != null) {
                for (match in oddsMap.values) {
                    for (error in response.errors!!) {
                        if (match != null && match.id != null && match.id == error.gameId.toLong()) {
                            viewModel.matchErrors.add(MatchError(1, error.gameId))
                            if (response.isWarning) {
                                match.warningMsg = error.description
                            } else {
                                match.errorMsg = error.description
                            }
                            viewModel.jalveDorCache!!.saveSelectedOddsPreMatch(oddsMap, false)
                            JalveDorViewModel.updateJp2020Item(viewModel, true)
                            addBetSlipsOdds(oddsMap)
                        }
                    }
                }
                viewModel.jp2020DoneData.value = viewModel.matchErrors
                viewModel.linkedBetData.value =
                    AcceptOddsData(jalveDorType.jalveDorType, response.isWarning, "general", response.msgText, null)
                viewModel.spinnerUpdateData.value = true
                viewModel.rebuildJalveDorItems()
            }
        } else if (response.returnCode != 409 &&
            response.returnCode != 1010
        ) {
            val oddsMap = viewModel.jalveDorCache!!.selectedOddsPreMatch
            if (oddsMap != null) {
                for (match in oddsMap.values) {
                    if (match == null || match.smsId!!.toLong() != response.gameId) continue
                    if (response.isWarning) {
                        match.warningMsg = response.msgText
                    } else {
                        match.errorMsg = response.msgText
                    }
                }
            }
            JalveDorViewModel.postShareState(viewModel,
                jalveDorType.jalveDorType,
                response.isWarning,
                response.msgPlace,
                response.msgText
            )
            // Saving and rebuilding run even when the odds map is null.
            viewModel.jalveDorCache!!.saveSelectedOddsPreMatch(oddsMap, false)
            addBetSlipsOdds(oddsMap)
        } else {
            // For 409 and 1010, the changed flag, which must be non-null, tells whether the server
            // sent new odds or only a message.
            if (response.changed!!) {
                val oddsMap = viewModel.jalveDorCache!!.selectedOddsPreMatch
                var oddsChangesItem: AcceptOddsChanges? = null
                for (modifiedOdd in response.modified_odds!!) {
                    if (oddsMap != null) {
                        for (match in oddsMap.values) {
                            // Only the first chosen selection of each match is compared
                            val iterator = match!!.chosenOddsSelections!!.iterator()
                            if (iterator.hasNext()) {
                                val selection = iterator.next()
                                // A change is taken only when the ids match and the price differs.
                                // For example, selection odds of 2.10 against a coef of 2.30 set
                                // oldOdd to 2.10, odds to 2.30 and add a warning.
                                if (selection != null &&
                                    modifiedOdd.coef != selection.odds &&
                                    selection.id == modifiedOdd.odd
                                ) {
                                    // A new AcceptOddsChanges is created for each changed
                                    // selection and the last one is kept; with no difference it
                                    // stays null, and that null is still stored and posted below.
                                    oddsChangesItem = JalveDorViewModel.createAcceptOddsChanges(viewModel)
                                    selection.oldOdd = selection.odds
                                    selection.odds = modifiedOdd.coef
                                    match.warningMsg = viewModel.context!!.getString(R.string.the_odds_have_changed)
                                }
                            }
                        }
                    }
                }
                viewModel.jalveDorCache!!.saveSelectedOddsPreMatch(oddsMap, false)
                addBetSlipsOdds(oddsMap)
                viewModel.prematchOddsChanges = oddsChangesItem
                // FlagPair carries !isWarning then isWarning; this branch uses postValue for both
                // updates, while the other branches set linkedBetData through value.
                viewModel.progressData.postValue(
                    FlagPair(!response.isWarning, response.isWarning)
                )
                viewModel.linkedBetData.postValue(
                    AcceptOddsData(jalveDorType.jalveDorType, response.isWarning, "local", oddsChangesItem)
                )
            } else {
                JalveDorViewModel.postShareState(viewModel,
                    jalveDorType.jalveDorType,
                    response.isWarning,
                    response.msgPlace,
                    response.msgText
                )
            }
        }
    }

    /**
     * Both passes target only the first item of jalveDorType 1 and replace it with a new
     * JalveDorType built from the odds map's values; a null or empty map leaves the item
     * unchanged. The second pass also counts matches whose showError() is false, so 3 matches with
     * one error give an availableMatchesCount of 2.
     */
    private fun addBetSlipsOdds(oddsMap: Map<Long, Match?>?) {
        var jalvedorMatchesCount = 0
        for (i in viewModel.jalveDorItems!!.indices) {
            val jalveDorItem = viewModel.jalveDorItems!![i]!!
            if (jalveDorItem.jalveDorType != 1) continue
            if (oddsMap != null && oddsMap.isNotEmpty()) {
                val items = ArrayList(oddsMap.values)
                if (hasItems(items)) {
                    val titleRes = if (JalveDorViewModel.isMultiSelection(items.size))
                        R.string.label_multi_bet
                    else
                        R.string.label_single_bet
                    val jalveDorTypeNew = JalveDorType(
                        items,
                        1,
                        titleRes,
                        1,
                        viewModel.betAmount,
                        "", 0.0, null,
                        viewModel.appConfig!!.min_odd_multibet,
                        null
                    )
                    // Possible win is computed from the new item's totalOdds and the current
                    // betAmount, and both must be non-null here.
                    jalveDorTypeNew.possibleWin = viewModel.oddsCalculator.formatJalveDorWin(
                        jalveDorTypeNew.totalOdds!!,
                        viewModel.betAmount!!,
                        JalveDorViewModel.isMultiSelection(items.size)
                    )
                    viewModel.jalveDorItems!![i] = jalveDorTypeNew
                }
            }
            break
        }
        for (i in viewModel.jalveDorItems!!.indices) {
            val jalveDorItem = viewModel.jalveDorItems!![i]!!
            if (jalveDorItem.jalveDorType != 1) continue
            if (oddsMap != null && oddsMap.isNotEmpty()) {
                val items = ArrayList(oddsMap.values)
                jalvedorMatchesCount = 0
                for (match in items) {
                    // Null values in the odds map throw here, so every entry must hold a match.
                    if (!match!!.showError()) {
                        jalvedorMatchesCount++
                    }
                }
                if (hasItems(items)) {
                    val titleRes = if (JalveDorViewModel.isMultiSelection(items.size))
                        R.string.label_multi_bet
                    else
                        R.string.label_single_bet
                    val jalveDorTypeNew = JalveDorType(
                        items,
                        1,
                        titleRes,
                        1,
                        viewModel.betAmount,
                        "", 0.0, null,
                        viewModel.appConfig!!.min_odd_multibet,
                        null
                    )
                    jalveDorTypeNew.possibleWin = viewModel.oddsCalculator.formatJalveDorWin(
                        jalveDorTypeNew.totalOdds!!,
                        viewModel.betAmount!!,
                        JalveDorViewModel.isMultiSelection(items.size)
                    )
                    jalveDorTypeNew.availableMatchesCount = jalvedorMatchesCount
                    viewModel.jalveDorItems!![i] = jalveDorTypeNew
                }
            }
            break
        }
        // spinnerReadyData is set even when no item was replaced, and through value, so this must
        // run on the main thread.
        viewModel.spinnerReadyData.value = true
    }

    override fun onComplete() {
    }
}

/*
 * Fills the bet-details screen state from the detail reply for one bet. The constructor's kind
 * picks the reply type: 0 is BetDetailsResponse, 1 is BGHistoryResponse, 2 is
 * Jp2020HistoryResponse, and any other value is LNHistoryResponse. Each branch puts the given
 * history into a one-element list in viewModel.disposables, puts the items specific to that type
 * into moreItems, and then signals the view through an event. Some branches change the shared
 * history object before publishing it, through numHits, combinations, shortId or numWinnerGames.
 * Kind 0 also works out a share flag and a rebet flag from the games and sends them in a
 * BetStatusInfo.
 */
package app.dravenor.observers

import app.cashout.BetStatusInfo
import app.util.StringUtils
import com.evtario.sportpesa.data.models.bet_history.BGHistoryResponse
import com.evtario.sportpesa.data.models.bet_history.BetDetailsResponse
import com.evtario.sportpesa.data.models.bet_history.DraveNor
import com.evtario.sportpesa.data.models.bet_history.DraveNorGame
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent
import com.evtario.sportpesa.data.models.bet_history.Jp2020HistoryResponse
import com.evtario.sportpesa.data.models.bet_history.LNHistoryResponse
import com.evtario.sportpesa.data.models.bet_history.LNMarket
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsViewModel
import io.reactivex.rxjava3.observers.DisposableObserver

class DraveNorDetailsObserver(
        private val viewModel: DraveNorDetailsViewModel,
        private val history: DraveNor,
        private val kind : Int
) : DisposableObserver<Any>() {

    override fun onNext(o: Any) {

        when(kind) {

            // The when checks its branches in order, so every kind outside 0..2 lands here first.
            !in 0..2 -> {

                val response : LNHistoryResponse = o as LNHistoryResponse

                val histories = ArrayList<DraveNor>()
                val markets = ArrayList<LNMarket>()
                // resultsToCheck holds the drawn numbers first, then the results when they are
                // present, so its size is 2 with results and 1 without.
                val resultsToCheck = ArrayList<List<List<Int>>?>()
                val dashboardItems = ArrayList<ArrayList<List<List<Int>>?>>()

                histories.add(history)

                // Every field is forced with !!, so a missing field throws NullPointerException;
                // drawId is converted to Long and odds to Double.
                markets.add(LNMarket(
                        response.drawDate!!,
                        response.drawId!!.toLong(),
                        response.marketId!!,
                        response.marketName!!,
                        response.outcomeName!!,
                        response.odds!!.toDouble()
                ))
                resultsToCheck.add(response.numbers)

                if(StringUtils.isNotEmpty(response.results)) {
                    resultsToCheck.add(response.results)
                }


               dashboardItems.add(resultsToCheck)

                viewModel.disposables.setValue(histories)
                viewModel.moreItems.setValue(markets)
                viewModel.moreItems.setValue(dashboardItems)
                // This branch always reports 0 as the count.
                viewModel.betDetailsEvent.postValue(0)
            }

            1 -> {
                val response : BGHistoryResponse = o as BGHistoryResponse

                val histories = ArrayList<DraveNor>()
                // Hits are counted only for more than one bet. For example, 3 bets with 2 of
                // status "Won" (case ignored) give "2/3", while a single bet leaves numHits
                // unchanged.
                if(response.bets!!.size > 1) {
                    var hits = 0

                    for(i in response.bets.indices) {
                        val bet = response.bets[i]

                        if(bet.status.equals("Won", true)) {
                            hits++
                        }
                    }

                    history.numHits = "$hits/${response.bets.size}"
                }

                histories.add(history)

                viewModel.disposables.setValue(histories)
                viewModel.moreItems.setValue(response.bets)
                viewModel.betDetailsEvent.postValue(response.bets.size)
            }

            2 -> {

                val response : Jp2020HistoryResponse = o as Jp2020HistoryResponse

                val histories = ArrayList<DraveNor>()
                val jp2020HistoryResponse = ArrayList<Jp2020HistoryResponse>()

                // For a description like "Mega - 4 Comb (ID:77)", combs is "77" (between ":" and
                // ")"). noC is " 4", which keeps the space after the dash because of the +1 on "-
                // ". If a marker is missing, indexOf gives -1 and substring can throw.
                val d: String = history.description!!

                val combs: String =
                    d.substring(d.indexOf(":") + 1, d.indexOf(")"))
                val noC: String =
                    d.substring(d.indexOf("- ") + 1, d.indexOf(" Comb"))
                history.setCombinations(noC)
                history.setShortId(combs)

                histories.add(history)
                jp2020HistoryResponse.add(response)

                viewModel.disposables.setValue(histories)
                viewModel.moreItems.setValue(jp2020HistoryResponse)

                // A null jackpot or an empty event list skips the filtering and the event below.
                if(response.jackpot != null && response.jackpot.events!!.isNotEmpty()) {
                    viewModel.dataFetched.postValue(false)
                    viewModel.unusedGames = ArrayList<JackpotEvent?>()

                    val itr = response.jackpot.events!!.iterator()

                    while (itr.hasNext()) {
                        val event = itr.next()
                        // Only events with at least one user pick are kept in unusedGames.
                        if(event.userPicks!!.isNotEmpty()) {
                            (viewModel.unusedGames as ArrayList<JackpotEvent?>).add(event)
                        }
                    }

                    viewModel.moreItems.setValue(viewModel.unusedGames)

                    // Posts the part of the description before the first " (", for example "Mega -
                    // 4 Comb".
                    viewModel.bgDetailsEvent
                        .postValue(history.description!!.split(" \\(".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0])
                }
            }

            0 -> {

                val response : BetDetailsResponse = o as BetDetailsResponse

                // shareBets is rebuilt on each call: first the history, then every game.
                viewModel.shareBets = ArrayList()

                val resultArray = ArrayList<DraveNor>()
                history.numWinnerGames = response.winnerGames
                resultArray.add(history)

                (viewModel.shareBets as ArrayList<Any?>).addAll(resultArray)

                val result = response.games
                val gameIsEmpty = viewModel.dataFetched

                // With no games, the method returns before anything else is published, so
                // jp2020DetailsEvent is not sent.
                if(result == null || result.isEmpty()) {
                    gameIsEmpty.setValue(true)
                    return
                }

                viewModel.draveNorGames = ArrayList()
                (viewModel.draveNorGames as ArrayList<DraveNorGame?>).addAll(result)

                gameIsEmpty.postValue(false)

                (viewModel.shareBets as ArrayList<Any?>).addAll(viewModel.draveNorGames as ArrayList<DraveNorGame?>)

                viewModel.disposables.setValue(viewModel.shareBets)
                viewModel.betDetailsEvent.setValue(result.size)

                // "half win" also contains "win", so it has to be excluded on its own; the same
                // holds for "half lose" below.
                val isWon = history.result!!.contains("win")
                        && !history.result!!.contains("half win")

                val isLost = history.result!!.contains("lose")
                        && !history.result!!.contains("half lose")

                var hasResult = false

                // hasResult stays false unless sharing is on, the bet is active, won or lost, and
                // typeBet is one of the listed types.
                if(viewModel.appConfig!!.sharable_enabled!!) {
                    if(history.getBetStatus().contains("active")
                        || isWon || isLost) {
                        when(history.typeBet) {

                            "SB"  ,
                            "MB"  ,
                            "LMB" ,
                            "LSB" ,
                            "JP"  ,
                            "MJP" -> {
                                // This reads viewModel.draveNor, not history. An active jackpot
                                // counts as a result only while no game has a result other than ""
                                // or "None". Won, lost and other listed active types always count.
                                hasResult = if (viewModel.draveNor!!.getBetStatus().contains("active")) {
                                    if (viewModel.draveNor!!.typeBet.equals("MJP") ||
                                        viewModel.draveNor!!.typeBet.equals("JP")) {
                                        // an active jackpot bet is shareable only while no game has a result yet
                                        var hasSettledGame = false
                                        for (i in response.games!!.indices) {
                                            if (response.games[i].result != "" &&
                                                response.games[i].result != "None") {
                                                hasSettledGame = true
                                                break
                                            }
                                        }
                                        !hasSettledGame
                                    } else {
                                        true
                                    }
                                } else {
                                    true
                                }
                            }
                        }
                    }
                }

                // isVoided can only become true when rebet is enabled in the country config.
                var isVoided = false

                if(viewModel.configProvider!!.countryConfig!!.rebet_enabled!!) {
                    // Only a jackpot bet whose status contains "voided" is skipped here; every
                    // other bet goes on.
                    if(!(history.typeBet.equals("MJP") ||
                                history.typeBet.equals("JP")) ||
                        !history.getBetStatus().contains("voided")) {

                        // These are substring checks, so any type that contains them is excluded.
                        if(!history.typeBet.contains("E-sport-SB")
                            && !history.typeBet.contains("E-sport-MB")
                            && !history.typeBet.contains("GR")) {

                            // jackpot bets stay true unless a game already has a result
                            isVoided = history.typeBet.equals("MJP") || history.typeBet.equals("JP")

                            // For LSB or LMB (case ignored), the first game's isSelectionStat
                            // decides. For a jackpot, the first game with a result clears the
                            // flag. Any other type becomes true at its first game with no result;
                            // for example, SB results ["1", "None"] give true at the second game.
                            for (game in response.games!!) {
                                if (history.typeBet.equals("LSB", true) ||
                                    history.typeBet.equals("LMB", true)) {
                                    isVoided = game.isSelectionStat
                                    break
                                }

                                if(history.typeBet.equals("MJP") || history.typeBet.equals("JP")) {
                                    if(game.result != "" && game.result != "None") {
                                        isVoided = false
                                        break
                                    }
                                } else {
                                    if(game.result == "" || game.result == "None") {
                                        isVoided = true
                                        break
                                    }
                                }
                            }
                        }
                    }
                }

                viewModel.jp2020DetailsEvent.setValue(BetStatusInfo(history.getBetStatus(), hasResult,
                                isVoided))
            }
        }
    }

    /**
     * Every kind sends the error to viewModel.handleError.
     */
    override fun onError(e: Throwable) {

        when (kind) {

            !in 0..2 -> {
                viewModel.handleError(e)
            }

            1 -> {
                viewModel.handleError(e)
            }

            2 -> {
                viewModel.handleError(e)
            }

            0 -> {
                viewModel.handleError(e)
            }
        }

    }

    override fun onComplete() {
        when(kind) {


            else -> {}
        }
    }
}

/*
 * Keeps bet-slip LiveData in step with the selected-odds cache and the preferences store, both
 * fetched from the global app component in init. onSelectionKeyChanged receives a preference key.
 * For the five selection keys, it locks the cache and reads the pre-match, mega jackpot, jackpot,
 * jp2020 and live maps. From them it works out counts, total odds, enable flags and multi-bet
 * bonus eligibility, then posts one JalvedorState. For the favorites key it posts de-duplicated
 * favorites when the session is logged in. computeTotalOdds is static, so it can also price a map
 * without an instance.
 */
package com.evtario.sportpesa.ui.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.evtario.sportpesa.commonmodule.data.models.market.Selection
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.data.models.betlip.JalveDorType
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions
import com.evtario.sportpesa.data.models.live.LiveEvent
import com.evtario.sportpesa.data.models.live.LiveSelection
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions
import com.evtario.sportpesa.data.models.place_bet.MultiBetBonus
import app.util.AppUtils
import app.data.preferences.AppPreferences
import app.data.preferences.SelectedOddsCache
import app.data.preferences.AppPreferences as AppPreferencesStore
import jalvedor.JalvedorState
import events.SelectionEvent
import core.AppGlobals
import session.SessionManager
import collections.ListUtils
import java.math.BigDecimal

class OddsViewModel(lifecycleOwner: LifecycleOwner) : BaseViewModel(lifecycleOwner) {
    val premiumOddsData = MutableLiveData<Any>()
    val premiumOddsEnabled = MutableLiveData<Boolean>()
    val liveOddsEnabled = MutableLiveData<Boolean>()
    val jackpotOddsEnabled = MutableLiveData<Boolean>()
    val multiSelectionCounts = MutableLiveData<SelectionEvent>()
    val favoritesData = MutableLiveData<List<*>>()
    val liveOddsSelected = MutableLiveData<Boolean>()
    val oddsBonusData = MutableLiveData<String>()
    /**
     * Receives one JalvedorState for each selection-key call; postValue lets that call run on any
     * thread.
     */
    val oddsSummary = MutableLiveData<JalvedorState>()
    /**
     * Both references are assigned once in init from the component providers and cast to their
     * concrete types.
     */
    val dataRepository: AppPreferences?
    val selectionCache: SelectedOddsCache?
    var jalveDorRestrictions: JalveDorRestrictions? = null
    var liveBetRestrictions: LiveBetRestrictions? = null
    override fun onCleared() {
        instance = null
    }

    /**
     * Counts the Match and LiveEvent entries whose first chosen selection has odds at or above
     * min_odd_multibet; each entry is judged by that first selection only. Example: with a minimum
     * of 1.20 and first odds of 1.10, 1.50 and 2.00, the count is 2. If the minimum is not valid,
     * every entry counts, so the map size is returned. A null map gives 0.
     */
    fun countEligibleSelections(results: Map<*, *>?): Int {
        val config = (dataRepository!! as AppPreferencesStore).countryConfig
        var validBetCount = 0
        if (AppGlobals.isValidOdds(config!!.min_odd_multibet) && results != null) {
            for (obj in results.values) {
                if (obj is Match) {
                    val eligibleSelections = obj.chosenOddsSelections
                    if (eligibleSelections != null) for (s in eligibleSelections) {
                        val odd = BigDecimal(s?.odds)
                        if (odd.compareTo(
                                BigDecimal(config.min_odd_multibet)
                            ) >= 0
                        ) validBetCount++

                        // Only calculate for the first occurrence
                        break
                    }
                }
                if (obj is LiveEvent) {
                    val eligibleSelections = obj.chosenOddsSelections
                    if (eligibleSelections != null) for (s in eligibleSelections) {
                        val odd = BigDecimal(s.currOdds)
                        if (odd.compareTo(
                                BigDecimal(config.min_odd_multibet)
                            ) >= 0
                        ) validBetCount++

                        // Only calculate for the first occurrence
                        break
                    }
                }
            }
        } else if (results != null) {
            // This fallback counts every value, whatever its type, unlike the branch above, which
            // counts only Match and LiveEvent values.
            validBetCount = results.size
        }
        return validBetCount
    }

    fun onSelectionKeyChanged(key: String, isPreMatch: Boolean) {
        when (key) {
            "sel_odds_prem", "sel_odds_mega_jkpt", "sel_odds_jackpot_jkpt", "sel_odds_jp2020", "sel_odds_live" -> synchronized(
                selectionCache!!
            ) {
                val results = selectionCache!!.selectedOddsPreMatch
                val mj = selectionCache!!.selectedOddsMegaJackpot
                val jkpt = selectionCache!!.selectedOddsJackpot
                val jkpt2020 = selectionCache!!.selectedOddsJp2020
                val live = selectionCache!!.selectedOddsLive
                // Adds the sizes of all five maps and is published as the selection count.
                val all_size =
                    (if (results != null) results.size else 0) + (if (mj != null) mj.size else 0) + (if (jkpt != null) jkpt.size else 0) + (if (jkpt2020 != null) jkpt2020.size else 0) + if (live != null) live.size else 0
                // Only the pre-match and live maps are checked against the minimum odds; these
                // counts drive bonus eligibility.
                val selectedBetsCount = countEligibleSelections(results)
                val selectedLiveBetsCount = countEligibleSelections(live)
                // Count how many non-empty maps we have
                var validBetCount = 0
                validBetCount += if ((results?.size ?: 0) > 0) 1 else 0
                validBetCount += if ((mj?.size ?: 0) > 0) 1 else 0
                validBetCount += if ((jkpt?.size ?: 0) > 0) 1 else 0
                validBetCount += if ((jkpt2020?.size ?: 0) > 0) 1 else 0
                validBetCount += if ((live?.size ?: 0) > 0) 1 else 0
                var totalOdds: BigDecimal =
                    BigDecimal(0)
                // Total odds are computed only for a single kind. If that kind is one of the
                // jackpots, totalOdds stays 0; with two or more kinds it also stays 0.
                if (validBetCount == 1) {
                    if ((results?.size ?: 0) > 0) {
                        totalOdds = computeTotalOdds(results)
                    }
                    if ((live?.size ?: 0) > 0) {
                        totalOdds =
                            computeTotalOdds(live)
                    }
                }
                // The enable flags are posted only for pre-match callers; the key decides which
                // flags are posted.
                if (isPreMatch) {
                    if (key == "sel_odds_live") {
                        liveOddsSelected.postValue(true)
                        liveOddsEnabled.postValue(true)

                    } else if (key == "sel_odds_prem") {
                        premiumOddsEnabled.postValue(true)
                    } else if (key == "sel_odds_mega_jkpt" || key == "sel_odds_jackpot_jkpt" || key == "sel_odds_jp2020") {
                        jackpotOddsEnabled.postValue(true)
                        // The event carries the mega jackpot and jackpot map sizes; the jp2020
                        // size is not part of it.
                        multiSelectionCounts.postValue(SelectionEvent(mj?.size ?: 0, jkpt?.size ?: 0))
                    }
                }
                val selectionsCount = all_size
                val selectionHasPreJalveDor: Boolean =
                    validBetCount == 1 && results != null && !results.isEmpty()
                val selectionHasLiveJalveDor: Boolean =
                    validBetCount == 1 && live != null && live!!.isNotEmpty()
                // Stays empty unless exactly one kind is selected and it is a jackpot, checked in
                // the order mega jackpot, jackpot, jp2020.
                var singleJalveDorType = ""
                if (validBetCount == 1) {
                    if (mj != null && !mj.isEmpty()) singleJalveDorType = "mjp"
                    else if (jkpt != null && !jkpt.isEmpty()) singleJalveDorType =
                        "jp"
                    else if (jkpt2020 != null && !jkpt2020.isEmpty()) singleJalveDorType =
                        "jp2020"
                }
                if (jalveDorRestrictions == null) {
                    jalveDorRestrictions = dataRepository!!.jalveDorRestrictions
                }
                if (liveBetRestrictions == null) {
                    liveBetRestrictions = dataRepository!!.liveBetRestrictions
                }
                //default to false
                var bonusEnabled: Boolean = false
                // Takes the tier with the lowest selection value and enables the bonus when the
                // eligible count reaches that tier's selectionValue. Example: if the lowest tier
                // has selectionValue 3 and 4 bets are eligible, bonusEnabled becomes true.
                if (selectedBetsCount > 0 && jalveDorRestrictions != null
                    && jalveDorRestrictions!!.isMultiBetBonusEnabled
                ) {
                    val list: List<MultiBetBonus>? =
                        jalveDorRestrictions!!.multibetBonus
                    if (list != null) {
                        val minBonus: MultiBetBonus? = list.minByOrNull { it.selection!! }
                        bonusEnabled =
                            minBonus != null && selectedBetsCount >= minBonus.selectionValue
                    }
                }
                if (selectedLiveBetsCount > 0 && liveBetRestrictions != null
                    && liveBetRestrictions!!.isMultiBetBonusEnabled
                ) {
                    val lList: List<MultiBetBonus>? =
                        liveBetRestrictions!!.multibetBonus
                    if (lList != null) {
                        val minBonus: MultiBetBonus? = lList.minByOrNull { it.selection!! }
                        // The live result is combined with OR, so a bonus enabled by pre-match
                        // selections stays enabled.
                        bonusEnabled = bonusEnabled ||
                                (minBonus != null && selectedLiveBetsCount >= minBonus.selectionValue)
                    }
                }
                //publish the bet slip summary
                oddsSummary.postValue(
                    JalvedorState(
                        selectionsCount,
                        AppUtils.formatAmount(totalOdds),
                        validBetCount == 1,
                        selectionHasPreJalveDor,
                        selectionHasLiveJalveDor,
                        singleJalveDorType,
                        bonusEnabled
                    )
                )
            }

            "favorites" -> {
                // Requires a current session; if the user is logged out, favoritesData is left
                // unchanged.
                val session = SessionManager.getSession()!!
                if (session.isLoggedIn) {
                    val res = dataRepository!!.favorites
                    favoritesData.postValue(ListUtils.distinctValues(res!!))
                }
            }
        }
    }

    companion object {
        /**
         * onCleared sets this to null.
         */
        var instance: OddsViewModel? = null
        /**
         * Collects the price of the first chosen selection of each Match or LiveEvent and passes
         * the list to AppUtils.multiplyCapped along with the cap. The cap comes from the type of
         * the last such entry seen. A null map returns 0. A map with neither type passes an empty
         * list and a null cap.
         */
        fun computeTotalOdds(results: Map<*, *>?): BigDecimal {
            if (results == null) return BigDecimal.valueOf(0)
            val prices = ArrayList<BigDecimal>()
            var cap: BigDecimal? = null
            for ((_, value) in results) {
                if (value is Match) {
                    cap =
                        JalveDorType.MAX_TOTAL_ODDS_PREMATCH
                    val selections = value.chosenOddsSelections
                    if (selections != null) for (s in selections) {
                        // This cast, and the LiveSelection cast below, throws ClassCastException
                        // if the list holds another type.
                        val odds = (s as Selection).odds
                        prices.add(BigDecimal(odds))
                        break
                    }
                } else if (value is LiveEvent) {
                    cap =
                        JalveDorType.MAX_TOTAL_ODDS_LIVE
                    val liveSelections = value.chosenOddsSelections
                    if (liveSelections != null) for (s in liveSelections) {
                        val lodds = (s as LiveSelection).currOdds
                        prices.add(BigDecimal(lodds))
                        break
                    }
                }
            }
            return AppUtils.multiplyCapped(prices, cap)
        }
    }

    init {
        // init runs after the property initialisers; the !! means appComponent must already be set
        // when the view model is constructed.
        val component = AppGlobals.appComponent!!
        dataRepository = component.preferencesProvider.get() as AppPreferences
        selectionCache = component.selectedOddsCacheProvider.get() as SelectedOddsCache
    }
}

/*
 * Models one row of a bet slip list: itemType picks the kind of row, and each secondary
 * constructor fills only the fields that row needs. The full constructor copies the selections and
 * stores the stake, then computes totalOdds by jalveDorType. Prematch and live use the first
 * chosen odds of each selection with a cap, and jackpot types use a system payout, with JP2020
 * also setting possibleWin, jpType and prize. The betMoneySum getter returns the raw stake for
 * most types but scales it by totalOdds for jackpot types, so totalOdds must be computed before
 * that read. Message getters map null to an empty string, while the show methods test for actual
 * text.
 */
package com.evtario.sportpesa.data.models.betlip

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize
import com.evtario.sportpesa.data.models.live.LiveEvent
import com.evtario.sportpesa.data.models.match.Match
import app.config2.AppFlavor
import app.util.AppUtils
import app.util.StringUtils
import java.math.BigDecimal
import java.math.RoundingMode

class JalveDorType {

    var itemType: Int = 0
    /**
     * Holds one of the JALVEDOR_TYPE_ constants and is assigned only in constructors; it selects
     * the odds calculation and how betMoneySum is read.
     */
    var jalveDorType: Int = 0
        private set
    var matches: MutableList<Any?>? = null
    var titleRes: Int = 0
        private set
    var selectedOddsRebet: Map<Long, Any?>? = null
    var aoc: AcceptOddsChanges? = null

    var spinnerQueueIndex: Int = 0
    private var errMsg: String? = null
    private var warnMsg: String? = null
    var successMsg: String? = null
    var totalOdds: BigDecimal? = null
        private set
    var isError: Boolean = false
        private set
    var isShowError: Boolean = false

    var betMoneySumRebet: BigDecimal? = null
    var shortBetId: String? = null
        private set
    var jalveDorMultiBonus: JalveDorMultiBonus? = null
    var bonusBelongsBetType: Int = 0

    private var betAmountErrMsg: String? = null
    var possibleWin: String? = null
    var availableMatchesCount: Int = 0

    var jpType: String? = null
    var rate: Double = 0.toDouble()
    private var prizes: List<JpPrize>? = null
    var prize: Double = 0.toDouble()

    private var _betMoneySum: BigDecimal? = null

    var betAmountErrorMsg: String?
        get() = StringUtils.nullToEmpty(betAmountErrMsg)
        set(msg) {
            this.betAmountErrMsg = msg
        }

    var betMoneySum: BigDecimal?
        get() = when {
            // A null or zero stake reads as 0 for every type, so this case never touches
            // totalOdds.
            _betMoneySum == null || _betMoneySum!!.compareTo(BigDecimal.ZERO) == 0 -> BigDecimal(0)
            // Only the three jackpot types fall through to scaling; there a stake of 50 and
            // totalOdds of 2.41 read as 121, since 120.5 rounds half up.
            jalveDorType != JALVEDOR_TYPE_MEGA_JACKPOT && jalveDorType != JALVEDOR_TYPE_JACKPOT &&
                jalveDorType != JALVEDOR_TYPE_JP2020 -> _betMoneySum!!
            else -> totalOdds!!.multiply(_betMoneySum).setScale(0, RoundingMode.HALF_UP)
        }
        set(betMoneySum) {
            this._betMoneySum = betMoneySum
        }

    var errorMsg: String?
        get() = StringUtils.nullToEmpty(errMsg)
        set(errorMsg) {
            this.errMsg = errorMsg
        }

    var warningMsg: String?
        get() = StringUtils.nullToEmpty(warnMsg)
        set(warningMsg) {
            this.warnMsg = warningMsg
        }

    fun matchSize(): Int {
        return matches!!.size
    }

    /**
     * Counts only Match entries whose errorMsg is empty and skips every other entry type; errorMsg
     * must be non-null for each Match.
     */
    val enableMatchSize: Int
        get() {
            var size = 0
            for (o in matches!!) {
                if (o is Match) {
                    if (o.errorMsg!!.isEmpty()) {
                        size++
                    }
                }
            }
            return size
        }

    /**
     * A LiveEvent counts if it has no error, or if it has an error but its odds changed.
     */
    val enableLiveMatchSize: Int
        get() {
            var size = 0
            for (o in matches!!) {
                if (o is LiveEvent) {
                    if (!o.hasError || o.isOddChanged) {
                        size++
                    }
                }
            }
            return size
        }

    fun showBetAmountError(): Boolean {
        return StringUtils.hasText(betAmountErrMsg)
    }

    fun showError(): Boolean {
        return StringUtils.hasText(errMsg)
    }

    fun showWarning(): Boolean {
        return StringUtils.hasText(warnMsg)
    }

    constructor(
        matches: List<Any?>, jalveDorType: Int, titleRes: Int, itemType: Int, betMoneySum: BigDecimal?, jpType: String?,
        rate: Double, prizes: List<JpPrize>?, message: String?, aoc: AcceptOddsChanges?
    ) {
        // Copies the caller's list so this slip owns a mutable list that later changes by the
        // caller do not affect.
        this.matches = ArrayList(matches)
        this.jalveDorType = jalveDorType
        this.titleRes = titleRes
        this.itemType = itemType
        // Goes through the setter, so _betMoneySum holds the raw stake before the jackpot
        // calculations below read it.
        this.betMoneySum = betMoneySum

        this.jpType = jpType
        this.rate = rate
        this.prizes = prizes
        this.aoc = aoc

        // Types not listed here, such as jenga bet or bet spinner, leave totalOdds null.
        when (jalveDorType) {
            JalveDorType.JALVEDOR_TYPE_PREMATCH -> calculatePreMatchTotalOdds()
            JalveDorType.JALVEDOR_TYPE_LIVE -> calculateLiveTotalOdds()
            JalveDorType.JALVEDOR_TYPE_JACKPOT, JalveDorType.JALVEDOR_TYPE_MEGA_JACKPOT -> calculateTotalCombinations()
            JalveDorType.JALVEDOR_TYPE_JP2020 -> calculateJp2020Combinations()
        }
    }

    constructor(itemType: Int) {
        this.itemType = itemType

    }

    constructor(itemType: Int, isError: Boolean, isShowError: Boolean) {
        this.itemType = itemType
        this.isError = isError
        this.isShowError = isShowError

    }

    constructor(itemType: Int, jalveDorMultiBonus: JalveDorMultiBonus?, bonusBelongsBetType: Int) {
        this.itemType = itemType
        this.jalveDorMultiBonus = jalveDorMultiBonus
        this.bonusBelongsBetType = bonusBelongsBetType
    }

    constructor(jalveDorType: Int, itemType: Int, b: BSpinPreMatchLiveQueue) {
        this.jalveDorType = jalveDorType
        this.itemType = itemType
        // Property initializers run before a secondary constructor body, so betSpinnerQueueList
        // already exists when this add runs.
        betSpinnerQueueList.add(b)
    }

    var betSpinnerQueueList: MutableList<BSpinPreMatchLiveQueue> = ArrayList()

    constructor(itemType: Int, warnMsg: String?) {
        this.itemType = itemType
        this.warnMsg = warnMsg
    }

    /**
     * Every entry must be a Match, because each one is cast without a check.
     */
    fun calculatePreMatchTotalOdds() {
        val totalOdds = ArrayList<BigDecimal>()
        for (i in matches!!.indices) {

            if (jalveDorType == JalveDorType.JALVEDOR_TYPE_PREMATCH) {
                val match = matches!![i] as Match
                if (match.chosenOddsSelections != null) {
                    // only the first chosen selection counts
                    for (selection in match.chosenOddsSelections!!) {
                        totalOdds.add(BigDecimal(selection!!.odds))
                        break
                    }
                }
            }
        }
        this.totalOdds = AppUtils.multiplyCapped(
            totalOdds, MAX_TOTAL_ODDS_PREMATCH
        )
    }

    /**
     * Same as the prematch path, but reads currOdds from LiveEvent entries and uses the lower live
     * cap.
     */
    fun calculateLiveTotalOdds() {

        val totalOdds = ArrayList<BigDecimal>()
        for (i in matches!!.indices) {

            if (jalveDorType == JalveDorType.JALVEDOR_TYPE_LIVE) {
                val match = matches!![i] as LiveEvent
                if (match.chosenOddsSelections != null) {
                    // only the first chosen selection counts
                    for (selection in match.chosenOddsSelections!!) {
                        totalOdds.add(BigDecimal(selection!!.currOdds))
                        break
                    }
                }
            }
        }
        this.totalOdds = AppUtils.multiplyCapped(
            totalOdds, MAX_TOTAL_ODDS_LIVE
        )
    }

    /**
     * Reads _betMoneySum directly, so a stake must be set first. possibleWin truncates, so 2.41 ×
     * 50 gives 120 here, while betMoneySum rounds the same product to 121.
     */
    fun calculateTotalCombinations() {

        totalOdds = app.live.odds.AppUtils.calculateSystemPayout(matches)

        val win = totalOdds!!.multiply(
            _betMoneySum
        ).setScale(0, RoundingMode.DOWN)
        possibleWin = AppUtils.formatDecimal(win)

    }

    /**
     * True when any prize's jpTitleInt equals the hit count; prizes must be non-null.
     */
    private fun isValidSuperJP(jpHits: Int): Boolean {
        var valid = false
        for (i in prizes!!.indices) {
            val tPrize = prizes!![i].jpTitleInt
            if (tPrize == jpHits) {
                valid = true
                break
            }
        }

        return valid
    }

    /**
     * Takes the first prize whose jackpotType equals jpType exactly, case-sensitive. On the Iom
     * flavor it multiplies by rate, then rounds half up to two decimals, so 1234.567 at rate 0.5
     * becomes 617.28. If nothing matches, prize keeps its earlier value.
     */
    private fun obtainPrize() {

        if (StringUtils.isNotEmptyList(prizes)) {
            for (prize in prizes!!) {

                if (prize.jackpotType.equals(jpType, ignoreCase = false)) {
                    var prizeLocal = prize.getPrize()!!
                    if (AppFlavor.isIom()) {
                        prizeLocal *= rate
                    }
                    prizeLocal = BigDecimal.valueOf(prizeLocal).setScale(2, RoundingMode.HALF_UP).toDouble()

                    this.prize = prizeLocal
                    break
                }
            }
        }
    }

    /**
     * Runs only when the selection count matches a prize tier and a stake exists. Any other case
     * sets possibleWin to an empty string.
     */
    fun calculateJp2020Combinations() {

        totalOdds = app.live.odds.AppUtils.calculateSystemPayout(matches)

        if (isValidSuperJP(matches!!.size) && _betMoneySum != null) {
            val win = totalOdds!!.multiply(
                _betMoneySum
            ).setScale(0, RoundingMode.DOWN)
            possibleWin = AppUtils.formatDecimal(win)
            // Overwrites the constructor's jpType with the all-correct key for this count, for
            // example 13 selections give "13/13", which obtainPrize then matches.
            jpType = matches!!.size.toString() + "/" + matches!!.size.toString()
            obtainPrize()

        } else {
            possibleWin = ""
        }

    }

    override fun toString(): String {
        // Types with no case here, including JENGA_BET, print an empty name.
        return " type=" + when (jalveDorType) {
            JALVEDOR_TYPE_PREMATCH -> "PREMATCH"
            JALVEDOR_TYPE_MEGA_JACKPOT -> "MEGA_JACKPOT"
            JALVEDOR_TYPE_JACKPOT -> "JACKPOT"
            JALVEDOR_TYPE_LIVE -> "LIVE"
            JALVEDOR_TYPE_JP2020 -> "JP2020"
            JALVEDOR_TYPE_BET_SPINNER -> "BET_SPINNER"
            else -> ""
        }
    }

    companion object {

        // Bet Slip Item types
        const val ITEM_TYPE_BET = 1
        const val ITEM_TYPE_SUCCESS = 2
        const val ITEM_TYPE_BET_SPINNER = 3
        const val ITEM_TYPE_DID_YOU_KNOW = 4
        const val ITEM_TYPE_MULTI_BONUS = 5
        const val ITEM_TYPE_ERROR = 6
        const val ITEM_TYPE_WARNING = 7
        const val ITEM_TYPE_GENERAL_ERROR = 8


        // Bet Slip Types
        const val JALVEDOR_TYPE_PREMATCH = 1
        const val JALVEDOR_TYPE_MEGA_JACKPOT = 2
        const val JALVEDOR_TYPE_JACKPOT = 3
        const val JALVEDOR_TYPE_LIVE = 4
        const val JALVEDOR_TYPE_JENGA_BET = 5
        const val JALVEDOR_TYPE_JP2020 = 6
        const val JALVEDOR_TYPE_BET_SPINNER = 7

        // Bet Slip Multi Bonus Types
        const val BONUS_BELONGS_TYPE_PREMATCH = 1
        const val BONUS_BELONGS_TYPE_LIVE = 2

        /**
         * Both caps already have two decimals, so setScale with UP leaves their values unchanged.
         */
        val MAX_TOTAL_ODDS_PREMATCH: BigDecimal = BigDecimal("9999999999.99").setScale(2, RoundingMode.UP)
        val MAX_TOTAL_ODDS_LIVE: BigDecimal = BigDecimal("99999999.99").setScale(2, RoundingMode.UP)


    }
}

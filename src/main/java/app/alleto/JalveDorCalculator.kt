/*
 * Computes the potential payout of a bet and formats money amounts for display. The stake first
 * goes through calcNetStake, which takes the excise tax out of it. It is then multiplied by the
 * total odds in capLiveWin or capJalveDorWin and clamped against payout limits that the
 * constructor reads from app preferences. calcNetPossibleWin and calcWithholdingTax subtract
 * withholding tax from that capped win, and free-bet cases are passed to FcmBetUtils. The
 * companion holds the stateless arithmetic and formatting helpers; an instance adds only the two
 * restriction objects loaded in init.
 */
package app.alleto

import app.config2.AppFlavor
import app.util.AppUtils
import app.messaging.FcmBetUtils
import app.util.StringUtils
import com.evtario.sportpesa.data.models.live.LiveBetRestrictions
import com.evtario.sportpesa.data.models.place_bet.JalveDorRestrictions
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

/**
 * Each instance takes a snapshot of both restriction objects at construction, so a calculator
 * built before the preferences change keeps the limits it first read.
 */
class JalveDorCalculator {
    /**
     * Throws at construction if StringUtils.appComponent is null, because of the `!!`.
     */
    @JvmField
    val repository = StringUtils.appComponent!!.appPreferences.get() as app.data.preferences.AppPreferences?

    @JvmField
    val jalveDorRestrictions: JalveDorRestrictions?

    @JvmField
    val liveBetRestrictions: LiveBetRestrictions?

    init {
        // Either restriction may be null; the capping methods then return the uncapped product.
        jalveDorRestrictions = repository!!.jalveDorRestrictions
        liveBetRestrictions = repository!!.liveBetRestrictions
    }

    /**
     * Returns odds × stake truncated toward zero to AppUtils.getDecimalDigits() places, capped by
     * the live single or multi payout limit. When the product exceeds the limit, the result
     * becomes limit + betAmount and is not rescaled. Example: odds 10, stake 50, singleMaxPayout
     * 400 gives 500, which is above 400, so the result is 450.
     */
    fun capLiveWin(
        totalOdds: BigDecimal, betAmount: BigDecimal,
        isMulti: Boolean
    ): BigDecimal {
        var possibleWin =
            totalOdds.multiply(betAmount).setScale(AppUtils.getDecimalDigits(), BigDecimal.ROUND_DOWN)
        // Exactly one of the two checks below can apply, because isMulti selects it.
        if (liveBetRestrictions != null) {
            if (!isMulti
                && liveBetRestrictions.singleMaxPayout.compareTo(possibleWin) < 0
            ) {
                possibleWin = liveBetRestrictions.singleMaxPayout
                    .add(betAmount)
            }
            if (isMulti && liveBetRestrictions.multiMaxPayout.compareTo(
                    possibleWin
                ) < 0
            ) {
                possibleWin = liveBetRestrictions.multiMaxPayout.add(betAmount)
            }
        }
        return possibleWin
    }

    /**
     * Same capping as capLiveWin, but uses the pre-match limits, and each limit may be null on its
     * own. A null limit for the chosen bet type leaves the product uncapped.
     */
    fun capJalveDorWin(
        totalOdds: BigDecimal, betAmount: BigDecimal,
        isMulti: Boolean
    ): BigDecimal {
        var possibleWin =
            totalOdds.multiply(betAmount).setScale(AppUtils.getDecimalDigits(), BigDecimal.ROUND_DOWN)
        if (jalveDorRestrictions != null) {
            if (!isMulti && jalveDorRestrictions.posWinMaxSingle != null && jalveDorRestrictions.posWinMaxSingle.compareTo(
                    possibleWin
                ) < 0
            ) {
                possibleWin = jalveDorRestrictions.posWinMaxSingle.add(betAmount)
            } else if (isMulti && jalveDorRestrictions.posWinMaxMulti != null && jalveDorRestrictions.posWinMaxMulti.compareTo(
                    possibleWin
                ) < 0
            ) {
                possibleWin = jalveDorRestrictions.posWinMaxMulti.add(betAmount)
            }
        }
        return possibleWin
    }

    /**
     * Returns the capped win on the net stake minus withholding tax. isLive chooses live or
     * pre-match limits. includeBonus is passed as false, so winWithFreeBet here is only the capped
     * win. refundMax is the uncapped odds × net stake. Example with two decimal digits: excise 20,
     * stake 100, odds 3, withholding 20 gives net stake 83.34, win 250.02, tax 33.34, result
     * 216.68.
     */
    fun calcNetPossibleWin(
        exciseTaxes: BigDecimal, betAmount: BigDecimal, totalOdds: BigDecimal,
        withholdingTaxPercent: BigDecimal, isMulti: Boolean, isLive: Boolean,
        freeBetFlagType: Int, freeBetValue: Int
    ): BigDecimal {
        val winWithFreeBet: BigDecimal
        val refundMax: BigDecimal
        if (isLive) {
            winWithFreeBet = calcLiveWinWithBonus(exciseTaxes, betAmount, totalOdds, isMulti, freeBetFlagType, false, freeBetValue)
            refundMax = calcGrossWin(totalOdds, calcNetStake(exciseTaxes, betAmount))
        } else {
            winWithFreeBet = calcJalveDorWinWithBonus(exciseTaxes, betAmount, totalOdds, isMulti, freeBetFlagType, false, freeBetValue)
            refundMax = calcGrossWinDown(totalOdds, calcNetStake(exciseTaxes, betAmount))
        }
        var possibleWin: BigDecimal?

        if (FcmBetUtils.isValidValue(freeBetFlagType)) {
            val netStake: BigDecimal = calcNetStake(exciseTaxes, betAmount)
            val winWithFreeBedAndWithoutTax: BigDecimal
            winWithFreeBedAndWithoutTax = FcmBetUtils.calcWinWithBonus(netStake, winWithFreeBet, refundMax, freeBetFlagType, freeBetValue, isMulti)
            val taxWithholdingBonus =
                FcmBetUtils.calcWithholdingBonus(winWithFreeBedAndWithoutTax, netStake, withholdingTaxPercent)
            possibleWin = winWithFreeBedAndWithoutTax.subtract(taxWithholdingBonus)
        } else {
            // calcWithholdingTax repeats the same capping from the raw inputs, so both sides of
            // the subtraction use the same win figure.
            possibleWin =
                winWithFreeBet.subtract(
                    calcWithholdingTax(
                        exciseTaxes, betAmount, totalOdds,
                        withholdingTaxPercent, isMulti, isLive, freeBetFlagType, freeBetValue,
                    )
                )
        }
        return possibleWin!!
    }

    /**
     * Caps the win on the net stake with the live limits. Only when includeBonus is true and the
     * flag is valid does it return FcmBetUtils' bonus-adjusted win, using the uncapped gross as
     * refundMax.
     */
    fun calcLiveWinWithBonus(
        exciseTaxes: BigDecimal,
        betAmount: BigDecimal,
        totalOdds: BigDecimal,
        isMulti: Boolean,
        freeBetFlagType: Int,
        includeBonus: Boolean,
        freeBetValue: Int
    ): BigDecimal {
        val netStake = calcNetStake(exciseTaxes, betAmount)
        val posWin = capLiveWin(totalOdds, netStake, isMulti)
        if (FcmBetUtils.isValidValue(freeBetFlagType) && includeBonus) {
            val refundMax = calcGrossWin(totalOdds, netStake)
            return FcmBetUtils.calcWinWithBonus(
                netStake,
                posWin,
                refundMax, freeBetFlagType, freeBetValue, isMulti
            )
        }
        return posWin
    }

    /**
     * Pre-match counterpart of calcLiveWinWithBonus: it caps with capJalveDorWin and takes
     * refundMax from calcGrossWinDown.
     */
    fun calcJalveDorWinWithBonus(
        exciseTaxes: BigDecimal,
        betAmount: BigDecimal,
        totalOdds: BigDecimal,
        isMulti: Boolean,
        freeBetFlagType: Int,
        includeBonus: Boolean,
        freeBetValue: Int
    ): BigDecimal {
        val netStake = calcNetStake(exciseTaxes, betAmount)
        val posWin = capJalveDorWin(totalOdds, netStake, isMulti)
        if (FcmBetUtils.isValidValue(freeBetFlagType) && includeBonus) {
            val refundMax = calcGrossWinDown(totalOdds, netStake)
            return FcmBetUtils.calcWinWithBonus(
                netStake,
                posWin,
                refundMax, freeBetFlagType, freeBetValue, isMulti
            )
        }
        return posWin
    }

    /**
     * Returns the withholding amount that calcNetPossibleWin subtracts. Free-bet cases return
     * FcmBetUtils.calcWithholdingBonus applied to the bonus-adjusted win. Otherwise the tax is
     * charged only on profit, meaning capped win minus net stake.
     */
    fun calcWithholdingTax(
        exciseTaxes: BigDecimal, betAmount: BigDecimal, totalOdds: BigDecimal,
        withholdingTaxPercent: BigDecimal, isMulti: Boolean, isLive: Boolean,
        freeBetFlagType: Int, freeBetValue: Int
    ): BigDecimal {
        val winWithFreeBet: BigDecimal
        val refundMax: BigDecimal
        if (isLive) {
            winWithFreeBet = calcLiveWinWithBonus(exciseTaxes, betAmount, totalOdds, isMulti, freeBetFlagType, false, freeBetValue)
            refundMax = calcGrossWin(totalOdds, calcNetStake(exciseTaxes, betAmount))
        } else {
            winWithFreeBet = calcJalveDorWinWithBonus(exciseTaxes, betAmount, totalOdds, isMulti, freeBetFlagType, false, freeBetValue)
            refundMax = calcGrossWinDown(totalOdds, calcNetStake(exciseTaxes, betAmount))
        }
        var taxWithholding: BigDecimal? = null
        if (FcmBetUtils.isValidValue(freeBetFlagType)) {
            taxWithholding =
                FcmBetUtils.calcWithholdingBonus(
                    FcmBetUtils.calcWinWithBonus(
                        calcNetStake(exciseTaxes, betAmount),
                        winWithFreeBet,
                        refundMax, freeBetFlagType, freeBetValue, isMulti
                    ),
                    calcNetStake(exciseTaxes, betAmount),
                    withholdingTaxPercent
                )
            return taxWithholding!!
        }
        // The rate is rounded to two places HALF_DOWN before multiplying, so 12.5 becomes 0.125
        // and then 0.12. Example: rate 0.20 × (250.02 − 83.34 = 166.68) = 33.336, which rounds to
        // 33.34.
        taxWithholding =
            withholdingTaxPercent.divide(HUNDRED).setScale(
                2,
                RoundingMode.HALF_DOWN
            ).multiply(
                winWithFreeBet.subtract(calcNetStake(exciseTaxes, betAmount))
            ).setScale(2, RoundingMode.HALF_DOWN)
        return taxWithholding
    }

    fun formatLiveWin(
        totalOdds: BigDecimal, betAmount: BigDecimal,
        isMulti: Boolean
    ): String {
        val possibleWin: BigDecimal = capLiveWin(totalOdds, betAmount, isMulti)
            .setScale(AppUtils.getDecimalDigits(), BigDecimal.ROUND_DOWN)
        var format: String?
        val decimalFormat: DecimalFormat = NumberFormat.getInstance(
            Locale.getDefault()
        ) as DecimalFormat
        val symbols: DecimalFormatSymbols = decimalFormat.decimalFormatSymbols
        symbols.groupingSeparator = ','
        symbols.decimalSeparator = '.'
        decimalFormat.groupingSize = 3
        decimalFormat.decimalFormatSymbols = symbols
        format = decimalFormat.format(
            possibleWin.setScale(
                AppUtils.getDecimalDigits(),
                BigDecimal.ROUND_DOWN
            ).toDouble()
        )
        return format
    }

    /**
     * Formats the pre-match-capped win with the UK format and forced ',' and '.' separators. The
     * BigDecimal is formatted directly, and fraction-digit limits are left at the format's
     * defaults.
     */
    fun formatJalveDorWin(
        totalOdds: BigDecimal, betAmount: BigDecimal,
        isMulti: Boolean
    ): String {
        val decimalFormat: DecimalFormat = NumberFormat.getInstance(Locale.UK) as DecimalFormat
        val symbols: DecimalFormatSymbols = decimalFormat.decimalFormatSymbols
        symbols.groupingSeparator = ','
        symbols.decimalSeparator = '.'
        decimalFormat.groupingSize = 3
        decimalFormat.decimalFormatSymbols = symbols
        return decimalFormat.format(
            capJalveDorWin(totalOdds, betAmount, isMulti)
                .setScale(AppUtils.getDecimalDigits(), BigDecimal.ROUND_DOWN)
        )
    }

    companion object {
        /**
         * Divisor used to turn the percentage inputs into fractions. Dividing by 100 always
         * terminates, so the unscaled divide calls cannot throw for non-terminating results.
         */
        @JvmField
        val HUNDRED = BigDecimal(100)

        /**
         * Odds × stake, truncated toward zero to AppUtils.getDecimalDigits() places, with no
         * payout limit applied. Callers use it as refundMax for live bets.
         */
        @JvmStatic
        fun calcGrossWin(totalOdds: BigDecimal, betAmount: BigDecimal): BigDecimal {
            return totalOdds.multiply(betAmount)
                .setScale(AppUtils.getDecimalDigits(), BigDecimal.ROUND_DOWN)
        }

        /**
         * Same product and truncation as calcGrossWin; the pre-match paths use this one as
         * refundMax.
         */
        @JvmStatic
        fun calcGrossWinDown(totalOdds: BigDecimal, betAmount: BigDecimal): BigDecimal {
            return totalOdds.multiply(betAmount)
                .setScale(AppUtils.getDecimalDigits(), BigDecimal.ROUND_DOWN)
        }

        /**
         * Excise amount taken from the stake. Example: stake 100 at 20% gives 100 − 83.34 = 16.66.
         */
        @JvmStatic
        fun calcExciseTax(exciseTaxes: BigDecimal, betAmount: BigDecimal): BigDecimal {
            return betAmount.subtract(calcNetStake(exciseTaxes, betAmount))
        }

        /**
         * Returns stake / (1 + excise/100) at two decimals, rounded up. Example: 100 / 1.2 =
         * 83.333… becomes 83.34. With excise 0 the divisor is 1, and the stake comes back at scale
         * 2.
         */
        @JvmStatic
        fun calcNetStake(exciseTaxes: BigDecimal, betAmount: BigDecimal): BigDecimal {
            return betAmount.divide(
                exciseTaxes.divide(HUNDRED).add(
                    BigDecimal(
                        1
                    )
                ), 2, BigDecimal.ROUND_UP
            )
        }

        /**
         * Truncates and shows two decimals for the Kenya flavor and none otherwise. Example:
         * 1234.567 becomes "1,234.56" for Kenya or "1,234" otherwise. The decimal separator comes
         * from the UK format.
         */
        @JvmStatic
        fun formatAmount(amount: BigDecimal): String {
            val decimalFormat: DecimalFormat = NumberFormat
                .getInstance(Locale.UK) as DecimalFormat
            val symbols: DecimalFormatSymbols = decimalFormat.decimalFormatSymbols
            symbols.groupingSeparator = ','
            decimalFormat.groupingSize = 3
            decimalFormat.decimalFormatSymbols = symbols
            decimalFormat.maximumFractionDigits = if (AppFlavor.isKenya()) 2 else 0
            decimalFormat.minimumFractionDigits = if (AppFlavor.isKenya()) 2 else 0
            return decimalFormat.format(
                amount.setScale(
                    if (AppFlavor.isKenya()) 2 else 0,
                    BigDecimal.ROUND_DOWN
                )
            )
        }

        /**
         * Truncates to AppUtils.getDecimalDigits() places and sets both minimum and maximum
         * fraction digits to that count, so trailing zeros are kept. Example: with two digits, 5
         * becomes "5.00".
         */
        @JvmStatic
        fun formatWin(possibleWin: BigDecimal): String {
            val decimalFormat: DecimalFormat = NumberFormat
                .getInstance(Locale.UK) as DecimalFormat
            val symbols: DecimalFormatSymbols = decimalFormat.decimalFormatSymbols
            symbols.groupingSeparator = ','
            symbols.decimalSeparator = '.'
            decimalFormat.groupingSize = 3
            decimalFormat.decimalFormatSymbols = symbols
            decimalFormat.maximumFractionDigits = AppUtils.getDecimalDigits()
            decimalFormat.minimumFractionDigits = AppUtils.getDecimalDigits()
            return decimalFormat.format(
                possibleWin.setScale(
                    AppUtils.getDecimalDigits(),
                    BigDecimal.ROUND_DOWN
                )
            )
        }

        /**
         * Same as formatWin, except the starting format comes from the default locale; the
         * separators are still forced to ',' and '.'.
         */
        @JvmStatic
        fun formatLocalAmount(amount: BigDecimal): String {
            val decimalFormat: DecimalFormat = NumberFormat
                .getInstance(Locale.getDefault()) as DecimalFormat
            val symbols: DecimalFormatSymbols = decimalFormat.decimalFormatSymbols
            symbols.groupingSeparator = ','
            symbols.decimalSeparator = '.'
            decimalFormat.groupingSize = 3
            decimalFormat.decimalFormatSymbols = symbols
            decimalFormat.maximumFractionDigits = AppUtils.getDecimalDigits()
            decimalFormat.minimumFractionDigits = AppUtils.getDecimalDigits()
            return decimalFormat.format(
                amount.setScale(
                    AppUtils.getDecimalDigits(),
                    BigDecimal.ROUND_DOWN
                )
            )
        }
    }
}

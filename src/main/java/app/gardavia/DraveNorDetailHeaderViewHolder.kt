/*
 * Fills one bet-history header row from a DraveNor record. bindHistory parses the record's amount
 * strings through the adapter's oddFormat, puts parent.sportName in front of each and writes them
 * into the JalveDorBinding views. It picks labels, visibility and RelativeLayout rules by bet
 * status, result, product code and the AppFlavor country checks. Along the way it calls
 * updateMultiplier for the boost and after-tax rows, updateTaxRows to stack the tax rows, and
 * showCashOut to turn the row into its cashed-out form. State flows both ways through the adapter:
 * bindHistory writes parent.productCode and reads its formats, typeface and flags such as
 * showDivider, multiSelect, compact and expanded.
 */
package app.gardavia

import app.common.adapters.BaseViewHolder
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.evtario.sportpesa.data.models.bet_history.DraveNor
import com.evtario.sportpesa.iom.R
import app.config2.AppFlavor
import app.live.view.JalveDorBinding
import app.util3.CommonUtils
import app.dispatch3.ActionDispatcher
import theme.ThemeUtils
import app.util.AppUtils
import app.util.StringUtils
import com.evtario.sportpesa.utils.views.statedbutton.StatedButton
import java.math.BigDecimal
import java.text.ParseException
import java.util.Locale

/**
 * Binds one DraveNor into the bet slip layout. The labels and state backgrounds are resolved
 * once per holder from parent.context, so the context must be non-null when the holder is created.
 * They are then reused on every bind.
 */
class DraveNorDetailHeaderViewHolder(val parent: DraveNorDetailAdapter, itemView: View) : BaseViewHolder(itemView) {
    /**
     * Views are reached only through this binding, and several members are cast to TextView or
     * StatedButton at each use.
     */
    val binding: JalveDorBinding = JalveDorBinding.bind(itemView)
    /**
     * winningsLabel and refundedLabel get a colon added when shown. possibleWinLabel labels active
     * or lost bets outside Kenya.
     */
    val winningsLabel = parent.context!!.getString(R.string.winnings)
    val refundedLabel = parent.context!!.getString(R.string.label_refunded)
    val possibleWinLabel = parent.context!!.getString(R.string.possible_win_amount)
    val withHoldingTaxDeductionLabel = parent.context!!.getString(R.string.withholding_tax_deduction_label)

    /**
     * State pill backgrounds for active, won, refunded and lost results, chosen in the status
     * branch of bindHistory. The type is nullable, so a null result leaves the pill with no
     * background.
     */
    val activeBackground: Drawable? = ThemeUtils.getDrawable(parent.context!!, R.drawable.bg_bh_state_active)
    val wonBackground: Drawable? = ThemeUtils.getDrawable(parent.context!!, R.drawable.bg_bh_state_won)
    val refundedBackground: Drawable? = ThemeUtils.getDrawable(parent.context!!, R.drawable.bg_bh_state_refunded)
    val lostBackground: Drawable? = ThemeUtils.getDrawable(parent.context!!, R.drawable.bg_bh_state_lost)

    /**
     * Holders are reused, so a view that a branch does not touch keeps what an earlier bind left;
     * that is why most paths set visibility explicitly. The order counts: money rows first, then
     * cash-out controls, then the state pill, and the GR override last so that it wins.
     */
    fun bindHistory(draveNor: DraveNor) {
        // isActive needs the status to equal "active" exactly, whereas later branches test
        // contains("active").
        val isActive = draveNor.betStatus == "active"
        // Stored on the adapter and read back as parent.productCode below, including the MB checks
        // and the final GR check. Every holder of the same adapter shares this field, so the last
        // bound row sets it.
        parent.productCode = draveNor.typeBet
        // getContext2 is asserted non-null here and at every later string lookup in this method.
        binding.betId.text = parent.getContext2()!!.getString(R.string.label_id_multibet, draveNor.smsId)
        // The picks counter is written only for product codes containing MB, or for JP/MJP types,
        // and only with a non-empty numWinnerGames. In other cases picksTitle keeps its previous
        // text.
        if ((parent.productCode!!.contains("MB") || (draveNor.typeBet.equals("JP", true) || draveNor.typeBet.equals("MJP", true))) && (StringUtils.isNotEmpty(draveNor.numWinnerGames))) {
            // Subtracts one from the adapter's item count. With 6 items and numWinnerGames "3",
            // the title ends in "(3/5)".
            var sizePicks = (parent.items!!.size - 1).toString()
            var ourPicks = parent.getContext2()!!.getString(R.string.your_picks_label) + " (" + draveNor.numWinnerGames + "/" + sizePicks + ")"
            binding.picksTitle.text = ourPicks
        }
        // Any oddFormat.parse below can throw ParseException. The catch at the end logs only in
        // development builds and skips the rest of the bind, so views already set stay as they
        // are.
        try {
            // An empty betAmount becomes 0.0 instead of being parsed, and formatMoneyFloor renders
            // the stake line. The same empty-to-zero pattern repeats for most amounts.
            var amount = if (StringUtils.isNotEmpty(draveNor.betAmount)) parent.oddFormat!!.parse(draveNor.betAmount).toDouble() else 0.0
            binding.amount.text = parent.sportName + " " + AppUtils.formatMoneyFloor(amount)
            // exciseTax is written only in the Kenya branch. tax picks the after-tax label just
            // below and the refund label wording in the status branch.
            var exciseTax = if (StringUtils.isNotEmpty(draveNor.exciseTax)) parent.oddFormat!!.parse(draveNor.exciseTax).toDouble() else 0.0
            var tax = if (StringUtils.isNotEmpty(draveNor.taxAmount)) parent.oddFormat!!.parse(draveNor.taxAmount).toDouble() else 0.0

            // This holds a string resource id, not text. Kenya, or any tax above 0.0, selects the
            // payout label; otherwise the plain after-tax label is used. The id is handed to
            // updateMultiplier and setText later.
            var winAfterTaxLabel = if (AppFlavor.isKenya() || tax > 0.0) R.string.label_payout_lw else R.string.winning_after_tax_label
            // True when the status mentions cancellation in either spelling, or the result
            // contains "cancelled". It hides stake and excise rows in the Kenya branch and moves
            // the refund winnings rows. result is asserted non-null here.
            var bacancelled = draveNor.betStatus.contains("cancelled") || draveNor.betStatus.contains("canceled") || draveNor.result!!.contains("cancelled")
            // The whole money block runs only when the adapter has a non-null sportName, since
            // that value begins every amount string.
            var sportName = parent.sportName
            if (sportName != null) {
                // The total odds row shows only for MB product codes with a non-empty totalCoef
                // and a result that does not contain "refund".
                var isTotalAdds = (StringUtils.isNotEmpty(draveNor.totalCoef) && parent.productCode!!.contains("MB") && !draveNor.result!!.contains("refund"))
                (binding.totalOddsTitle as TextView).visibility = if (isTotalAdds) View.VISIBLE else View.GONE
                (binding.totalOdds as TextView).visibility = if (isTotalAdds) View.VISIBLE else View.GONE

                // Total odds are filled only when totalCoef is set and is not "-". The BigDecimal
                // constructor is tried first, so a plain decimal such as "12.5" is shown as
                // two-decimal money straight away.
                if (StringUtils.isNotEmpty(draveNor.totalCoef) && parent.productCode!!.contains("MB") && draveNor.totalCoef != "-") {
                    // If the BigDecimal constructor rejects the string, the catch retries through
                    // oddFormat.
                    try {
                        (binding.totalOdds as TextView).text = AppUtils.formatMoneyTwoDecimals(BigDecimal(draveNor.totalCoef))
                    } catch (e: NumberFormatException) {
                        // oddFormat parses the locale-formatted text to a Number, and its toString
                        // goes into BigDecimal.
                        var oddFormat = parent.oddFormat!!.parse(draveNor.totalCoef).toString()
                        (binding.totalOdds as TextView).text = AppUtils.formatMoneyTwoDecimals(BigDecimal(oddFormat))
                    }

                }
                // The winnings text is chosen in this order: active non-losing bets; the Kenya
                // after-tax value; cancelled bets with an after-tax value; non-losing bets with a
                // possibleWin; non-"Jackpot" types with possibleWinShareable; and finally a dash.
                if (draveNor.betStatus.contains("active") && draveNor.possibleWin != "" && draveNor.result != "lose") {
                    // Active JP and MJP bets show the uppercased bet-kind label instead of an
                    // amount.
                    if (draveNor.typeBet.equals("JP", true)) {
                        (binding.winnings as TextView).text = parent.getContext2()!!.getString(R.string.label_kind_bet_jp).uppercase(Locale.getDefault())
                    } else if (draveNor.typeBet.equals("MJP", true)) {
                        (binding.winnings as TextView).text = parent.getContext2()!!.getString(R.string.label_kind_bet_mjp).uppercase(Locale.getDefault())
                    } else if (AppFlavor.isKenya() && draveNor.possibleWinAfterTax != "") {
                        (binding.winnings as TextView).text =
                            parent.sportName + " " + AppUtils.formatMoneyOrEmpty(
                                BigDecimal(
                                    parent.oddFormat!!.parse(draveNor.possibleWinAfterTax).toString()
                                )
                            )

                    } else {
                        (binding.winnings as TextView).text = parent.sportName + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.oddFormat!!.parse(draveNor.possibleWin).toString()))
                    }
                } else if (AppFlavor.isKenya() && draveNor.possibleWinAfterTax != "") {
                    (binding.winnings as TextView).text = parent.sportName + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.oddFormat!!.parse(draveNor.possibleWinAfterTax).toString()))
                } else if ((draveNor.betStatus.contains("canceled") ||
                                draveNor.betStatus.contains("cancelled")) && draveNor.possibleWinAfterTax != "") {
                    (binding.winnings as TextView).text = parent.sportName + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.oddFormat!!.parse(draveNor.possibleWinAfterTax).toString()))
                } else if (draveNor.possibleWin != "" && draveNor.result != "lose") {
                    // JP/MJP bets not refunded, voided or cancelled show possibleWin. Other types
                    // that are not voided or cancelled show winAmount. The rest (a JP/MJP refund,
                    // or any voided or cancelled bet) fall to betAmount.
                    if ((draveNor.typeBet.equals("JP", true) || draveNor.typeBet.equals("MJP", true)) && (draveNor.betStatus != "refund" && draveNor.betStatus != "voided" && draveNor.betStatus != "cancelled")) {
                        (binding.winnings as TextView).text = parent.sportName + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.oddFormat!!.parse(draveNor.possibleWin).toString()))
                    } else if (((!draveNor.typeBet.equals("JP", true) && !draveNor.typeBet.equals("MJP", true)) || draveNor.betStatus != "refund") && draveNor.betStatus != "voided" && draveNor.betStatus != "cancelled") {
                        // Only the exact string "0" clears the text. Any other value, such as
                        // "0.00", is parsed and shown.
                        if (draveNor.winAmount != "0") {
                            (binding.winnings as TextView).text = parent.sportName + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.oddFormat!!.parse(draveNor.winAmount).toString()))
                        } else {
                            (binding.winnings as TextView).text = ""
                        }
                    } else {
                        (binding.winnings as TextView).text = parent.sportName + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.oddFormat!!.parse(draveNor.betAmount).toString()))
                    }
                } else if (!draveNor.typeBet.contains("Jackpot")) {
                    (binding.winnings as TextView).text = parent.sportName + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.oddFormat!!.parse(draveNor.possibleWinShareable).toString()))
                } else {
                    (binding.winnings as TextView).text = " – "
                }
                if (!AppFlavor.isKenya() && (!parent.resultsEnabled || !(tax > 0.0))) {
                    var winAmountAfterTax =
                        if (StringUtils.isNotEmpty(draveNor.possibleWinAfterTax)) draveNor.possibleWinAfterTax.toDouble() else 0.0
                    (binding.winAfterTax as TextView).text = parent.sportName + " " + AppUtils.formatMoneyFloor(winAmountAfterTax)
                } else if (AppFlavor.isKenya()) {
                    // Kenya branch: relabels the amount and win rows and shows excise and stake
                    // rows only for bets that are not cancelled.
                    binding.amountLabel.setText(R.string.amount_label_lw)
                    if (isActive) {
                        (binding.winLabel as TextView).text = parent.getContext2()!!.getString(R.string.label_win_lw)
                    }
                    binding.stake.visibility = if (bacancelled) View.GONE else View.VISIBLE
                    binding.stakeLabel.visibility = if (bacancelled) View.GONE else View.VISIBLE

                    binding.exciseTaxLabel.visibility = if (bacancelled) View.GONE else View.VISIBLE
                    // exciseTaxPercentage is rendered with %s. A value that prints as "0.0" gives
                    // a label built with "0"; any other value uses its toString.
                    if (String.format("%s", draveNor.exciseTaxPercentage) == "0.0") {
                        binding.exciseTaxLabel.text = parent.getContext2()!!.getString(R.string.label_excisetax, "0")
                    } else {
                        binding.exciseTaxLabel.text = parent.getContext2()!!.getString(R.string.label_excisetax, draveNor.exciseTaxPercentage.toString())
                    }

                    binding.exciseTax.visibility = if (bacancelled) View.GONE else View.VISIBLE

                    // Bets that are neither lost nor cancelled show the win, tax and winnings
                    // rows. Otherwise the win rows hide, the tax rows stay only for status
                    // "refund", and the winnings rows stay when the result contains "refund".
                    if (!draveNor.result.equals("lose", true) && !bacancelled) {
                        (binding.winLabel as TextView).visibility = View.VISIBLE
                        (binding.win as TextView).visibility = View.VISIBLE
                        binding.taxLabel.visibility = View.VISIBLE
                        binding.tax.visibility = View.VISIBLE
                        (binding.winningsLabel as TextView).visibility = View.VISIBLE
                        (binding.winnings as TextView).visibility = View.VISIBLE
                    } else {
                        (binding.winLabel as TextView).visibility = View.GONE
                        (binding.win as TextView).visibility = View.GONE
                        binding.taxLabel.visibility = if (draveNor.betStatus == "refund" && !bacancelled) View.VISIBLE else View.GONE
                        binding.tax.visibility = if (draveNor.betStatus == "refund" && !bacancelled) View.VISIBLE else View.GONE
                        (binding.winningsLabel as TextView).visibility = if (draveNor.result!!.contains("refund")) View.VISIBLE else View.GONE
                        (binding.winnings as TextView).visibility = if (draveNor.result!!.contains("refund")) View.VISIBLE else View.GONE
                    }
                    binding.amountLabel.text = parent.getContext2()!!.getString(R.string.amount_label_lw)

                    // stake is parsed only here, so the stake row carries an amount only on Kenya
                    // binds and in the man_cancelled path.
                    val stake = if (StringUtils.isNotEmpty(draveNor.stake)) parent.oddFormat!!.parse(draveNor.stake).toDouble() else 0.0
                    binding.stake.text = parent.sportName + " " + AppUtils.formatMoneyFloor(stake)
                    binding.exciseTax.text = parent.sportName + " " + AppUtils.formatMoneyFloor(exciseTax)

                    // Active bets show the potential win, and settled bets show winAmount. A
                    // possibleWin containing "jackpot" in any case is shown as is, without
                    // parsing.
                    if (isActive) {
                        if (draveNor.possibleWin.lowercase(Locale.getDefault()).contains("jackpot")) {
                            (binding.win as TextView).text = draveNor.possibleWin
                        } else {
                            var possibleWin = if (StringUtils.isNotEmpty(draveNor.possibleWin)) parent.oddFormat!!.parse(draveNor.possibleWin).toDouble() else 0.0
                            (binding.win as TextView).text = parent.sportName + " " + AppUtils.formatMoneyFloor(possibleWin)
                        }
                    } else {
                        var winAmount = if (StringUtils.isNotEmpty(draveNor.winAmount)) parent.oddFormat!!.parse(draveNor.winAmount).toDouble() else 0.0
                        (binding.win as TextView).text = parent.sportName + " " + AppUtils.formatMoneyFloor(winAmount)
                    }

                    // Active JP/MJP bets hide the tax and win rows. All other bets get the
                    // withholding amount, and updateTaxRows then re-anchors the rows below the win
                    // row.
                    if (isActive && (draveNor.typeBet.equals("JP", true) || draveNor.typeBet.equals("MJP", true))) {
                        binding.taxLabel.visibility = View.GONE
                        binding.tax.visibility = View.GONE
                        (binding.winLabel as TextView).visibility = View.GONE
                        (binding.win as TextView).visibility = View.GONE
                    } else {
                        var withHoldingTax = if (StringUtils.isNotEmpty(draveNor.taxAmount)) parent.oddFormat!!.parse(draveNor.taxAmount).toDouble() else 0.0
                        // Inside this branch isKenya() is true, so the label built with
                        // withholdingTaxPercentage is the one used.
                        binding.taxLabel.text = if (AppFlavor.isKenya()) parent.getContext2()!!.getString(R.string.label_withholding_lw_perc, draveNor.withholdingTaxPercentage) else parent.getContext2()!!.getString(R.string.label_withholding_lw)

                        binding.tax.text = parent.sportName + " " + AppUtils.formatMoneyFloor(withHoldingTax)
                        updateTaxRows()
                    }

                } else {
                    if (AppFlavor.isKenya()) {
                        binding.taxLabel.text = parent.getContext2()!!.getString(R.string.label_withholding_lw_perc, draveNor.withholdingTaxPercentage)
                    }
                    // Non-Kenya, results enabled and tax positive: unless the bet is cashed out,
                    // this shows the tax and after-tax rows and dims winnings to parent.typeface
                    // at 0.6 alpha.
                    if (!draveNor.betStatus.contains("cashed_out")) {
                        var tax = if (StringUtils.isNotEmpty(draveNor.taxAmount)) parent.oddFormat!!.parse(draveNor.taxAmount).toDouble() else 0.0
                        binding.tax.text = parent.sportName + " " + AppUtils.formatMoneyFloor(tax)
                        var winAmountTax = if (StringUtils.isNotEmpty(draveNor.possibleWinAfterTax)) draveNor.possibleWinAfterTax.toDouble() else 0.0
                        (binding.winAfterTax as TextView).text = parent.sportName + " " + AppUtils.formatMoneyFloor(winAmountTax)
                        (binding.winAfterTaxLabel as TextView).setText(winAfterTaxLabel)
                        (binding.winAfterTaxLabel as TextView).visibility = View.VISIBLE
                        (binding.winAfterTax as TextView).visibility = View.VISIBLE
                        binding.taxLabel.visibility = View.VISIBLE
                        binding.tax.visibility = View.VISIBLE
                        (binding.winningsLabel as TextView).typeface = parent.typeface
                        (binding.winningsLabel as TextView).alpha = 0.6f
                        (binding.winnings as TextView).typeface = parent.typeface
                        (binding.winnings as TextView).alpha = 0.6f

                        // For Tanzania, addRule with 0 as subject removes ALIGN_PARENT_TOP and
                        // BELOW from the tax row, and the winnings row is set below
                        // rl_winnings_row. The params object is changed in place.
                        if (AppFlavor.isTanzania()) {
                            var rowParams = binding.taxRow.layoutParams as RelativeLayout.LayoutParams
                            rowParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0)
                            rowParams.addRule(RelativeLayout.BELOW, 0)

                            rowParams = binding.winningsRow.layoutParams as RelativeLayout.LayoutParams
                            rowParams.addRule(RelativeLayout.BELOW, R.id.rl_winnings_row)
                        }
                    }
                }
            }

            // The timestamp is turned into a zoned date-time and then formatted as day-month-year.
            binding.date.text = CommonUtils.formatDateTimeDdMmYy(CommonUtils.toDateTimeZoned(draveNor.timestamp))
            // Active or lost bets get a "possible" label: the payout wording on Kenya and the
            // cached possibleWinLabel elsewhere. The status branch below may overwrite it.
            if (draveNor.betStatus.contains("active") || draveNor.result == "lose") {
                if (AppFlavor.isKenya())
                    (binding.winningsLabel as TextView).text = parent.getContext2()!!.getString(R.string.label_possible_payout_lw)
                else
                    (binding.winningsLabel as TextView).text = possibleWinLabel
            }

            // Cash-out controls appear only when the adapter's showDivider flag is on and the
            // record's cashOutAvailable, asserted non-null, is true.
            if (parent.showDivider && draveNor.cashOutAvailable!!) {
                binding.stateCashOut.visibility = View.VISIBLE
                (binding.statedButton as StatedButton).visibility = View.VISIBLE
                (binding.statedButton as StatedButton).setListener(ActionDispatcher(parent, 12))
                // The selectable flag puts the button back to its default state before any text or
                // countdown is applied.
                if (parent.selectable) {
                    (binding.statedButton as StatedButton).resetToDefault()
                }
                // In multiSelect mode, the confirm text carries the operation's total value, and a
                // countdown of parent.rowCount starts unless the adapter is compact. Otherwise the
                // button shows the request text.
                if (parent.multiSelect) {
                    (binding.statedButton as StatedButton).setConfirmButtonText(parent.getContext2()!!.getString(
                            R.string.label_confirm_cash_out, parent.sportName + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.oddFormat!!.parse(draveNor.cashOutOperation!!.totalValueOperation.toString()).toString()))
                    ))
                    if (!parent.compact) {
                        (binding.statedButton as StatedButton).startCountdown(parent.rowCount)
                    }

                } else {
                    (binding.statedButton as StatedButton).setButtonStateText(parent.getContext2()!!.getString(R.string.label_request_cash_out))
                }

                // When expanded, the row switches to its cashed-out form and the method returns.
                // That skips the state pill, the cancel branch and the GR override for this bind.
                if (parent.expanded) {
                    showCashOut(draveNor)
                    return
                }

                // showStatus shows the record's cash-out error, with no title or description
                // override.
                if (parent.showStatus) {
                    (binding.statedButton as StatedButton).showCashOutError(draveNor.error, parent.showStatus, null, null)
                }

                // In compact mode, the button is flagged as operationChanged, the countdown
                // restarts, the confirm text is refreshed, and the operation-changed error title
                // and description are shown.
                if (parent.compact) {
                    (binding.statedButton as StatedButton).operationChanged = true
                    (binding.statedButton as StatedButton).startCountdown(parent.rowCount)
                    (binding.statedButton as StatedButton).setConfirmButtonText(parent.getContext2()!!.getString(
                            R.string.label_confirm_cash_out,
                            parent.sportName + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.oddFormat!!.parse(draveNor.cashOutOperation!!.totalValueOperation.toString()).toString()))
                    ))
                    (binding.statedButton as StatedButton).showCashOutError(
                            null, parent.showStatus, (binding.statedButton as StatedButton).context!!.getString(R.string.label_cash_out_error_on_operation_changed_title),
                            (binding.statedButton as StatedButton).context!!.getString(R.string.label_cash_out_error_on_operation_changed_description)
                    )
                }

            }

            // A cashed-out status takes priority over the state pill. showCashOut formats with
            // parent.currency and numberFormat, not sportName and oddFormat.
            if (draveNor.betStatus.contains("cashed_out")) {
                showCashOut(draveNor)
            } else {
                // For manually cancelled bets, the cashback figures come from cashOutOperation
                // when it exists; otherwise they come from the record's stake, exciseTax and
                // betAmount. Those three are parsed without an empty check, so an empty string
                // throws ParseException.
                val isCanceled = draveNor.betStatus.contains("man_cancelled")
                if (isCanceled) {
                    val cashbackAmount: String
                    val exciseTax: String
                    val totalCashback: String

                    if (draveNor.cashOutOperation != null) {
                        cashbackAmount = parent.sportName + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.oddFormat!!.parse(draveNor.cashOutOperation!!.valueOperation.toString()).toString()))
                        exciseTax = parent.sportName + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.oddFormat!!.parse(draveNor.cashOutOperation!!.valueOperationTax.toString()).toString()))
                        totalCashback = parent.sportName + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.oddFormat!!.parse(draveNor.cashOutOperation!!.totalValueOperation.toString()).toString()))
                    } else {
                        cashbackAmount = parent.sportName + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.oddFormat!!.parse(draveNor.stake).toString()))
                        exciseTax = parent.sportName + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.oddFormat!!.parse(draveNor.exciseTax).toString()))
                        totalCashback = parent.sportName + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.oddFormat!!.parse(draveNor.betAmount).toString()))
                    }

                    // Kenya shows three cashback rows: stake, excise tax and total. Other flavors
                    // hide the winnings, tax and after-tax rows and keep a single bold, fully
                    // opaque stake row as the cashback line.
                    if (AppFlavor.isKenya()) {
                        binding.amountLabel.visibility = View.VISIBLE
                        binding.amount.visibility = View.VISIBLE

                        binding.stakeLabel.text = parent.getContext2()!!.getString(R.string.label_cancel_bet_stake_cash_back)
                        binding.stakeLabel.visibility = View.VISIBLE
                        binding.stake.text = cashbackAmount
                        binding.stake.visibility = View.VISIBLE

                        binding.exciseTaxLabel.text = parent.getContext2()!!.getString(R.string.label_cancel_bet_excise_tax_cash_back)
                        binding.exciseTaxLabel.visibility = View.VISIBLE
                        binding.exciseTax.text = exciseTax
                        binding.exciseTax.visibility = View.VISIBLE

                        (binding.winningsLabel as TextView).text = parent.getContext2()!!.getString(R.string.label_cancel_bet_total_cash_back)
                        (binding.winningsLabel as TextView).visibility = View.VISIBLE
                        (binding.winnings as TextView).text = totalCashback
                        (binding.winnings as TextView).visibility = View.VISIBLE
                    } else {
                        binding.amountLabel.visibility = View.VISIBLE
                        binding.amount.visibility = View.VISIBLE

                        (binding.winningsLabel as TextView).visibility = View.GONE
                        (binding.winnings as TextView).visibility = View.GONE

                        binding.tax.visibility = View.GONE
                        binding.taxLabel.visibility = View.GONE

                        (binding.winAfterTax as TextView).visibility = View.GONE
                        (binding.winAfterTaxLabel as TextView).visibility = View.GONE

                        binding.stake.text = cashbackAmount
                        binding.stake.visibility = View.VISIBLE
                        binding.stakeLabel.visibility = View.VISIBLE
                        binding.stakeLabel.text = parent.getContext2()!!.getString(R.string.label_cancel_bet_cash_back)
                        binding.stake.typeface = ResourcesCompat.getFont(parent.getContext2()!!, R.font.roboto_bold)
                        binding.stake.alpha = 1F
                        binding.stakeLabel.typeface = ResourcesCompat.getFont(parent.getContext2()!!, R.font.roboto_bold)
                        binding.stakeLabel.alpha = 1F
                    }
                    // Cancelled bets reuse the cashed-out pill background and grey text with the
                    // canceled label.
                    binding.state.background = ContextCompat.getDrawable(parent.getContext2()!!, R.drawable.bg_bh_state_cashed_out)
                    binding.state.setTextColor(ContextCompat.getColor(parent.getContext2()!!, R.color.filter_hint_default))
                    binding.state.text = parent.getContext2()!!.getString(R.string.label_canceled)
                    // Set again after the branches so that the stake value shows for every
                    // man_cancelled bet.
                    binding.stake.visibility = View.VISIBLE
                } else {
                    // Settled bets pick the pill by substring of result. "win" is tested first, so
                    // "half win" and plain wins share that arm. A result matching none of the arms
                    // leaves the pill's previous text and background.
                    if (!draveNor.betStatus.contains("active")) {
                        when {
                            draveNor.result!!.contains("win") -> {
                                if (draveNor.result!!.contains("half win")) {
                                    binding.state.setText(R.string.half_won_state)
                                } else {
                                    binding.state.setText(R.string.won_state)
                                }
                                binding.state.background = wonBackground

                                // A multiplier above 1 counts as boosted, with isBaseline false.
                                // For example, multiplier 2 shows the "x2 " boost row. multiplier
                                // is asserted non-null.
                                updateMultiplier(draveNor.multiplier!! > 1, false, draveNor.multiplier!!, winAfterTaxLabel, draveNor)
                                if (AppFlavor.isKenya()) {
                                    (binding.winningsLabel as TextView).text = parent.getContext2()!!.getString(R.string.label_payout_lw)
                                } else {
                                    (binding.winningsLabel as TextView).text = winningsLabel + ":"
                                }
                            }

                            // Lost bets are never boosted. Calling updateMultiplier with
                            // isBaseline true hides the after-tax row in every flavor.
                            draveNor.result!!.contains("lose") -> {
                                if (draveNor.result!!.contains("half lose")) {
                                    if (AppFlavor.isKenya()) {
                                        (binding.winningsLabel as TextView).text = parent.getContext2()!!.getString(R.string.label_payout_lw)
                                    } else if (AppFlavor.isKenya()) {
                                        (binding.winningsLabel as TextView).text = possibleWinLabel
                                    } else {
                                        (binding.winningsLabel as TextView).text = winningsLabel + ":"
                                    }
                                    // Only "half lose" changes the winnings label. A plain loss
                                    // keeps the label set earlier for lost results.
                                    binding.state.setText(R.string.half_lost_state)
                                } else {
                                    binding.state.setText(R.string.lost_state)
                                }
                                binding.state.background = lostBackground
                                updateMultiplier(false, true, draveNor.multiplier!!, winAfterTaxLabel, draveNor)
                            }

                            // Refunded or cancelled results use the refunded pill. When Kenya or a
                            // positive tax applies, cancelled bets move the winnings rows below
                            // tv_win_label and show the refunded label; others show the payout
                            // label.
                            draveNor.result!!.contains("refund") || draveNor.result!!.contains("cancelled") -> {
                                binding.state.setText(R.string.refund_state)
                                binding.state.background = refundedBackground
                                updateMultiplier(false, true, draveNor.multiplier!!, winAfterTaxLabel, draveNor)

                                if (AppFlavor.isKenya() || tax > 0.0) {
                                    if (bacancelled) {
                                        var params2 = (binding.winningsLabel as TextView).layoutParams as RelativeLayout.LayoutParams
                                        params2.addRule(RelativeLayout.BELOW, R.id.tv_win_label)
                                        (binding.winningsLabel as TextView).layoutParams = params2

                                        var params3 = (binding.winnings as TextView).layoutParams as RelativeLayout.LayoutParams
                                        params3.addRule(RelativeLayout.BELOW, R.id.tv_win_label)
                                        (binding.winnings as TextView).layoutParams = params3

                                        (binding.winningsLabel as TextView).text = refundedLabel + ":"
                                    } else {
                                        (binding.winningsLabel as TextView).text = parent.getContext2()!!.getString(R.string.label_payout_lw)
                                    }
                                } else {
                                    (binding.winningsLabel as TextView).text = refundedLabel + ":"
                                }
                            }
                        }
                    } else {
                        // The pill text is the raw status uppercased with the default locale.
                        // JP/MJP count as baseline, so the Tanzania clause in updateMultiplier
                        // hides their after-tax row.
                        binding.state.text = draveNor.betStatus.uppercase(Locale.getDefault())
                        binding.state.background = activeBackground
                        val isBaseline = draveNor.typeBet.equals("JP", true) || draveNor.typeBet.equals("MJP", true)
                        updateMultiplier(draveNor.multiplier!! > 1, isBaseline, draveNor.multiplier!!, winAfterTaxLabel, draveNor)
                    }
                }
            }

            // The GR product code runs last and hides every money row set above. Only Kenya GR
            // bets with a losing result get a possible-payout row back.
            if (parent.productCode.equals("GR", true)) {
                binding.amountLabel.visibility = View.GONE
                binding.amount.visibility = View.GONE
                binding.stakeLabel.visibility = View.GONE
                binding.stake.visibility = View.GONE
                binding.exciseTaxLabel.visibility = View.GONE
                binding.exciseTax.visibility = View.GONE
                (binding.winLabel as TextView).visibility = View.GONE
                (binding.win as TextView).visibility = View.GONE
                binding.taxLabel.visibility = View.GONE
                binding.tax.visibility = View.GONE
                (binding.winAfterTaxLabel as TextView).visibility = View.GONE
                (binding.winAfterTax as TextView).visibility = View.GONE

                if (draveNor.result!!.contains("lose") && AppFlavor.isKenya()) {
                    (binding.winAfterTaxLabel as TextView).visibility = View.VISIBLE
                    (binding.winAfterTaxLabel as TextView).text = parent.getContext2()!!.getString(R.string.label_possible_payout_lw)
                    (binding.winAfterTax as TextView).visibility = View.VISIBLE
                    (binding.winAfterTax as TextView).text = parent.sportName + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.oddFormat!!.parse(draveNor.possibleWinAfterTax).toString()))
                    // Both returns end the bind, since nothing follows the GR block inside the
                    // try.
                    return
                }
                return
            }

        } catch (e: ParseException) {
            // Logging happens only in development builds, so a parse failure in other builds just
            // leaves the row partly bound.
            var msg = "$e -- " + e.message
            if (AppFlavor.isDevelopment())
                Log.e("LOG_UTILS", msg)
        }
    }

    /**
     * Chains the Kenya rows vertically: the tax row goes below tv_win, winnings below tv_tax, and
     * the boost label and multiplier below tv_winnings_label. The rules are added to the existing
     * params and are not undone by other branches.
     */
    fun updateTaxRows() {
        var taxLabelParams = binding.taxLabel.layoutParams as RelativeLayout.LayoutParams
        taxLabelParams.addRule(RelativeLayout.BELOW, R.id.tv_win)
        var taxParams = binding.tax.layoutParams as RelativeLayout.LayoutParams
        taxParams.addRule(RelativeLayout.BELOW, R.id.tv_win)

        var winningsLabelParams = (binding.winningsLabel as TextView).layoutParams as RelativeLayout.LayoutParams
        winningsLabelParams.addRule(RelativeLayout.BELOW, R.id.tv_tax)
        var winningsParams = (binding.winnings as TextView).layoutParams as RelativeLayout.LayoutParams
        winningsParams.addRule(RelativeLayout.BELOW, R.id.tv_tax)

        var boostedLabelParams = binding.boostLabel.layoutParams as RelativeLayout.LayoutParams
        boostedLabelParams.addRule(RelativeLayout.BELOW, R.id.tv_winnings_label)

        var boostedValueParams = binding.multiplier.layoutParams as RelativeLayout.LayoutParams
        boostedValueParams.addRule(RelativeLayout.BELOW, R.id.tv_winnings_label)
    }

    /**
     * isBoosted controls the boost label, multiplier and lightning icon. isBaseline only matters
     * for the Tanzania visibility clause. winningPayoutLabel is the resource id used when there is
     * no boost.
     */
    fun updateMultiplier(isBoosted: Boolean, isBaseline: Boolean, multiplier: Int, winningPayoutLabel: Int, draveNor: DraveNor) {
        binding.boostLabel.visibility = if (isBoosted) View.VISIBLE else View.GONE
        binding.multiplier.visibility = if (isBoosted) View.VISIBLE else View.GONE
        binding.lightingImage.visibility = if (isBoosted) View.VISIBLE else View.GONE
        // The multiplier is always written even when hidden. For example, 3 gives "x3 ", with a
        // trailing space from the second argument.
        binding.multiplier.text = String.format("x%d%s", multiplier, " ")

        // On IoM or South Africa, a record multiplier above 1 selects boosted_possible_win; every
        // other case uses boosted_winning_after_tax_label. This local shadows the cached
        // possibleWinLabel field.
        var possibleWinLabel = if (AppFlavor.isIom() || AppFlavor.isSouthAfrica()) {
            if (draveNor.multiplier!! > 1) R.string.boosted_possible_win
            else R.string.boosted_winning_after_tax_label
        } else {
            R.string.boosted_winning_after_tax_label
        }

        // With isBoosted false, the caller's payout label id is used, as in the winAfterTaxLabel
        // from bindHistory.
        var boostLabel = if (isBoosted) possibleWinLabel else winningPayoutLabel

        (binding.winAfterTaxLabel as TextView).setText(boostLabel)
        (binding.winAfterTaxLabel as TextView).visibility = if ((!AppFlavor.isKenya() && isBoosted) || (AppFlavor.isTanzania() && !isBaseline)) View.VISIBLE else View.GONE
        (binding.winAfterTax as TextView).visibility = if ((!AppFlavor.isKenya() && isBoosted) || (AppFlavor.isTanzania() && !isBaseline)) View.VISIBLE else View.GONE

        // Outside Kenya, boosted or lost bets switch the winnings row to the adapter's typeface.
        // No branch here switches it back.
        if ((isBoosted || draveNor.result == "lose") && !AppFlavor.isKenya()) {
            (binding.winningsLabel as TextView).typeface = parent.typeface
            (binding.winnings as TextView).typeface = parent.typeface
        }
    }

    /**
     * sportName receives the formatted cashed-out amount, taxAmount the tax text and winOnly the
     * total. handicap is the numeric tax that decides whether the tax rows stay visible.
     */
    fun showCashOut(draveNor: DraveNor) {
        val sportName: String
        val taxAmount: String
        val winOnly: String
        val handicap: Double?
        try {
            val cashOutOperation = draveNor.cashOutOperation
            // With an operation, values come from its valueOperation, valueOperationTax and
            // totalValueOperation. The button moves to its completed panel when cash-out is
            // available and is hidden otherwise.
            if (cashOutOperation != null) {
                sportName = parent.currency + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.numberFormat!!.parse(draveNor.cashOutOperation!!.valueOperation.toString()).toString()))
                handicap = draveNor.cashOutOperation!!.valueOperationTax
                taxAmount = parent.currency + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.numberFormat!!.parse(draveNor.cashOutOperation!!.valueOperationTax.toString()).toString()))
                winOnly = parent.currency + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.numberFormat!!.parse(draveNor.cashOutOperation!!.totalValueOperation.toString()).toString()))
                if (draveNor.cashOutAvailable!!) {
                    (binding.statedButton as StatedButton).setLoading(false)
                    (binding.statedButton as StatedButton).binding!!.button.visibility = View.GONE
                    (binding.statedButton as StatedButton).binding!!.rlConfirm.visibility = View.GONE
                    (binding.statedButton as StatedButton).binding!!.rlCompleted.visibility = View.VISIBLE
                } else {
                    (binding.statedButton as StatedButton).visibility = View.GONE
                }
            } else {
                sportName = parent.currency + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.numberFormat!!.parse(draveNor.winAmount).toString()))
                if (draveNor.taxAmount.isEmpty()) {
                    handicap = 0.0
                    taxAmount = ""
                } else {
                    handicap = draveNor.taxAmount.toDouble()
                    taxAmount = parent.currency + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.numberFormat!!.parse(draveNor.taxAmount).toString()))
                }
                winOnly = parent.currency + " " + AppUtils.formatMoneyOrEmpty(BigDecimal(parent.numberFormat!!.parse(draveNor.possibleWinAfterTax).toString()))
            }

            val cashOutLayout = binding.stateCashOut
            val winAfterTaxLayout = (binding.winAfterTax as TextView)
            val stateLayout = binding.state
            val taxAmountLabelView = binding.tax
            val taxLabelView = binding.taxLabel
            val winnings = (binding.win as TextView)
            val winningLabel = (binding.winLabel as TextView)
            // The cash-out container and the winnings rows are hidden so that the win, tax and
            // after-tax rows can carry the cashed-out figures.
            cashOutLayout.visibility = View.GONE
            (binding.winningsLabel as TextView).visibility = View.GONE
            (binding.winnings as TextView).visibility = View.GONE

            winningLabel.text = if (AppFlavor.isKenya()) parent.context!!.getString(R.string.label_cashed_out_amount) else parent.context!!.getString(R.string.winnings)
            winningLabel.visibility = View.VISIBLE
            winnings.text = sportName
            winnings.visibility = View.VISIBLE

            taxLabelView.text = if (AppFlavor.isKenya()) parent.context!!.getString(R.string.label_withholding_lw_perc, draveNor.withholdingTaxPercentage) else parent.context!!.getString(R.string.tax_label)
            taxLabelView.visibility = View.VISIBLE
            taxAmountLabelView.text = taxAmount
            taxAmountLabelView.visibility = View.VISIBLE

            (binding.winAfterTaxLabel as TextView).text = if (AppFlavor.isKenya()) parent.context!!.getString(R.string.label_payout_lw) else if (AppFlavor.isTanzania()) parent.context!!.getString(R.string.winning_after_tax_lbl) else parent.context!!.getString(R.string.winnings)
            (binding.winAfterTaxLabel as TextView).visibility = View.VISIBLE
            winAfterTaxLayout.text = winOnly
            winAfterTaxLayout.visibility = View.VISIBLE
            // handicap 0.0 means no tax. Kenya then hides the win and tax rows and keeps the
            // payout row; other flavors hide the tax and after-tax rows and bold the win row. A
            // null valueOperationTax is not equal to 0.0, so the tax rows stay.
            if (handicap == 0.0) {
                if (AppFlavor.isKenya()) {
                    winningLabel.visibility = View.GONE
                    winnings.visibility = View.GONE
                    taxLabelView.visibility = View.GONE
                    taxAmountLabelView.visibility = View.GONE
                } else {
                    taxLabelView.visibility = View.GONE
                    taxAmountLabelView.visibility = View.GONE
                    (binding.winAfterTaxLabel as TextView).visibility = View.GONE
                    winAfterTaxLayout.visibility = View.GONE

                    winningLabel.typeface = ResourcesCompat.getFont(parent.context!!, R.font.roboto_bold)
                    winningLabel.alpha = 1F
                    winnings.typeface = ResourcesCompat.getFont(parent.context!!, R.font.roboto_bold)
                    winnings.alpha = 1F
                }
            }

            // The pill always ends up with the cashed-out background, grey text and cashed-out
            // label, whichever path set the amounts.
            stateLayout.visibility = View.VISIBLE
            stateLayout.background = ContextCompat.getDrawable(parent.context!!, R.drawable.bg_bh_state_cashed_out)
            stateLayout.setTextColor(ContextCompat.getColor(parent.context!!, R.color.filter_hint_default))
            stateLayout.text = parent.context!!.getString(R.string.label_cashed_out)
        } catch (e: ParseException) {
            // Views set before the parse failure keep their new values, and the pill stays as it
            // was.
            e.printStackTrace()
        }

    }


}

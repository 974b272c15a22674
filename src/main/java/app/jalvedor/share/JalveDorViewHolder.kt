/*
 * Binds one bet slip entry inside a list row. It builds the row's view binding once in init,
 * inflates a child row for each match, and recomputes total odds, possible win, excise tax and
 * withholding tax when the stake or the selections change. updateLiveOdds and updatePreMatchOdds
 * run in a fixed order: total the odds, copy the stake from the plus/minus view into the slip,
 * store the formatted possible win on the slip, hand off to updateWithholdingTax and
 * updateWinningsView (which read those stored values back), then ask the dialog to refresh its
 * totals. State is shared through the slip model and the adapter, which supplies balance,
 * minBalance, currency, items and the odds calculator. onButtonClick changes the slip's aoc state
 * for the odds-change prompt and notice, then has the adapter rebind the row.
 */
package app.jalvedor.share

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout


import com.evtario.sportpesa.data.models.betlip.JalveDorType
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog
import com.evtario.sportpesa.ui.jalvedor.JalveDorViewModel
import com.evtario.sportpesa.utils.views.plus_minus_view.PlusMinusCountView

import app.common.adapters.BaseViewHolder
import app.messaging.FcmBetUtils
import app.alleto.JalveDorCalculator
import androidx.core.content.ContextCompat
import app.util3.CommonUtils
import app.util.StringUtils
import comparators.SortingComparator
import app.config2.AppFlavor
import app.ui.binding.JalvedorErrorBinding
import app.util.AppUtils
import app.jalvedor.SelectionClickListener
import app.dravenor.ContextHolder
import app.common.factory.MultiTypeDelegate
import text.StringHelper
import rx.RxHelper as TextViewUtils
import theme.ThemeUtils
import app.wrapper.TaggedWrapper
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Collections

/**
 * Binds one bet slip row. The adapter must set jalveDor and position before any bind or update
 * method runs, because nearly every method dereferences jalveDor with !! and throws
 * NullPointerException while it is unset. All labels are read once in init.
 */
class JalveDorViewHolder(@JvmField val adapter: JalveDorAdapter, itemView: View) : BaseViewHolder(itemView), StakeRow {
    /**
     * Slip model for this row, assigned by the adapter. The bind and update methods write computed
     * values back into it (betMoneySum, possibleWin, matches), so the model and the row always
     * change together.
     */
    @JvmField var jalveDor: JalveDorType? = null
    /**
     * Adapter index of this row. onButtonClick passes it to notifyItemChanged, so it must match
     * the row's current adapter position, or the wrong row is rebound.
     */
    @JvmField var position = 0
    @JvmField val yourPickLabel: String
    @JvmField val totalOddsLabel: String
    @JvmField val combinationsLabel: String
    /**
     * Passed unchanged to every win, cap, bonus and tax calculation below, so each figure uses the
     * same odds-acceptance setting.
     */
    @JvmField var acceptOddsAutomatically: Boolean = false
    /**
     * Holds every child view that init looks up. Because it is built once per holder, the update
     * methods never search the view tree again.
     */
    @JvmField val views: AdapterJalvedorBinding
    @JvmField var winningsTotal: BigDecimal? = null
    /**
     * Bonus code for this slip. Boosted amounts are added only when FcmBetUtils.isValidValue
     * accepts it. Otherwise the unboosted win or tax is used.
     */
    @JvmField var bonusType = 0
    @JvmField val singleBetLabel: String
    @JvmField val liveSingleBetLabel: String
    @JvmField val liveMultiBetLabel: String
    @JvmField val jackpotBetLabel: String
    @JvmField val megaJackpotBetLabel: String
    @JvmField val superJackpotBetLabel: String
    @JvmField val jp2020KeBetLabel: String
    @JvmField val superJackpotTzBetLabel: String
    @JvmField val superJackpotZaBetLabel: String
    @JvmField val betLockedLabel: String
    @JvmField val betClosedLabel: String
    @JvmField val marketSuspendedLabel: String
    @JvmField val marketClosedLabel: String
    @JvmField val prizeLabel: String
    @JvmField val stakeLabel: String
    @JvmField val possibleWinLabel: String

    /**
     * Handles the buttons on the odds-change prompt and the two close icons. Each branch changes
     * the slip's aoc state, and the final notifyItemChanged makes the adapter redraw the row from
     * that new state.
     */
    fun onButtonClick(v: View) {
        // When no odds-change state is attached, the method returns here and skips the rebind at
        // the end, so stray clicks leave the row as it is.
        val aoc = jalveDor!!.aoc ?: return
        when (v.id) {
            // Clears the dialog's odds-changes flag and moves aoc to type 3. The row keeps its
            // aoc, so the rebind can show the matching state.
            R.id.btn_dont_show_this_again -> {
                (adapter.listener!! as JalveDorDialog).clearOddsChangesFlag()
                aoc.type = 3
            }
            R.id.btn_not_now -> {
                // Casting the listener to JalveDorDialog throws ClassCastException if the adapter
                // has any other listener type. A null view model or null settings throws
                // NullPointerException.
                val vm = (adapter.listener!! as JalveDorDialog).viewModel!! as JalveDorViewModel
                val settings = vm.betSettings!!
                // Hide the prompt for 60 days
                val expiry = System.currentTimeMillis() + 5184000000L
                // Locks on the preferences object so that other code synchronizing on the same
                // object cannot interleave its edits. apply() then writes to disk in the
                // background.
                synchronized(settings.preferences) {
                    settings.preferences.edit().putLong("notnow_dura", expiry).apply()
                }
                // Removing aoc entirely, rather than changing its type, means that after the
                // rebind the slip has no odds-change state at all.
                jalveDor!!.aoc = null
            }
            R.id.btn_yes_accept -> {
                val vm = (adapter.listener!! as JalveDorDialog).viewModel!! as JalveDorViewModel
                // Turns on automatic odds acceptance in the settings and logs that choice with
                // Enabled set to true. aoc then moves to type 2, so the rebind reflects that the
                // setting was updated.
                vm.betSettings!!.setOddsChange(true)
                val params = Bundle()
                params.putSerializable("Enabled", true)
                vm.analytics!!.logEventWithParams(
                    params, "Accept_odds_automatically")
                aoc.type = 2
            }
            // Both close icons drop aoc. The rebind that follows then has no odds-change state to
            // show.
            R.id.img_notify_close, R.id.img_settings_update_close -> jalveDor!!.aoc = null
        }
        // Runs for every id, including ids that match no branch, as long as aoc was non-null at
        // entry.
        adapter.notifyItemChanged(position)
    }

    /**
     * Shows or hides the withholding tax row for this slip. Type and stake are read from the
     * argument, and the possible win is parsed from the field. Callers in this class pass the
     * field itself, so both refer to the same slip.
     */
    fun updateWithholdingTax(jalveDor: JalveDorType?) {
        val vh = this
        val hasPendingBonus = vh.adapter.hasPendingBonus
        val bindings = vh.views
        // Hidden when no bonus is pending, for the Kenya flavor, or when the adapter's minBalance
        // is exactly zero. compareTo is used so that 0 and 0.00 both count as zero.
        if (!hasPendingBonus || AppFlavor.isKenya() ||
                vh.adapter.minBalance!!.compareTo(BigDecimal.ZERO) == 0) {
            bindings.withholdingTaxLayout.visibility = View.GONE
            return
        } else if (jalveDor!!.jalveDorType == 2 ||
            jalveDor.jalveDorType == 3 ||
            jalveDor.jalveDorType == 6) {
            // Slip types 2, 3 and 6 never show this row.
            bindings.withholdingTaxLayout.visibility = View.GONE
            return
        }
        // Reads the possible win that the update methods just formatted and stored on the slip.
        // Calling this before they store it would use a stale value.
        val possibleWin = AppUtils.parseMoney(vh.jalveDor!!.possibleWin)
        val minBalance = vh.adapter.minBalance
        // Turns minBalance into a fraction. Dividing by a power of ten always terminates, so
        // BigDecimal.divide without a MathContext cannot throw here.
        val taxRate = minBalance!!.divide(JalveDorCalculator.HUNDRED)
        val withholdingTax: BigDecimal
        // With the bonus locked, the tax is charged on the whole possible win and rounded down.
        // Otherwise it is charged on the profit and rounded half-up. Example with minBalance 20
        // (rate 0.2), possible win 1500 and stake 100: locked gives 1500 × 0.2 = 300, unlocked
        // gives (1500 − 100) × 0.2 = 280.
        if (vh.adapter.isBonusLocked)
            withholdingTax = possibleWin.multiply(taxRate)
                .setScale(if(AppFlavor.isKenya()) 2 else 0, RoundingMode.DOWN)
        else
            withholdingTax = possibleWin.subtract(jalveDor!!.betMoneySum)
                .multiply(taxRate).setScale((if(AppFlavor.isKenya()) 2 else 0), RoundingMode.HALF_UP)
        val fBonusWithholdingTax: BigDecimal
        // With a valid bonus code, the profit-based formula is always used, rounded to the app's
        // money scale, even when the bonus is locked. Otherwise the figure computed above is kept.
        fBonusWithholdingTax = if(FcmBetUtils.isValidValue(vh.bonusType))
            possibleWin.subtract(jalveDor!!.betMoneySum).multiply(taxRate)
                .setScale(AppUtils.getMoneyScale(), RoundingMode.HALF_UP)
        else
            withholdingTax
        // Writes "<currency> <amount>" into the value view, then makes the row visible. This is
        // the only path in the method that shows it.
        TextViewUtils.setJoinedText(vh.adapter.currency, " ",
            JalveDorCalculator.formatWin(fBonusWithholdingTax), bindings.withholdingTaxValue)
        bindings.withholdingTaxLayout.visibility = View.VISIBLE
    }

    /**
     * Inflates one child view per match into the bets container. In draggable mode it first
     * reorders the matches and each match's selections, and it swaps the odds columns for a
     * position number.
     */
    fun populateMatches(isDraggable: Boolean) {
        if (isDraggable) {
            // Sort matches
            val matches = ArrayList<Match>()
            // Each element is cast to Match, so a slip holding anything else throws
            // ClassCastException. A null matches list throws NullPointerException.
            for (match in jalveDor!!.matches!!) matches.add(match as Match)
            matches.sortWith(SortingComparator(12))
            val sortedList = ArrayList<Any?>(matches)
            // The slip's list is replaced by the sorted copy, so the new order persists on the
            // model and later index-based lookups see it.
            jalveDor!!.matches = sortedList
        }
        val count = jalveDor!!.matches!!.size
        for (i in 0 until count) {
            val match = jalveDor!!.matches!![i] as Match
            val selections = match.chosenOddsSelections
            // Selections are sorted in place, so the match keeps the same list object. Single
            // selections skip the copy and sort.
            if (isDraggable && selections!!.size > 1) {
                // Sort chosen odds
                run {
                    val odds = ArrayList(selections)
                    Collections.sort(odds, SortingComparator(13))
                    selections.clear()
                    selections.addAll(odds)
                }
            }
            // A fresh view is inflated for each match with no parent, and it is attached only
            // later by addMatchView. No state carries over between rows.
            val view = adapter.layoutInflater!!.inflate(R.layout.inc_jalvedor_item, null)
            view.findViewById<View>(R.id.ll_match_item).setOnClickListener(
                JalveDorClickListener2(adapter, this, match, 0))
            val sportTypeImageView = view.findViewById<ImageView>(R.id.img_sport_type)
            val sportTypeFl = view.findViewById<FrameLayout>(R.id.fl_sport_type)
            sportTypeImageView.setImageResource(StringUtils.getSportIcon(match.sportId))
            val teams = StringHelper.joinStrings(match.team1,
                " \u2013 ", match.team2)
            val tvTeams = view.findViewById<TextView>(R.id.tv_team_names)
            tvTeams.text = teams
            val tvMarketType = view.findViewById<TextView>(R.id.tv_market_type)
            tvMarketType.text = match.chosenMarketTitle
            val tvYourPick = view.findViewById<TextView>(R.id.tv_your_pick)
            val tvYourPickLabel = view.findViewById<TextView>(R.id.tv_your_pick_label)
            val tvYourPickValue = view.findViewById<TextView>(R.id.tv_your_pick_value)
            val tvOldOdds = view.findViewById<TextView>(R.id.tv_old_odds)
            tvOldOdds.paintFlags = tvOldOdds.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            tvYourPick.text = yourPickLabel

            // Update error or chosen selections
            val llError = view.findViewById<View>(R.id.ll_error)
            val tvPosition = view.findViewById<TextView>(R.id.tv_game_number)
            // Rows with an error dim their text and icon to 0.3 alpha. Other rows get fixed
            // per-view alphas: 0.87 for teams, 0.40 for market, 1.0 for the rest.
            if (match.showError()) {
                llError.visibility = View.VISIBLE
                val tvError = view.findViewById<TextView>(R.id.tv_error)
                tvError.text = match.errorMsg
                tvTeams.alpha = 0.3f
                tvMarketType.alpha = 0.3f
                sportTypeFl.alpha = 0.3f
                tvYourPick.alpha = 0.3f
                tvYourPickLabel.alpha = 0.3f
                tvYourPickValue.alpha = 0.3f
            } else {
                tvTeams.alpha = 0.87f
                tvMarketType.alpha = 0.40f
                sportTypeFl.alpha = 1.00f
                tvYourPickLabel.alpha = 1.00f
                tvYourPick.alpha = 1.00f
                tvYourPickValue.alpha = 1.00f
            }

            // Trigger warning
            if (match.showWarning()) {
                val llWarning = view.findViewById<View>(R.id.ll_warning)
                val tvWarning = view.findViewById<TextView>(R.id.tv_warning)
                tvWarning.text = match.warningMsg
                llWarning.visibility = View.VISIBLE
            }

            // Populate chosen selections
            for ((pos, selection) in selections!!.withIndex()) {
                // Old odds and the odds value are overwritten on each pass, so the last
                // selection's figures remain, while the pick text accumulates names. For
                // selections A and B it reads "<label> A, B", with a comma after every name but
                // the last.
                tvOldOdds.text = selection.oldOdd
                tvYourPick.append(" ${selection.name}" +
                    if (pos != selections.size - 1) "," else "")
                tvYourPickValue.text = selection.odds
            }

            // Show the match position in draggable mode
            if (isDraggable) {
                // Draggable mode shows the match's own position field instead of the market title.
                tvPosition.text = match.position.toString()
                tvPosition.visibility = View.VISIBLE
                tvMarketType.visibility = View.GONE
            }

            // The odds value and the struck-through old odds are hidden in draggable mode and
            // shown otherwise, whatever their layout default.
            tvYourPickValue.visibility = if (isDraggable) View.GONE else View.VISIBLE
            tvOldOdds.visibility = if (isDraggable) View.GONE else View.VISIBLE
            // Passes the loop index, so the divider check and the remove listener use the match's
            // index in the (possibly re-sorted) list. A null match id throws here.
            addMatchView(i, match.id!!, view)
        }
    }

    fun hideBetAmountErrors() {
        // Only one error kind is cleared: a slip error takes precedence over a bet amount error.
        // Both branches re-enable the plus/minus controls.
        if (jalveDor!!.showError()) {
            (views.betAmountView as PlusMinusCountView).setPlusMinusEnabled(true)
            views.errorBinding.secondaryText.text = ""
            views.errorBinding.rootView.visibility = View.GONE
        } else if (jalveDor!!.showBetAmountError()) {
            (views.betAmountView as PlusMinusCountView).setPlusMinusEnabled(true)
            views.betAmountErrorText.text = ""
            views.betAmountErrorLayout.visibility = View.GONE
        }
    }

    /**
     * Does nothing unless the slip currently reports a warning. A warning view that is shown while
     * the slip flag is already clear stays visible.
     */
    fun hideWarning() {
        if (jalveDor!!.showWarning()) {
            views.warningBinding.warningText.text = ""
            views.warningBinding.rootView.visibility = View.GONE
        }
    }

    /**
     * Adds a match view to the container and attaches a remove listener that carries the match's
     * index and event id. The position parameter here is the match index, not this holder's
     * adapter position.
     */
    fun addMatchView(position: Int, eventId: Long?, matchView: View) {
        matchView.findViewById<ImageView>(R.id.img_remove).setOnClickListener(
            SelectionClickListener(position, this, adapter, eventId))
        val vDivider = matchView.findViewById<View>(R.id.v_divider)
        // Only the last match hides its divider, using INVISIBLE so the row height stays the same.
        // With three matches, index 2 hides it and indexes 0 and 1 show it.
        vDivider.visibility = if (position == jalveDor!!.matches!!.size - 1) View.INVISIBLE else View.VISIBLE
        views.betsContainer.addView(matchView)
    }

    /**
     * Fills the Kenya-only excise tax, possible win, withholding tax and payout views. In this
     * method adapter.balance acts as the excise rate and adapter.minBalance as the withholding
     * rate. Every other flavor returns at once and leaves these views untouched.
     */
    fun updateWinningsView(stake: BigDecimal, totalOdds: BigDecimal?, isPreMatch: Boolean) {
        if (!AppFlavor.isKenya()) return

        // A positive excise rate labels the amount field as the stake. Otherwise it is labeled as
        // the possible win.
        views.betAmountLabel.text = if (adapter.balance!! > BigDecimal.ZERO)
            stakeLabel else possibleWinLabel
        views.exciseTaxLayout.setVisibility(View.VISIBLE)

        val tax: String
        // This is a string comparison, so only a zero written with one decimal place gets the
        // literal "0". Any other zero, such as "0" or "0.00", is printed in its own form by the
        // else branch.
        if (adapter.balance.toString().equals("0.0"))
            tax = adapter.context!!
                .getString(R.string.label_excisetax, "0")
        else
            tax = adapter.context!!
                .getString(R.string.label_excisetax, adapter.balance.toString())
        views.exciseTaxLabel.text = tax

        val exciseTax = StringHelper.joinStrings(adapter.currency, " ", AppUtils.formatDecimal(
            JalveDorCalculator.calcExciseTax(adapter.balance!!, stake)))
        views.exciseTaxValue.text = exciseTax

        // Show winning views
        val visibility = if (adapter.balance!! > BigDecimal.ZERO &&
            CommonUtils.countBetItems(adapter.items!!) > 1 && !isPreMatch) View.VISIBLE else View.GONE
        // The possible tax row needs a positive excise rate, more than one bet item and a call
        // that is not pre-match.
        views.possibleTaxLayout.visibility = visibility

        val expandableView = if (CommonUtils.countBetItems(adapter.items!!) > 1 &&
            !isPreMatch && adapter.minBalance!!.compareTo(BigDecimal.ZERO) > 0)
                View.VISIBLE else View.GONE
        // Withholding tax is shown for more than one bet item outside pre-match, and only when
        // minBalance is above zero.
        views.withholdingTaxLayout.visibility = expandableView

        // Hide payout views for a single bet slip
        if (CommonUtils.countBetItems(adapter.items!!) <= 1) {
            // With one bet item or none, the payout row is hidden and the method stops. The win
            // value and the tax amounts below are then not refreshed.
            views.payoutLayout.visibility = View.GONE
            return
        }

        // The net stake left after excise tax is the base for the gross win and the bonus payout.
        // The full stake is passed to the calculator, which takes the excise rate separately.
        val netStake = JalveDorCalculator.calcNetStake(adapter.balance!!, stake)
        val possibleWin: BigDecimal
        val grossWin: BigDecimal
        // Type 4 slips use the live win calculation with an unrounded gross win. All other types
        // use the pre-match calculation with calcGrossWinDown.
        if (jalveDor!!.jalveDorType == 4) {
            possibleWin = adapter.oddsCalculator!!.calcLiveWinWithBonus(
                adapter.balance!!,
                stake,
                totalOdds!!,
                acceptOddsAutomatically,
                bonusType,
                false,
                jalveDor!!.jalveDorType
            )
            grossWin = JalveDorCalculator.calcGrossWin(totalOdds, netStake)
        } else {
            possibleWin =  adapter.oddsCalculator!!.calcJalveDorWinWithBonus(
                adapter.balance!!,
                stake,
                totalOdds!!,
                acceptOddsAutomatically,
                bonusType,
                false,
                jalveDor!!.jalveDorType
            )
            grossWin = JalveDorCalculator.calcGrossWinDown(totalOdds, netStake)
        }

        // The boost is computed separately from the net stake and the gross win, then added to the
        // calculator's possible win. It stays zero when the bonus code is not valid.
        var boostedWin = BigDecimal.ZERO
        if (FcmBetUtils.isValidValue(bonusType)) {
            boostedWin = FcmBetUtils.calcBonusPayout(
                netStake, grossWin, bonusType, jalveDor!!.jalveDorType, acceptOddsAutomatically
            )
        }
        val fWin = possibleWin.add(boostedWin)
        val possibleWinValue = StringHelper.joinStrings(adapter.currency,
            " ", AppUtils.formatDecimal(fWin))
        views.winValue.setText(possibleWinValue)

        // Update withholding tax
        views.withholdingTaxLabel.text = adapter.context!!.getString(R.string.label_withholdingtax,
            adapter.minBalance!!.setScale(0, RoundingMode.DOWN))

        // The label shows minBalance truncated to a whole number (20.75 becomes 20). The amount
        // comes from the calculator, which is told whether the slip is live (type 4).
        val finalWithholdingTax = adapter.oddsCalculator!!.calcWithholdingTax(
            adapter.balance!!, stake, totalOdds!!, adapter.minBalance!!,
            acceptOddsAutomatically, jalveDor!!.jalveDorType == 4, bonusType, jalveDor!!.jalveDorType)

        val withholdingTaxValue = StringHelper.joinStrings(adapter.currency, " ", AppUtils.formatDecimal(finalWithholdingTax))
        views.withholdingTaxValue.text = withholdingTaxValue

        // Show payout views for multiple bet slips when excise tax applies
        val visibilityExciseTax = if (adapter.balance!! > BigDecimal.ZERO &&
                CommonUtils.countBetItems(adapter.items!!) > 1 && !isPreMatch) View.VISIBLE else View.GONE
        // Uses the same rule as the possible tax row: a positive excise rate, more than one bet
        // item and not pre-match.
        views.payoutLayout.visibility = visibilityExciseTax

        // Shows the net possible win that the calculator returns from the same inputs as the
        // withholding tax above.
        val exciseTaxBase = StringHelper.joinStrings(adapter.currency, " ", AppUtils.formatDecimal(adapter.oddsCalculator!!
        .calcNetPossibleWin(
            adapter.balance!!,
            stake,
            totalOdds,
            adapter.minBalance!!,
            acceptOddsAutomatically,
            jalveDor!!.jalveDorType == 4,
            bonusType,
            jalveDor!!.jalveDorType
        )))
        views.exciseTaxBaseValue.text = exciseTaxBase
    }

    /**
     * Refreshes a jackpot slip. It recalculates combinations first so that the total odds and
     * possible win read back below are current, and it always hides withholding tax.
     */
    override fun updateJackpotView() {
        jalveDor!!.calculateJp2020Combinations()
        // Total odds are shown with plain toString, without the amount formatting the other update
        // methods use.
        val totalOdds = jalveDor!!.totalOdds.toString()
        views.totalOddsValue.text = totalOdds
        val label = if (AppFlavor.isSouthAfrica())
            R.string.label_jp_type_uppercase_za else R.string.label_jp_type_uppercase
        views.jpTypeTitle.setText(label)
        // The amount fields are filled only when the stored possible win is positive. Otherwise
        // every field shows "-".
        val hasPossibleWin = StringUtils.isPositiveValue(jalveDor!!.possibleWin)

        // jpTypeValue receives the jackpot type, payoutValue the prize and possibleWinText the
        // possible win, whatever the local names suggest.
        val possibleWinLabel = views.jpTypeValue
        val possibleWinValue = views.payoutValue
        val possibleWin = views.possibleWinText

        if (hasPossibleWin) {
            val possibleWinAmount = AppUtils.parseMoney(jalveDor!!.possibleWin)
            TextViewUtils.setJoinedText(adapter.currency, " ",
                JalveDorCalculator.formatWin(possibleWinAmount), possibleWin)

            // The prize is converted from the slip's numeric value, while the possible win is
            // parsed from its stored text.
            val prize = BigDecimal.valueOf(jalveDor!!.prize)
            TextViewUtils.setJoinedText(adapter.currency, " ",
                JalveDorCalculator.formatWin(prize), possibleWinValue)

            possibleWinLabel.text = jalveDor!!.jpType
        } else {
            possibleWin.text = "-"
            possibleWinValue.text = "-"
            possibleWinLabel.text = "-"
        }

        (adapter.listener!! as JalveDorDialog).updateTotals(adapter.currency)
        views.withholdingTaxLayout.visibility = View.GONE
    }

    /**
     * Recalculates combinations, shows total odds and the stored possible win, refreshes the
     * dialog totals, then runs the Kenya winnings update.
     */
    fun updateTotalCombinationsView() {
        jalveDor!!.calculateTotalCombinations()
        views.totalOddsValue.text = AppUtils.formatAmount(jalveDor!!.totalOdds!!)
        var possibleWinValue = StringHelper.joinStrings(adapter.currency, " ",
            jalveDor!!.possibleWin)
        views.possibleWinText.text = possibleWinValue
        (adapter.listener!! as JalveDorDialog).updateTotals(adapter.currency)
        views.withholdingTaxLayout.visibility = View.GONE

        // Passing true for isPreMatch makes updateWinningsView hide the possible tax, withholding
        // tax and payout rows whatever the item count. The win value is still refreshed when there
        // is more than one bet item.
        updateWinningsView(jalveDor!!.betMoneySum!!, jalveDor!!.totalOdds, true)
    }

    /**
     * Recomputes a live slip. Total odds and the stake must be stored on the slip before the
     * withholding and winnings updates, because both read them back from it.
     */
    override fun updateLiveOdds() {
        jalveDor!!.calculateLiveTotalOdds()
        // Copies the current stake from the plus/minus view into the slip, so later reads of
        // betMoneySum match what is shown.
        jalveDor!!.betMoneySum = (views.betAmountView as PlusMinusCountView).moneyAmount
        var possibleMaxWin: BigDecimal
        var currency = ""
        val isKenya = AppFlavor.isKenya()
        val moneyView = views.betAmountView as PlusMinusCountView

        // Outside Kenya, or when the excise rate is not positive, the win is capped from the full
        // stake. Otherwise the else branch first deducts excise to get a net stake.
        if (!isKenya || adapter.balance!! <= BigDecimal.ZERO) {
            // possible max win
            possibleMaxWin = adapter.oddsCalculator!!.capLiveWin(jalveDor!!.totalOdds!!,
                moneyView.moneyAmount, acceptOddsAutomatically)
            val grossWin = JalveDorCalculator.calcGrossWin(jalveDor!!.totalOdds!!, moneyView.moneyAmount)

            // calculate boosted win
            if (FcmBetUtils.isValidValue(bonusType)) {
                // When the bonus code is valid, the capped win is replaced by the calculator's win
                // with the bonus applied.
                possibleMaxWin = FcmBetUtils.calcWinWithBonus(moneyView.moneyAmount,
                    possibleMaxWin, grossWin, bonusType, jalveDor!!.jalveDorType, acceptOddsAutomatically)
            }
            // Stored as formatted text. updateWithholdingTax later parses this text back into a
            // number.
            jalveDor!!.possibleWin = JalveDorCalculator.formatWin(possibleMaxWin)
        } else {
            val netStake = JalveDorCalculator.calcNetStake(adapter.balance!!, moneyView.moneyAmount)

            // possible max win
            possibleMaxWin = adapter.oddsCalculator!!.capLiveWin(jalveDor!!.totalOdds!!, netStake,
                acceptOddsAutomatically)
            val grossWin = JalveDorCalculator.calcGrossWin(jalveDor!!.totalOdds!!, netStake)
            // calculate boosted win
            if (FcmBetUtils.isValidValue(bonusType)) {
                possibleMaxWin = FcmBetUtils.calcWinWithBonus(netStake, possibleMaxWin,
                    grossWin, bonusType, jalveDor!!.jalveDorType, acceptOddsAutomatically)
            }
            jalveDor!!.possibleWin = JalveDorCalculator.formatWin(possibleMaxWin)
            // Only this branch fills currency, so the payout view shows "<currency> <net stake>",
            // for example "<currency> 80", exactly when the Kenya condition below holds.
            currency = "${adapter.currency} $netStake"
        }
        // Uses the same condition as the else branch above, so currency is never the empty string
        // when it is displayed.
        if (AppFlavor.isKenya() && adapter.balance!! > BigDecimal.ZERO) {
            views.payoutValue.text = currency
        } else {
            TextViewUtils.setJoinedText(adapter.currency, " ",
                jalveDor!!.possibleWin, views.payoutValue)
        }

        // Update withholding tax
        updateWithholdingTax(jalveDor)
        // Receives the stake just stored and false for isPreMatch, so the multi-item tax and
        // payout rows can appear.
        updateWinningsView(jalveDor!!.betMoneySum!!, jalveDor!!.totalOdds, false)

        val totalOdds = jalveDor!!.totalOdds
        val formattedTotalOdds = AppUtils.formatAmount(totalOdds!!)
        views.totalOddsValue.text = formattedTotalOdds
        (adapter.listener!! as JalveDorDialog).updateTotals(adapter.currency)
    }

    /**
     * Mirrors updateLiveOdds for pre-match slips. It differs in capping with capJalveDorWin and in
     * computing the gross win with calcGrossWinDown.
     */
    override fun updatePreMatchOdds() {
        jalveDor!!.calculatePreMatchTotalOdds()
        jalveDor!!.betMoneySum = (views.betAmountView as PlusMinusCountView).moneyAmount
        var possibleMaxWin: BigDecimal
        var currency = ""
        val isKenya = AppFlavor.isKenya()
        val moneyView = views.betAmountView as PlusMinusCountView

        // The same branching as the live path: the full stake outside Kenya or with no positive
        // excise rate, otherwise the net stake after excise.
        if (!isKenya || adapter.balance!! <= BigDecimal.ZERO) {
            // possible max win
            possibleMaxWin = adapter.oddsCalculator!!.capJalveDorWin(jalveDor!!.totalOdds!!,
                moneyView.moneyAmount, acceptOddsAutomatically)
            var grossWin = JalveDorCalculator.calcGrossWinDown(jalveDor!!.totalOdds!!, moneyView.moneyAmount)

            // calculate boosted win
            if (FcmBetUtils.isValidValue(bonusType)) {
                possibleMaxWin = FcmBetUtils.calcWinWithBonus(moneyView.moneyAmount, possibleMaxWin,
                    grossWin, bonusType, jalveDor!!.jalveDorType, acceptOddsAutomatically)
            }

            jalveDor!!.possibleWin = JalveDorCalculator.formatWin(possibleMaxWin)
        } else {
            val netStake = JalveDorCalculator.calcNetStake(adapter.balance!!, moneyView.moneyAmount)

            // possible max win
            possibleMaxWin = adapter.oddsCalculator!!.capJalveDorWin(jalveDor!!.totalOdds!!, netStake,
                acceptOddsAutomatically)
            val grossWin = JalveDorCalculator.calcGrossWinDown(jalveDor!!.totalOdds!!, netStake)

            // calculate boosted win
            if (FcmBetUtils.isValidValue(bonusType)) {
                possibleMaxWin = FcmBetUtils.calcWinWithBonus(netStake, possibleMaxWin,
                    grossWin, bonusType, jalveDor!!.jalveDorType, acceptOddsAutomatically)
            }

            jalveDor!!.possibleWin = JalveDorCalculator.formatWin(possibleMaxWin)
            currency = "${adapter.currency} $netStake"
        }
        // The payout shows the net stake text only for Kenya with a positive excise rate, the same
        // condition under which currency was filled.
        if (AppFlavor.isKenya() && adapter.balance!! > BigDecimal.ZERO) {
            views.payoutValue.text = currency
        } else {
            TextViewUtils.setJoinedText(adapter.currency, " ",
                jalveDor!!.possibleWin, views.payoutValue)
        }

        // Must run after possibleWin is stored above, because updateWithholdingTax parses the tax
        // base back out of jalveDor.possibleWin. updateWinningsView also relies on betMoneySum,
        // which is refreshed from the stake view at the top.
        updateWithholdingTax(jalveDor)
        updateWinningsView(jalveDor!!.betMoneySum!!, jalveDor!!.totalOdds, false)
        val totalOdds = jalveDor!!.totalOdds
        val formattedTotalOdds = AppUtils.formatAmount(totalOdds!!)
        views.totalOddsValue.text = formattedTotalOdds
        (adapter.listener!! as JalveDorDialog).updateTotals(adapter.currency)
    }

    // Finds a required child view, throwing if it is missing
    private fun requireChildView(id: Int, parent: View): View =
        AppUtils.findChildViewById(id, parent)
            ?: throw NullPointerException(
                "Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * Looks up every required child once. A missing id throws through requireChildView, and a view
     * of the wrong class throws ClassCastException, so a layout mismatch fails when the holder is
     * created, not later during a bind.
     */
    init {
        ContextCompat.getColor(adapter.context!!, R.color.bg_jalvedor_list)
        ContextCompat.getColor(adapter.context!!, R.color.tc_new_odd)
        yourPickLabel = adapter.context!!.getString(R.string.label_your_pick)
        totalOddsLabel = adapter.context!!.getString(R.string.label_total_odds)
        combinationsLabel = adapter.context!!.getString(R.string.label_combinations)

        ThemeUtils.applyBackground(adapter.context!!, R.drawable.bg_odds_new)

        // The error include is bound through its generated binding, while the other includes are
        // assembled by hand from the views found in them.
        val jalvedorError = JalvedorErrorBinding.bind(requireChildView(R.id.jalvedor_error, itemView))

        val notifyLayout = requireChildView(R.id.jalvedor_odds_changes_notify, itemView) as ConstraintLayout
        val imgNotifyClose = requireChildView(R.id.img_notify_close, notifyLayout) as ImageView
        requireChildView(R.id.tv_notify_description, notifyLayout) as TextView
        requireChildView(R.id.tv_notify_title, notifyLayout) as TextView
        // The notice layout and its close icon are kept together, so the binding carries the icon
        // that onButtonClick handles by id.
        val oddsChangesNotify = ContextHolder(notifyLayout, imgNotifyClose)

        val promptView = requireChildView(R.id.jalvedor_odds_changes_prompt, itemView)
        val btnDontShow = requireChildView(R.id.btn_dont_show_this_again, promptView) as Button
        val btnNotNow = requireChildView(R.id.btn_not_now, promptView) as Button
        val btnYesAccept = requireChildView(R.id.btn_yes_accept, promptView) as Button
        val promptLayout = promptView as ConstraintLayout
        requireChildView(R.id.tv_odds_changes_prompt_description, promptView) as TextView
        requireChildView(R.id.tv_odds_changes_prompt_title, promptView) as TextView
        // The three prompt buttons and their layout are grouped for the binding. The same buttons
        // receive click listeners at the end of init.
        val oddsChangesPrompt = MultiTypeDelegate(btnDontShow, btnNotNow, btnYesAccept, promptLayout)

        val settingsUpdatedLayout =
            requireChildView(R.id.jalvedor_odds_changes_settings_updated, itemView) as ConstraintLayout
        requireChildView(R.id.img_blue_check, settingsUpdatedLayout) as ImageView
        val imgSettingsUpdateClose =
            requireChildView(R.id.img_settings_update_close, settingsUpdatedLayout) as ImageView
        requireChildView(R.id.tv_jalvedor_settings_updated, settingsUpdatedLayout) as TextView
        requireChildView(R.id.tv_you_will_be_notified, settingsUpdatedLayout) as TextView
        val settingsUpdated = TaggedWrapper(settingsUpdatedLayout, imgSettingsUpdateClose)

        val warningView = requireChildView(R.id.jalvedor_warning, itemView)
        requireChildView(R.id.img_warning, warningView) as ImageView
        val warningLayout = warningView as LinearLayout
        val tvWarning = requireChildView(R.id.tv_warning, warningView) as TextView
        val warning = JalvedorWarningBinding(warningLayout, tvWarning)

        val llBetAmountError = requireChildView(R.id.ll_bet_amount_error, itemView) as LinearLayout
        val llBetsContainer = requireChildView(R.id.ll_bets_container, itemView) as LinearLayout
        val llExciseTax = requireChildView(R.id.ll_excise_tax, itemView) as LinearLayout
        val llJp2020Type = requireChildView(R.id.ll_jp2020_type, itemView) as LinearLayout
        val llPossiblePayout = requireChildView(R.id.ll_possible_payout, itemView) as LinearLayout
        val llPossibleTax = requireChildView(R.id.ll_possible_tax, itemView) as LinearLayout
        val llShareBet = requireChildView(R.id.ll_share_bet, itemView) as LinearLayout
        val llStake = requireChildView(R.id.ll_stake, itemView) as LinearLayout
        val llWin = requireChildView(R.id.ll_win, itemView) as LinearLayout
        val llWithholdingTax = requireChildView(R.id.ll_withholding_tax, itemView) as LinearLayout
        val pmBetAmount = requireChildView(R.id.pm_bet_amount, itemView) as PlusMinusCountView
        val tvBetAmount = requireChildView(R.id.tv_bet_amount, itemView) as TextView
        val tvBetAmountError = requireChildView(R.id.tv_bet_amount_error, itemView) as TextView
        val tvBetAmountValue = requireChildView(R.id.tv_bet_amount_value, itemView) as TextView
        val tvJalvedorType = requireChildView(R.id.tv_jalvedor_type, itemView) as TextView
        val tvExciseTax = requireChildView(R.id.tv_excise_tax, itemView) as TextView
        val tvExciteTaxLabel = requireChildView(R.id.tv_excite_tax_label, itemView) as TextView
        val tvJackpotLbl = requireChildView(R.id.tv_jackpot_lbl, itemView) as TextView
        val tvJp2020Type = requireChildView(R.id.tv_jp2020_type, itemView) as TextView
        requireChildView(R.id.tv_possible_payout_label, itemView) as TextView
        val tvPossiblePayoutValue = requireChildView(R.id.tv_possible_payout_value, itemView) as TextView
        val tvPossibleTax = requireChildView(R.id.tv_possible_tax, itemView) as TextView
        val tvPossibleWin = requireChildView(R.id.tv_possible_win, itemView) as TextView
        val tvPossibleWinValue = requireChildView(R.id.tv_possible_win_value, itemView) as TextView
        val tvStake = requireChildView(R.id.tv_stake, itemView) as TextView
        requireChildView(R.id.tv_stake_label, itemView) as TextView
        val tvTotalOddsTitle = requireChildView(R.id.tv_total_odds_title, itemView) as TextView
        val tvTotalOddsValue = requireChildView(R.id.tv_total_odds_value, itemView) as TextView
        requireChildView(R.id.tv_win_label, itemView) as TextView
        val tvWinValue = requireChildView(R.id.tv_win_value, itemView) as TextView
        val tvWithholdingtaxLabel = requireChildView(R.id.tv_withholdingtax_label, itemView) as TextView
        val tvWithholdingtaxValue = requireChildView(R.id.tv_withholdingtax_value, itemView) as TextView
        // This cast only checks that the row root is a LinearLayout. It throws ClassCastException
        // if the layout root changes type.
        itemView as LinearLayout

        // The arguments are positional, so their order must match the binding's constructor.
        // Swapping two views of the same type would compile but show values in the wrong place.
        views = AdapterJalvedorBinding(
            jalvedorError,
            oddsChangesNotify,
            oddsChangesPrompt,
            settingsUpdated,
            warning,
            llBetAmountError,
            llBetsContainer,
            llExciseTax,
            llJp2020Type,
            llPossiblePayout,
            llPossibleTax,
            llShareBet,
            llStake,
            llWin,
            llWithholdingTax,
            pmBetAmount,
            tvBetAmount,
            tvBetAmountError,
            tvBetAmountValue,
            tvJalvedorType,
            tvExciseTax,
            tvExciteTaxLabel,
            tvJackpotLbl,
            tvJp2020Type,
            tvPossiblePayoutValue,
            tvPossibleTax,
            tvPossibleWin,
            tvPossibleWinValue,
            tvStake,
            tvTotalOddsTitle,
            tvTotalOddsValue,
            tvWinValue,
            tvWithholdingtaxLabel,
            tvWithholdingtaxValue
        )
        adapter.context!!.getString(R.string.label_multi_bet)
        singleBetLabel = adapter.context!!.getString(R.string.label_single_bet)
        liveSingleBetLabel = adapter.context!!.getString(R.string.label_live_single_bet)
        liveMultiBetLabel = adapter.context!!.getString(R.string.label_live_multi_bet)
        jackpotBetLabel = adapter.context!!.getString(R.string.label_jackpot_bet)
        megaJackpotBetLabel = adapter.context!!.getString(R.string.label_mega_jackpot_bet)
        superJackpotBetLabel = adapter.context!!.getString(R.string.label_superjackpot_bet)
        jp2020KeBetLabel = adapter.context!!.getString(R.string.label_kind_bet_jp2020_ke)
        superJackpotTzBetLabel = adapter.context!!.getString(R.string.label_superjackpot_bet_tz)
        superJackpotZaBetLabel = adapter.context!!.getString(R.string.label_superjackpot_bet_za)
        betLockedLabel = adapter.context!!.getString(R.string.bet_locked)
        betClosedLabel = adapter.context!!.getString(R.string.bet_closed)
        marketSuspendedLabel = adapter.context!!.getString(R.string.market_is_suspended)
        marketClosedLabel = adapter.context!!.getString(R.string.market_is_closed)
        prizeLabel = adapter.context!!.getString(R.string.label_prize)
        stakeLabel = adapter.context!!.getString(R.string.label_stake)
        possibleWinLabel = adapter.context!!.getString(R.string.label_possible_win)

        // Listeners
        llShareBet.setOnClickListener(ShareBetClickListener(this, 0))
        // Each clickable view gets a listener with its own integer code, from 0 for the share row
        // to 5 for the notice close icon. Changing a code changes which action that view triggers.
        btnYesAccept.setOnClickListener(ShareBetClickListener(this, 1))
        btnNotNow.setOnClickListener(ShareBetClickListener(this, 2))
        btnDontShow.setOnClickListener(ShareBetClickListener(this, 3))
        imgSettingsUpdateClose.setOnClickListener(ShareBetClickListener(this, 4))
        imgNotifyClose.setOnClickListener(ShareBetClickListener(this, 5))
    }
}

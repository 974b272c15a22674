/*
 * Routes events observed on the bet history details screen to UI updates, with the constructor's
 * kind choosing which handler runs, so one class serves several observers. Each branch casts its
 * argument to one payload type, then reads or writes state on the owning fragment: its bet object,
 * its adapters and its view binding. Cash-out and cancel-bet events share branches and split on
 * the payload's cashout type: "cashout" drives the single bet adapter's countdown state, and any
 * other value goes through the cancel-bet dialog and buttons. The other branches configure
 * adapters, set the toolbar title, toggle the share, rebet and cancel buttons, and open the share
 * or amount dialogs.
 */
package app.dravenor.observers

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.biometric.AlertDialogBuilder
import app.dravenor.ContextHolder
import app.cashout.AmountWithCount
import app.cashout.MelvoTecEvent
import app.cashout.BetStatusInfo
import app.cashout.CashOutErrorInfo
import app.cashout.CashOutErrorRequest
import app.cashout.CashOutOperationInfo
import app.cashout.CashOutOperationRequest
import app.cashout.ValueWithFlag
import app.util.AppUtils
import app.util.StringUtils
import com.evtario.sportpesa.data.models.bet_history.CashOutOperationResponse
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsFragment
import com.evtario.sportpesa.ui.bet_history.detail.DraveNorDetailsViewModel
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog
import com.evtario.sportpesa.ui.jalvedor.jalvedor_share.JalveDorShareDialog
import app.dialog.DialogCancelListener
import app.dialog.DialogButtonListener
import androidx.core.content.ContextCompat
import java.text.NumberFormat
import java.text.ParseException
import java.util.Locale
import kotlin.jvm.internal.Lambda
import com.google.android.material.snackbar.Snackbar

/** Observer callbacks of the bet history details screen; [kind] selects the handled event. */
class DraveNorDetailsCallback(val fragment: DraveNorDetailsFragment, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * The argument must be the payload type of the branch that kind selects, or the cast throws
     * ClassCastException. The fragment's bet, adapters and binding are force-unwrapped, so call
     * this only while they are set.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0 receives a cash-out or cancel request and stores its operation on the bet. It
            // then either starts the cash-out countdown or asks the user to confirm the
            // cancellation.
            0 -> {
                val cashOutOperationData = p1 as CashOutOperationRequest
                val operation = cashOutOperationData.operation
                // index is force-unwrapped on both paths, even though only the cancel path reads
                // it, as the number of cancellations left.
                val positiveAction = cashOutOperationData.index!!
                fragment.draveNor!!.cashOutOperation = operation
                // The comparison is exact and case-sensitive, so any other value, including null,
                // takes the cancel path.
                if (cashOutOperationData.cashoutType == "cashout") {
                    fragment.singleBetAdapter!!.apply {
                        // A null country config or expire value throws here. The seconds value
                        // becomes the adapter's rowCount.
                        val expireSeconds = (fragment.recyclerViewModel as DraveNorDetailsViewModel)
                            .configProvider!!.countryConfig!!.cashout_expire_second!!
                        // The flags are set here to showStatus true and multiSelect false. A
                        // successful cash-out in kind 2 flips both.
                        showStatus = true
                        rowCount = expireSeconds
                        multiSelect = false
                    }
                } else {
                    // index becomes a string to compare with "1" and "-1" and to fill the format
                    // argument. For example, 1 gives the singular wording, 3 gives the plural
                    // wording with "3", and -1 hides the description (see needToShowMessage).
                    val allowNumberOfCancellation = "$positiveAction"
                    // The operation total's text is parsed with UK number rules (comma grouping,
                    // dot decimal) and then turned into a BigDecimal for money formatting. For
                    // example, "1,250.5" parses to 1250.5.
                    val data = operation.totalValueOperation.toString()
                    // This builder is not shown itself. It supplies the custom dialog's context,
                    // is passed to both listeners and receives the response listener below.
                    val dialog = AlertDialogBuilder(fragment.requireContext(), 11)
                    var msg: String? = null
                    val format = NumberFormat.getInstance(Locale.UK)
                    // If parsing fails, msg stays null and the description view is given null
                    // text, which shows as empty.
                    try {
                        msg =
                            (fragment.getString(R.string.label_cancel_bet_this_action_cannot_be_undone) +
                            "\n\n\n" + fragment.getString(
                                if ("1" == allowNumberOfCancellation)
                                    R.string.label_cancel_bet_cancellation_left_today else
                                    R.string.label_cancel_bet_cancellations_left_today,
                                allowNumberOfCancellation) + "\n\n" +
                                fragment.getString(R.string.label_cancel_bet_confirm_price) + " " +
                                (fragment.recyclerViewModel as DraveNorDetailsViewModel).currency + " " +
                                AppUtils.formatMoneyOrEmpty(
                                    format.parse(data).toString().toBigDecimal()))
                    } catch (e: ParseException) {
                        e.printStackTrace()
                    }
                    val title = fragment.getString(R.string.label_cancel_bet_title)
                    val positive = fragment.getString(R.string.label_cancel_bet_yes_cancel)
                    val buttonNoText = fragment.getString(R.string.label_cancel_bet_dont_cancel)
                    // Only the value -1 hides the description. Any other count, including 0, shows
                    // it.
                    val needToShowMessage = "-1" != allowNumberOfCancellation
                    val dialogContext = (dialog.context as Context?)!!
                    val cancelDialog = Dialog(dialogContext)
                    // A color value of 0 is fully transparent, so only the layout's own background
                    // is drawn.
                    cancelDialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                    // 1 = no title bar
                    cancelDialog.requestWindowFeature(1)
                    // This call must come after requestWindowFeature, because Android rejects
                    // window features requested once content is set.
                    cancelDialog.setContentView(R.layout.dialog_cancel_bet)
                    // match parent width, wrap content height
                    cancelDialog.window!!.setLayout(-1, -2)
                    cancelDialog.findViewById<View>(R.id.tv_title).visibility = View.VISIBLE
                    (cancelDialog.findViewById<View>(R.id.tv_title) as TextView).text = title
                    (cancelDialog.findViewById<View>(R.id.tv_desc) as TextView).text = msg
                    cancelDialog.findViewById<View>(R.id.tv_desc).visibility =
                        if (needToShowMessage) View.VISIBLE else View.GONE
                    // Cancelling the custom dialog is reported through the builder.
                    cancelDialog.setOnCancelListener(DialogCancelListener(dialog, 3))
                    val buttonYes = cancelDialog.findViewById<Button>(R.id.btn_yes)
                    buttonYes.setTextColor(ContextCompat.getColor(dialogContext, R.color.btn_dialog_yes_red))
                    val buttonNo = cancelDialog.findViewById<Button>(R.id.btn_no)
                    buttonYes.text = positive
                    buttonNo.text = buttonNoText
                    // One listener instance is attached to both buttons and receives both the
                    // custom dialog and the builder.
                    val clickListener = DialogButtonListener(cancelDialog, dialog, 4)
                    buttonNo.setOnClickListener(clickListener)
                    buttonYes.setOnClickListener(clickListener)
                    // With cancelable off, back presses and touches outside do not dismiss the
                    // dialog, so the buttons are the user's way out.
                    cancelDialog.setCancelable(false)
                    cancelDialog.show()
                    // User responses are handled later on the main thread, so assigning the
                    // listener right after show() still comes before any click.
                    dialog.listener = DraveNorCallbacks(fragment)
                }
                // This refresh runs on both paths, so the countdown flags or the stored operation
                // reach the list.
                fragment.singleBetAdapter!!.notifyDataSetChanged()
                return
            }
            // Kind 1 applies a server response: newOption replaces the bet's operation, and the
            // list is redrawn expanded and compact.
            1 -> {
                val cashOutData = p1 as CashOutOperationResponse
                fragment.draveNor!!.cashOutOperation = cashOutData.newOption
                fragment.singleBetAdapter!!.expanded = true
                fragment.singleBetAdapter!!.compact = true
                fragment.singleBetAdapter!!.notifyDataSetChanged()
                return
            }
            // Kind 2 reports a completed operation. A cash-out marks the fragment cashed out,
            // stops the countdown, enables multiSelect and hides sharing. A cancellation marks the
            // bet cancelled, swaps the cancel and share buttons for rebet, and shows a snackbar.
            2 -> {
                val cashOutData = p1 as CashOutOperationInfo
                val operation = cashOutData.operation
                if (cashOutData.cashoutType == "cashout") {
                    fragment.isCashedOut = true
                    fragment.singleBetAdapter!!.apply {
                        val expireSeconds = (fragment.recyclerViewModel as DraveNorDetailsViewModel)
                            .configProvider!!.countryConfig!!.cashout_expire_second!!
                        showStatus = false
                        rowCount = expireSeconds
                        multiSelect = true
                    }
                    (fragment.binding!!.llShareBtn as LinearLayout).visibility = View.GONE
                    (fragment.binding!!.tvShare as TextView).visibility = View.GONE
                } else {
                    fragment.draveNor!!.cashOutOperation = operation
                    // Kind 5 checks this same status string to keep rebet visible on later
                    // updates.
                    fragment.draveNor!!.setStatus("man_cancelled")
                    (fragment.binding!!.llCancelBetBtn as LinearLayout).visibility = View.GONE
                    (fragment.binding!!.llShareBtn as LinearLayout).visibility = View.GONE
                    (fragment.binding!!.llRebetBtn as LinearLayout).visibility = View.VISIBLE
                    (fragment.binding!!.tvRebet as TextView).visibility = View.VISIBLE
                    // parentLayout is force-unwrapped, and the snackbar is anchored to it.
                    val parentView = fragment.parentLayout!!
                    Snackbar.make(parentView, parentView.resources.getText(R.string.label_cancel_bet_canceled), Snackbar.LENGTH_LONG).show()
                }
                fragment.singleBetAdapter!!.notifyDataSetChanged()
                return
            }
            // Kind 3 shows a failure message, but only while the fragment is attached and has a
            // context, because getString and the dialog need both.
            3 -> {
                val amountHolder = p1 as CashOutErrorInfo
                val error = amountHolder.error
                if (fragment.isAdded && fragment.context != null) {
                    if (amountHolder.cashoutType == "cashout") {
                        val alert = AlertDialogBuilder(fragment.context, 11)
                        // Only the cash-out message gets an action callback. The cancel-bet
                        // message is shown without one.
                        alert.actionCallback = ContextHolder(fragment, 12)
                        alert.showMessage(fragment.getString(R.string.label_cash_out_not_processed_title),
                            fragment.getString(R.string.label_cash_out_not_processed_description))
                    } else {
                        AlertDialogBuilder(fragment.context, 11)
                            .showMessage(fragment.getString(R.string.label_cancel_bet_cancel_not_available),
                                fragment.getString(R.string.label_cancel_bet_cannot_be_canceled_at_this_time))
                    }
                }
                return
            }
            // Kind 4 passes a value and a flag to one adapter, chosen in order: jackpot, lucky
            // numbers, isVelriMex, then single bet. The first true mode flag wins.
            4 -> {
                val amountHolder = p1 as ValueWithFlag
                val currency = amountHolder.value
                val flag = amountHolder.flag
                if (fragment.isJackpot) fragment.jackpotAdapter!!.apply {
                    val betStatus = fragment.draveNor!!.betStatus
                    this.currency = currency
                    resultStatus = betStatus
                    // The number formats differ by adapter: English here, UK for single bet odds,
                    // and the device default for the other two, so separators can differ.
                    numberFormat = NumberFormat.getInstance(Locale.ENGLISH)
                } else if (fragment.isLuckyNumbers) fragment.luckyNumbersAdapter!!.apply {
                    this.currency = currency
                    selectable = flag
                    numberFormat = NumberFormat.getInstance()
                } else if (fragment.isVelriMex) fragment.velriMexAdapter!!.apply {
                    fragment.draveNor!!.betStatus
                    this.currency = currency
                    amountFormat = NumberFormat.getInstance()
                } else fragment.singleBetAdapter!!.apply {
                    // For single bets, the value is used as sportName and the flag as
                    // resultsEnabled.
                    this.sportName = currency
                    resultsEnabled = flag
                    oddFormat = NumberFormat.getInstance(Locale.UK)
                }
                return
            }
            // Kind 5 decides which footer buttons show for the bet status. After that,
            // canCancelBet() toggles the cancel button and the share and rebet labels in opposite
            // directions.
            5 -> {
                val resultsExpandedHolder = p1 as BetStatusInfo
                val canShowCashout = resultsExpandedHolder.firstFlag
                val showFooter = resultsExpandedHolder.secondFlag
                val betStatus = resultsExpandedHolder.betStatus

                // The status checks ignore case. For example, canShowCashout false, showFooter
                // true and status "Active" shows the row, hides share and shows rebet.
                // canShowCashout false with status "settled" hides the whole row.
                if (canShowCashout || (showFooter && StringUtils.isEqual(betStatus, "active", true)) || (showFooter && StringUtils.isEqual(betStatus, "cashed_out", true))) {
                    (fragment.binding!!.rlShareOrRebet as RelativeLayout).visibility = View.VISIBLE
                    // The adapter's showFooter is only switched on here, never reset.
                    fragment.singleBetAdapter!!.apply {
                        if ((canShowCashout || showFooter)) {
                            this.showFooter = true
                        }
                    }
                    (fragment.binding!!.llShareBtn as LinearLayout).visibility =
                        if (canShowCashout) View.VISIBLE else View.GONE

                    (fragment.binding!!.llRebetBtn as LinearLayout).visibility =
                        if (showFooter) View.VISIBLE else View.GONE
                } else {
                    (fragment.binding!!.rlShareOrRebet as RelativeLayout).visibility = View.GONE
                }

                (fragment.binding!!.llCancelBetBtn as LinearLayout).visibility =
                    if ((fragment.recyclerViewModel as DraveNorDetailsViewModel).canCancelBet()) View.VISIBLE else View.GONE
                (fragment.binding!!.tvShare as TextView).visibility =
                    if ((fragment.recyclerViewModel as DraveNorDetailsViewModel).canCancelBet()) View.GONE else View.VISIBLE
                (fragment.binding!!.tvRebet as TextView).visibility =
                    if ((fragment.recyclerViewModel as DraveNorDetailsViewModel).canCancelBet()) View.GONE else View.VISIBLE

                // This runs whatever branch was taken above. A null cashout_bet_enabled counts as
                // false.
                fragment.singleBetAdapter!!.apply {
                    showDivider =
                        (fragment.recyclerViewModel as DraveNorDetailsViewModel).configProvider!!.countryConfig!!.cashout_bet_enabled == true
                }
                // This check runs last, so for manually cancelled bets (either spelling, any case)
                // it overrides the visibility set above and shows rebet instead of share.
                if (StringUtils.isEqual(betStatus, "man_cancelled", true) ||
                    StringUtils.isEqual(betStatus, "man_canceled", true)) {
                    (fragment.binding!!.rlShareOrRebet as RelativeLayout).visibility = View.VISIBLE
                    (fragment.binding!!.llShareBtn as LinearLayout).visibility = View.GONE
                    (fragment.binding!!.tvRebet as TextView).visibility = View.VISIBLE
                    (fragment.binding!!.llRebetBtn as LinearLayout).visibility = View.VISIBLE
                }
                return
            }
            // Kind 6 takes a plain string and sets it as the toolbar title.
            6 -> {
                val title = p1 as String
                (fragment.binding!!.tbDraveNorDetails as Toolbar).title = title
                return
            }
            // Kind 7 opens the share dialog with the event's url, won and wonOrNotWon values as
            // the link, title and content arguments.
            7 -> {
                val event = p1 as MelvoTecEvent
                val link = event.url
                val shareDialog = JalveDorShareDialog()
                val bundle = app.util.StringUtils.bundleOf("link", link)
                bundle.putString("title", event.won)
                bundle.putString("content", event.wonOrNotWon)
                shareDialog.arguments = bundle
                if (!shareDialog.isAdded) shareDialog.show(fragment.childFragmentManager, "")
                return
            }
            // Kind 8 opens the dialog with the amount and passes the count under the "type" key.
            8 -> {
                val amountHolder = p1 as AmountWithCount
                val amount = amountHolder.amount
                val jalveDorDialog = JalveDorDialog()
                val bundle = app.util.StringUtils.bundleOf("amount", amount)
                bundle.putInt("type", amountHolder.count)
                jalveDorDialog.arguments = bundle
                if (!jalveDorDialog.isAdded) jalveDorDialog.show(fragment.childFragmentManager, "")
                return
            }
            else -> {
                // Every kind outside 0–8 lands here and expects a cash-out error request.
                val amountHolder = p1 as CashOutErrorRequest
                val error = amountHolder.error
                // index is force-unwrapped before the attachment check. On the cancel path, 0
                // selects the "attempts zero" message and any other value selects the generic
                // message.
                val positiveAction = amountHolder.index!!
                if (fragment.isAdded && fragment.context != null) {
                    if (amountHolder.cashoutType == "cashout") {
                        // For a cash-out, the error is stored on the bet, the countdown status is
                        // cleared and the list is redrawn expanded.
                        fragment.draveNor!!.error = error
                        fragment.singleBetAdapter!!.apply {
                            val expireSeconds = (fragment.recyclerViewModel as DraveNorDetailsViewModel)
                                .configProvider!!.countryConfig!!.cashout_expire_second!!
                            showStatus = false
                            rowCount = expireSeconds
                            expanded = true
                        }
                        fragment.singleBetAdapter!!.notifyDataSetChanged()
                    } else {
                        if (positiveAction == 0) {
                            AlertDialogBuilder(fragment.context, 11).showMessage(
                                fragment.getString(R.string.label_cancel_bet_cancel_not_available),
                                fragment.getString(R.string.label_cancel_bet_attempts_zero))
                        } else {
                            AlertDialogBuilder(fragment.context, 11).showMessage(
                                fragment.getString(R.string.label_cancel_bet_cancel_not_available),
                                fragment.getString(R.string.label_cancel_bet_cannot_be_canceled_at_this_time))
                        }
                        (fragment.binding!!.tvShare as TextView).visibility = View.VISIBLE
                        (fragment.binding!!.tvRebet as TextView).visibility = View.VISIBLE
                        (fragment.binding!!.llCancelBetBtn as LinearLayout).visibility = View.GONE
                    }
                }
                return
            }
        }
    }
}

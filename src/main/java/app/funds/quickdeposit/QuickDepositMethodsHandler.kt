/*
 * Runs the fragment's observer callbacks for deposit results, the voucher QR dialog, the progress
 * indicator and the list of deposit methods, with eventId fixed per instance. For the method list
 * it flattens methods that have submethods into one list and picks a starting position from the
 * fragment's transactionId. It then stores the result in fundMethods and fills the methods spinner
 * with labels built in the same order. Other handlers later read fundMethods at selectedIndex, so
 * this list must be in place before their events arrive.
 */
package app.funds.quickdeposit

import android.R
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import android.widget.ArrayAdapter
import com.evtario.sportpesa.commonmodule.data.models.funds.Fund
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.AstroPayData
import com.evtario.sportpesa.fundsmodule.ui.funds.deposit.astropay.AstropayCodeDialog
import com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositFragment
import app.funds.withdraw.NoOpDismissListener
import app.util.StringUtils as ValueChecks
import java.util.Locale
import kotlin.jvm.internal.Lambda
import app.funds.ui.FundsListState
import app.resources.StringResources

/** Observer callbacks of [QuickDepositFragment] for the deposit methods; [eventId] selects which one runs. */
class QuickDepositMethodsHandler(
    val fragment: QuickDepositFragment,
    val eventId: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Ids not listed below go to handleDepositResult, and their payload must be a Boolean.
     */
    override fun invoke(o: Any?) {
        when (eventId) {
            0 -> fragment.showSimpleSuccess()
            1 -> fragment.showSuccessScreen((fragment.fundMethods!![fragment.selectedIndex] as Fund).provider)
            2 -> fragment.showSuccessScreen((fragment.fundMethods!![fragment.selectedIndex] as Fund).provider)
            // Here the provider name comes in the payload itself, not from the selected method.
            3 -> fragment.showSuccessScreen(o as String?)
            4 -> {
                // The QR content and the amount reach the dialog as its "content" and "amount"
                // arguments.
                val data = o as AstroPayData
                val qrCode = data.qr
                val amount = data.amount
                val dialog = AstropayCodeDialog()
                val bundle = Bundle()
                bundle.putString("content", qrCode)
                bundle.putString("amount", amount)
                dialog.arguments = bundle
                if (!dialog.isAdded) {
                    dialog.onDismissListener = NoOpDismissListener()
                    dialog.show(fragment.parentFragmentManager, "")
                    // A DialogDismissRunnable with the fragment and code 1 is posted to run 100 ms
                    // later on the calling thread's looper.
                    Handler().postDelayed(DialogDismissRunnable(fragment, 1), 100L)
                }
            }
            // The Boolean payload shows or hides the progress indicator.
            5 -> fragment.setProgressVisible(o as Boolean)
            6 -> {
                val body = o as FundsListState
                // The items must be non-null, otherwise this line throws; they are treated as
                // Fund.
                val funds = body.items!! as List<Fund>

                // With no methods, the no-methods view takes the place of the titles, the amount
                // input and the deposit button.
                if (!ValueChecks.hasItems(funds)) {
                    (fragment.binding!!.tvNoMethods as TextView).text =
                        fragment.getString(StringResources.no_available_deposit)
                    fragment.binding!!.tvMethodsTitle.visibility = View.GONE
                    fragment.binding!!.svNoMethods.visibility = View.VISIBLE
                    fragment.binding!!.tvAmountTitle.visibility = View.GONE
                    fragment.binding!!.llAmount.visibility = View.GONE
                    fragment.binding!!.btnDeposit.visibility = View.GONE
                } else {
                    // A copy is edited so that the loops below can iterate funds while removing
                    // from and appending to fundsList; changing funds itself during the loop would
                    // throw a ConcurrentModificationException.
                    val fundsList = ArrayList<Fund>(funds)

                    // Methods with submethods are replaced by their submethods
                    if (ValueChecks.hasItems(funds) && funds[0] is FundMethod) {
                        for (fund in funds) {
                            val method = fund as FundMethod
                            if (ValueChecks.hasItems(method.submethods)) {
                                fundsList.remove(fund)
                                fundsList.addAll(method.submethods!!)
                            }
                        }
                    }
                    // This is the same flattening for DepositLimitIoM items, where each
                    // submethod's description is also prefixed with its parent's.
                    if (ValueChecks.hasItems(funds) && funds[0] is DepositLimitIoM) {
                        for (fund in funds) {
                            val method = fund as DepositLimitIoM
                            if (ValueChecks.hasItems(method.submethods)) {
                                fundsList.remove(fund)
                                val submethods = method.submethods!!
                                for (submethod in submethods) {
                                    // Each submethod's description is prefixed with its parent's, once.
                                    // For example, "Card" and "Visa" give "Card Visa".
                                    val prefix = method.methodDescriptionIOM + " "
                                    // The check means that if the same submethod objects arrive in
                                    // a later list event, they are not prefixed a second time.
                                    if (!submethod.methodDescriptionIOM.startsWith(prefix)) {
                                        submethod.setMethodDescription(
                                            prefix + submethod.methodDescriptionIOM
                                        )
                                    }
                                }
                                fundsList.addAll(submethods)
                            }
                        }
                    }

                    // Preselect the method whose provider the transaction id starts with
                    val transactionId = fragment.transactionId
                    var index = 0
                    if (ValueChecks.hasText(transactionId)) {
                        try {
                            for (c in 0 until fundsList.size) {
                                // Provider names are lowercased and compared without case against
                                // the start of the id, and the first match wins; for example, the
                                // id "card-123" selects the first method whose provider is "Card".
                                val methodName = fundsList[c].provider!!.lowercase(Locale.getDefault())
                                if (transactionId!!.startsWith(methodName, true)) {
                                    index = c
                                    break
                                }
                            }
                        } catch (e: Exception) {
                            // keep the first method selected
                        }
                    }
                    // The found position is kept in retryCount and used below as the spinner's
                    // initial selection.
                    fragment.retryCount = index
                    // fundMethods gets its own copy of the flattened list.
                    fragment.fundMethods = ArrayList(fundsList)

                    val methodsNames = mutableListOf<String>()
                    (fragment.fundMethods as ArrayList<*>).forEach {
                        when (it) {
                            is FundMethod -> methodsNames.add(it.provider!!)
                            is DepositLimitIoM -> methodsNames.add(it.methodDescriptionIOM)
                        }
                    }
                    val fundArray = methodsNames.toTypedArray()
                    // The adapter uses the platform's simple dropdown item layout for the label
                    // array.
                    val langAdapt = ArrayAdapter(
                        (fragment.binding!!.spinnerMethods as Spinner).context,
                        R.layout.simple_spinner_dropdown_item,
                        fundArray
                    )
                    (fragment.binding!!.spinnerMethods as Spinner).adapter = langAdapt
                    (fragment.binding!!.spinnerMethods as Spinner).onItemSelectedListener = DepositMethodSelectedListener(fragment)
                    // The check keeps setSelection within the label array when the preselected
                    // position is past its end.
                    if (fragment.retryCount < fundArray.size) {
                        (fragment.binding!!.spinnerMethods as Spinner).setSelection(fragment.retryCount)
                    }
                }
            }
            else -> QuickDepositFragment.handleDepositResult(fragment, o as Boolean)
        }
    }
}

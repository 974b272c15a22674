/*
 * Turns each observed event of QuickDepositFragment into a UI change or a screen launch, with one
 * handler instance per event kind fixed by eventId. The observed value carries a payload whose
 * type depends on that id, such as a url String, a message resource id, a result object or a
 * Boolean. Most branches read the currently selected method as fundMethods[selectedIndex] and cast
 * it to Fund, FundMethod or DepositLimitIoM. So fundMethods must be set, selectedIndex must be in
 * range and the cast must match the list's element type before such an event arrives. binding is
 * read with !!, so these events must only arrive while the fragment's view exists.
 */
package app.funds.quickdeposit

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.evtario.sportpesa.commonmodule.data.models.funds.Fund
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod
import com.evtario.sportpesa.fundsmodule.data.models.DepositLimitIoM
import com.evtario.sportpesa.fundsmodule.ui.funds.capitec_peach.CapitecPeachWebActivity
import com.evtario.sportpesa.fundsmodule.ui.funds.mobilemoney.MobileMoneyWebActivity
import com.evtario.sportpesa.fundsmodule.ui.funds.skrill.SkrillWebActivity
import com.evtario.sportpesa.fundsmodule.ui.funds.trustly.TrustlyWebActivity
import com.evtario.sportpesa.fundsmodule.ui.quick_deposit.QuickDepositFragment
import app.funds.withdraw.AdyenBodyHolder
import app.funds.withdraw.AmountPair
import app.funds.withdraw.CardsResult
import app.funds.withdraw.CapitecDepositRequest
import app.funds.withdraw.ProviderInfo
import app.funds.withdraw.StatusResult
import app.resources2.DrawableIds
import helpers.IntentHelper
import intents.IntentFactory
import kotlin.jvm.internal.Lambda
import paygate.PaygateIntents
import app.payments.rave.RavePaymentLauncher
import app.resources.StringResources

/** Observer callbacks of [QuickDepositFragment]; [eventId] selects which one runs. */
class QuickDepositEventHandler(
    val fragment: QuickDepositFragment,
    val eventId: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    /**
     * Dispatches on the id fixed at construction, not on the payload's type; a payload of the
     * wrong type for that id fails its cast with a ClassCastException.
     */
    override fun invoke(o: Any?) {
        when (eventId) {
            0 -> fragment.showSimpleSuccess()
            1 -> {
                // Marks the amount field as invalid and shows the selected method's limits; for
                // example, currency USD with limits 10 and 500 gives "USD 10" and "USD 500", which
                // are passed into the min_max_amount format.
                fragment.binding!!.etAmount.setBackgroundResource(DrawableIds.bg_edit_text_rounded_err)
                val min = (fragment.fundMethods!![fragment.selectedIndex] as Fund).minimumAmount_2
                val max = (fragment.fundMethods!![fragment.selectedIndex] as Fund).maximumAmount_2

                var minMax = "${fragment.currency} $min"
                val maxMax = "${fragment.currency} $max"

                minMax = fragment.getString(StringResources.min_max_amount, minMax, maxMax)

                fragment.binding!!.tvError.text = minMax
                fragment.binding!!.tvError.visibility = View.VISIBLE
                fragment.binding!!.llError.visibility = View.VISIBLE // the error box the text is in
            }
            2 -> fragment.showSimpleSuccess()
            3 -> fragment.showSimpleSuccess()
            4 -> fragment.showSimpleSuccess()
            5 -> fragment.showSimpleSuccess()
            6 -> {
                // The payload is a string resource id that arrives as a Number, so it is converted
                // with toInt before getString.
                val message = (o as Number).toInt()
                fragment.binding!!.tvError.text = fragment.getString(message)
                fragment.binding!!.tvError.visibility = View.VISIBLE
            }
            7 -> fragment.showDepositError()
            // The payload is already the finished error text.
            8 -> fragment.showAmountError(o as String)
            9 -> {
                val deposit = o as AmountPair
                // Only the pair's messageId is used, to fill the limit box that is made visible
                // here.
                fragment.binding!!.llLimitInfo.visibility = View.VISIBLE
                (fragment.binding!!.tvLimitInfo as TextView).text = fragment.getString(deposit.messageId)
            }
            10 -> fragment.showAmountError(o as String)
            11 -> {
                val error = o as StatusResult
                // statusCode serves as the format resource id and statusMessage as its argument.
                fragment.binding!!.tvError.text = fragment.getString(error.statusCode, error.statusMessage)
                fragment.binding!!.tvError.visibility = View.VISIBLE
            }
            12 -> {
                val error = o as String
                fragment.binding!!.tvError.setText(StringResources.withdraw_not_completed)
                // An empty error text falls back to the generic withdraw_not_completed_desc
                // message; any other text is shown as given.
                fragment.binding!!.tvError.text =
                    if (error == "") fragment.getString(StringResources.withdraw_not_completed_desc) else error
                fragment.binding!!.tvError.visibility = View.VISIBLE
                // Besides the error background, an error icon is placed as the field's right-hand
                // drawable.
                fragment.binding!!.etAmount.setBackgroundResource(DrawableIds.bg_edit_text_rounded_err)
                (fragment.binding!!.etAmount as EditText).setCompoundDrawablesWithIntrinsicBounds(
                    null, null,
                    fragment.resources.getDrawable(DrawableIds.ic_odds_error), null
                )
            }
            // For a Fund, the success screen gets the provider field; the branch for id 15 passes
            // mProvider instead.
            13 -> fragment.showSuccessScreen((fragment.fundMethods!![fragment.selectedIndex] as Fund).provider)
            14 -> {
                // The id is stored on the fragment before the success screen opens, so it is there
                // when the method list is rebuilt and preselected; a null payload clears it.
                fragment.transactionId = o as String?
                fragment.showSuccessScreen((fragment.fundMethods!![fragment.selectedIndex] as Fund).provider)
            }
            15 -> {
                fragment.transactionId = o as String?
                fragment.showSuccessScreen((fragment.fundMethods!![fragment.selectedIndex] as Fund).mProvider)
            }
            16 -> {
                val url = o as String?
                val context = fragment.context
                val provider = (fragment.fundMethods!![fragment.selectedIndex] as DepositLimitIoM).provider
                // The url goes into the "type" extra and the provider name into "title" for the
                // web activity.
                val intent = IntentFactory.withExtra(context, "type", url, MobileMoneyWebActivity::class.java)
                intent.putExtra("title", provider)
                fragment.startActivity(intent)
            }
            17 -> {
                val request = o as CapitecDepositRequest
                val amount = request.amount
                val currency = fragment.currency
                // Starts the card payment with the request's session token, account number,
                // request id and amount, plus the fragment's currency.
                RavePaymentLauncher.startPayment(
                    fragment.requireActivity(), request.sessionToken, request.accountNumber,
                    "YOUR_FLUTTERWAVE_PUBLIC_KEY", "YOUR_FLUTTERWAVE_ENCRYPTION_KEY",
                    request.requestId, amount, currency
                )
            }
            18 -> {
                val url = o as String?
                val context = fragment.context
                // IntentHelper builds the launch intent from the url and the DepositLimitIoM
                // provider; id 22 does the same.
                fragment.startActivity(
                    IntentHelper.netellerIntent(
                        context, url,
                        (fragment.fundMethods!![fragment.selectedIndex] as DepositLimitIoM).provider
                    )
                )
            }
            19 -> fragment.showSimpleSuccess()
            20 -> {
                val providerInfo = o as ProviderInfo
                val context = fragment.context
                val provider = (fragment.fundMethods!![fragment.selectedIndex] as DepositLimitIoM).provider
                // This intent carries two payload fields, providerId as "type" and providerName as
                // "id", besides the provider title.
                val intent = Intent(context, SkrillWebActivity::class.java)
                intent.putExtra("type", providerInfo.providerId)
                intent.putExtra("id", providerInfo.providerName)
                intent.putExtra("title", provider)
                fragment.startActivity(intent)
            }
            21 -> {
                val url = o as String?
                val context = fragment.context
                val provider = (fragment.fundMethods!![fragment.selectedIndex] as DepositLimitIoM).provider
                val intent = IntentFactory.withExtra(context, "type", url, TrustlyWebActivity::class.java)
                intent.putExtra("title", provider)
                fragment.startActivity(intent)
            }
            22 -> {
                val url = o as String?
                val context = fragment.context
                fragment.startActivity(
                    IntentHelper.netellerIntent(
                        context, url,
                        (fragment.fundMethods!![fragment.selectedIndex] as DepositLimitIoM).provider
                    )
                )
            }
            23 -> {
                val url = o as String?
                val context = fragment.context
                val provider = (fragment.fundMethods!![fragment.selectedIndex] as Fund).mProvider
                val intent = IntentFactory.withExtra(context, "type", url, CapitecPeachWebActivity::class.java)
                intent.putExtra("title", provider)
                fragment.startActivity(intent)
            }
            //ADYEN
            24 -> {
                val bodyData = o as AdyenBodyHolder
                val context = fragment.context
                val provider = (fragment.fundMethods!![fragment.selectedIndex] as DepositLimitIoM).provider
                // body must be set; a null body throws before any screen starts.
                val body = bodyData.body!!
                fragment.startActivity(PaygateIntents.adyenIntent(context, "https://test.xadyen.com/hpp/select.shtml", provider, body))
            }
            // The Boolean outcome goes to the fragment's shared handleDepositResult; id 27 does
            // the same.
            25 -> QuickDepositFragment.handleDepositResult(fragment, o as Boolean)
            26 -> {
                val cardData = o as CardsResult
                // This branch expects the list to hold FundMethod items; the provider and keyword
                // of the selected one go into the intent.
                val method = fragment.fundMethods!![fragment.selectedIndex] as FundMethod
                val context = fragment.context
                val provider = method.provider
                val keyword = method.keyword
                // The cards response must be non-null, while cardId is passed on as it is.
                val cardsResponse = cardData.response!!
                fragment.startActivity(PaygateIntents.depositIntent(context, provider, keyword, cardsResponse, cardData.cardId))
            }
            27 -> QuickDepositFragment.handleDepositResult(fragment, o as Boolean)
            28 -> fragment.showSimpleSuccess()
            // Pesalink user details need no action here
            else -> Unit
        }
    }
}

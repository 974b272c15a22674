package app.jackpot

import android.content.Context
import android.widget.TextView
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Fills the jackpot prizes dialog: one line a prize, its title in the name view and its amount in
 * the money view. [b] is the context the dialog and its links start from.
 */
class PrizesDialogHelper(@JvmField val b: Context) {

    /** With [converted] the amounts are shown multiplied by the exchange rate, in its target currency. */
    fun w(nameView: TextView?, moneyView: TextView?, prizes: List<JpPrize>?, currency: String,
          rate: CurrencyExchangeRate?, converted: Boolean) {
        val names = StringBuilder()
        val amounts = StringBuilder()
        val factor = if (converted) rate?.exchangeRate?.rate else null
        val shownCurrency = if (factor != null) rate!!.toCurrency ?: currency else currency
        prizes?.forEachIndexed { index, prize ->
            if (index > 0) {
                names.append('\n')
                amounts.append('\n')
            }
            names.append(prize.jpTitle ?: "")
            val amount = prize.prize ?: 0.0
            val shown = if (factor != null) amount * factor else amount
            amounts.append(shownCurrency).append(' ').append(DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.UK)).format(shown))
        }
        nameView?.text = names
        moneyView?.text = amounts
    }
}

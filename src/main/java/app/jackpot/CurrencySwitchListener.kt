/*
 * Holds the prizes dialog's views and data in settable fields and, on each segment click, has the
 * helper refill the prize lines, converted for any position other than 0.
 */
package app.jackpot

import android.widget.TextView
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.CurrencyExchangeRate
import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.JpPrize
import com.evtario.sportpesa.utils.views.segmented_btn.SegmentedBtnGroup

/** Switches the prizes dialog between the main currency (position 0) and the converted one. */
class CurrencySwitchListener : SegmentedBtnGroup.OnClickedButtonListener {
    /**
     * Every field starts null; if the helper is still null, a click does nothing.
     */
    var helper: PrizesDialogHelper? = null
    var nameView: TextView? = null
    var moneyView: TextView? = null
    var prizes: List<JpPrize>? = null
    var currency: String? = null
    var rate: CurrencyExchangeRate? = null

    override fun onClickedButton(position: Int) {
        helper?.w(nameView, moneyView, prizes, currency ?: "", rate, position != 0)
    }
}

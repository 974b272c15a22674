/*
 * Adapts a list of Bank objects for a spinner, taking count and items from its own banks list
 * rather than from ArrayAdapter's storage, so callers must fill banks directly. Both view methods
 * write into tv_title, adding the bank code in brackets when AppFlavor.isIom() holds and the
 * position is above zero.
 */
package app.funds.withdraw2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank
import app.resources.LayoutIds
import app.resources.ViewIds
import app.resources2.LayoutIds as LayoutIds2
import app.config2.AppFlavor

/**
 * dropDownLayout is passed to the superclass, but both view methods below inflate their own
 * layouts.
 */
class BankSpinnerAdapter(context: Context) : ArrayAdapter<Bank>(context, dropDownLayout) {
    companion object {
        val dropDownLayout: Int = LayoutIds2.adapter_spn_multi_type_item
        val selectedLayout: Int = LayoutIds.adapter_spn_selected_bank
    }

    val inflater: LayoutInflater = LayoutInflater.from(context)
    val banks = ArrayList<Bank>()
    override fun getItem(position: Int): Bank? {
        return banks.get(position)
    }
    override fun getCount(): Int {
        return banks.size
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Only this method reuses convertView; getDropDownView inflates a new row on every call.
        val v = convertView ?: inflater.inflate(BankSpinnerAdapter.selectedLayout, parent, false)


        val title = if (AppFlavor.isIom() && position > 0) "${banks[position].name} (${banks[position].code})" else banks[position].name
        v.findViewById<TextView>(ViewIds.tv_title)!!.text = title
        return v
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val v = inflater.inflate(BankSpinnerAdapter.dropDownLayout, parent, false)
        val title = if (AppFlavor.isIom() && position > 0) "${banks[position].name} (${banks[position].code})" else banks[position].name
        v.findViewById<TextView>(ViewIds.tv_title)!!.text = title
        // Only the row at position 0 shows img_arrow.
        v.findViewById<View>(ViewIds.img_arrow)!!.visibility = if (position == 0) View.VISIBLE else View.GONE

        return v
    }


}

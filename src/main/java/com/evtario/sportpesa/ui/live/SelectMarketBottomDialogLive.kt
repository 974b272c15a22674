package com.evtario.sportpesa.ui.live

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.live.view.MarketDialogBinding as MultiBinder
import app.garrobex.CallbackDispatcher
import app.live.LiveSingleMatchesAdapter

import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BottomSheetDialogFragmentMVVM
import com.evtario.sportpesa.data.models.live.LiveMarket
import com.evtario.sportpesa.iom.R

import comparators.MarketRowHolder
import comparators.SheetShowListener
import comparators.SortingComparator

import org.parceler.Parcels

/**
 * Bottom sheet listing the markets of the live list, one row per market. For soccer (id 1) with
 * any_bool set, the over/under markets (inColumn 3) get no rows of their own: they are gathered
 * into one row at index 2 that expands into them. The choice goes back to the live list adapter
 * when the sheet closes.
 */
@SuppressLint("NonConstantResourceId", "InflateParams")
open class SelectMarketBottomDialogLive : BottomSheetDialogFragmentMVVM() {
    /**
     * Keyed by order; the clicked over/under market replaces the entry with the same order.
     */
    @JvmField val marketsByColumn: HashMap<Int, LiveMarket> = HashMap()
    @JvmField var inflater: LayoutInflater? = null
    @JvmField var anyBool: Boolean = false
    @JvmField var gameId: Long = 0
    @JvmField var selectedMarket: LiveMarket? = null
    @JvmField var marketListener: CallbackDispatcher? = null
    @JvmField var markets: ArrayList<LiveMarket>? = null
    @JvmField var binding: MultiBinder? = null
    @JvmField var selectedIndex: Int = 0

    /**
     * Filled only for soccer with anyBool set, with the markets whose inColumn is 3.
     */
    @JvmField val columnMarkets: ArrayList<LiveMarket> = ArrayList()

    fun populateMarkets() {
        val binding = binding ?: return
        binding.title.setText(R.string.select_a_market)
        // Old rows are removed first so repeated calls do not add them twice.
        binding.container.removeAllViews()
        binding.closeButton.visibility = View.GONE
        columnMarkets.sortWith(SortingComparator(9))

        val rows = ArrayList<LiveMarket>()
        rows.addAll(markets ?: return)
        // The group row shows the chosen over/under line, or the first one.
        if (columnMarkets.isNotEmpty() && rows.size >= 2) {
            val index = if (selectedIndex in columnMarkets.indices) selectedIndex else 0
            rows.add(2, columnMarkets[index])
        }
        for (i in rows.indices) {
            val market = rows[i]
            val row = LayoutInflater.from(context).inflate(R.layout.inc_sw_market_item, null)
            val holder = MarketRowHolder(this, row)
            if (i == 2 && columnMarkets.isNotEmpty()) {
                val grouped = columnMarkets.size > 1
                val name = if (grouped) getString(R.string.label_over_under) else market.name
                holder.bindLive(market, grouped, name ?: "", columnMarkets, gameId == 1L)
                binding.container.addView(row)
            } else if (market.inColumn == null || market.inColumn != 3 || columnMarkets.isEmpty()) {
                holder.bindLive(market, false, market.name ?: "", null, false)
                binding.container.addView(row)
            }
        }
    }

    /**
     * Called by a row once a market is chosen: the sheet closes and onDismiss hands the choice on.
     */
    fun applyChanges() {
        dismiss()
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(SheetShowListener(this, 1))
        return dialog
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments ?: return
        // Without both keys markets stays null and the sheet shows no rows.
        if (!bundle.containsKey("object") || !bundle.containsKey("id")) return
        markets = ArrayList(Parcels.unwrap<Collection<LiveMarket>>(bundle.getParcelable("object")) ?: emptyList())
        anyBool = bundle.getBoolean("any_bool")
        gameId = bundle.getLong("id")
        columnMarkets.clear()
        marketsByColumn.clear()
        if (anyBool && gameId == 1L) {
            for (market in markets!!) {
                if (market.inColumn == 3) columnMarkets.add(market)
            }
            columnMarkets.sortWith(SortingComparator(9))
            val chosen: Any? = Parcels.unwrap<Any?>(bundle.getParcelable("content"))
            val chosenMarkets: Collection<*> = when (chosen) {
                is Map<*, *> -> chosen.values
                is Collection<*> -> chosen
                else -> emptyList<Any>()
            }
            for (item in chosenMarkets) {
                val market = item as? LiveMarket ?: continue
                market.order?.let { marketsByColumn[it] = market }
            }
            // The group row starts on the over/under line chosen before, if it is still offered.
            selectedIndex = 0
            for (chosenMarket in marketsByColumn.values) {
                val index = columnMarkets.indexOfFirst {
                    it.id == chosenMarket.id && it.specialValueAsDouble == chosenMarket.specialValueAsDouble
                }
                if (index >= 0) {
                    selectedIndex = index
                    break
                }
            }
        } else {
            selectedIndex = 0
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = MultiBinder.inflateMarketDialog(layoutInflater)
        return binding!!.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding!!.closeButton.setOnClickListener {
            dismiss()
        }
        populateMarkets()
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The choice goes to the live list only when both the listener and a market are set.
        val listener = marketListener
        val market = selectedMarket
        if (listener != null && market != null) {
            val adapter = listener.primary as LiveSingleMatchesAdapter
            adapter.selectedMarket = market
            adapter.notifyDataSetChanged()
            adapter.selectMarketDialog = null
        }
    }
}

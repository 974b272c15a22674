/*
 * Lists a match's markets in a bottom sheet so the user can pick one, then pushes the pick into a
 * SingleMatchesAdapter when the sheet closes. onCreate unwraps the market list and the earlier
 * chosen markets from the arguments. When id is 1 and any_bool is set, it collects column-3
 * markets into specialMarkets and works out selectedIndex from them. onViewCreated calls
 * populateMarketList, which builds one row per market and folds the special markets into one
 * grouped row at position 2. applyChanges dismisses the sheet, and onDismiss then hands
 * selectedMarket and selectedMarketFlag to the adapter held by adapterHolder.
 */
package com.evtario.sportpesa.ui.home.market

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.live.view.MarketDialogBinding as MultiBinder

import app.common.factory.MultiTypeDelegate
import app.common.interfaces.SingleMatchesAdapter
import androidx.lifecycle.ViewModelProvider

import app.dispatch3.ActionDispatcher

import app.util.AppUtils
import app.util.StringUtils

import com.evtario.sportpesa.commonmodule.data.models.market.Market
import com.evtario.sportpesa.commonmodule.ui.base.recycler_view.BottomSheetDialogFragmentMVVM
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel

import comparators.MarketRowHolder
import comparators.SheetShowListener
import comparators.SortingComparator

import org.parceler.Parcels

@SuppressLint("NonConstantResourceId", "InflateParams")
open class SelectMarketBottomDialogPrematch : BottomSheetDialogFragmentMVVM() {
    /**
     * Earlier chosen markets keyed by their column; filled only in the id-1, any_bool case and
     * used to find selectedIndex.
     */
    @JvmField val columnMap: HashMap<Int?, Market> = HashMap()
    @JvmField var inflater: LayoutInflater? = null
    @JvmField var anyBool: Boolean = false
    @JvmField var itemId: Long = 0
    /**
     * Holds the adapter that receives the choice on dismiss; nothing is delivered while it is
     * null.
     */
    var adapterHolder: ActionDispatcher? = null
    /**
     * Not assigned by the methods here; onDismiss forwards it only when it is non-null.
     */
    @JvmField var selectedMarket: Market? = null
    @JvmField var selectedMarketFlag: Boolean = false
    @JvmField var viewModel: GarneLiaViewModel? = null
    var marketsList: ArrayList<Market>? = null
    /**
     * Working copy of marketsList, with the grouped market inserted at index 2.
     */
    var defMarkets: ArrayList<Market>? = null
    val specialMarkets: ArrayList<Market> = ArrayList()
    @JvmField var binding: MultiBinder? = null
    /**
     * Index of the earlier choice within specialMarkets, or 0 otherwise; passed to
     * findMarketPosition.
     */
    var selectedIndex: Int = 0

    fun populateMarketList() {
        binding!!.title.setText(R.string.select_a_market)
        binding!!.container.removeAllViews()
        binding!!.closeButton.visibility = View.GONE
        specialMarkets.sortWith(SortingComparator(0))

        defMarkets = ArrayList()
        defMarkets!!.addAll(marketsList!!)
        // -2 means no market is inserted; any other pos picks defMarkets[pos], or an empty Market
        // when it has no selections, to insert at index 2, which shifts later rows down.
        val pos = AppUtils.findMarketPosition(specialMarkets, selectedIndex, true)
        if (pos != -2) {
            val market: Market? = if (StringUtils.isNotEmpty(defMarkets) && pos < defMarkets!!.size) {
                if (defMarkets!![pos].selectionsSize > 0) {
                    defMarkets!![pos]
                } else {
                    Market()
                }
            } else {
                null
            }
            // Inserting at index 2 needs at least two markets already in the list.
            defMarkets!!.add(2, market!!)
        }
        for (i in defMarkets!!.indices) {

            val market = defMarkets!![i]
            //inflate cell and call bind
            val row = LayoutInflater.from(context).inflate(R.layout.inc_sw_market_item, null)
            val holder: MarketRowHolder = MarketRowHolder(this, row)

            // Index 2 is the grouped row whether or not a market was inserted; with more than one
            // special market it gets the over/under label and the special list, otherwise the
            // market's own name.
            if (i == 2) {
                val hasSpecials = specialMarkets.size > 1
                var name: String? = null
                if (specialMarkets.size > 1) {
                    name = getString(R.string.label_over_under)
                } else {
                    name = market.name
                }
                holder.bindPrematch(market, hasSpecials, name!!, specialMarkets, itemId == 1L)
                binding!!.container.addView(row)
            } else if (market.inColumn == null || market.inColumn != 3) {
                holder.bindPrematch(market, false, market.name!!, null, false)
                binding!!.container.addView(row)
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

        // handle show dialog event
        dialog.setOnShowListener(SheetShowListener(this, 0))
        return dialog
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //Getting a reference to your ViewModel
        val mFactory = MultiTypeDelegate(this)

        // The view model is scoped to this fragment and created through the MultiTypeDelegate
        // factory.
        viewModel = ViewModelProvider(
            this,
            mFactory).get(GarneLiaViewModel::class.java)
        val textColor = resources.getColor(R.color.icon_bottom_menu)
        val title = getString(R.string.select_a_market)

        val bundle = arguments
        if (bundle != null) {
            // Without both keys the method returns early and leaves marketsList null.
            if (!bundle.containsKey("object") || !bundle.containsKey("id")) return
            marketsList = ArrayList(Parcels.unwrap<Collection<Market>>(bundle.getParcelable("object")))
            // This local list shadows the selectedMarket field, which is left unchanged here.
            val selectedMarket = Parcels.unwrap<List<Market>>(bundle.getParcelable("content"))
            anyBool = bundle.getBoolean("any_bool")
            itemId = bundle.getLong("id")
            specialMarkets.clear()
            if (StringUtils.isNotEmpty(marketsList)) {
                for (i in marketsList!!.indices) {
                    val me: Market? = marketsList!![i]
                    // A market joins specialMarkets only when id is 1, any_bool is true and it
                    // sits in column 3; with id 2, for example, the list stays empty.
                    if (itemId == 1L) {
                        if (me!!.inColumn != null) {
                            if (me.inColumn == 3) {
                                if (anyBool) {
                                    specialMarkets.add(me)
                                }
                            }
                        }
                    }
                }

                selectedIndex =
                    if (anyBool && itemId == 1L) {
                        if (StringUtils.isNotEmpty(selectedMarket)) {
                            for (i in selectedMarket!!.indices) {
                                val market: Market = selectedMarket[i]
                                // Markets sharing a column overwrite each other, so the last one
                                // in the list wins.
                                columnMap[market.column!!] = market
                            }
                        }
                        AppUtils.indexOfMatchingMarket(columnMap, specialMarkets, true)
                    } else {
                        0
                    }
            }
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        //find the binding container
        binding = MultiBinder.inflateMarketDialog(layoutInflater)

        //return root
        return binding!!.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inflater = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding!!.closeButton.setOnClickListener {
            dismiss()
        }
        populateMarketList()
    }

    final override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The adapter takes the choice and flag, redraws every row, and has its holder cleared.
        if (adapterHolder != null && selectedMarket != null) {
            val adaptor: SingleMatchesAdapter = adapterHolder!!.target as SingleMatchesAdapter
            adaptor.selectedMarket = selectedMarket
            adaptor.flag = selectedMarketFlag
            adaptor.notifyDataSetChanged()
            adaptor.holder = null
        }
    }
}

/*
 * Feeds a sports bet history list whose items are of mixed types. DraveNor entries become cards,
 * String entries become message rows and LoadMoreItem entries become a load-more button, with a
 * loading row while showLoading is set. Layout resource ids serve as view types: getItemViewType
 * chooses a layout, onCreateViewHolder inflates exactly that layout into the matching holder, and
 * onBindViewHolder attaches data or click listeners by the same ids. The hosting page, the filter
 * label, the number format and the currency symbol are held here as shared state.
 */
package app.gardavia

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.loggedmenu.LoadMoreItem
import app.common.adapters.BaseLoadingAdapter
import app.common.adapters.BaseViewHolder
import app.common.adapters.LoadingHolder
import app.globalsearch.ClickHandler
import app.transactions.ActionClickListener
import com.evtario.sportpesa.data.models.bet_history.DraveNor
import com.evtario.sportpesa.iom.R
import java.text.NumberFormat
import ui.callbacks.BHSportsBaseFragment

class DraveNorAdapter : BaseLoadingAdapter() {
    /** The sports history page this list belongs to; the page's Java side sets it as callback. */
    @JvmField
    var callback: BHSportsBaseFragment? = null
    /** The filter label of the list; the page's Java side sets it as label. */
    @JvmField
    var label: String? = null
    /**
     * footerState is an alias for callback: reading it returns callback, and writing it stores
     * into both, so either name reaches the same page.
     */
    var footerState: BHSportsBaseFragment? = null
        get() = callback
        set(value) { field = value; callback = value }
    /**
     * currentFilter is an alias for label in the same way.
     */
    var currentFilter: String? = null
        get() = label
        set(value) { field = value; label = value }
    var currencyFormat: NumberFormat? = null
    /** Currency shown before every amount; set with the number format once the currency is known. */
    var currencySymbol: String? = null

    /** The context the holders resolve labels and colours with; set through setContext first. */
    val contextRequired: Context
        get() = context!!

    /**
     * Reports the card layout to the base class as the item layout.
     */
    override fun getItemType2(): Int {
        return R.layout.adapter_dravenor_card
    }

    override fun getLoadingTextResId(): Int {
        return R.string.loading_more_items
    }

    override fun getItemViewType(position: Int): Int {

        // The loading check comes first, so while showLoading is set the last position is the
        // loading row, whatever item sits there.
        if (showLoading && position == itemCount - 1) {
            return BaseLoadingAdapter.LOADING_VIEW_TYPE
        } else if (items!![position] is String) {
            return R.layout.adapter_dravenor_message
        } else if (items!![position] is LoadMoreItem) {
            return R.layout.adapter_load_more_btn
        }

        return R.layout.adapter_dravenor_card
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bHolder = holder as BaseViewHolder

        // The checks are separate ifs on distinct ids, so at most one branch runs. The loading row
        // matches none of them and is not bound here.
        if (bHolder.itemViewType == R.layout.adapter_dravenor_card) {
            (bHolder as DraveNorViewHolder).bind(items!![position] as DraveNor, position)
        }

        if (bHolder.itemViewType == R.layout.adapter_dravenor_message) {
            val bind = bHolder as CasinoBhViewHolder
            val binding = bind.binding
            // Message rows are made visible on every bind, and their label gets a click handler
            // tied to the holder's adapter.
            binding.root.setVisibility(View.VISIBLE)

            val clickHandler = ClickHandler(bind.adapter, 22)
            binding.label.setOnClickListener(clickHandler)

        }

        if (bHolder.itemViewType == R.layout.adapter_load_more_btn) {
            val viewHolder = bHolder as LayoutViewHolder
            val loadMoreBinding = viewHolder.binding
            // The listener keeps the bound position, so a tap carries the load-more row's place in
            // the list.
            loadMoreBinding.layout.setOnClickListener(ActionClickListener(position, 2, viewHolder.adapter))
            loadMoreBinding.layout.setVisibility(View.VISIBLE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: BaseViewHolder
        if (viewType == R.layout.adapter_dravenor_card) {
            holder = DraveNorViewHolder(this, inflateView(parent, R.layout.adapter_dravenor_card))
        } else if (viewType == R.layout.adapter_dravenor_message) {
            holder = CasinoBhViewHolder(this, inflateView(parent, R.layout.adapter_dravenor_message))
        } else if (viewType == R.layout.adapter_load_more_btn) {
            holder = LayoutViewHolder(this, inflateView(parent, R.layout.adapter_load_more_btn))
        } else if (viewType == BaseLoadingAdapter.LOADING_VIEW_TYPE) {
            holder = LoadingHolder(this, inflateView(parent, BaseLoadingAdapter.LOADING_VIEW_TYPE))
        } else {
            // Any view type other than the four above is rejected with the base class's exception.
            throw BaseLoadingAdapter.createIncorrectViewTypeException()
        }
        return holder
    }
}

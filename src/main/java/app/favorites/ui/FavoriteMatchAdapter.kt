/*
 * Shows a RecyclerView list that mixes Favorite rows, single-match rows, divider titles and an
 * optional trailing loading row. Each row's view type is a layout resource id chosen from the
 * item's class. onCreateViewHolder builds the holder for that type, and bindViewHolder casts it
 * back by holder.itemViewType, so all three mappings must change together. Match holders are
 * created by the superclass.
 */
package app.favorites.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.adapters.BaseViewHolder
import app.common.adapters.LoadingHolder
import app.common.interfaces.SingleMatchViewHolder
import app.common.interfaces.SingleMatchesAdapter
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider
import com.evtario.sportpesa.data.models.Favorite
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.iom.R

class FavoriteMatchAdapter : SingleMatchesAdapter() {

    override fun getItemViewType(pos: Int) = when {
        // This branch is checked first, so the loading position resolves without reading items.
        showLoading && pos == itemCount - 1 -> LOADING_VIEW_TYPE
        items!![pos] is Favorite -> R.layout.adapter_favorites
        items!![pos] is Match -> R.layout.adapter_matches_single
        else -> R.layout.adapter_divider
    }

    /**
     * Clears and refills the existing list instead of replacing it. Favorite holders that captured
     * this list at creation therefore see the new content. notifyDataSetChanged then rebinds every
     * row.
     */
    override fun setItems(new: List<*>) {
        items!!.clear()
        items!!.addAll(new)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) =
        bindViewHolder(holder as BaseViewHolder, index)

    override fun bindViewHolder(holder: BaseViewHolder, pos: Int) {
        when (holder.itemViewType) {
            // Favorite binding takes (item, pos), while single-match binding takes (pos, item).
            // Any view type not listed here throws.
            R.layout.adapter_favorites -> (holder as FavoriteViewHolder)
                .bind(items!![pos] as Favorite, pos)
            R.layout.adapter_matches_single -> (holder as SingleMatchViewHolder)
                .bind(pos, items!![pos] as Match)
            R.layout.adapter_divider -> (holder as ItemViewHolder).apply {
                (binding.separator as TextView).text =
                    context.getString((items!![pos] as CommonDivider).title)
            }
            LOADING_VIEW_TYPE ->
                (holder as LoadingHolder).bind()
            else -> throw createIncorrectObjectException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, index: Int) = when (index) {
        R.layout.adapter_favorites -> FavoriteViewHolder(inflateView(parent, R.layout.adapter_favorites))
            .apply {
                owner = matchOddsHolder
                listSize = columnCount
                // The holder keeps a reference to the adapter's list, not a copy, and uses it for
                // its separator check.
                items = this@FavoriteMatchAdapter.items!!
            }
        R.layout.adapter_divider -> ItemViewHolder(inflateView(parent, R.layout.adapter_divider))
        LOADING_VIEW_TYPE -> LoadingHolder(this, inflateView(parent, LOADING_VIEW_TYPE))
        else -> super.onCreateViewHolder(parent, index)
    }
}

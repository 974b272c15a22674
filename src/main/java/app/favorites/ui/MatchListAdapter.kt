/*
 * Feeds a RecyclerView list of Favorite rows, full match rows, divider titles and an optional
 * trailing loading row. It uses the same view-type scheme as FavoriteMatchAdapter, but maps
 * matches to adapter_matches and MatchViewHolder, and it does not override setItems. The view
 * type, the created holder and the bind cast are all keyed by the layout id, so they must change
 * together.
 */
package app.favorites.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.adapters.BaseViewHolder
import app.common.adapters.LoadingHolder
import app.common.interfaces.MatchViewHolder
import app.common.interfaces.MatchesAdapter
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider
import com.evtario.sportpesa.data.models.Favorite
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.iom.R

class MatchListAdapter : MatchesAdapter() {

    /**
     * The loading check must come first, because when showLoading is set the last position is the
     * loading row. Favorite maps to adapter_favorites, Match to adapter_matches, and anything else is a divider.
     */
    override fun getItemViewType(pos: Int) = when {
        showLoading && pos == itemCount - 1 -> LOADING_VIEW_TYPE
        items!![pos] is Favorite -> R.layout.adapter_favorites
        // A null entry matches neither type check, so it is typed as a divider.
        items!![pos] is Match -> R.layout.adapter_matches
        else -> R.layout.adapter_divider
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) =
        bindViewHolder(holder as BaseViewHolder, index)

    override fun bindViewHolder(holder: BaseViewHolder, pos: Int) {
        when (holder.itemViewType) {
            R.layout.adapter_favorites -> (holder as FavoriteViewHolder)
                .bind(items!![pos] as Favorite?, pos)
            R.layout.adapter_matches -> (holder as MatchViewHolder)
                .bind((items!![pos] as Match?)!!, pos, null)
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
                // listSize comes from columnCount, and bind uses it to decide which row gets the
                // rounded bottom.
                listSize = columnCount
                // The holder shares the adapter's list by reference, so its separator check sees
                // the current size.
                items = this@MatchListAdapter.items!!
            }
        R.layout.adapter_divider -> ItemViewHolder(inflateView(parent, R.layout.adapter_divider))
        // The loading holder receives the adapter itself along with the inflated view.
        LOADING_VIEW_TYPE -> LoadingHolder(this, inflateView(parent, LOADING_VIEW_TYPE))
        else -> super.onCreateViewHolder(parent, index)
    }
}

/*
 * A RecyclerView adapter that shows search results as match rows, with odds the user picked kept
 * in the inherited chosenOdds map keyed by match id. setContext must run before binding. It stores
 * the context that divider rows read their titles through, and it loads the game-id label.
 * Creation and binding also cover a SearchSuggestionHolder layout bound to a CommonDivider.
 * removeOddsForMatch drops one id, restoreOdds rebuilds chosenOdds from a stored map, and both
 * clear the affected items' own selections and notify the list so rows redraw.
 */
package app.globalsearch

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.adapters.BaseViewHolder
import app.common.adapters.BaseLoadingAdapter.createIncorrectObjectException
import app.common.interfaces.MatchViewHolder
import app.common.interfaces.MatchesAdapter
import androidx.core.content.ContextCompat
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider
import com.evtario.sportpesa.data.models.live.LiveEvent
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.iom.R

class GamesAdapter : MatchesAdapter() {
    @JvmField
    var context: Context? = null

    // Every item is shown with the match layout.
    override fun getItemViewType(position: Int): Int =
        if (items!![position] is Match)
            R.layout.adapter_matches else R.layout.adapter_matches

    override fun setContext(context: Context?) {
        super.setContext(context)
        this.context = context
        // context must be non-null: a null throws NullPointerException here, after the parent
        // adapter has already received it.
        idLabel = context!!.getString(R.string.label_gameid)

        val select = context.getString(R.string.select_a_market) + "                    " + "\u25B2"
        val spannedSelectText = SpannableString(select).apply {
            setSpan(
                    ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.multibet_separator)),
                    select.length - 1,
                    select.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    override fun getLoadingTextResId() = R.string.loading_more_games

    // getContext is MatchesAdapter's: setContext hands it the same context.

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        bindViewHolder(holder as BaseViewHolder, position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        if(viewType == R.layout.adapter_global_match_type) {
            // Only this layout gets a SearchSuggestionHolder; every other view type is built by
            // MatchesAdapter.
            SearchSuggestionHolder(this, this.inflateView(parent, R.layout.adapter_global_match_type))
        } else
            super.onCreateViewHolder(parent, viewType)

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.adapter_global_match_type -> {
                holder as SearchSuggestionHolder

                // The divider's title is a string resource id, resolved through the owner's
                // context and shown upper-case through isAllCaps.
                val item = items!![position] as CommonDivider
                val binder = holder.binding
                binder.labelView.isAllCaps = true
                binder.labelView.text = holder.owner.context!!.getString(item.title)
            }
            R.layout.adapter_matches -> {
                holder as MatchViewHolder
                val item = items!![position] as Match
                holder.bind(item, position, null)
            }
            else -> throw createIncorrectObjectException()
        }
    }

    /**
     * The chosenOdds entry is removed even when no listed item has this id. The loop then stops at
     * the first Match or LiveEvent with that id, so only that one row is cleared and redrawn.
     */
    override fun removeOddsForMatch(matchId: Long) {
        chosenOdds.remove(matchId)

        for (i in 0 until items!!.size) {
            if (items!![i] is Match) {
                val m = items!![i] as Match

                if (m.id != null && m.id == matchId) {
                    m.clearChosenOddsSelections()
                    notifyItemChanged(i)
                    return
                }
            } else if (items!![i] is LiveEvent) {
                val m = items!![i] as LiveEvent

                if (m.id != null && m.id == matchId) {
                    m.clearChosenOddsSelections()
                    notifyItemChanged(i)
                    return
                }
            }
        }
    }

    override fun restoreOdds(chosenOddsFromStore: Map<Any?, Any?>?) {
        // A null map means nothing is stored: chosenOdds is emptied and every Match and LiveEvent
        // item loses its selections.
        if (chosenOddsFromStore == null) {
            clearMatchSelections()
            clearLiveSelections()
        } else {
            val matches = hashMapOf<Long, Any?>()
            val live = hashMapOf<Long, Any?>()

            for ((k, v) in chosenOddsFromStore) {
                // Keys must be numbers, or this cast throws. An Int key 7, for example, becomes
                // the Long 7.
                val id = (k as Number).toLong()

                // Values that are neither Match nor LiveEvent are skipped and not restored.
                when (v) {
                    is Match -> {
                        // This also empties chosenOdds, so once any Match value is seen,
                        // chosenOdds ends up holding only this map's entries. If the map has no
                        // Match values, earlier entries stay.
                        clearMatchSelections()
                        matches.put(id, v)
                    }
                    is LiveEvent -> {
                        // This resets only LiveEvent items and leaves chosenOdds as it is; it runs
                        // again for each LiveEvent value.
                        clearLiveSelections()
                        live.put(id, v)
                    }
                }
            }
            // Entries are added only after the loop, so the clearing done inside it cannot remove
            // them.
            chosenOdds.putAll(matches)
            chosenOdds.putAll(live)
        }

        notifyDataSetChanged()
    }

    fun clearMatchSelections() {
        // Emptying chosenOdds here also drops live-event entries, though LiveEvent items keep
        // their own selections.
        chosenOdds.clear()

        for (item in items!!)
            if (item is Match)
                item.clearChosenOddsSelections()

        // Each call redraws the whole list, so restoreOdds can trigger several full refreshes in
        // one pass.
        notifyDataSetChanged()
    }

    fun clearLiveSelections() {
        for (item in items!!)
            if (item is LiveEvent)
                item.clearChosenOddsSelections()

        notifyDataSetChanged()
    }
}

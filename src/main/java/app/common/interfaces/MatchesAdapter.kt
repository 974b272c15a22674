/*
 * Adapter for a match list that can mix in a jackpot banner row, a main-market odds filter row,
 * live rows and a trailing loading row. setItems builds the backing list in a fixed order (banner,
 * main market, matches). getItemViewType picks a layout from each item's type and start time, and
 * onCreateViewHolder inflates the matching holder. bindViewHolder then fills the holder, and for
 * ordinary match rows it decides whether a day date goes with the row. setContext must run with a
 * non-null context before holders are created, because the live and banner holders read it.
 */
package app.common.interfaces

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import collections.ListUtils
import app.common.adapters.BaseLoadingAdapter
import app.common.adapters.BaseViewHolder
import app.common.adapters.LoadingHolder
import androidx.core.content.ContextCompat
import app.garrobex.SwitchClickListener
import app.util3.CommonUtils
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.iom.R
import java.util.Calendar
import java.util.Locale
import ui.banner.BannerCallback
import ui.banner.BannerViewHolder
import app.live.MatchViewHolder as LiveMatchViewHolder
import androidx.recyclerview.widget.RecyclerView

open class MatchesAdapter : BaseMatchesAdapter(), BannerCallback {

    final override fun getItemType2() = R.layout.adapter_matches

    override fun getLoadingTextResId() = R.string.loading_more_games

    private var context: Context? = null

    var separatorSpan: SpannableString? = null

    fun getContext(): Context? = context

    /**
     * Rebuilds the game-id label and separator span each time a non-null context arrives. A null
     * context leaves the earlier values in place.
     */
    override fun setContext(context: Context?) {
        super.setContext(context)
        this.context = context
        if (context != null) {
            idLabel = context.getString(R.string.label_gameid)
            val selectMarketMessage = context.getString(R.string.select_a_market) + "                    ▲"
            separatorSpan = SpannableString(selectMarketMessage).apply {
                // The span covers only the final character, the trailing arrow, so only the arrow
                // takes the separator colour. The padded message text keeps its default colour.
                setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.multibet_separator)),
                    selectMarketMessage.length - 1,
                    selectMarketMessage.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    /**
     * The loading check runs before items is indexed, so a loading row in the last position never
     * has its item looked up or cast.
     */
    override fun getItemViewType(position: Int): Int = when {
        showLoading && position == itemCount - 1 -> BaseLoadingAdapter.LOADING_VIEW_TYPE
        // The main-market row that setItems inserts is recognised by being an ArrayList. The
        // jackpot banner is recognised by being a BufferHolder.
        items!![position] is ArrayList<*> -> R.layout.adapter_matches_multi_odds_filter
        items!![position] is BufferHolder -> R.layout.adapter_jackpot_banner
        else -> {
            val date = CommonUtils.getCurrentDate()
            val match = items!![position] as Match
            // A started match that is not a separator gets the live layout only for sport ids 1, 2
            // or 5 with a non-zero betGeniusId. Any other started match is flagged as already
            // started, which means this lookup changes the match. For example, sportId 2 with
            // betGeniusId 0 gets the plain layout and the flag.
            if (!match.isSeparatorItem && date.after(match.startDateField)) {
                if ((match.sportId == 1L || match.sportId == 2L || match.sportId == 5L) && match.betGeniusId != 0L) {
                    R.layout.adapter_live
                } else {
                    match.setGameAlreadyStarted(true)
                    R.layout.adapter_matches
                }
            } else {
                R.layout.adapter_matches
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder =
        when (viewType) {
            R.layout.adapter_matches -> MatchViewHolder(this, inflateView(parent, R.layout.adapter_matches)).apply {
                // One listener instance is shared by all six switch views of this holder.
                val listener = SwitchClickListener(3, this@MatchesAdapter, this)
                binding.apply {
                    adapterMatchSwitchBase.setOnClickListener(listener)
                    adapterMatchSwitchDraw.setOnClickListener(listener)
                    adapterMatchSwitchHome.setOnClickListener(listener)
                    adapterMatchSwitchAway.setOnClickListener(listener)
                    adapterMatchSwitchFirstGoal.setOnClickListener(listener)
                    adapterMatchSwitchLastGoal.setOnClickListener(listener)
                }
            }
            R.layout.adapter_live -> LiveMatchViewHolder(inflateView(parent, R.layout.adapter_live))
                .apply {
                    // The live holder takes the adapter's current context and odds listener when
                    // it is created, not when it is bound.
                    this.context = getContext()
                    listener = oddsListener
                }
            BaseLoadingAdapter.LOADING_VIEW_TYPE -> LoadingHolder(this, inflateView(parent, BaseLoadingAdapter.LOADING_VIEW_TYPE))
            R.layout.adapter_matches_multi_odds_filter -> OddFilterViewHolder(this, inflateView(parent, R.layout.adapter_matches_multi_odds_filter))
            // This throws if setContext has not supplied a non-null context.
            R.layout.adapter_jackpot_banner -> BannerViewHolder(inflateView(parent, R.layout.adapter_jackpot_banner), getContext()!!, this)
            else -> throw BaseLoadingAdapter.createIncorrectViewTypeException()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindViewHolder(holder as BaseViewHolder, position)

    open fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.adapter_matches_multi_odds_filter -> {
                (holder as OddFilterViewHolder).apply {
                    // Shows up to three filter buttons, one for each of the first three odds
                    // values. Each value is formatted to two decimals with an English locale so
                    // the decimal point is always a dot. The button whose number equals stakeLevel
                    // is drawn as selected. For example, [1.5, 2.0] shows "1.50" and "2.00" on
                    // buttons 1 and 2 and leaves button 3 unchanged.
                    mainMarket?.let {
                        binding.apply {
                            if (ListUtils.isNotEmpty(it)) {
                                tvOddBtn1.text = String.format(Locale.ENGLISH, "%.2f", it[0])
                                llFilterBtn1.visibility = View.VISIBLE
                                setFilterButtonState(adapter.stakeLevel == 1, llFilterBtn1, tvOddBtn1, tvTitleOddBtn1, 1)
                            }
                            if (it.size > 1) {
                                tvOddBtn2.text = String.format(Locale.ENGLISH, "%.2f", it[1])
                                llFilterBtn2.visibility = View.VISIBLE
                                setFilterButtonState(adapter.stakeLevel == 2, llFilterBtn2, tvOddBtn2, tvTitleOddBtn2, 2)
                            }
                            if (it.size > 2) {
                                tvOddBtn3.text = String.format(Locale.ENGLISH, "%.2f", it[2])
                                llFilterBtn3.visibility = View.VISIBLE
                                setFilterButtonState(adapter.stakeLevel == 3, llFilterBtn3, tvOddBtn3, tvTitleOddBtn3, 3)
                            }
                        }
                    }
                }
            }
            R.layout.adapter_jackpot_banner -> (holder as BannerViewHolder).bind(jackpotBanner)
            R.layout.adapter_matches -> {
                var nextCal = Calendar.getInstance()
                var prevCal = Calendar.getInstance()
                val hasMainMarket = ListUtils.isNotEmpty(mainMarket)
                // Counts the header rows ahead of the first match. The count is 2 with both a main
                // market and a banner, 1 with either one, and 0 with neither.
                val firstPosition = if (hasMainMarket && jackpotBanner != null) 2 else if (hasMainMarket || jackpotBanner != null) 1 else 0
                // A date is passed only where the day differs from the previous match
                if (!showOdds && position >= firstPosition) {
                    val list = items!!
                    // A date is considered for every row except the last, and for the last row too
                    // when showBanner is set.
                    if (position < list.size - 1 || (position in 1..list.size - 1 && showBanner)) {
                        // The comparison day comes from the previous row when that row is a match
                        // past the first position. Otherwise it comes from the current row, and it
                        // is null when the current row is a separator.
                        if (position > firstPosition && !(list[position - 1] as Match).isSeparatorItem) {
                            prevCal.time = (list[position - 1] as Match).startDateField
                        } else if (!(list[position] as Match).isSeparatorItem) {
                            prevCal.time = (list[position] as Match).startDateField
                        } else {
                            prevCal = null
                        }
                        val hasNextMatch = position < list.size - 1 && !(list[position + 1] as Match).isSeparatorItem
                        // With no following match, the date is dropped unless a banner is shown
                        // and the current row is a real match.
                        if (!hasNextMatch && (!showBanner || (list[position] as Match).isSeparatorItem)) {
                            nextCal = null
                        } else {
                            // With showBanner, the candidate date is the current row's own start,
                            // or the next row's when the current row is a separator. Without
                            // showBanner it is always the next row's start.
                            if (showBanner)
                                if (!(list[position] as Match).isSeparatorItem)
                                    nextCal.time = (list[position] as Match).startDateField
                                else
                                    nextCal.time = (list[position + 1] as Match).startDateField
                            else
                                nextCal.time = (list[position + 1] as Match).startDateField
                            // Both calendars are cut to midnight so the comparison is by calendar
                            // day only. For example, 18:30 and 09:00 on the same day become equal,
                            // and the date is dropped.
                            val curTime = nextCal?.apply { set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MILLISECOND, 0) }?.time!!
                            val prevTime = prevCal?.apply { set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MILLISECOND, 0) }?.time
                            // At index 1 with a main market, or 0 without one, the date is kept
                            // without any comparison.
                            if (position != if (hasMainMarket) 1 else 0) {
                                if (prevCal != null) {
                                    if (prevTime!!.compareTo(curTime) == 0) nextCal = null
                                } else {
                                    nextCal = null
                                }
                            }
                        }
                    } else {
                        nextCal = null
                    }
                } else {
                    nextCal = null
                }
                (holder as MatchViewHolder).bind(items!![position] as Match, position, nextCal)
            }
            // Live rows skip the date logic entirely.
            R.layout.adapter_live -> (holder as LiveMatchViewHolder).bind(items!![position] as Match?, false)
            BaseLoadingAdapter.LOADING_VIEW_TYPE -> (holder as LoadingHolder).showLoadingText()
            else -> throw BaseLoadingAdapter.createIncorrectViewTypeException()
        }
    }

    /**
     * Clears and rebuilds the list in this order: banner (only when it has entries), main market
     * (only when it is non-empty and either the stake is non-zero or the input has items), then
     * every Match from the input. Input items of other types are dropped. The whole list is then
     * refreshed at once.
     */
    override fun setItems(items: MutableList<Any?>) {
        this.items!!.clear()
        jackpotBanner?.let {
            if (ListUtils.isNotEmpty(it.entries)) {
                this.items!!.add(it)
            }
        }
        if (ListUtils.isNotEmpty(mainMarket) && (!stakeAmount.equals(0.0) || ListUtils.isNotEmpty(items))) {
            this.items!!.add(mainMarket)
        }
        items?.let {
            it.forEach { item ->
                if (item is Match)
                    this.items!!.add(item)
            }
        }
        notifyDataSetChanged()
    }

    final override fun onBannerSelected(position: Int) {
        // Forwards the tapped banner position, and throws if oddsSelector is null.
        oddsSelector!!.openJackpot(position)
    }

    final override fun onBannerDismissed() {
        // The banner can only sit at index 0, so only that slot is checked. It is removed with a
        // single-item notification.
        if (items!![0] is BufferHolder) {
            items!!.removeAt(0)
            notifyItemRemoved(0)
        }
    }
}

/*
 * Concrete single-column match-list adapter. setItems builds the rows in a fixed order: an
 * optional jackpot banner, the mainMarket row, the first market's header row, then only the Match
 * items from the given list. getItemViewType picks a layout id from each item's class and, for
 * matches, from the start time and sport. That id is the view type used by both onCreateViewHolder
 * and bindViewHolder. The select-market row draws from selectedMarket, which falls back to the
 * first market when it is null. setMarkets clears selectedMarket so the fallback applies again.
 */
package app.common.interfaces

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.common.adapters.BaseViewHolder
import app.common.adapters.LoadingHolder
import app.dispatch3.ActionDispatcher
import app.garrobex.SwitchClickListener
import app.live.MatchViewHolder
import app.util3.CommonUtils
import androidx.recyclerview.widget.RecyclerView
import app.ui.MultiDelegate
import app.util.StringUtils
import com.evtario.sportpesa.commonmodule.data.models.market.Market
import com.evtario.sportpesa.commonmodule.data.models.market.Selection
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.home.market.SelectMarketBottomDialogPrematch
import java.util.Locale
import ui.banner.BannerViewHolder

open class SingleMatchesAdapter : BaseMatchesAdapter() {
    final override fun getItemType2(): Int = R.layout.adapter_matches_single
    @JvmField var selectedMarket: Market? = null
    @JvmField var flag = false
    @JvmField var marketDialog: SelectMarketBottomDialogPrematch? = null
    @JvmField var actionDispatcher: ActionDispatcher? = null
    @JvmField var adapterContext: Context? = null
    final override fun getLoadingTextResId(): Int = R.string.loading_more_games

    /**
     * The order of checks matters. The loading row is the extra last position and is not stored in
     * items. Any item that is not a Market, ArrayList or BufferHolder is cast to Match, so other
     * types throw ClassCastException. mainMarket, typed List<*>, gets the odds-filter layout only
     * if it is an ArrayList instance.
     */
    override fun getItemViewType(position: Int): Int {
        /* Check if the item is a loading item */
        if (showLoading && position == itemCount - 1) {
            return LOADING_VIEW_TYPE
        } else if (items!![position] is Market) {
            return R.layout.adapter_matches_single_select_market
        } else if (items!![position] is ArrayList<*>) {
            return R.layout.adapter_matches_single_odds_filter
        } else if (items!![position] is BufferHolder) {
            return R.layout.adapter_jackpot_banner
        }
        val currentDate = CommonUtils.getCurrentDate()
        val match = items!![position] as Match?
        if (match != null && !match.isSeparatorItem && currentDate.after(match.startDateField)) {
            // Example: a started match of sport 3, or of sport 1 with betGeniusId 0, is marked as
            // started and falls through to the plain single layout. A started sport 2 match with a
            // non-zero betGeniusId gets the live layout instead.
            if ((match.sportId == 1L ||
                        match.sportId == 2L ||
                        match.sportId == 5L) &&
                match.betGeniusId != 0L
            ) {
                /* Started match of a sport with live updates */
                return R.layout.adapter_live_single
            }
            // The started flag is set as a side effect of computing the type. It is set again on
            // every call for a started match.
            match.setGameAlreadyStarted(true)
        }
        return R.layout.adapter_matches_single
    }

    /**
     * Keeps the context in adapterContext because getContext here always throws. The id label is
     * null when the context is null.
     */
    final override fun setContext(context: Context?) {
        super.setContext(context)
        adapterContext = context
        idLabel = context?.getString(R.string.id_label)
    }

    /**
     * Rebuilds items from scratch. Example: a banner with entries, a non-empty mainMarket, stake
     * 0, and a list of three matches plus one other object gives banner, mainMarket, markets[0]
     * and the three matches, which is six rows. With an empty list and stake 0, only the banner
     * can appear.
     */
    override fun setItems(list: List<*>) {
        items!!.clear()
        val banner = jackpotBanner
        if (banner != null && StringUtils.isNotEmpty(banner.entries)) {
            items!!.add(jackpotBanner)
        }
        if (StringUtils.isNotEmpty(mainMarket)) {
            if (!stakeAmount.equals(0.0) || StringUtils.isNotEmpty(list)) {
                items!!.add(mainMarket)
            }
        }
        if (StringUtils.isNotEmpty(markets)) {
            if (StringUtils.isNotEmpty(list)) {
                items!!.add(markets!![0])
            }
        }
        for (o in list) {
            if (o is Match) {
                items!!.add(o)
            }
        }
        notifyDataSetChanged()
    }

    final override fun setMarkets(
        markets: List<Market>?,
        secondaryMarkets: List<Market?>?,
        sportId: Long
    ) {
        // Resetting selectedMarket makes the next bind of the select-market row fall back to
        // markets[0]. Any stored dialog reference is dropped.
        super.setMarkets(markets, secondaryMarkets, sportId)
        selectedMarket = null
        marketDialog = null
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bindViewHolder(holder as BaseViewHolder, position)

    /**
     * The view type must match the holder class built in onCreateViewHolder, because each branch
     * casts the holder to that class. Unknown types throw.
     */
    open fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        val type = holder.itemViewType
        if (type == R.layout.adapter_matches_single) {
            (holder as SingleMatchViewHolder).bind(position, items!![position] as Match)
        } else if (type == R.layout.adapter_live_single) {
            (holder as MatchViewHolder).bind(items!![position] as Match, true)
        } else if (type == LOADING_VIEW_TYPE) {
            (holder as LoadingHolder).showLoadingText()
        } else if (type == R.layout.adapter_matches_single_select_market) {
            val viewHolder2 = holder as MatchResultViewHolder
            val adapter2 = viewHolder2.adapter
            if (adapter2.selectedMarket == null) {
                // This needs markets to be non-empty. setItems adds this row only when markets is
                // non-empty.
                adapter2.selectedMarket = adapter2.markets!![0]
            }
            val clp = viewHolder2.binding
            // All three labels are hidden first, then only those backed by a selection are shown.
            // Index 0 goes to thirdText, 1 to secondText and 2 to firstText, and any selections
            // past the third are ignored. Example: two selections show s[0] in thirdText and s[1]
            // in secondText, and firstText stays hidden.
            clp.thirdText.visibility = View.GONE
            clp.secondText.visibility = View.GONE
            clp.firstText.visibility = View.GONE
            /* Update the selections for the market */
            if (StringUtils.isNotEmpty(adapter2.selectedMarket!!.selections)) {
                val s: List<Selection> = adapter2.selectedMarket!!.selections!!
                run {
                    var r = s.size - 1
                    while (r >= 0) {
                        val selection = s[r]
                        when (r) {
                            0 -> {
                                clp.thirdText.text = selection.shortName
                            }
                            1 -> {
                                clp.secondText.text = selection.shortName
                            }
                            2 -> {
                                clp.firstText.text = selection.shortName
                            }
                        }
                        when (r) {
                            0 -> {
                                clp.thirdText.visibility = View.VISIBLE
                            }
                            1 -> {
                                clp.secondText.visibility = View.VISIBLE
                            }
                            2 -> {
                                clp.firstText.visibility = View.VISIBLE
                            }
                        }
                        r--
                    }
                }
            }
            // Only the last character is stripped of '0'. Example: "Total 2.50" splits into "Total
            // 2.5" and "0", becoming "TOTAL 2.5". An empty name makes substring throw because the
            // end index is -1.
            val name = adapter2.selectedMarket!!.name!!
            val part1 = name.substring(0, name.length - 1)
            val part2 = name.substring(name.length - 1)
                .replace("0", "")
            val messageText = "$part1$part2".uppercase(Locale.getDefault())
            clp.fourthText.text = messageText
            // arrowDrawable is null unless setContext ran with a non-null context. In that case no
            // arrow is drawn.
            clp.fourthText.setCompoundDrawablesWithIntrinsicBounds(null, null, adapter2.arrowDrawable, null)
        } else if (type == R.layout.adapter_matches_single_odds_filter) {
            (holder as SingleOddsFilterViewHolder).bindOdds(mainMarket)
        } else if (type == R.layout.adapter_jackpot_banner) {
            (holder as BannerViewHolder).bind(jackpotBanner)
        } else {
            throw createIncorrectObjectException()
        }
    }

    /**
     * Holders take listeners and context from the fields at the moment they are created. A later
     * change to oddsListener or adapterContext does not reach live rows that already exist.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == R.layout.adapter_matches_single) {
            val itemView = inflateView(parent, R.layout.adapter_matches_single)
            val viewHolder = SingleMatchViewHolder(this, itemView)
            // Clicks on the match container go through SwitchClickListener, which gets this
            // adapter and the new holder.
            val listener = SwitchClickListener(4, this, viewHolder)
            (viewHolder.binding.matchContainer as ConstraintLayout).setOnClickListener(listener)
            viewHolder
        } else if (viewType == R.layout.adapter_live_single) {
            val itemView = inflateView(parent, R.layout.adapter_live_single)
            val holder = MatchViewHolder(itemView)
            holder.context = adapterContext
            holder.listener = oddsListener
            holder
        } else if (viewType == LOADING_VIEW_TYPE) {
            val itemView = inflateView(parent, LOADING_VIEW_TYPE)
            LoadingHolder(this, itemView)
        } else if (viewType == R.layout.adapter_matches_single_select_market) {
            val itemView = inflateView(parent, R.layout.adapter_matches_single_select_market)
            MatchResultViewHolder(this, itemView)
        } else if (viewType == R.layout.adapter_matches_single_odds_filter) {
            val itemView = inflateView(parent, R.layout.adapter_matches_single_odds_filter)
            SingleOddsFilterViewHolder(this, itemView)
        } else if (viewType == R.layout.adapter_jackpot_banner) {
            val itemView = inflateView(parent, R.layout.adapter_jackpot_banner)
            BannerViewHolder(
                itemView,
                adapterContext!!,
                MultiDelegate(this, 28)
            )
        } else {
            // Unrecognised view types get an empty placeholder holder. bindViewHolder still throws
            // for them.
            val itemView = inflateView(parent, EMPTY_VIEW_TYPE)
            BaseViewHolder(itemView)
        }
    }

    /**
     * Always throws. Code in this class reads adapterContext instead.
     */
    final fun getContext(): Context = throw NullPointerException()
}

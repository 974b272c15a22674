/*
 * Feeds a single-market match list made of an optional jackpot banner, a main market filter, a
 * market selector header, country and league rows, league separators, match rows and a trailing
 * loading row. setItems assembles the list. getItemViewType maps each item's class to a layout
 * resource id used as the view type, and onCreateViewHolder and bindViewHolder branch on that id.
 * Market-selector and match rows are bound by the parent, and the odds filter is bound from the
 * mainMarket field, not from the item at its position.
 */
package app.matches.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.adapters.BaseLoadingAdapter
import app.common.adapters.BaseViewHolder
import app.common.adapters.LoadingHolder
import app.common.interfaces.BufferHolder
import app.common.interfaces.SingleMatchesAdapter
import app.common.interfaces.SingleOddsFilterViewHolder
import app.util.StringUtils
import com.evtario.sportpesa.commonmodule.data.models.market.Market
import com.evtario.sportpesa.data.models.Country
import com.evtario.sportpesa.data.models.League
import com.evtario.sportpesa.data.models.LeagueItemClose
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.iom.R
import app.ui.MultiDelegate
import ui.banner.BannerViewHolder

class SingleMarketListAdapter : SingleMatchesAdapter() {

    override fun getItemViewType(position: Int): Int {
        // Market is tested before ArrayList, and Match after BufferHolder, so the order decides
        // the type of an item matching more than one check. An unmatched item gives 0, which
        // bindViewHolder rejects with an exception.
        return if (showLoading && position == itemCount - 1) {
            BaseLoadingAdapter.LOADING_VIEW_TYPE
        } else if (items!![position] is Market) {
            com.evtario.sportpesa.iom.R.layout.adapter_matches_single_select_market
        } else if (items!![position] is ArrayList<*>) {
            com.evtario.sportpesa.iom.R.layout.adapter_matches_single_odds_filter
        } else if (items!![position] is BufferHolder) {
            com.evtario.sportpesa.iom.R.layout.adapter_jackpot_banner
        } else if (items!![position] is Match) {
            com.evtario.sportpesa.iom.R.layout.adapter_matches_single
        } else if (items!![position] is LeagueItemClose) {
            com.evtario.sportpesa.iom.R.layout.adapter_header_league_separator
        } else if (items!![position] is Country || items!![position] is League) {
            com.evtario.sportpesa.iom.R.layout.adapter_countries
        } else {
            0
        }
    }

    override fun setItems(items: List<*>) {
        this.items!!.clear()
        // Kept in a local because it is needed twice: once to add the banner and again in the
        // header threshold below.
        val jackpotExist =
            jackpotBanner != null && StringUtils.isNotEmpty(jackpotBanner!!.entries)

        if (jackpotExist) {
            this.items!!.add(jackpotBanner)
        }
        var hasCountries = false
        for (obj in items) {
            if (obj is Country || obj is League) {
                hasCountries = true
                break
            }
        }
        // Market headers are only shown when the list holds no country or league entries
        if (!hasCountries) {
            // When markets is empty, no header is added, even if mainMarket is set.
            val marketsExist = StringUtils.isNotEmpty(markets)
            if (marketsExist) {
                val mainMarketsExist = StringUtils.isNotEmpty(mainMarket)
                if (mainMarketsExist) {
                    this.items!!.add(mainMarket)
                }
                // The threshold counts the incoming list, not the rows already added. With both
                // banner and main market present, three items pass (3 > 2) but two do not;
                // otherwise two items already pass (2 > 1). Only the first entry of markets is
                // ever added.
                val moreMarketsExist =
                    items.size > (if (mainMarketsExist && jackpotExist) 2 else 1)
                if (moreMarketsExist) {
                    this.items!!.add(markets!![0])
                }
            }
        }
        // Final order is banner, main market, markets[0], then the given items, each header
        // present only if its condition held.
        this.items!!.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Every holder this adapter creates is a BaseViewHolder, so the cast lets one bind method
     * serve all types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as BaseViewHolder, position)
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder.itemViewType == R.layout.adapter_matches_single_select_market
            || holder.itemViewType == R.layout.adapter_matches_single
        ) {
            super.bindViewHolder(holder, position)
        } else if (holder.itemViewType == R.layout.adapter_matches_single_odds_filter) {
            (holder as SingleOddsFilterViewHolder).bindOdds(mainMarket)
        } else if (holder.itemViewType == R.layout.adapter_jackpot_banner) {
            (holder as BannerViewHolder).bind(jackpotBanner)
        } else if (holder.itemViewType == com.evtario.sportpesa.iom.R.layout.adapter_countries) {
            // Country rows pass isLeftSide true and League rows pass false, together with the
            // whole list, so CountryViewHolder can check position against size. A null id throws.
            if (items!![position] is Country) {
                val country = items!![position] as Country
                (holder as CountryViewHolder).bindCountry(items!!, country.name, country.id!!, position, true)
            } else {
                val league = items!![position] as League
                (holder as CountryViewHolder).bindCountry(items!!, league.name, league.id!!, position, false)
            }
        } else if (holder.itemViewType == com.evtario.sportpesa.iom.R.layout.adapter_header_league_separator) {
            // Only a League item sets the label; other items with this view type leave the
            // recycled text unchanged.
            if (items!![position] is League) {
                val leagueHolder = holder as LeagueViewHolder
                val league = items!![position] as League?
                leagueHolder.binding.label.setText(league!!.name)
            }
        } else if (holder.itemViewType == BaseLoadingAdapter.LOADING_VIEW_TYPE) {
            (holder as LoadingHolder).showLoadingText()
        } else {
            // Thrown for any type not listed above, including 0 from getItemViewType.
            throw BaseLoadingAdapter.createIncorrectObjectException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == com.evtario.sportpesa.iom.R.layout.adapter_countries) {
            val view = inflateView(parent, R.layout.adapter_countries)
            val vh = CountryViewHolder(view)
            // marketHelper is handed to the country and separator holders once, when they are
            // created.
            vh.selectionHandler = marketHelper
            vh
        } else if (viewType == com.evtario.sportpesa.iom.R.layout.adapter_header_league_separator) {
            val view = inflateView(parent, R.layout.adapter_header_league_separator)
            val vh = LeagueViewHolder(view)
            vh.leagueItem = marketHelper
            vh
        } else if (viewType == com.evtario.sportpesa.iom.R.layout.adapter_matches_single_odds_filter) {
            val view = inflateView(parent, R.layout.adapter_matches_single_odds_filter)
            SingleOddsFilterViewHolder(this, view)
        } else if (viewType == com.evtario.sportpesa.iom.R.layout.adapter_jackpot_banner) {
            val view = inflateView(parent, R.layout.adapter_jackpot_banner)
            // adapterContext must be non-null here. The banner gets a MultiDelegate wrapping this
            // adapter rather than the adapter itself.
            BannerViewHolder(view, adapterContext!!, MultiDelegate(this, 28))
        } else if (viewType == BaseLoadingAdapter.LOADING_VIEW_TYPE) {
            val view = inflateView(parent, BaseLoadingAdapter.LOADING_VIEW_TYPE)
            LoadingHolder(this, view)
        } else {
            // Match and market-selector holders are created by the parent.
            super.onCreateViewHolder(parent, viewType)
        }
    }
}

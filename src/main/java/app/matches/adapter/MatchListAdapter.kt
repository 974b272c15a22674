/*
 * Feeds a RecyclerView of matches mixed with a jackpot banner, a market filter header, country and
 * league rows, league separators and a trailing loading row. setItems rebuilds the list held by
 * the parent adapter. getItemViewType maps each item's class to a layout resource id, which
 * doubles as the view type, and onCreateViewHolder and bindViewHolder branch on that same id.
 * Match rows and the multi-odds filter are bound by the parent, and view types this class does not
 * handle are created by the parent.
 */
package app.matches.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dispatch3.ActionDispatcher
import app.common.adapters.BaseLoadingAdapter
import app.common.adapters.BaseViewHolder
import app.common.adapters.LoadingHolder
import app.common.interfaces.BufferHolder
import app.common.interfaces.MatchesAdapter
import app.common.interfaces.OddFilterViewHolder as MultiOddsFilterViewHolder
import app.util.StringUtils
import com.evtario.sportpesa.data.models.Country
import com.evtario.sportpesa.data.models.League
import com.evtario.sportpesa.data.models.LeagueItemClose
import com.evtario.sportpesa.data.models.match.Match
import com.evtario.sportpesa.iom.R
import ui.banner.BannerViewHolder

class MatchListAdapter : MatchesAdapter() {

    override fun getItemViewType(position: Int): Int {
        // When showLoading is set, the last position is the loading row and items is not read for
        // it. The checks run in order, so an item matching several classes takes the first match;
        // an unmatched item returns 0, which bindViewHolder rejects with an exception.
        return if (showLoading && position == itemCount - 1) {
            BaseLoadingAdapter.LOADING_VIEW_TYPE
        } else if (items!![position] is Match) {
            com.evtario.sportpesa.iom.R.layout.adapter_matches
        } else if (items!![position] is ArrayList<*>) {
            com.evtario.sportpesa.iom.R.layout.adapter_matches_multi_odds_filter
        } else if (items!![position] is BufferHolder) {
            com.evtario.sportpesa.iom.R.layout.adapter_jackpot_banner
        } else if (items!![position] is LeagueItemClose) {
            com.evtario.sportpesa.iom.R.layout.adapter_header_league_separator
        } else if (items!![position] is Country || items!![position] is League) {
            com.evtario.sportpesa.iom.R.layout.adapter_countries
        } else {
            0
        }
    }

    override fun setItems(items: MutableList<Any?>) {
        // The resulting order is banner, then main market, then the given items. For example, a
        // banner with entries, a non-empty mainMarket and three matches give five rows.
        this.items!!.clear()
        if (jackpotBanner != null && StringUtils.isNotEmpty(jackpotBanner!!.entries)) {
            this.items!!.add(jackpotBanner)
        }
        var hasCountries = false
        for (obj in items) {
            if (obj is Country || obj is League) {
                hasCountries = true
                break
            }
        }
        // The main market header is only shown when the list holds no country or league entries
        if (!hasCountries && StringUtils.isNotEmpty(mainMarket)) {
            this.items!!.add(mainMarket)
        }
        this.items!!.addAll(items)
        // A full refresh is issued because rows are both removed and inserted.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as BaseViewHolder, position)
    }

    override fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        if (holder.itemViewType == R.layout.adapter_matches_multi_odds_filter) {
            super.bindViewHolder(holder, position)
        } else if (holder.itemViewType == R.layout.adapter_jackpot_banner) {
            (holder as BannerViewHolder).bind(jackpotBanner)
        } else if (holder.itemViewType == R.layout.adapter_matches) {
            super.bindViewHolder(holder, position)
        } else if (holder.itemViewType == com.evtario.sportpesa.iom.R.layout.adapter_countries) {
            // Country rows pass isLeftSide true and League rows pass false, which drives
            // CountryViewHolder's background choice. The whole items list goes along so the holder
            // can compare against the list size, and a null id throws here.
            if (items!![position] is Country) {
                val country = items!![position] as Country
                (holder as CountryViewHolder).bindCountry(items!!, country.name, country.id!!, position, true)
            } else {
                val league = items!![position] as League
                (holder as CountryViewHolder).bindCountry(items!!, league.name, league.id!!, position, false)
            }
        } else if (holder.itemViewType == com.evtario.sportpesa.iom.R.layout.adapter_header_league_separator) {
            // Only a League item sets the label; any other item with this view type leaves the
            // recycled holder's text as it was.
            if (items!![position] is League) {
                val leagueHolder = holder as LeagueViewHolder
                val league = items!![position] as League?
                leagueHolder.binding.label.setText(league!!.name)
            }
        } else if (holder.itemViewType == BaseLoadingAdapter.LOADING_VIEW_TYPE) {
            (holder as LoadingHolder).showLoadingText()
        } else {
            // Reached for any view type not covered above, including 0 from getItemViewType.
            throw BaseLoadingAdapter.createIncorrectObjectException()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return if (viewType == com.evtario.sportpesa.iom.R.layout.adapter_countries) {
            val view = inflateView(parent, R.layout.adapter_countries)
            val vh = CountryViewHolder(view)
            // The country and separator holders get marketHelper once, when they are created, not
            // on each bind.
            vh.selectionHandler = marketHelper
            vh
        } else if (viewType == com.evtario.sportpesa.iom.R.layout.adapter_header_league_separator) {
            val view = inflateView(parent, R.layout.adapter_header_league_separator)
            val vh = LeagueViewHolder(view)
            vh.leagueItem = marketHelper
            vh
        } else if (viewType == BaseLoadingAdapter.LOADING_VIEW_TYPE) {
            val view = inflateView(parent, BaseLoadingAdapter.LOADING_VIEW_TYPE)
            LoadingHolder(this, view)
        } else if (viewType == com.evtario.sportpesa.iom.R.layout.adapter_jackpot_banner) {
            val view = inflateView(parent, R.layout.adapter_jackpot_banner)
            // getContext() must be non-null here, or the !! throws.
            BannerViewHolder(view, getContext()!!, this)
        } else if (viewType == com.evtario.sportpesa.iom.R.layout.adapter_matches_multi_odds_filter) {
            val view = inflateView(parent, R.layout.adapter_matches_multi_odds_filter)
            MultiOddsFilterViewHolder(this, view)
        } else {
            // Match rows and any other type are created by the parent.
            super.onCreateViewHolder(parent, viewType)
        }
    }
}

/*
 * Turns values pushed to the search screen into updates of its fragment, choosing one fixed branch
 * per observer through caseIndex. Each branch casts the incoming value to the type it expects. It
 * then updates the fragment's adapters (games, live matches, suggestions, sports), the views
 * reached through binding, or the garneLiaViewModel. All state lives in the fragment, so several
 * observers built with different indexes share the same adapters and binding. Many branches use
 * binding or an adapter with !!, so the observer can only run while those are set.
 */
package app.globalsearch

import android.view.View

import com.evtario.sportpesa.commonmodule.data.models.market.Market
import com.evtario.sportpesa.data.models.Markets
import com.evtario.sportpesa.data.models.Sport
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment

import common.FragmentRunnable
import garnelia.OddsResult
import collections.ListUtils

import java.util.Locale

import kotlin.jvm.internal.Lambda

/**
 * caseIndex is fixed at construction and picks the branch for every value, so the value's runtime
 * type must match that branch's cast or a ClassCastException is thrown; any index outside 0 to 12
 * falls into the Boolean handling at the end.
 */
class GlobalSearchObserver(val fragment: GlobalSearchFragment, val caseIndex: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val fragment = fragment
        when (caseIndex) {
            0 -> {
                // A result whose odds are null changes neither adapter.
                value as OddsResult
                val odds = value.odds
                if (odds != null) {
                    fragment.gamesAdapter?.restoreOdds(odds)
                    fragment.liveMatchesAdapter?.resetSelections(odds)
                }
            }

            1 -> {
                val matchId = (value as Number).toLong()
                // createAdapter is called before gamesAdapter is dereferenced on the next line.
                fragment.createAdapter()
                // gamesAdapter must already exist here, or this throws NullPointerException.
                fragment.gamesAdapter!!.removeOddsForMatch(matchId)
            }

            2 -> {
                val favorites = value as List<Nothing>
                fragment.gamesAdapter?.updateFavorites(favorites)
            }

            3 -> {
                value as Boolean
                // Markets are reloaded only once gamesAdapter exists.
                if (fragment.gamesAdapter != null) fragment.garneLiaViewModel?.loadMarkets(4)
            }

            4 -> {
                value as Boolean
                fragment.createAdapter()
                fragment.garneLiaViewModel?.loadMarkets(1)
            }

            5 -> {
                val hotMatches = value as List<Nothing>
                val q = fragment.searchText
                // An empty list hides the suggestions view, but the adapter is still refilled with
                // only the quick links label; three hot matches give four items, label first.
                fragment.binding!!.lvSuggestions.visibility = if (hotMatches.isEmpty()) View.GONE else View.VISIBLE
                fragment.suggestionsAdapter!!.run {
                    // The search text is lowercased with the device's default locale before it is
                    // handed to the adapter.
                    query = q.lowercase(Locale.getDefault())
                    items.run {
                        clear()
                        add(quickLinksLabel)
                        addAll(hotMatches)
                    }
                    notifyDataSetChanged()
                }
            }

            6 -> {
                value as List<Nothing>
                // An empty list leaves the live matches adapter and the loading view as they were.
                if (value.isNotEmpty()) {
                    fragment.liveMatchesAdapter!!.setItems(value as MutableList<Any?>)
                    if (ListUtils.isNotEmpty(value)) {
                        fragment.binding!!.loadingView.visibility = View.VISIBLE
                    } else {
                        fragment.binding!!.loadingView.visibility = View.GONE
                    }
                }
            }

            7 -> {
                value as Boolean
                fragment.sportsAdapter!!.clearItems()
                fragment.binding!!.sportHeader.llHeader.visibility = View.GONE
            }

            8 -> {
                value as GlobalSearchMarketUIState
                // The multi-column layout follows the authenticated flag of the state.
                fragment.liveMatchesAdapter!!.isMultiColumn = value.authenticated
                val markets = value.markets
                // The extra markets are passed only when sportId is exactly 1; for sportId 2 the
                // adapter gets null there even if markets exist.
                fragment.liveMatchesAdapter!!.setMarkets(
                    value.defaultMarkets,
                    if (markets != null && value.sportId == 1L) markets else null,
                    value.sportId
                )
            }

            9 -> {
                value as MarketSelection
                (fragment.gamesAdapter)?.run {
                    isEnhanced = value.enabled
                    val markets: List<Market> = value.markets.markets
                    val selectedMarkets: Markets? = value.allMarkets
                    // As with the live adapter, the full market list is forwarded only when
                    // timeInMillis equals 1, otherwise null.
                    val otherMarkets =
                        if (selectedMarkets != null && value.timeInMillis == 1L) selectedMarkets.markets else null
                    setMarkets(markets, otherMarkets, value.timeInMillis)
                }
            }
            10 -> {
                val sportsUiState = value as GroupedKeys
                @Suppress("UNCHECKED_CAST")
                val results = sportsUiState.entries as Map<String, List<Sport>>
                // With more than one group, the sports list is shown and the single-sport header
                // hidden; three groups put three sports in selectedSportsList, the first of each
                // group, and a group with an empty list would throw IndexOutOfBoundsException.
                if (results.size > 1) {
                    fragment.binding!!.rvSports.visibility = View.VISIBLE
                    val visibility2 = fragment.binding!!.rvSports.visibility
                    fragment.binding!!.sportHeader.llHeader.visibility = View.GONE
                    fragment.sportsAdapter!!.run {
                        currency = sportsUiState.label
                        notifyDataSetChanged()
                    }
                    // post runs the runnable later on the view's message queue, after the current
                    // callback returns, rather than immediately.
                    fragment.binding!!.rvSports.post(FragmentRunnable(2, fragment, results))
                    fragment.selectedSportsList = ArrayList()
                    // Keep the first sport of every group
                    repeat(results.values.size) { index ->
                        (fragment.selectedSportsList as ArrayList<Sport>).add(results.values.elementAt(index)[0])
                    }

                } else if (results.size == 1) {
                    fragment.binding!!.sportHeader.llHeader.visibility = View.VISIBLE
                    fragment.binding!!.rvSports.visibility = View.GONE
                    // Exactly one group: the header shows the name of the first sport in that
                    // group.
                    val firstSelection = results.entries.iterator().next()
                    val sportName = firstSelection.value[0].name

                    val context = fragment.requireContext()
                    // Look up a localized sport name, e.g. "sp_icehockey"
                    val sportNameRes = context.resources.getIdentifier(
                        "sp_" + sportName.lowercase(Locale.getDefault()).replace(" ", ""),
                        "string",
                        context.packageName
                    )

                    // getIdentifier returns 0 when no matching string resource exists, so the raw
                    // sport name is shown instead.
                    fragment.binding!!.sportHeader.tvSportName.text =
                        if (sportNameRes == 0) sportName else fragment.getString(sportNameRes)

                } else {
                    // No groups: both the list and the header are hidden.
                    fragment.binding!!.rvSports.visibility = View.GONE
                    fragment.binding!!.sportHeader.llHeader.visibility = View.GONE
                }
            }

            11 -> {
                val state = value as Boolean
                fragment.onLoadingChanged(state)
            }

            12 -> {
                // A null value fails at !! with a NullPointerException before submitItems is
                // reached.
                val items = (value as List<Nothing>?)!!
                fragment.submitItems(items)
            }

            else -> {
                value as Boolean
                // true shows the loading view and false removes it from layout with GONE.
                val visibility = if (value) View.VISIBLE else View.GONE
                fragment.binding!!.loadingView.visibility = visibility
                // rvSports visibility follows isFilterOn regardless of the loading flag, and the
                // empty state is always hidden.
                fragment.binding!!.rvSports.visibility = if (fragment.isFilterOn) View.GONE else View.VISIBLE
                fragment.binding!!.rlEmptyState.visibility = View.GONE
            }
        }
    }
}

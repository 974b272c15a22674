/*
 * Shows a scrollable list of matches for one sport in one of three modes, chosen by the "type"
 * argument, and keeps the list in step with market and sport changes. onCreate reads the mode,
 * gives the view model its filter label and wires up the view models. onViewCreated subscribes
 * handlers to their LiveData, and createAdapter builds an adapter whose type depends on
 * canUseJalveDor. A "marketsOrSportChanged" broadcast carries JSON market lists and a sport id;
 * its receiver parses them, pushes them into the adapter and view model, then reloads.
 * matchesType, sportId and minOdds are shared state read by the empty-state texts and by the load
 * calls.
 */
package com.evtario.sportpesa.ui.home.matches

import app.common.adapters.BaseLoadingAdapter
import app.dispatch3.ActionDispatcher
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import skeleton.SkeletonLoader
import app.live.view.OddsFilterBinding
import app.live.view.RecyclerViewBinding
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evtario.sportpesa.commonmodule.data.models.market.Market
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM
import com.evtario.sportpesa.ui.base.OddsViewModel
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel
import com.evtario.sportpesa.ui.main.MainActivity
import app.dispatch2.MultiTargetAdapter
import app.common.factory.MultiTypeDelegate
import app.globalsearch.ClickHandler
import app.common.livedata.FunctionObserver
import app.common.interfaces.BaseMatchesAdapter
import app.common.interfaces.JobRunnable
import app.common.interfaces.MatchesActionHandler
import app.common.interfaces.MatchesAdapter
import app.common.interfaces.MatchesCallbacks
import app.common.interfaces.MatchesScrollTask
import app.common.interfaces.MoreMarketsCallbacks
import app.common.interfaces.SingleMatchesAdapter
import app.util.StringUtils
import java.util.Locale
import androidx.lifecycle.ViewModelProvider

/**
 * Suppresses the NonConstantResourceId lint check for the whole class; the generic parameter is
 * why recyclerViewModel can be cast to MatchesViewModel throughout.
 */
@SuppressLint("NonConstantResourceId")
class MatchesFragment : BaseRViewFragmentMVVM<MatchesViewModel>() {

    /**
     * Created lazily by createAdapter and then kept; later code reaches it with !! or ?., so it
     * must exist before setupListeners runs.
     */
    @JvmField var adapter: BaseMatchesAdapter? = null

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity; it stays null
     * until onCreate, so the ?. call in onAttach does nothing on a first attach.
     */
    @JvmField var garneLiaViewModel: GarneLiaViewModel? = null
    /**
     * Taken from MainActivity in onCreate and fetched again in onViewCreated if it is still null.
     */
    private var oddsViewModel: OddsViewModel? = null
    private var userBalanceViewModel: UserBalanceViewModel? = null

    // 1 = highlights, 2 = popular games, anything else = today
    @JvmField var matchesType = 0
    /**
     * Stays -1 until a broadcast supplies "id"; it is passed to every match load and picks the
     * empty-state icon.
     */
    @JvmField var sportId: Long = -1
    /**
     * 0.0 means no odds filter; any other value switches the empty texts to the filtered variants
     * and shows the retry click. A null never equals 0.0, so it counts as filtered, while the load
     * calls read it with !!.
     */
    @JvmField var minOdds: Double? = 0.0
    /**
     * Holds the last list parsed from a broadcast's "object" extra; onCreate copies it to the view
     * model only when it is non-empty.
     */
    private var markets: List<Market>? = null
    /**
     * Copied into adapter.isEnhanced each time a broadcast arrives.
     */
    @JvmField var filterActive = false

    /**
     * When above zero at view creation, a scroll task is posted to the recycler view so that it
     * runs after layout.
     */
    @JvmField var pendingScrollPosition = 0
    @JvmField var binding: RecyclerViewBinding? = null
    @JvmField var skeleton: SkeletonLoader? = null

    /**
     * After the base handling, reapplies title, message and icon to the not-available view;
     * getEmptyTitleRes also resets its margin and click visibility as a side effect.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        super.onLoadingChanged(isLoading)
        notAvailableController?.showState(
            getEmptyTitleRes(),
            getEmptyMessageRes(),
            getEmptyIconRes()
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_recycler_view_scrollable_host
    }

    override fun getItemChecks(): BooleanArray {
        return booleanArrayOf(true, false, true, true, true)
    }

    override fun createAdapter(): BaseLoadingAdapter {
        // The adapter is built once and reused. Its type depends on canUseJalveDor, so
        // garneLiaViewModel must already be assigned in onCreate before this runs.
        if (adapter == null) {
            adapter = if (garneLiaViewModel!!.canUseJalveDor()) {
                MatchesAdapter()
            } else {
                SingleMatchesAdapter()
            }
            adapter!!.also {
                it.setContext(context)
                it.showOdds = false
                it.showBanner = true
                it.oddsSelector = MatchesCallbacks(this)
                it.oddsPrefs = MoreMarketsCallbacks(this)
                it.oddsListener = MultiTargetAdapter(this, 5)
            }
        }

        return adapter!!
    }

    /**
     * Types 1 and 2 share the highlights text. Example: type 1 with minOdds 1.5 and canUseJalveDor
     * false gives the filtered description; with minOdds 0.0 it gives the highlights description.
     */
    @StringRes
    override fun getEmptyMessageRes(): Int {
        return when (matchesType) {
            1, 2 -> {
                if (0.0 == minOdds || garneLiaViewModel!!.canUseJalveDor()) {
                    R.string.no_games_available_highlights_descr
                } else {
                    R.string.label_no_games_odd_filtered_desc
                }
            }
            else -> {
                if (0.0 == minOdds || garneLiaViewModel!!.canUseJalveDor()) {
                    R.string.select_another_sport_try_again
                } else {
                    R.string.label_no_games_odd_filtered_desc
                }
            }
        }
    }

    /**
     * The icon follows the current sportId, so it changes after a broadcast updates the id.
     */
    @DrawableRes
    override fun getEmptyIconRes(): Int {
        return StringUtils.getSportIconRes(sportId, false)
    }

    /**
     * Calls updateErrorViewUI first, so every empty-state refresh also resets layout. Example:
     * type 2, minOdds 0.0 gives the popular-games title; type 2, minOdds 2.0 with canUseJalveDor
     * false gives the filtered title.
     */
    @StringRes
    override fun getEmptyTitleRes(): Int {
        updateErrorViewUI()

        return when (matchesType) {
            1 -> {
                if (0.0 == minOdds || garneLiaViewModel!!.canUseJalveDor()) {
                    R.string.no_games_available_highlights
                } else {
                    R.string.label_no_games_odd_filtered
                }
            }
            2 -> {
                if (0.0 == minOdds || garneLiaViewModel!!.canUseJalveDor()) {
                    R.string.no_games_available_popular_games
                } else {
                    R.string.label_no_games_odd_filtered
                }
            }
            else -> {
                if (0.0 == minOdds || garneLiaViewModel!!.canUseJalveDor()) {
                    R.string.no_games_available
                } else {
                    R.string.label_no_games_odd_filtered
                }
            }
        }
    }

    /**
     * The margin and the click use different tests. Example: minOdds 2.0 with canUseJalveDor true
     * gives the 80sdp margin but still shows the click, because the click depends on minOdds
     * alone.
     */
    private fun updateErrorViewUI() {
        notAvailableController?.also { view ->
            if (garneLiaViewModel!!.canUseJalveDor() || 0.0 == minOdds) {
                view.setTopMargin(resources.getDimensionPixelSize(R.dimen._80sdp))
            } else {
                view.setTopMargin(resources.getDimensionPixelSize(R.dimen._110sdp))
            }
            view.setClickVisible((0.0 != minOdds))
        }
    }

    /**
     * Skipped while the adapter is showing its loading row. Popular mode (2) goes to
     * loadPopularGames; the other modes go to loadCydaLio with the flags true, false, the reverse
     * of loadData.
     */
    override fun setupListeners() {
        if (!adapter!!.showLoading) {
            if (matchesType == 2) {
                (recyclerViewModel as MatchesViewModel).loadPopularGames(sportId, true, false, minOdds!!)
            } else {
                (recyclerViewModel as MatchesViewModel).loadCydaLio(
                    sportId,
                    matchesType,
                    true,
                    false,
                    minOdds!!,
                    null,
                    null,
                    null,
                    null
                )
            }
        }
    }

    /**
     * Refresh path: reloads matches with the flags false, true, reloads the balance and logs the
     * refresh under a label chosen by matchesType.
     */
    override fun loadData() {
        (recyclerViewModel as MatchesViewModel).loadCydaLio(
            sportId,
            matchesType,
            false,
            true,
            minOdds!!,
            null,
            null,
            null,
            null
        )
        userBalanceViewModel!!.loadBalance()

        (recyclerViewModel as MatchesViewModel).analyticsTracker.logPullToRefresh(
            when (matchesType) {
                1 -> "Highlights"
                2 -> "Popular"
                else -> "Today"
            }
        )

    }

    /**
     * Acts only while attached and only after the adapter exists; otherwise the request is
     * dropped.
     */
    fun reloadMarkets() {
        if (context != null) {
            adapter?.let {
                garneLiaViewModel?.loadMarkets(1)
            }
        }
    }

    /**
     * binding.third is expected to be the odds filter chip. Example: minOdds 1.5 is shown as
     * "1.50", and the English locale keeps the decimal point. INVISIBLE keeps the chip's space in
     * the layout.
     */
    fun showOddsBadge(show: Boolean) {
        val filterBinding = binding!!.third as OddsFilterBinding
        filterBinding.oddsFilterValue.text = String.format(Locale.ENGLISH, "%.2f", minOdds)
        filterBinding.root.visibility =
            if (show) View.VISIBLE else View.INVISIBLE

        // Runs the scroll task one second later on the main thread, after the badge change has
        // been laid out.
        Handler(Looper.getMainLooper()).postDelayed(MatchesScrollTask(this, 1), 1000L)
    }

    private val handler = Handler()
    private val hideRunnable = JobRunnable(0)

    /**
     * On a first attach garneLiaViewModel is still null, so this reloads markets only when the
     * fragment is attached again.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        garneLiaViewModel?.loadMarkets(1)
    }

    /**
     * The receiver is registered before anything else and lives until onDestroy, not just while
     * the view exists. recyclerViewModel is used here before garneLiaViewModel is assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (this.activity as MainActivity)
            .registerReceiverCompat(brMarketsOrSportChanged, IntentFilter("marketsOrSportChanged"))

        // Without a "type" argument, matchesType stays 0, which means today mode.
        arguments?.let { bundle ->
            if (bundle.containsKey("type")) {
                matchesType = bundle.getInt("type")
            }
        }

        if (matchesType == 2) {
            (recyclerViewModel as MatchesViewModel).selectedFilter = getString(R.string.popular_games)
        } else {
            (recyclerViewModel as MatchesViewModel).selectedFilter = getString(R.string.upcoming_highlights)
        }
        (recyclerViewModel as MatchesViewModel).loadJackpotData(matchesType)

        // Set existing markets if they exist
        if (StringUtils.isNotEmpty(markets)) {
            (recyclerViewModel as MatchesViewModel).markets = markets
        }
        // Scoped to this fragment, unlike the activity-scoped view models below.
        userBalanceViewModel = ViewModelProvider(
            this,
            MultiTypeDelegate(this)
        ).get(
            UserBalanceViewModel::class.java
        )
        // Must be assigned before createAdapter or any empty-state method runs, since those read
        // it with !!.
        garneLiaViewModel = ViewModelProvider(
            requireActivity(),
            MultiTypeDelegate(requireActivity())
        ).get(GarneLiaViewModel::class.java)

        oddsViewModel = (requireActivity() as MainActivity).getOddsViewModel()
    }

    /**
     * The view comes from RecyclerViewBinding, whose first part is cast to FrameLayout and
     * returned as the root; the container is not passed to the inflate call.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RecyclerViewBinding.inflate(layoutInflater)
        val root_binding = binding!!.first as FrameLayout
        return root_binding
    }

    /**
     * Pairs with the registration in onCreate; the activity check avoids requireActivity throwing
     * once the fragment is detached.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (activity != null) {
            requireActivity().unregisterReceiver(brMarketsOrSportChanged)
        }
    }

    /**
     * Clears any hideRunnable callbacks queued on this fragment's handler when the view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacks(hideRunnable)
    }

    /**
     * Reloads markets on every resume, whereas onAttach does so only when the view model already
     * exists.
     */
    override fun onResume() {
        super.onResume()
        garneLiaViewModel!!.loadMarkets(1)
    }

    /**
     * The MatchesViewModel observers use viewLifecycleOwner, so they are removed with the view;
     * each LiveData gets a handler picked by its own number.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (recyclerViewModel as MatchesViewModel).matchesLoaded.observe(
            viewLifecycleOwner,
            FunctionObserver(22, MatchesActionHandler(this, 3))
        )
        (recyclerViewModel as MatchesViewModel).extraMatches.observe(
            viewLifecycleOwner,
            FunctionObserver(22, MatchesActionHandler(this, 4))
        )
        (recyclerViewModel as MatchesViewModel).eventsEnabled.observe(
            viewLifecycleOwner,
            FunctionObserver(22, MatchesActionHandler(this, 5))
        )
        (recyclerViewModel as MatchesViewModel).betNumLimit.observe(
            viewLifecycleOwner,
            FunctionObserver(22, MatchesActionHandler(this, 6))
        )
        (recyclerViewModel as MatchesViewModel).oddsFilter.observe(
            viewLifecycleOwner,
            FunctionObserver(22, MatchesActionHandler(this, 7))
        )
        (recyclerViewModel as MatchesViewModel).jackpotBanner.observe(
            viewLifecycleOwner,
            FunctionObserver(22, MatchesActionHandler(this, 8))
        )
        (recyclerViewModel as MatchesViewModel).loadingTertiary.observe(
            viewLifecycleOwner,
            FunctionObserver(22, MatchesActionHandler(this, 9))
        )
        (recyclerViewModel as MatchesViewModel).isLoading.observe(
            viewLifecycleOwner,
            FunctionObserver(22, MatchesActionHandler(this, 10))
        )
        // Observed with the activity as owner, so this subscription follows the activity's
        // lifecycle, not the view's.
        garneLiaViewModel!!.liveData.observe(
            requireActivity(),
            FunctionObserver(22, MatchesActionHandler(this, 11))
        )
        if (oddsViewModel == null) {
            oddsViewModel = (requireActivity() as MainActivity).getOddsViewModel()
        }
        oddsViewModel!!.premiumOddsData.observe(
            requireActivity(),
            FunctionObserver(22, MatchesActionHandler(this, 0))
        )
        oddsViewModel!!.premiumOddsEnabled.observe(
            requireActivity(),
            FunctionObserver(22, MatchesActionHandler(this, 1))
        )
        oddsViewModel!!.favoritesData.observe(
            requireActivity(),
            FunctionObserver(22, MatchesActionHandler(this, 2))
        )

        // Close Filter Chip
        val filterBinding = binding!!.third as OddsFilterBinding
        // Tapping the close icon on the odds chip is handled by ClickHandler with code 13.
        filterBinding.closeFilterImage.setOnClickListener(ClickHandler(this, 13))

        // The skeleton placeholder is built on the v_skeleton view, with the canUseJalveDor flag
        // passed through.
        skeleton =
            SkeletonLoader(
                view.findViewById(R.id.v_skeleton),
                garneLiaViewModel!!.canUseJalveDor()
            )

        // Handling retry click
        notAvailableController!!.listener = ActionDispatcher(this, 1)

        // Posting delays the scroll until the recycler view has laid out its items.
        if (pendingScrollPosition > 0) {
            recyclerView?.post(MatchesScrollTask(this, 0))
        }

        // If createAdapter has not run yet, adapter is null and dataHolder is left as it was.
        adapter?.also { oddsAdapter ->
            dataHolder = if (oddsAdapter is MatchesAdapter) {
                MatchesCallbacks(this)
            } else {
                MoreMarketsCallbacks(this)
            }
        }
    }

    /**
     * Uses the same owner and class as createRecyclerViewModel, so both return the same
     * MatchesViewModel instance.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            this,
            MultiTypeDelegate(this)
        ).get(
            MatchesViewModel::class.java
        )
    }

    /**
     * Returns the instance that every cast to MatchesViewModel in this class relies on.
     */
    override fun createRecyclerViewModel(): BaseRecyclerViewModel {
        return ViewModelProvider(
            this,
            MultiTypeDelegate(this)
        ).get(
            MatchesViewModel::class.java
        )
    }

    /**
     * Example flow: a broadcast with markets, an empty custom list, defaults and id 3 sets sportId
     * to 3, refreshes the empty state, hands markets plus defaults to the adapter and reloads
     * matches for sport 3.
     */
    private val brMarketsOrSportChanged = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A broadcast without extras is ignored entirely.
            if (intent.extras != null) {
                val bundle = intent.extras
                val jsonString = bundle!!.getString("object")
                // Kept in a field so that a later onCreate can hand it to the view model.
                markets = Gson().fromJson(jsonString, object : TypeToken<List<Market>>() {}.type)

                val customMarketsJSON = bundle.getString("content")
                val customMarketsList: List<Market>? = Gson().fromJson(
                    customMarketsJSON,
                    object : TypeToken<List<Market>>() {}.type
                )

                // Bundle.getLong returns 0 when "id" is missing, so such a broadcast switches to
                // sport 0.
                sportId = bundle.getLong("id")

                // Refreshes the empty-state texts and layout for the new sport before the list
                // reloads.
                onLoadingChanged(false)

                // Update empty state icon
                notAvailableController?.also {
                    (it.iconView as ImageView).setImageResource(getEmptyIconRes())
                }

                val defaultMarketsJSON = bundle.getString("default_markets")
                val defaultMarkets: List<Market> = Gson().fromJson(
                    defaultMarketsJSON,
                    object : TypeToken<List<Market>>() {}.type
                )

                adapter?.also { adapter ->
                    adapter.isEnhanced = filterActive

                    // A non-empty custom list takes priority; otherwise the default markets are
                    // shown.
                    if (StringUtils.isNotEmpty(customMarketsList)) {
                        adapter.setMarkets(markets, customMarketsList, sportId)
                    } else {
                        adapter.setMarkets(markets, defaultMarkets, sportId)
                    }
                }

                (recyclerViewModel as MatchesViewModel?)?.also { viewModel ->
                    viewModel.markets = markets
                    // Uses the same flags as loadData, so a market or sport change reloads the
                    // list like a pull-to-refresh.
                    viewModel.loadCydaLio(
                        sportId,
                        matchesType,
                        false,
                        true,
                        minOdds!!,
                        null,
                        null,
                        null,
                        null
                    )
                }
            }
        }
    }

}

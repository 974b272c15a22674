/*
 * Shows the upcoming matches of one sport, with a search bar, a filter dialog for sport, country,
 * league and dates, and a minimum-odds filter. A "marketsOrSportChanged" broadcast sets the sport
 * and its markets, clears search and the sport, country, league and date filters, configures the
 * adapter and asks MatchesViewModel.loadCydaLio for rows. Search, pull-to-refresh and first setup
 * all call loadCydaLio with the same filter fields, so whatever those fields hold decides the
 * query. Several Kotlin properties are aliases whose getters read a @JvmField field and whose
 * setters write both, so Kotlin code and the Java callbacks see one value. onCreate must run
 * before the view exists, because it registers the receiver and fetches the view models;
 * onViewCreated wires observers and clicks, and onDestroy unregisters the receiver.
 */
package com.evtario.sportpesa.ui.home.upcoming

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import skeleton.SkeletonLoader
import app.binding.UpcomingBinding
import app.account.editaccount.FunctionObserver
import app.betting.ui.ComponentHolder
import app.betting.ui.GcmHelper
import app.common.adapters.BaseLoadingAdapter
import app.common.factory.MultiTypeDelegate
import app.common.interfaces.BaseMatchesAdapter
import app.common.interfaces.MatchesAdapter
import app.common.interfaces.SingleMatchesAdapter
import androidx.lifecycle.ViewModelProvider
import app.config2.AppFlavor
import app.dispatch2.MultiTargetAdapter
import app.dispatch3.ActionDispatcher
import com.google.gson.Gson as JsonMapper
import app.live.view.OddsFilterBinding
import androidx.core.content.ContextCompat
import app.util.AppUtils
import theme.ThemeUtils
import app.ui.binding.IconErrorBinding
import app.util.StringUtils
import views.ViewFinder
import com.google.gson.reflect.TypeToken
import com.evtario.sportpesa.commonmodule.data.models.market.Market
import com.evtario.sportpesa.commonmodule.ui.base.BaseRecyclerViewModel
import com.evtario.sportpesa.commonmodule.ui.base.BaseViewModel
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText
import com.evtario.sportpesa.fundsmodule.ui.user_balance.UserBalanceViewModel
import com.evtario.sportpesa.iom.R
import com.evtario.sportpesa.ui.base.BaseRViewFragmentMVVM
import com.evtario.sportpesa.ui.base.OddsViewModel
import com.evtario.sportpesa.ui.home.market_odds.GarneLiaViewModel
import com.evtario.sportpesa.ui.home.matches.MatchesViewModel
import com.evtario.sportpesa.ui.main.MainActivity
import java.util.Locale
import upcoming.callbacks.MainActivityCallbacks
import upcoming.callbacks.UpcomingCallbacks
import upcoming.callbacks.UpcomingClickListener
import upcoming.callbacks.UpcomingObserver
import upcoming.callbacks.UpcomingScrollTask

@SuppressLint("NonConstantResourceId")
class UpcomingFragment : BaseRViewFragmentMVVM<MatchesViewModel>() {
    /**
     * Filled from a string resource in onCreate and shown as a toast when a search is submitted
     * with no text.
     */
    var emptyInputError: String? = null
    @JvmField
    var binding: UpcomingBinding? = null
    /** The list adapter; the Java callbacks read it as matchesAdapter. */
    @JvmField
    var matchesAdapter: BaseMatchesAdapter? = null
    /**
     * The getter ignores its backing field and returns matchesAdapter, and the setter writes both,
     * so every read of marketsAdapter sees the adapter the Java callbacks see.
     */
    var marketsAdapter: BaseMatchesAdapter? = null
        get() = matchesAdapter
        set(value) { field = value; matchesAdapter = value }
    @JvmField
    var garneLiaViewModel: GarneLiaViewModel? = null
    var userBalanceViewModel: UserBalanceViewModel? = null
    var oddsViewModel: OddsViewModel? = null
    /**
     * Stays -1 until a broadcast sets it. Every loadCydaLio call in this class sends it, and the
     * empty-state icon is chosen from it.
     */
    @JvmField
    var sportId: Long = -1
    /**
     * Parsed from the broadcast's "object" extra. onCreate copies it into the view model's markets
     * only when the list is not empty.
     */
    var selectedMarkets: List<Market>? = null
    @JvmField
    var filterSportId: Long? = null
    /** The league chosen in the filter dialog (null = all); also read as filterLeagueId. */
    @JvmField
    var leagueId: Long? = null
    /**
     * Reads and writes go to leagueId, the same way marketsAdapter forwards to matchesAdapter.
     */
    var filterLeagueId: Long? = null
        get() = leagueId
        set(value) { field = value; leagueId = value }
    /** The date range chosen in the filter dialog, in epoch seconds (null = open). */
    @JvmField
    var fromDate: Long? = null
    @JvmField
    var toDate: Long? = null
    @JvmField
    var filterCountryId: Long? = null
    @JvmField
    var searchText: String? = null
    /**
     * Holds the list rows while the search bar is open, so the back button can put them back. It
     * is created in onCreate, and the search branches use !! on it.
     */
    var savedSearchResults: ArrayList<Any>? = null
    /**
     * Copied into the adapter's isEnhanced each time a broadcast configures the adapter.
     */
    var marketsExpanded = false
    /**
     * The current sport's countries, taken from the stored sport list when a broadcast arrives and
     * handed to the filter dialog as a List of Country.
     */
    var filterMarkets: List<Any?>? = null
    /**
     * Replaced with a new instance whenever the sport, country and league filter is cleared, and
     * created in onViewCreated if it is still null.
     */
    var filterDialog: FilterDialogFragment? = null
    @JvmField
    var skeletonLoader: SkeletonLoader? = null
    /** The minimum odds filter; the Java callbacks read and set it as stakeAmount. */
    @JvmField
    var stakeAmount = 0.0
    /**
     * Forwards to stakeAmount. A value of 0.0 means no odds filter: hasActiveFilter checks it
     * against 0.0, and clearOddFilter writes it.
     */
    var minOddsValue = 0.0
        get() = stakeAmount
        set(value) { field = value; stakeAmount = value }
    /**
     * Forwards to scrollPosition. onViewCreated posts a scroll task only when it is above 0.
     */
    var pendingScrollPosition = 0
        get() = scrollPosition
        set(value) { field = value; scrollPosition = value }
    /** The row to scroll back to (see UpcomingScrollTask); the Java callbacks use this name. */
    @JvmField
    var scrollPosition = 0
    /** The host activity as market listener, taken on attach. */
    @JvmField
    var marketUpdateListener: app.data.listeners.MarketUpdateListener? = null
    /** The last message-state list and max-selection flag from the matches view model. */
    @JvmField
    var pendingMarkets: List<*>? = null
    @JvmField
    var maxSelectionReached: Boolean? = null

    /** The Java click listener's name for onViewClick. */
    fun onFilterClick(view: View) = onViewClick(view)

    /** Shows the odds filter label when a filter is on and hides it when it is off. */
    fun setSubmitEnabled(enabled: Boolean) = updateFilterLabel(enabled)

    /** Clears the search field's focus before the list changes under it. */
    fun clearSelection() {
        (binding?.etSearch as SettingsEditText?)?.clearFocus()
    }

    /** Redraws the rows so the odds show their current state. */
    fun refreshOdds() {
        // Calls notifyDataSetChanged, which rebinds every row and not only the changed odds.
        marketsAdapter?.notifyDataSetChanged()
    }

    /** A load has started: paging starts over. */
    fun onRefreshRequested() {
        // Skipped while the fragment has no view, that is, before onCreateView or after the view
        // is destroyed.
        if (view != null) resetPagination()
    }

    /** The filter dialog is about to apply or clear its filter: the search is closed, as the dialog reloads without search text. */
    fun onFiltersChanged() {
        clearSearch()
    }

    /** The filter dialog's name for applyFilters. */
    fun clearAllFilters(keepOdds: Boolean, keepFilters: Boolean) = applyFilters(keepOdds, keepFilters)

    /**
     * Handles the four click targets that UpcomingClickListener routes here by view id; any other
     * id does nothing.
     */
    @SuppressLint("NonConstantResourceId")
    fun onViewClick(view: View) {
        when (view.id) {
            // Submitting a search reads the field's text, resets the odds filter and keeps the
            // sport, country and league filter, then loads with the search text.
            R.id.tv_search_action -> {
                hideKeyboard()
                searchText = (binding!!.etSearch as SettingsEditText).getTxt()
                if (StringUtils.isNotEmptyText(searchText)) {
                    // Because keepOdds is false, minOddsValue is back to 0.0 before the load below
                    // reads it. A search therefore never carries an odds filter.
                    applyFilters(keepOdds = false, keepFilters = true)
                    val matchesVM = recyclerViewModel as MatchesViewModel
                    matchesVM.analyticsTracker!!.logEvent("Upcoming_search")
                    matchesVM.loadCydaLio(
                        sportId, 5, false, false, minOddsValue,
                        filterLeagueId, filterCountryId, filterSportId, searchText
                    )
                } else {
                    // Nothing loads when the text is empty; only the error message from onCreate
                    // is shown.
                    GcmHelper.showShortToast(context, emptyInputError)
                }
            }

            // Closes the search and puts back the rows saved when it opened. Steps run in order:
            // reset the odds filter, swap the adapter's items for the saved ones, then empty the
            // buffer for the next search.
            R.id.img_back -> {
                clearSearch()
                applyFilters(keepOdds = false, keepFilters = true)
                val adapter = marketsAdapter!!
                adapter.clearItems()
                adapter.addItems(savedSearchResults!!)
                savedSearchResults!!.clear()
                // Passing false refreshes the empty state and turns pull-to-refresh back on.
                onLoadingChanged(false)
            }

            // Gives the dialog the current sport and its countries. The early return returns from
            // onViewClick when the dialog is already added, so it is never shown twice.
            R.id.ll_filter_games -> {
                filterDialog!!.apply {
                    countries = this@UpcomingFragment.filterMarkets as List<com.evtario.sportpesa.data.models.Country>?
                    sportId = this@UpcomingFragment.sportId
                    if (isAdded) return
                    this.show(this@UpcomingFragment.requireActivity().supportFragmentManager, "")
                }
            }

            // Opening search moves the current rows into savedSearchResults and empties the list.
            // The buffer is cleared first so it holds only these rows. Pull-to-refresh is turned
            // off while the search bar is shown; clearSearch turns it back on.
            R.id.ll_search -> {
                savedSearchResults!!.run {
                    clear()
                    val temp = marketsAdapter!!
                    addAll(temp.items!!)
                    temp.clearItems()
                }
                (binding!!.llSearchContainer as LinearLayout).visibility = View.VISIBLE
                val pullToRefresh = swipeRefreshLayout
                if (pullToRefresh != null) {
                    pullToRefresh.isEnabled = false
                }
            }
            else -> {}
        }
    }


    /**
     * Broadcasts that arrive before the fragment is added, or while the binding, adapter, either
     * view model or the extras are missing, are dropped with no effect.
     */
    val marketsOrSportReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isAdded && binding != null && marketsAdapter != null && recyclerViewModel != null &&
                garneLiaViewModel != null && intent.extras != null
            ) {
                val gson = JsonMapper()
                val bundle = intent.extras
                // The "object" extra is a JSON list of Market, parsed with Gson via a TypeToken so
                // the list's element type is kept.
                selectedMarkets = gson.fromJson(
                    bundle!!.getString("object"),
                    object : TypeToken<List<Market>>() {}.type
                )
                // Bundle.getLong returns 0 when the "id" key is absent.
                val sport_id = bundle.getLong("id")
                val markets: List<Market>? = gson.fromJson(
                    bundle.getString("content"),
                    object : TypeToken<List<Market>>() {}.type
                )
                sportId = sport_id
                // The filter dialog's countries are the sport's, as the stored sport list has them.
                filterMarkets = (recyclerViewModel as MatchesViewModel).settingsRepository!!.sportList?.firstOrNull { it.id == sport_id }?.countries
                // Passing false redraws the empty state before the icon below is set for the new
                // sport.
                onLoadingChanged(false)
                if (notAvailableController != null) {
                    val errorState = notAvailableController!!
                    val errorRes = this@UpcomingFragment.getEmptyIconRes()
                    (errorState.iconView as ImageView).setImageResource(errorRes)
                }

                // Clears the search and the sport, country, league and date filters but keeps the
                // minimum odds. Through clearSportCountryLeagueFilter, a new filter dialog is also
                // made.
                clearSearch()
                applyFilters(keepOdds = true, keepFilters = false)

                val def_markets: List<Market>? = gson.fromJson(
                    bundle.getString("default_markets"),
                    object : TypeToken<List<Market>>() {}.type
                )

                // createAdapter builds nothing if an adapter already exists, so the existing
                // adapter is reused and only reconfigured below.
                createAdapter()
                val adapterToUse = marketsAdapter!!
                adapterToUse.showOdds = false
                adapterToUse.showBanner = false
                adapterToUse.isEnhanced = marketsExpanded
                // When "content" is missing or holds an empty list, the "default_markets" list is
                // used in its place. For example, "content" as "[]" sends def_markets to
                // setMarkets.
                if (StringUtils.isNotEmptyList(markets)) {
                    adapterToUse.setMarkets(selectedMarkets, markets, sportId)
                } else {
                    adapterToUse.setMarkets(selectedMarkets, def_markets, sportId)
                }

                // The fresh markets go to the view model before the load starts. sport_id here
                // equals sportId, which was set above.
                val matchesVM = recyclerViewModel as MatchesViewModel?
                if (matchesVM != null) {
                    matchesVM.markets = selectedMarkets
                    matchesVM.loadCydaLio(
                        sport_id, 5, false, true, minOddsValue,
                        filterLeagueId, filterCountryId, filterSportId, searchText
                    )
                }
            }
        }
    }

    /**
     * With both flags false, every filter is cleared. It always ends by pushing minOddsValue and
     * canUseJalveDor into the adapter.
     */
    fun applyFilters(keepOdds: Boolean, keepFilters: Boolean) {
        if (!keepFilters) {
            clearSportCountryLeagueFilter()
        }
        if (!keepOdds) {
            clearOddFilter()
        }
        // The adapter must exist before the next line uses !! on it. applyFilters is called from
        // clicks and the receiver, which can come before anything else has built the adapter.
        createAdapter()
        val adapter = marketsAdapter
        adapter!!.setStakeAmount(minOddsValue, garneLiaViewModel!!.canUseJalveDor())
    }

    /**
     * Resets the dialog filter, both here and in the view model's date range. It also drops the
     * old dialog instance for a new one wired to this fragment.
     */
    private fun clearSportCountryLeagueFilter() {
        filterSportId = null
        filterLeagueId = null
        filterCountryId = null
        // The dialog's date range goes with it.
        fromDate = null
        toDate = null
        (recyclerViewModel as MatchesViewModel?)?.let { it.fromDate = null; it.toDate = null }
        filterDialog = FilterDialogFragment().apply {
            this.isCancelable = true
            callback = MainActivityCallbacks(this@UpcomingFragment)
        }
    }


    // odd filter
    private fun clearOddFilter() {
        // Sets the value to 0.0 first, so the label that updateFilterLabel shows reads 0.00 while
        // it is hidden.
        minOddsValue = 0.0
        updateFilterLabel(false)
    }

    /**
     * On the first attach garneLiaViewModel is still null, as onCreate sets it later, so
     * loadMarkets runs only when the fragment attaches again with the field already set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        marketUpdateListener = listener
        garneLiaViewModel?.loadMarkets(1)
    }

    /**
     * The host must be a MainActivity. Both the receiver registration and getOddsViewModel cast
     * the activity to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity != null) {
            (activity as MainActivity).registerReceiverCompat(
                marketsOrSportReceiver,
                IntentFilter("marketsOrSportChanged")
            )
        }
        // Scoped to the activity, so other fragments on the same activity share this instance.
        // UserBalanceViewModel below is scoped to this fragment only.
        garneLiaViewModel =
            ViewModelProvider(requireActivity(), MultiTypeDelegate(requireActivity()))
                .get(GarneLiaViewModel::class.java)
        oddsViewModel = (activity as MainActivity).getOddsViewModel()
        userBalanceViewModel =
            ViewModelProvider(
                this,
                MultiTypeDelegate(this)
            ).get(UserBalanceViewModel::class.java)
        // recyclerViewModel comes from createRecyclerViewModel through the base class and is
        // already set here.
        val matchesVM = recyclerViewModel as MatchesViewModel
        matchesVM.loadJackpotData(5)
        savedSearchResults = ArrayList()
        if (StringUtils.isNotEmptyList(selectedMarkets)) matchesVM.markets = selectedMarkets
        // Read here because the resources are available after attach; the search branch of
        // onViewClick uses it.
        emptyInputError = getString(R.string.err_input_empty)
    }

    /**
     * Inflates with no parent and looks up each required child. If any is missing it throws a
     * NullPointerException naming the resource, so the layout and this list must stay in step. The
     * root must be a FrameLayout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view: View = layoutInflater.inflate(R.layout.fragment_upcoming, null, false)
        val etSearch = ViewFinder.findChildView(R.id.et_search, view) as SettingsEditText?
        if (etSearch == null) {
            val missingId = view.resources.getResourceName(R.id.et_search)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val rootView: FrameLayout? = view as FrameLayout
        val imgBack = ViewFinder.findChildView(R.id.img_back, view) as ImageView?
        if (imgBack == null) {
            val missingId = view.resources.getResourceName(R.id.img_back)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val llFilterGames = ViewFinder.findChildView(R.id.ll_filter_games, view) as LinearLayout?
        if (llFilterGames == null) {
            val missingId = view.resources.getResourceName(R.id.ll_filter_games)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val llSearch = ViewFinder.findChildView(R.id.ll_search, view) as LinearLayout?
        if (llSearch == null) {
            val missingId = view.resources.getResourceName(R.id.ll_search)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val llSearchContainer = ViewFinder.findChildView(R.id.ll_search_container, view) as LinearLayout?
        if (llSearchContainer == null) {
            val missingId = view.resources.getResourceName(R.id.ll_search_container)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val tvSearchAction = ViewFinder.findChildView(R.id.tv_search_action, view) as TextView?
        if (tvSearchAction == null) {
            val missingId = view.resources.getResourceName(R.id.tv_search_action)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val vNotAvailable: View? = ViewFinder.findChildView(R.id.v_not_available, view)
        if (vNotAvailable == null) {
            val missingId = view.resources.getResourceName(R.id.v_not_available)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        IconErrorBinding.bind(vNotAvailable)
        val vResetOddsFilter: View? = ViewFinder.findChildView(R.id.v_reset_odds_filter, view)
        if (vResetOddsFilter == null) {
            val missingId = view.resources.getResourceName(R.id.v_reset_odds_filter)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val oddsFilter = OddsFilterBinding.bind(vResetOddsFilter)
        val vShadow: View? = ViewFinder.findChildView(R.id.v_shadow, view)
        if (vShadow == null) {
            val missingId = view.resources.getResourceName(R.id.v_shadow)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val vSkeleton: View? = ViewFinder.findChildView(R.id.v_skeleton, view)
        if (vSkeleton == null) {
            val missingId = view.resources.getResourceName(R.id.v_skeleton)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        ComponentHolder.bindSkeletonLayout(vSkeleton)
        // The binding holds the views the rest of the class casts and uses; many methods use !! on
        // it after this point.
        binding = rootView?.let {
            UpcomingBinding(
                it, etSearch, imgBack, llFilterGames,
                llSearch, llSearchContainer, tvSearchAction, oddsFilter
            )
        }
        return rootView!!
    }

    /**
     * Moving focus to the root view first pulls it off the search field. The keyboard is then
     * hidden using the window token of the fragment's view.
     */
    fun hideKeyboard() {
        view?.requestFocus()
        if (view != null) (view!!.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager).hideSoftInputFromWindow(
            view!!.applicationWindowToken, InputMethodManager.HIDE_NOT_ALWAYS
        )
    }

    /**
     * Empties the field and searchText, turns on the pull-to-refresh that opening search turned
     * off, and hides the bar. This part is skipped when there is no binding; the keyboard is
     * hidden either way.
     */
    fun clearSearch() {
        binding?.apply {
            (etSearch as SettingsEditText).setText("")
            searchText = null
            val pullToRefresh = this@UpcomingFragment.swipeRefreshLayout
            if (pullToRefresh != null) {
                pullToRefresh.isEnabled = true
            }
            (llSearchContainer as LinearLayout).visibility = View.GONE
        }
        hideKeyboard()
    }

    /**
     * Uses the same owner and class as createRecyclerViewModel, so ViewModelProvider returns one
     * MatchesViewModel instance to both.
     */
    override fun createViewModel(): BaseViewModel {
        return ViewModelProvider(
            this,
            MultiTypeDelegate(this)
        ).get(MatchesViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (activity != null) {
            // Pairs with the registration in onCreate.
            requireActivity().unregisterReceiver(marketsOrSportReceiver)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_upcoming
    }

    override fun getItemChecks(): BooleanArray {
        return booleanArrayOf(true, false, true, true, true)
    }

    override fun createRecyclerViewModel(): BaseRecyclerViewModel {
        return ViewModelProvider(
            this,
            MultiTypeDelegate(this)
        ).get(MatchesViewModel::class.java)
    }

    /**
     * After the base handling, turns pull-to-refresh on and shows the empty state. Its title is
     * then replaced with HTML built from the controller's errorCode string, filled in with the
     * current search text.
     */
    override fun onLoadingChanged(reload: Boolean) {
        super.onLoadingChanged(reload)
        if (swipeRefreshLayout != null) swipeRefreshLayout!!.isEnabled = true
        if (notAvailableController != null) {
            val errorState = notAvailableController
            errorState!!.showState(getEmptyTitleRes(), getEmptyMessageRes(), getEmptyIconRes())
            (errorState.titleView as TextView).apply {
                setText(
                    AppUtils.fromHtml(
                        (errorState.context as Context).getString(
                            notAvailableController!!.errorCode,
                            (binding!!.etSearch as SettingsEditText).getTxt()
                        )
                    )
                )
            }
        }
    }

    override fun createAdapter(): BaseLoadingAdapter {
        // The adapter is built once. Its type is fixed by canUseJalveDor at that moment, and later
        // changes do not swap it. Without a context and no adapter, the return throws.
        if (marketsAdapter == null && context != null) {
            marketsAdapter =
                if (garneLiaViewModel != null && garneLiaViewModel!!.canUseJalveDor()) MatchesAdapter() else SingleMatchesAdapter()
            // Wires the adapter's selector, preferences and listener to callback objects that
            // point back at this fragment.
            marketsAdapter!!.setContext(requireContext())
            marketsAdapter!!.oddsSelector =
                ComponentHolder(this, marketsAdapter, 22, false)
            marketsAdapter!!.oddsPrefs = UpcomingCallbacks(this)
            marketsAdapter!!.oddsListener = MainActivityCallbacks(this)
        }
        return marketsAdapter!!
    }

    /**
     * Makes sure an adapter exists and reloads markets; it does nothing without a context.
     */
    fun refreshGarneLia() {
        if (context != null) {
            createAdapter()
            if (garneLiaViewModel != null) {
                garneLiaViewModel!!.loadMarkets(1)
            }
        }
    }

    override fun getEmptyMessageRes(): Int {
        // The filtered description is used only when a filter is active and canUseJalveDor is
        // false.
        return if (hasActiveFilter() && !garneLiaViewModel!!.canUseJalveDor()) R.string.label_no_games_filtered_second else R.string.label_no_games_second
    }

    /**
     * The icon follows sportId, so it changes with each sport broadcast.
     */
    override fun getEmptyIconRes(): Int {
        return StringUtils.getSportIconRes(sportId, false)
    }

    override fun getEmptyTitleRes(): Int {
        // Besides choosing a title, this sets up the empty view. The clickable action shows only
        // while a filter is on. When a filter is on and canUseJalveDor is false, the view gets the
        // theme background and the larger top margin.
        if (notAvailableController != null) {
            val errorState = notAvailableController
            errorState!!.setClickVisible(hasActiveFilter())
            if (!garneLiaViewModel!!.canUseJalveDor() && hasActiveFilter()) {
                (errorState.rootView as View).setBackgroundColor(
                    ThemeUtils.resolveColorAttr(
                        context, R.attr.background
                    )
                )
                errorState.setTopMargin(resources.getDimensionPixelSize(R.dimen._100sdp))
            } else {
                errorState.setTopMargin(resources.getDimensionPixelSize(R.dimen._80sdp))
            }
        }
        // The plain title is used only when no filter is active and canUseJalveDor is false. When
        // canUseJalveDor is true, the filtered title is always returned.
        return if (!hasActiveFilter() && !garneLiaViewModel!!.canUseJalveDor()) R.string.label_no_games else R.string.label_no_games_filtered
    }

    /**
     * Only league, country, a sport id accepted by isPositive, and a minimum odds other than 0.0
     * count. A date range or search text alone leaves this false. For example, minOddsValue 1.5
     * with all ids null gives true.
     */
    fun hasActiveFilter(): Boolean {
        return filterLeagueId != null || filterCountryId != null || StringUtils.isPositive(
            filterSportId
        ) || !minOddsValue.equals(0.0)
    }

    /**
     * Starts the first load only when the adapter is not already showing its loading row, so setup
     * does not stack a second request on one in flight.
     */
    override fun setupListeners() {
        if (!createAdapter().showLoading) {
            val matchesVM = recyclerViewModel as MatchesViewModel?
            matchesVM!!.loadCydaLio(
                sportId, 5, true, false, minOddsValue,
                filterLeagueId, filterCountryId, filterSportId, searchText
            )
        }
    }

    /**
     * Reads the search text again, so a pull-to-refresh keeps the current search. It also reloads
     * the balance and logs the refresh.
     */
    override fun loadData() {
        searchText = (binding!!.etSearch as SettingsEditText).getTxt()
        val matchesVM = recyclerViewModel as MatchesViewModel?
        matchesVM!!.loadCydaLio(
            sportId, 5, false, true, minOddsValue,
            filterLeagueId, filterCountryId, filterSportId, searchText
        )
        userBalanceViewModel!!.loadBalance()
        matchesVM.analyticsTracker!!.logPullToRefresh("Upcoming")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (activity == null) return
        // The matches view model's observers use viewLifecycleOwner and stop when the view is
        // destroyed. Each one goes through UpcomingObserver with its own index.
        val matchesVM = recyclerViewModel as MatchesViewModel?
        matchesVM!!.matchesLoaded.observe(
            viewLifecycleOwner,
            FunctionObserver(2, UpcomingObserver(this, 4))
        )
        matchesVM.extraMatches.observe(
            viewLifecycleOwner,
            FunctionObserver(2, UpcomingObserver(this, 5))
        )
        matchesVM.loadingTertiary.observe(
            viewLifecycleOwner,
            FunctionObserver(2, UpcomingObserver(this, 6))
        )
        matchesVM.isLoading.observe(
            viewLifecycleOwner,
            FunctionObserver(2, UpcomingObserver(this, 7))
        )
        matchesVM.messageState.observe(
            viewLifecycleOwner,
            FunctionObserver(2, UpcomingObserver(this, 8))
        )
        matchesVM.eventsEnabled.observe(
            viewLifecycleOwner,
            FunctionObserver(2, UpcomingObserver(this, 9))
        )
        matchesVM.betNumLimit.observe(
            viewLifecycleOwner,
            FunctionObserver(2, UpcomingObserver(this, 10))
        )
        matchesVM.oddsFilter.observe(
            viewLifecycleOwner,
            FunctionObserver(2, UpcomingObserver(this, 11))
        )
        matchesVM.jackpotBanner.observe(
            viewLifecycleOwner,
            FunctionObserver(2, UpcomingObserver(this, 12))
        )
        // These sources are scoped to the activity and observed with the activity as owner, so
        // they stay active until the activity is destroyed.
        garneLiaViewModel!!.liveData.observe(
            requireActivity(),
            FunctionObserver(2, UpcomingObserver(this, 0))
        )
        // Covers the case where onCreate's lookup left the field null.
        if (oddsViewModel == null) {
            oddsViewModel = (activity as MainActivity).getOddsViewModel()
        }
        oddsViewModel!!.premiumOddsData.observe(
            requireActivity(),
            FunctionObserver(2, UpcomingObserver(this, 1))
        )
        oddsViewModel!!.premiumOddsEnabled.observe(
            requireActivity(),
            FunctionObserver(2, UpcomingObserver(this, 2))
        )
        oddsViewModel!!.favoritesData.observe(
            requireActivity(),
            FunctionObserver(2, UpcomingObserver(this, 3))
        )
        // The skeleton is set up with canUseJalveDor as it is at this moment.
        skeletonLoader = SkeletonLoader(
            view.findViewById(R.id.v_skeleton),
            garneLiaViewModel!!.canUseJalveDor()
        )
        if (AppFlavor.hidesGameId()) (binding!!.etSearch as SettingsEditText).setHint(R.string.search_et_hint_without_game_id)
        if (filterDialog == null) {
            filterDialog = FilterDialogFragment().apply {
                this.isCancelable = true
                callback = MainActivityCallbacks(this@UpcomingFragment)
            }
        }
        // The empty view's click goes to MultiTargetAdapter, and each header view gets an
        // UpcomingClickListener with its own index.
        notAvailableController!!.listener = MultiTargetAdapter(this, 16)
        (binding!!.imgBack as ImageView).setColorFilter(
            ContextCompat.getColor(requireContext(),
                R.color.search_back), PorterDuff.Mode.SRC_IN)
        (binding!!.llFilterGames as LinearLayout).setOnClickListener(
            UpcomingClickListener(
                this, 0
            )
        )
        (binding!!.llSearch as LinearLayout).setOnClickListener(UpcomingClickListener(this, 1))
        (binding!!.tvSearchAction as TextView).setOnClickListener(UpcomingClickListener(this, 2))
        (binding!!.imgBack as ImageView).setOnClickListener(UpcomingClickListener(this, 3))
        (binding!!.oddsFilter as OddsFilterBinding).closeFilterImage.setOnClickListener(
            UpcomingClickListener(
                this, 4
            )
        )
        // Posting to the RecyclerView makes the saved scroll position apply on a later main-thread
        // pass, not during view creation.
        if (pendingScrollPosition > 0) {
            recyclerView!!.post(
                UpcomingScrollTask(
                    this, 0
                )
            )
        }
        // Runs only when an adapter already exists. A MatchesAdapter gets an ActionDispatcher and
        // any other adapter gets UpcomingCallbacks.
        if (marketsAdapter != null) dataHolder =
            if (createAdapter() is MatchesAdapter) ActionDispatcher(
                this, 13
            ) else UpcomingCallbacks(this)
    }

    override fun onPause() {
        super.onPause()
        // A dialog left open is dismissed when the fragment pauses.
        if (filterDialog != null && filterDialog!!.isVisible)
            filterDialog!!.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Markets reload on every resume, so the list follows changes made while the fragment was
        // hidden.
        garneLiaViewModel!!.loadMarkets(1)
    }

    /**
     * Always formats with two decimals in English, so 1.5 shows as "1.50" with a dot in every
     * locale. The flag only sets visibility: INVISIBLE keeps the label's space in the layout. Each
     * call also posts a scroll task to run after 1000 ms.
     */
    fun updateFilterLabel(animate: Boolean) {
        (binding!!.oddsFilter as OddsFilterBinding).oddsFilterValue.text =
            String.format(Locale.ENGLISH, "%.2f", minOddsValue)
        (binding!!.oddsFilter as OddsFilterBinding).root.visibility = if (animate) View.VISIBLE else View.INVISIBLE
        Handler(Looper.getMainLooper()).postDelayed(
            UpcomingScrollTask(
                this, 1
            ), 1000
        )
    }

}
